/*
 * Stand-in for the media store (a file repository behind HTTP) that TwitterSensor copies tweet
 * photos to: PUT <store>/<path> with Basic credentials keeps the body in memory under that path,
 * GET <store>/<path> gives it back. Only the login and password it is started with are let in to
 * write. It also serves the files put with put(path, bytes), e.g. the photos that fed statuses name.
 * main listens on the port given (default 9150) with the login and password given (default
 * sensor/secret), the ones RIO_MEDIA_LOGIN and RIO_MEDIA_PWD hold where the sensor manager runs.
 */
package stubs.media;

import com.sun.net.httpserver.HttpExchange;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jetty.http.spi.JettyHttpServer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;

public class MediaStoreStandIn {

	private final Map<String, byte[]> files = new ConcurrentHashMap<>();
	private final String authorization;
	private final JettyHttpServer http;

	public MediaStoreStandIn(int port, String login, String password) throws Exception {
		this.authorization = "Basic " + Base64.getEncoder().encodeToString((login + ":" + password).getBytes(StandardCharsets.UTF_8));
		Server server = new Server();
		server.setHandler(new ContextHandlerCollection());
		http = new JettyHttpServer(server, false);
		http.bind(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public String getAddress() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void put(String path, byte[] content) {
		files.put(path, content);
	}

	public byte[] get(String path) {
		return files.get(path);
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		String path = exchange.getRequestURI().getPath();
		if ("PUT".equals(exchange.getRequestMethod())) {
			if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				exchange.sendResponseHeaders(401, -1);
			} else {
				files.put(path, exchange.getRequestBody().readAllBytes());
				exchange.sendResponseHeaders(201, -1);
			}
		} else if (files.containsKey(path)) {
			byte[] content = files.get(path);
			exchange.sendResponseHeaders(200, content.length);
			exchange.getResponseBody().write(content);
		} else {
			exchange.sendResponseHeaders(404, -1);
		}
		exchange.close();
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws Exception {
		MediaStoreStandIn standIn = new MediaStoreStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9150, args.length > 2 ? args[1] : "sensor",
				args.length > 2 ? args[2] : "secret");
		System.out.println("media store stand-in at " + standIn.getAddress() + "/nexus");
	}
}
