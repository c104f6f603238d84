/*
 * Holds one embedded Jetty server for the process. Building it installs JettyHttpServerProvider,
 * so JAX-WS Endpoint.publish calls are served by this server. Connectors are created per port on
 * demand and reused by every service on that port, and removeConnector tears one down. Plain
 * handlers can be mounted under context paths through the shared ContextHandlerCollection.
 */
package fr.belmerix.gind.commons.utils.ws;

import fr.belmerix.gind.commons.utils.lang.reflect.ReflectionHelper;

import jakarta.xml.ws.Endpoint;

import java.net.URL;
import java.util.concurrent.Executors;

import org.eclipse.jetty.http.spi.DelegatingThreadPool;
import org.eclipse.jetty.http.spi.JettyHttpServerProvider;
import org.eclipse.jetty.server.Connector;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaticJettyServer {
	private static final Logger LOG = LoggerFactory.getLogger(StaticJettyServer.class.getName());
	private Server JETTY_SERVER = null;
	private ContextHandlerCollection contextHandlerCollection = null;
	private static StaticJettyServer INSTANCE = null;

	private StaticJettyServer() {
		createJettyServer();
	}

	private void createJettyServer() {
		// Worker threads come from a cached pool, created as needed and reused.
		JETTY_SERVER = new Server(new DelegatingThreadPool(Executors.newCachedThreadPool()));
		contextHandlerCollection = new ContextHandlerCollection();
		JETTY_SERVER.setHandler(contextHandlerCollection);
		// Binding this server to the provider and naming the provider in the system property makes
		// JDK HTTP server lookups return servers backed by this Jetty instance.
		JettyHttpServerProvider.setServer(JETTY_SERVER);
		System.setProperty("com.sun.net.httpserver.HttpServerProvider", JettyHttpServerProvider.class.getName());

	}

	static public StaticJettyServer getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new StaticJettyServer();
		}
		return INSTANCE;
	}

	/**
	 * Does nothing while the server is starting or started, and rebuilds the server if stop(true)
	 * discarded it.
	 */
	public void start() throws Exception {
		if (JETTY_SERVER == null) {
			createJettyServer();
		}

		if (!JETTY_SERVER.isStarting() && !(JETTY_SERVER.isStarted())) {
			try {
				JETTY_SERVER.start();
			} catch (Throwable e) {
				e.printStackTrace();
				throw e;
			}
		}
	}

	public void stop(boolean reset) throws Exception {
		if (JETTY_SERVER != null && (JETTY_SERVER.isStarting() || JETTY_SERVER.isStarted())) {
			JETTY_SERVER.stop();
			System.out.println(JETTY_SERVER.getState());
			for (Connector c : JETTY_SERVER.getConnectors()) {
				c.stop();
				c.shutdown();
				JETTY_SERVER.removeConnector(c);
			}
			// A reset unlinks the provider and drops the server so that the next start builds a
			// fresh one.
			if (reset) {
				JettyHttpServerProvider.setServer(null);
				JETTY_SERVER = null;
			}
		}
	}

	/**
	 * Reuses a connector listening on the port, so one port is shared by all
	 * services on it.
	 */
	public synchronized Connector addConnector(int port) throws Exception {
		Connector foundConnector = null;
		for (Connector c : JETTY_SERVER.getConnectors()) {
			if (c instanceof NetworkConnector && ((NetworkConnector) c).getLocalPort() == port) {
				foundConnector = c;
				break;
			}
		}
		if (foundConnector == null) {
			// Passing -1 acceptors and 0 selectors lets Jetty choose its default counts.
			ServerConnector connector = new ServerConnector(JETTY_SERVER, -1, 0, new HttpConnectionFactory());
			LOG.debug("start jetty server on port: " + port);
			connector.setPort(port);
			connector.setHost("0.0.0.0");
			connector.setAcceptQueueSize(128);
			JETTY_SERVER.addConnector(connector);
			connector.start();
			foundConnector = connector;
		}
		return foundConnector;
	}

	public void removeConnector(int port) throws Exception {
		Connector foundConnector = null;
		if (JETTY_SERVER != null) {
			for (Connector c : JETTY_SERVER.getConnectors()) {
				if (c instanceof NetworkConnector && ((NetworkConnector) c).getLocalPort() == port) {
					foundConnector = c;
					break;
				}
			}
		}

		if (foundConnector != null) {
			// The connector is detached from the server first, then stopped. Open connections are
			// closed, the loop polls every 400 ms until the connector is stopped, and finally the
			// code waits on the shutdown future.
			JETTY_SERVER.removeConnector(foundConnector);
			foundConnector.stop();
			foundConnector.getConnectedEndPoints().forEach(endpoint -> endpoint.close());
			while (!(foundConnector.isStopped())) {
				Thread.sleep(400);
				System.out.println("Wait stop connector");
			}
			foundConnector.shutdown().get();
		}
	}

	public synchronized Endpoint publishJAXWSEndpoint(String address, Object implementation) throws Exception {
		URL url = new URL(address);
		// The port is taken from the address, so the connector is in place before Endpoint.publish
		// binds to it.
		addConnector(url.getPort());

		Endpoint ep = Endpoint.publish(address, implementation);
		LOG.info("endpoint pusblish at : " + address);
		return ep;
	}

	public synchronized void unPublishJAXWSEndpoint(Endpoint endpoint) throws Exception {
		// Reads the private fields "actualEndpoint" and "address" by reflection, so this depends
		// on those field names in the JAX-WS implementation. Only the connector is removed; the
		// endpoint itself is not stopped here.
		Object endpointImpl = ReflectionHelper.getPrivateFieldValue(endpoint.getClass(), endpoint, "actualEndpoint");
		if (endpointImpl != null) {
			String address = (String) ReflectionHelper.getPrivateFieldValue(endpointImpl.getClass(), endpointImpl, "address");
			URL url = new URL(address);
			removeConnector(url.getPort());
		}
	}

	public ContextHandlerCollection getHandlers() {
		return contextHandlerCollection;
	}

	public void addHandler(String path, AbstractHandler servlet) throws Exception {
		ContextHandler contextHandler = new ContextHandler(path);
		contextHandler.setHandler(servlet);
		// Lets a request for the bare context path, without a trailing slash, reach the handler
		// instead of being redirected.
		contextHandler.setAllowNullPathInfo(true);
		contextHandlerCollection.addHandler(contextHandler);
		servlet.start();
		contextHandler.start();
	}

}
