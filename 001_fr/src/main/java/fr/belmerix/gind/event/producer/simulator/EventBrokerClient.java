/*
 * Reaches the event broker's register, unregister and getAllTopics operations either directly or
 * over SOAP. createClient is the only way to obtain one, and it returns a broker implementation
 * found in the LocalRegistry before building a remote client, so the SOAP code runs only when none
 * is registered. Each remote operation posts to the single server address with its own SOAPAction
 * and unmarshals into its own response class. Any failure along the way leaves the method as a
 * FaultMessage.
 */
package fr.belmerix.gind.event.producer.simulator;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.event.event_broker.EventBroker;
import fr.belmerix.gind.event.event_broker.FaultMessage;
import fr.belmerix.gind.event.event_broker.data.GJaxbGetAllTopics;
import fr.belmerix.gind.event.event_broker.data.GJaxbGetAllTopicsResponse;
import fr.belmerix.gind.event.event_broker.data.GJaxbRegister;
import fr.belmerix.gind.event.event_broker.data.GJaxbRegisterResponse;
import fr.belmerix.gind.event.event_broker.data.GJaxbUnregister;
import fr.belmerix.gind.event.event_broker.data.GJaxbUnregisterResponse;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

/**
 * SOAP client of the event broker, built like the project's other clients: each operation marshals
 * its request, posts it with the operation's SOAPAction, turns a SOAP fault into a FaultMessage and
 * unmarshals the payload. An implementation in the LocalRegistry is used instead when there is one.
 */
public class EventBrokerClient implements EventBroker {

	/**
	 * One sender per client, reused by every operation.
	 */
	private SOAPSender sender = null;
	private String serverAddress = null;

	private EventBrokerClient(String serverAddress) throws Exception {
		// The assert runs only with assertions enabled; without them a null address is accepted.
		assert serverAddress != null;
		this.serverAddress = serverAddress;
		this.sender = new SOAPSender();
	}

	/**
	 * remoteAddress is ignored when a local implementation exists, and the result then need not be
	 * an EventBrokerClient.
	 */
	public static EventBroker createClient(String remoteAddress) throws Exception {
		EventBroker client = LocalRegistry.getInstance().findWSImplementation(EventBroker.class);
		if (client == null) {
			client = new EventBrokerClient(remoteAddress);
		}
		return client;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	@Override
	public GJaxbRegisterResponse register(GJaxbRegister parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// The SOAPAction names the operation; each method posts to the same server address
			// with its own action.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/event/event_broker/register");
			// A fault reply becomes an exception whose message is the whole pretty-printed
			// response, which the catch below wraps.
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbRegisterResponse.class);
		} catch (Exception e) {
			// Marshalling, transport, fault and unmarshalling errors all end here as a
			// FaultMessage with no fault info and the original as cause.
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbUnregisterResponse unregister(GJaxbUnregister parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Same sequence as register, differing only in SOAPAction and response class.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/event/event_broker/unregister");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUnregisterResponse.class);
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbGetAllTopicsResponse getAllTopics(GJaxbGetAllTopics parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/event/event_broker/getAllTopics");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetAllTopicsResponse.class);
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}
}
