/*
 * Sends the models governance operations to a remote SOAP endpoint: freeze, clone from status,
 * publish, unpublish and extract, each in a synchronous and an asynchronous form. Every method
 * follows the same sequence. It marshals the JAXB request to a DOM document, posts it with this
 * client's SOAPSender to the stored address under an operation-specific URI, rejects a SOAP fault,
 * then unmarshals the extracted payload. Instances come only from createClient, which returns a
 * registered local ModelsGov implementation when the LocalRegistry has one. Any failure in
 * marshalling, sending, fault detection or unmarshalling is reported as FaultMessage.
 */
package fr.belmerix.gind.gov.models.client;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.gov.models_gov.FaultMessage;
import fr.belmerix.gind.gov.models_gov.GJaxbCloneASyncModelFromStatus;
import fr.belmerix.gind.gov.models_gov.GJaxbCloneASyncModelFromStatusResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbCloneSyncModelFromStatus;
import fr.belmerix.gind.gov.models_gov.GJaxbCloneSyncModelFromStatusResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbExtractASyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbExtractASyncModelResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbExtractSyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbExtractSyncModelResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbFreezeASyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbFreezeASyncModelResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbFreezeSyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbFreezeSyncModelResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishASyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishASyncModelResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishSyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishUnpublishResultType;
import fr.belmerix.gind.gov.models_gov.GJaxbUnpublishASyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbUnpublishASyncModelResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbUnpublishSyncModel;
import fr.belmerix.gind.gov.models_gov.ModelsGov;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

public class ModelsGovClient implements ModelsGov {

	/**
	 * One sender per client, built in the constructor and shared by all ten operations of this
	 * instance.
	 */
	private SOAPSender sender = null;
	private String serverAddress = null;

	/**
	 * Reached only through createClient; the null check relies on assert, so with assertions
	 * disabled a null address is kept.
	 */
	private ModelsGovClient(String serverAddress) throws Exception {
		super();
		assert (serverAddress != null);
		this.serverAddress = serverAddress;
		this.sender = new SOAPSender();
	}

	/**
	 * When the LocalRegistry holds a ModelsGov implementation it is returned directly and no SOAP
	 * client is created, so remoteAddress is ignored. Only a null lookup leads to a new
	 * ModelsGovClient bound to remoteAddress.
	 */
	public static ModelsGov createClient(String remoteAddress) throws Exception {
		ModelsGov client = (ModelsGov) LocalRegistry.getInstance().findWSImplementation(ModelsGov.class);
		if (client == null) {
			client = new ModelsGovClient(remoteAddress);
		}
		return client;
	}

	/**
	 * Available only on the concrete class; a caller holding the ModelsGov interface returned by
	 * createClient cannot read it without a cast.
	 */
	public String getServerAddress() {
		return serverAddress;
	}

	@Override
	public GJaxbFreezeSyncModelResponse freezeSyncModel(GJaxbFreezeSyncModel parameters) throws FaultMessage {
		try {
			// Marshalling sits inside the try, so a request that cannot be serialized is reported
			// as FaultMessage rather than escaping unchecked.
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Besides the request and response types, this URI is the only value that
			// distinguishes the ten methods, so it must be changed whenever a method is added by
			// copying another.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/freezeSyncModel");
			// A fault response is not unmarshalled; its pretty-printed XML becomes the exception
			// message, which the catch below carries into the FaultMessage as "Ws Error:" plus the
			// whole document.
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			// Only the payload extracted from the SOAP envelope is bound, so the response class
			// must match the payload's root element.
			GJaxbFreezeSyncModelResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbFreezeSyncModelResponse.class);
			return response;
		} catch (Exception e) {
			// FaultMessage gets the original message, null in place of a fault detail object, and
			// the original exception as cause.
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbCloneASyncModelFromStatusResponse cloneASyncModelFromStatus(GJaxbCloneASyncModelFromStatus parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Same sequence as freezeSyncModel, with the asynchronous clone URI and its own
			// response class.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/cloneASyncModelFromStatus");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbCloneASyncModelFromStatusResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbCloneASyncModelFromStatusResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbPublishUnpublishResultType publishSyncModel(GJaxbPublishSyncModel parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/publishSyncModel");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			// Unlike most operations, the synchronous publish result is bound to
			// GJaxbPublishUnpublishResultType. This is the same type unpublishSyncModel returns,
			// not a dedicated response class.
			GJaxbPublishUnpublishResultType response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbPublishUnpublishResultType.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbPublishASyncModelResponse publishASyncModel(GJaxbPublishASyncModel parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Asynchronous publish uses the same sequence and binds to its own response class, not
			// the shared publish/unpublish result type.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/publishASyncModel");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbPublishASyncModelResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbPublishASyncModelResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbUnpublishASyncModelResponse unpublishASyncModel(GJaxbUnpublishASyncModel parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Asynchronous unpublish follows the same sequence with its own URI and response
			// class.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/unpublishASyncModel");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbUnpublishASyncModelResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUnpublishASyncModelResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbExtractSyncModelResponse extractSyncModel(GJaxbExtractSyncModel parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Synchronous extract follows the same sequence, binding the payload to
			// GJaxbExtractSyncModelResponse.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/extractSyncModel");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbExtractSyncModelResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbExtractSyncModelResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbExtractASyncModelResponse extractASyncModel(GJaxbExtractASyncModel parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Asynchronous extract differs from extractSyncModel only in URI and response class.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/extractASyncModel");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbExtractASyncModelResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbExtractASyncModelResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbCloneSyncModelFromStatusResponse cloneSyncModelFromStatus(GJaxbCloneSyncModelFromStatus parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Synchronous clone follows the same sequence as its asynchronous counterpart above.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/cloneSyncModelFromStatus");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbCloneSyncModelFromStatusResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbCloneSyncModelFromStatusResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbFreezeASyncModelResponse freezeASyncModel(GJaxbFreezeASyncModel parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			// Asynchronous freeze follows the same sequence as freezeSyncModel with its own URI
			// and response class.
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/freezeASyncModel");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbFreezeASyncModelResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbFreezeASyncModelResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}

	@Override
	public GJaxbPublishUnpublishResultType unpublishSyncModel(GJaxbUnpublishSyncModel parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/gov/models_gov/unpublishSyncModel");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			// Shares the result type with publishSyncModel, so the two results cannot be told
			// apart by type alone.
			GJaxbPublishUnpublishResultType response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbPublishUnpublishResultType.class);
			return response;
		} catch (Exception e) {
			// As in every other method here, any exception from the try block ends as FaultMessage
			// with the original as cause.
			throw new FaultMessage(e.getMessage(), null, e);
		}

	}
}
