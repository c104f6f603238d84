/*
 * Publishes an echo SOAP service through SPIWebServicePrimitives on a loopback connector of the
 * shared Jetty server, then calls it with SOAPSender. It checks the built address, the registry
 * lookup by interface, a normal answer and a fault raised by the implementation. The finally block
 * stops the service and clears the registry whatever fails.
 */
package fr.belmerix.gind.commons.utils.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLCompactPrinter;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import jakarta.jws.WebParam;
import jakarta.jws.WebService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * A service published through SPIWebServicePrimitives answers a SOAP call and is found in the
 * LocalRegistry.
 */
class WebServicePrimitivesTest {

	@WebService(targetNamespace = "http://test.gind/echo")
	public interface Echo {
		/**
		 * The WebParam name is the child element that the payload must carry, as in the request
		 * built below.
		 */
		String echo(@WebParam(name = "text") String text);
	}

	/**
	 * endpointInterface names the nested interface by its binary name, with $.
	 */
	@WebService(endpointInterface = "fr.belmerix.gind.commons.utils.ws.WebServicePrimitivesTest$Echo", targetNamespace = "http://test.gind/echo", serviceName = "EchoService", portName = "EchoPort")
	public static class EchoImpl implements Echo {
		@Override
		public String echo(String text) {
			// This exception becomes the SOAP fault checked at the end of the test.
			if (text.isEmpty()) {
				throw new IllegalArgumentException("nothing to echo");
			}
			return "echo " + text;
		}
	}

	public static class EchoWebService extends SPIWebServicePrimitives {
		public EchoWebService() throws Exception {
			super();
		}

		@Override
		public void onInit(Map<String, Object> context) {
			// The name given here becomes the address path, /echo below.
			registerWSImplementation("echo", new EchoImpl());
		}
	}

	@Test
	void publishedServiceAnswersSoapAndIsInTheRegistry() throws Exception {
		EchoWebService ws = new EchoWebService();
		// The shared server listens on loopback only: a connector made here on 127.0.0.1 is the one
		// the service's port is found on.
		Server server = StaticJettyServer.getInstance().getHandlers().getServer();
		int port;
		// Port 0 asks the OS for a free loopback port. The socket is closed at once so that the
		// connector can bind the port.
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		ServerConnector loopback = new ServerConnector(server);
		loopback.setHost("127.0.0.1");
		loopback.setPort(port);
		server.addConnector(loopback);
		loopback.start();

		Map<String, Object> context = new HashMap<>();
		// start reads the host and the port, as a string, to build the service address.
		context.put("host", "127.0.0.1");
		context.put("port", String.valueOf(port));
		ws.start(context);
		try {
			assertEquals("http://127.0.0.1:" + port + "/echo", ws.getAddress(EchoImpl.class));
			// The registry returns the very instance that was published, found by its interface.
			assertSame(ws.getImplementation(EchoImpl.class), LocalRegistry.getInstance().findWSImplementation(Echo.class));

			Document payload = DOMUtil.getInstance().parse("<e:echo xmlns:e=\"http://test.gind/echo\"><text>hello</text></e:echo>");
			Document response = new SOAPSender().sendSoapRequest(payload, ws.getAddress(EchoImpl.class), "\"\"");
			assertFalse(SOAPHandler.isSoapFault(response));
			Document answer = SOAPHandler.extractPayload(response);
			// The answer element is the operation name followed by Response.
			assertEquals("echoResponse", answer.getDocumentElement().getLocalName());
			assertEquals("echo hello", answer.getDocumentElement().getTextContent());

			// A fault comes back with HTTP 500: its envelope is still read and seen as a fault.
			Document empty = DOMUtil.getInstance().parse("<e:echo xmlns:e=\"http://test.gind/echo\"><text></text></e:echo>");
			Document fault = new SOAPSender().sendSoapRequest(empty, ws.getAddress(EchoImpl.class), "\"\"");
			assertTrue(SOAPHandler.isSoapFault(fault));
			assertTrue(XMLCompactPrinter.print(fault).contains("nothing to echo"));
		} finally {
			ws.stop();
			// The registry is a JVM-wide singleton; clearing it keeps EchoImpl from leaking into
			// other tests.
			LocalRegistry.getInstance().clear();
		}
	}
}
