/*
 * Client websocket endpoint that connects when it is constructed. For each text message it unwraps
 * a pub/sub message, reads the method_path from the message's JSON result and runs the matching
 * WSockFunction from a shared handler list. The container calls the annotated methods, and stop
 * closes the session.
 */
package fr.belmerix.gind.driver.java.util.websocket;

import fr.belmerix.gind.event.pubsub.GJaxbMessage;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.websocket.command.data.GJaxbGetResult;

import java.net.URI;
import java.util.List;

import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.ContainerProvider;
import javax.websocket.EndpointConfig;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.WebSocketContainer;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ClientEndpoint
public class WebsocketClientEndpoint
{
	private static final Logger LOG = LoggerFactory.getLogger(WebsocketClientEndpoint.class.getName());
	boolean isStarted = false;
	URI ws_channel_address = null;
	List<WSockFunction> functions;
	Session session = null;
	WebSocketContainer container = null;

	public WebsocketClientEndpoint(String wsAdress, List<WSockFunction> functions) throws Exception {
		this.ws_channel_address = URI.create(wsAdress);
		this.functions = functions;
   	    // Connecting registers this annotated instance with the container; a maximum idle timeout
   	    // of 0 keeps the session from closing because of inactivity.
   	    WebSocketContainer container = ContainerProvider.getWebSocketContainer();
        this.session = container.connectToServer(this, ws_channel_address);
        this.session.setMaxIdleTimeout(0);
	}

	@OnOpen
	public void onOpen(Session session, EndpointConfig config) {
		System.out.println("WebSocket open : " + session.getId());
	}

	@OnMessage
	public void onMessage(String message) throws Exception {
		System.out.println("Message received on websocket") ;
		LOG.info("Message received on websocket");
		String reportMsg = "";
		try {
			// Unmarshalling takes two steps: the raw text is a GJaxbMessage whose content is
			// itself a GJaxbGetResult. That result's jsonResult string holds a method_path field,
			// and getString throws if the field is missing.
			GJaxbMessage msg = (GJaxbMessage) JSONJAXBContext.getInstance().unmarshall(message, GJaxbMessage.class);
			GJaxbGetResult result = (GJaxbGetResult) JSONJAXBContext.getInstance().unmarshall(msg.getContent(), GJaxbGetResult.class);
			JSONObject json = new JSONObject(result.getJsonResult());
			reportMsg = "Received '" + json.getString("method_path") + " on wschannel: " + this.ws_channel_address;

			WSockFunction foundFunction = findFunctionByName(json.getString("method_path").trim());
			if (foundFunction != null) {
				reportMsg += "( detected / ";
				foundFunction.run(msg);
				reportMsg += "successfull )";
			} else {
				reportMsg += "( not detected !!! )";
			}
			
			System.out.println(reportMsg);
			
		} catch (Exception e) {
			// Any failure, including an exception thrown by a handler, is printed and then
			// rethrown to the websocket container.
			e.printStackTrace();	
			reportMsg += "( detected / error )";
			System.out.println(reportMsg);
			throw e ;
		}

	}

	@OnClose
	public void onClose(CloseReason reason) {
		System.out.println("WebSocket close : " + reason.getReasonPhrase());
	}

	@OnError
	public void onError(Session session, Throwable t) {
		t.printStackTrace();
	}

	private WSockFunction findFunctionByName(String name) {
		// The scan runs in list order, so when paths are duplicated only the first handler runs;
		// both sides are trimmed before they are compared.
		for (WSockFunction funct : this.functions) {
			if (funct.getMethodNamePath().trim().equals(name.trim())) {
				return funct;
			}
		}
		return null;
	}

	public void addFunction(WSockFunction function) {
		this.functions.add(function);
	}

	public void stop() throws Exception {
		this.session.close();
	}

}
