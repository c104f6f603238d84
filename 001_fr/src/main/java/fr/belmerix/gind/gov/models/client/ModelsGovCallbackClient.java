/*
 * Sends the models governance callback operations to a remote SOAP endpoint, one request per call.
 * Each operation marshals its JAXB request into a DOM document through the shared XMLJAXBContext.
 * It then posts the document with the instance's SOAPSender to the stored server address under an
 * operation-specific URI, rejects a SOAP fault response, and unmarshals the extracted payload into
 * the matching response class. Instances come only from createClient, because the constructor is
 * private, and it prefers an implementation found in the LocalRegistry. Failures surface as
 * FaultMessage, except in sendCallbackError, whose signature declares none and which throws
 * RuntimeException instead.
 */
package fr.belmerix.gind.gov.models.client;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.gov.models_gov.FaultMessage;
import fr.belmerix.gind.gov.models_gov.GJaxbCloneASyncModelFromStatusCallBack;
import fr.belmerix.gind.gov.models_gov.GJaxbCloneASyncModelFromStatusCallBackResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbExtractASyncModelCallBack;
import fr.belmerix.gind.gov.models_gov.GJaxbExtractASyncModelCallBackResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbFreezeASyncModelCallBack;
import fr.belmerix.gind.gov.models_gov.GJaxbFreezeASyncModelCallBackResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishASyncModelCallBack;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishASyncModelCallBackResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbSendCallbackError;
import fr.belmerix.gind.gov.models_gov.GJaxbSendCallbackErrorResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbUnpublishASyncModelCallBack;
import fr.belmerix.gind.gov.models_gov.GJaxbUnpublishASyncModelCallBackResponse;
import fr.belmerix.gind.gov.models_gov.ModelsGovCallback;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

public class ModelsGovCallbackClient implements ModelsGovCallback {

	/**
	 * Created once in the constructor and reused by every operation sent through this instance.
	 */
	private SOAPSender sender = null;
	private String serverAddress = null;

	/**
	 * Private, so outside code must go through createClient. The assert rejects a null address
	 * only when assertions are enabled; otherwise a null address is stored as is.
	 */
	private ModelsGovCallbackClient(String serverAddress) throws Exception {
		super();
		assert (serverAddress != null);
		this.serverAddress = serverAddress;
		this.sender = new SOAPSender();
	}

	/**
	 * Checks the LocalRegistry first; when it returns an implementation, that object is handed
	 * back and remoteAddress is not used, so the result is not necessarily a
	 * ModelsGovCallbackClient. Only a null lookup leads to a new SOAP client bound to
	 * remoteAddress.
	 */
	public static ModelsGovCallback createClient(String remoteAddress) throws Exception {
		ModelsGovCallback client = (ModelsGovCallback) LocalRegistry.getInstance().findWSImplementation(ModelsGovCallback.class);
		if (client == null) {
			client = new ModelsGovCallbackClient(remoteAddress);
		}
		return client;
	}

	/**
	 * Reachable only on the concrete class, not through the ModelsGovCallback interface that
	 * createClient returns.
	 */
	public String getServerAddress() {
		return serverAddress;
	}

	@Override
	public GJaxbPublishASyncModelCallBackResponse publishASyncModelCallBack(GJaxbPublishASyncModelCallBack parameters) throws FaultMessage {
		try {
			// Marshalling happens inside the try, so a request that cannot be serialized is
			// reported as FaultMessage just like a transport error.
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/publishASyncModelCallBack");
			// A fault response is never unmarshalled; its pretty-printed XML becomes the message
			// of an exception that the catch below rewraps, so the FaultMessage text starts with
			// "Ws Error:" followed by the whole response document.
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			// Only the payload extracted from the SOAP envelope is bound, here to the publish
			// callback response class.
			GJaxbPublishASyncModelCallBackResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbPublishASyncModelCallBackResponse.class);
			return response;
		} catch (Exception e) {
			// Every exception from the try block, including the fault raised above, becomes a
			// FaultMessage with the original message, null where a fault detail object would go,
			// and the original as cause.
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbUnpublishASyncModelCallBackResponse unpublishASyncModelCallBack(GJaxbUnpublishASyncModelCallBack parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Same marshal, send, fault check and unwrap sequence as publishASyncModelCallBack;
			// only the URI and the response class differ.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/unpublishASyncModelCallBack");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbUnpublishASyncModelCallBackResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUnpublishASyncModelCallBackResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbFreezeASyncModelCallBackResponse freezeASyncModelCallBack(GJaxbFreezeASyncModelCallBack parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// The URI must match the method, since it is the only request-side value that tells
			// the callback operations apart.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/freezeASyncModelCallBack");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbFreezeASyncModelCallBackResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbFreezeASyncModelCallBackResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbCloneASyncModelFromStatusCallBackResponse cloneASyncModelFromStatusCallBack(GJaxbCloneASyncModelFromStatusCallBack parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Clone callback follows the same sequence, bound to its own response class.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/cloneASyncModelFromStatusCallBack");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbCloneASyncModelFromStatusCallBackResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbCloneASyncModelFromStatusCallBackResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbExtractASyncModelCallBackResponse extractASyncModelCallBack(GJaxbExtractASyncModelCallBack parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Extract callback follows the same sequence, with its URI and response class.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/extractASyncModelCallBack");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbExtractASyncModelCallBackResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbExtractASyncModelCallBackResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbSendCallbackErrorResponse sendCallbackError(GJaxbSendCallbackError parameters) {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/sendCallbackError");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbSendCallbackErrorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbSendCallbackErrorResponse.class);
			return response;
		} catch (Exception e) {
			// The RuntimeException keeps the original message and cause, so the fault XML text is
			// still available to the caller.
			throw new RuntimeException(e.getMessage(), e);
		}

	}
}
