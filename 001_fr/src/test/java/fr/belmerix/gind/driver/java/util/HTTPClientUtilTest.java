/*
 * Starts a platform with PlatformStandIn for one user and opens the user's WebSocket channel. It
 * checks that REST calls on a path reach only the function bound to that path. Calls go through
 * HTTPClientUtil; the function queues what it receives, and the queue is polled with timeouts.
 */
package fr.belmerix.gind.driver.java.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.driver.java.util.HTTPClientUtil.HTTPProtocol;
import fr.belmerix.gind.driver.java.util.websocket.WSockFunction;
import fr.belmerix.gind.event.pubsub.GJaxbMessage;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.websocket.command.data.GJaxbGetResult;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import stubs.platform.PlatformStandIn;

class HTTPClientUtilTest {

	/**
	 * Message content is the JSON of a GJaxbGetResult whose jsonResult is itself a JSON string, so
	 * it is parsed twice.
	 */
	static JSONObject result(GJaxbMessage message) throws Exception {
		return new JSONObject(JSONJAXBContext.getInstance().unmarshall(message.getContent(), GJaxbGetResult.class).getJsonResult());
	}

	@Test
	void userSendsJsonAndItsFunctionReceivesTheMessagesOfItsPath() throws Exception {
		SystemUser user = new SystemUser("gind", "admin", "user_id_admin_1", "R-IO Suite WorkSpace");
		// Port 0 is passed; the real address is read back with getRestAddress.
		PlatformStandIn platform = new PlatformStandIn("127.0.0.1", 0, user).start();
		try {
			UsecaseContext usecase = new UsecaseContext("Sensors space", user.getCollaborationName(), platform.getRestAddress(), null, null);
			BlockingQueue<GJaxbMessage> received = new LinkedBlockingQueue<>();
			usecase.addWSockFunction(new WSockFunction("sensors/temperature") {
				@Override
				public void run(GJaxbMessage message) {
					received.add(message);
				}
			});
			user.addUsecaseContext(usecase);
			usecase.startWSockUsecaseChannel();
			// The channel is the regex-friendly collaboration name, a slash, then the
			// regex-friendly knowledge space name; for instance, Sensors space becomes
			// sensors_space.
			String channel = RegExpHelper.toRegexFriendlyName(usecase.getCollaborationName()) + "/" + RegExpHelper.toRegexFriendlyName(usecase.getKnowledgeSpaceName());
			// Opening the WebSocket is asynchronous. Up to 100 × 50 ms = 5 s is spent waiting for
			// a subscriber, or the first POST could find no one listening.
			for (int i = 0; i < 100 && platform.subscribers(channel) == 0; i++) {
				Thread.sleep(50);
			}
			String base = platform.getRestAddress() + "/" + channel + "/sensors/";

			// Creating gives 201 and one message whose http_method is POST.
			assertEquals(201, HTTPClientUtil.sendHTTPRequest(HTTPProtocol.POST, base + "temperature", new JSONObject().put("celsius", 21), 5000L, user).statusCode());
			assertEquals("POST", result(received.poll(10, TimeUnit.SECONDS)).getString("http_method"));
			// GET sends back the stored body and queues no message.
			assertEquals(21, new JSONObject(HTTPClientUtil.sendHTTPRequest(HTTPProtocol.GET, base + "temperature", null, 5000L, user).body()).getInt("celsius"));
			assertEquals(200, HTTPClientUtil.sendHTTPRequest(HTTPProtocol.PUT, base + "temperature", new JSONObject().put("celsius", 22), 5000L, user).statusCode());
			assertEquals(22, result(received.poll(10, TimeUnit.SECONDS)).getJSONObject("body").getInt("celsius"));
			// a message of another path reaches no function
			assertEquals(201, HTTPClientUtil.sendHTTPRequest(HTTPProtocol.POST, base + "presence", new JSONObject().put("present", true), 5000L, user).statusCode());
			// Three messages were polled for temperature; the empty 300 ms poll shows that the
			// presence POST reached no function.
			assertEquals(200, HTTPClientUtil.sendHTTPRequest(HTTPProtocol.DELETE, base + "temperature", null, 5000L, user).statusCode());
			assertEquals("DELETE", result(received.poll(10, TimeUnit.SECONDS)).getString("http_method"));
			assertNull(received.poll(300, TimeUnit.MILLISECONDS));

			// The resource was deleted, so GET now gives 404; a wrong password below gives 401.
			assertEquals(404, HTTPClientUtil.sendHTTPRequest(HTTPProtocol.GET, base + "temperature", null, 5000L, user).statusCode());
			SystemUser intruder = new SystemUser("gind", "wrong", null, user.getCollaborationName());
			assertEquals(401, HTTPClientUtil.sendHTTPRequest(HTTPProtocol.GET, base + "presence", null, 5000L, intruder).statusCode());
			usecase.stopWSockUsecaseChannel();
		} finally {
			platform.stop();
		}
	}

}
