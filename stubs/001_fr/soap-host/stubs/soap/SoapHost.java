/*
 * Part of the stand-ins of stubs/001_fr (outside servers): hosts their SOAP ports, and the callback
 * ports that tests open, on a Jetty server of their own bound to one address, apart from the
 * program's shared server (StaticJettyServer), which takes over plain Endpoint.publish calls once
 * it is set up in the same JVM.
 */
package stubs.soap;

import jakarta.xml.ws.Endpoint;

import java.net.InetSocketAddress;
import java.net.URI;

import org.eclipse.jetty.http.spi.JettyHttpServer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;

public class SoapHost {

	private final JettyHttpServer http;

	public SoapHost(String host, int port) throws Exception {
		Server server = new Server();
		server.setHandler(new ContextHandlerCollection());
		http = new JettyHttpServer(server, false);
		http.bind(new InetSocketAddress(host, port), 0);
		http.start();
	}

	/** Hosts a server given by its address's host and port. */
	public static SoapHost of(String address) throws Exception {
		URI uri = URI.create(address);
		return new SoapHost(uri.getHost(), uri.getPort());
	}

	/** Publishes an implementation at the path of an address (or at a path) on this host. */
	public Endpoint publish(String addressOrPath, Object implementation) {
		Endpoint endpoint = Endpoint.create(implementation);
		endpoint.publish(http.createContext(addressOrPath.startsWith("http") ? URI.create(addressOrPath).getPath() : addressOrPath));
		return endpoint;
	}

	public void stop() {
		http.stop(0);
	}

}
