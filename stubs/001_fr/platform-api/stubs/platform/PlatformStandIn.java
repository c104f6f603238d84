/*
 * Stand-in for the platform's REST and websocket API (an outside server), as the Java driver
 * (fr.belmerix.gind.driver.java.util) calls it. In memory: JSON documents are kept by path under
 * /r-ioxo/<collaboration>/<knowledge space>/..., every request must carry the Basic token of a
 * known user, built the same way SystemUser builds it (nothing is decrypted), and every write is
 * published on the websocket channel /ws/pubsub/rioxo/<collaboration>/<knowledge space> as a
 * message whose result names the written path as its "method_path".
 */
package stubs.platform;

import fr.belmerix.gind.driver.java.util.SystemUser;
import fr.belmerix.gind.event.pubsub.GJaxbMessage;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.websocket.command.data.GJaxbGetResult;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.server.config.JettyWebSocketServletContainerInitializer;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformStandIn {

	public static final String REST_PATH = "/r-ioxo";
	public static final String WSOCK_PATH = "/ws/pubsub/rioxo";

	private final Server server;
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();
	private final Map<String, JSONObject> documents = new ConcurrentHashMap<>();
	private final Map<String, Set<Session>> channels = new ConcurrentHashMap<>();

	public PlatformStandIn(String host, int port, SystemUser... users) {
		for (SystemUser user : users) {
			tokens.add(user.getToken());
		}
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost(host);
		connector.setPort(port);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new RestServlet()), REST_PATH + "/*");
		JettyWebSocketServletContainerInitializer.configure(context,
				(servletContext, container) -> container.addMapping(WSOCK_PATH + "/*", (req, resp) -> new Subscriber(req.getRequestPath().substring(WSOCK_PATH.length() + 1))));
		server.setHandler(context);
	}

	public PlatformStandIn start() throws Exception {
		server.start();
		return this;
	}

	public void stop() throws Exception {
		server.stop();
	}

	/** Base address of the REST API, as a UsecaseContext is given it. */
	public String getRestAddress() {
		return "http://" + ((ServerConnector) server.getConnectors()[0]).getHost() + ":" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + REST_PATH;
	}

	/** Number of websocket subscribers open on a channel ("collaboration/knowledge space"). */
	public int subscribers(String channel) {
		Set<Session> sessions = channels.get(channel);
		return sessions == null ? 0 : sessions.size();
	}

	private void publish(String channel, String methodPath, String httpMethod, JSONObject body) throws Exception {
		JSONObject json = new JSONObject().put("method_path", methodPath).put("http_method", httpMethod).put("body", body == null ? JSONObject.NULL : body);
		GJaxbGetResult result = new GJaxbGetResult();
		result.setJsonResult(json.toString());
		GJaxbMessage message = new GJaxbMessage();
		message.setContent(JSONJAXBContext.getInstance().marshallAnyElement(result, false));
		String text = JSONJAXBContext.getInstance().marshallAnyElement(message, false);
		for (Session session : channels.getOrDefault(channel, Set.of())) {
			session.getRemote().sendString(text);
		}
	}

	private class Subscriber extends WebSocketAdapter {
		private final String channel;

		Subscriber(String channel) {
			this.channel = channel;
		}

		@Override
		public void onWebSocketConnect(Session session) {
			super.onWebSocketConnect(session);
			channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(session);
		}

		@Override
		public void onWebSocketClose(int statusCode, String reason) {
			channels.getOrDefault(channel, Set.of()).remove(getSession());
			super.onWebSocketClose(statusCode, reason);
		}
	}

	private class RestServlet extends HttpServlet {

		@Override
		protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			String auth = req.getHeader("Authorization");
			// A token is let in only when it equals, character for character, a token of a user
			// given at construction; nothing is decoded or checked any further.
			if (auth == null || !auth.startsWith("Basic ") || !tokens.contains(auth.substring("Basic ".length()))) {
				answer(resp, 401, new JSONObject().put("error", "unknown user or wrong password"));
				return;
			}
			// path: /<collaboration>/<knowledge space>/<method path>
			String path = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
			String[] parts = path.split("/", 3);
			if (parts.length < 3 || parts[2].isEmpty()) {
				answer(resp, 404, new JSONObject().put("error", "no such path: " + path));
				return;
			}
			String channel = parts[0] + "/" + parts[1];
			JSONObject body = null;
			if ("POST".equals(req.getMethod()) || "PUT".equals(req.getMethod())) {
				try {
					body = new JSONObject(new String(req.getInputStream().readAllBytes(), "UTF-8"));
				} catch (JSONException e) {
					answer(resp, 400, new JSONObject().put("error", "body is not a JSON object: " + e.getMessage()));
					return;
				}
			}
			JSONObject current = documents.get(path);
			int status;
			switch (req.getMethod()) {
			case "GET":
				answer(resp, current == null ? 404 : 200, current == null ? new JSONObject().put("error", "not found: " + path) : current);
				return;
			case "POST":
				if (current != null) {
					answer(resp, 409, new JSONObject().put("error", "already exists: " + path));
					return;
				}
				documents.put(path, body);
				status = 201;
				break;
			case "PUT":
				if (current == null) {
					answer(resp, 404, new JSONObject().put("error", "not found: " + path));
					return;
				}
				documents.put(path, body);
				status = 200;
				break;
			case "DELETE":
				if (documents.remove(path) == null) {
					answer(resp, 404, new JSONObject().put("error", "not found: " + path));
					return;
				}
				status = 200;
				break;
			default:
				answer(resp, 405, new JSONObject().put("error", "method not allowed: " + req.getMethod()));
				return;
			}
			try {
				publish(channel, parts[2], req.getMethod(), body);
			} catch (Exception e) {
				throw new IOException(e);
			}
			// A DELETE answers with the document it removed, and a POST or PUT answers with the
			// body it stored.
			answer(resp, status, body == null ? current : body);
		}

		private void answer(HttpServletResponse resp, int status, JSONObject json) throws IOException {
			resp.setStatus(status);
			resp.setContentType("application/json");
			resp.getWriter().write(json.toString());
		}
	}

	/** Starts the stand-in: PlatformStandIn [port [login password]...] (default port 8090, user gind/admin). */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		SystemUser[] users = new SystemUser[Math.max(1, (args.length - 1) / 2)];
		users[0] = SystemUser.DEFAULT_ADMIN;
		for (int i = 1; i + 1 < args.length; i += 2) {
			users[(i - 1) / 2] = new SystemUser(args[i], args[i + 1], null, null);
		}
		PlatformStandIn standIn = new PlatformStandIn("127.0.0.1", port, users).start();
		System.out.println("Platform API stand-in on " + standIn.getRestAddress() + " and ws://127.0.0.1:" + port + WSOCK_PATH + "/<collaboration>/<knowledge space>");
		standIn.server.join();
	}

}
