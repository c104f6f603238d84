/*
 * Calls a remote storage service over SOAP, or returns a local Storage implementation if one is
 * registered in the same process. Every operation follows the same path: marshal the request bean
 * to a DOM document, send it with SOAPSender to the stored address under that operation's SOAP
 * action, reject a SOAP fault reply, then unmarshal the envelope payload into the expected
 * response type. The address and sender are set once in the private constructor, so each client is
 * bound to one endpoint and can only be obtained through createClient. Any failure along the way
 * reaches the caller as a Fault with no detail bean.
 */
package fr.belmerix.gind.storage.client;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.storage.Fault;
import fr.belmerix.gind.storage.GJaxbGet;
import fr.belmerix.gind.storage.GJaxbGetResponse;
import fr.belmerix.gind.storage.GJaxbPut;
import fr.belmerix.gind.storage.GJaxbPutResponse;
import fr.belmerix.gind.storage.GJaxbQuery;
import fr.belmerix.gind.storage.GJaxbQueryResponse;
import fr.belmerix.gind.storage.GJaxbRemove;
import fr.belmerix.gind.storage.GJaxbRemoveAll;
import fr.belmerix.gind.storage.GJaxbRemoveAllResponse;
import fr.belmerix.gind.storage.GJaxbRemoveResponse;
import fr.belmerix.gind.storage.GJaxbUpdate;
import fr.belmerix.gind.storage.GJaxbUpdateResponse;
import fr.belmerix.gind.storage.Storage;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

public class StorageClient implements Storage {

    private static final Logger LOG = LoggerFactory.getLogger(StorageClient.class.getName());

    /**
     * Endpoint URL used for every request; it is assigned once in the constructor and never
     * changed afterwards.
     */
    private String address = null;

    /**
     * One sender per client instance, reused for every call made through that client.
     */
    private SOAPSender sender = null;

    private StorageClient(String address) throws Exception {
	this.address = address;
	this.sender = new SOAPSender();
    }

    /**
     * Checks LocalRegistry first. If an implementation of Storage is registered there, it is
     * returned as is and remoteAddress is ignored, so the caller may receive an object that is not
     * a StorageClient and has no getAddress.
     */
    public static Storage createClient(String remoteAddress) throws Exception {
	Storage client = (Storage) LocalRegistry.getInstance().findWSImplementation(Storage.class);
	if (client == null) {
	    client = new StorageClient(remoteAddress);
	}
	return client;
    }

    public String getAddress() {
	return address;
    }

    @Override
    @WebResult(name = "removeResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/remove")
    public GJaxbRemoveResponse remove(@WebParam(partName = "parameters", name = "remove", targetNamespace = "http://www.gind.belmerix.fr/storage/") GJaxbRemove parameters) throws Fault {
	GJaxbRemoveResponse result = null;
	try {
	    // Turns the request bean into a DOM document that becomes the SOAP body content.
	    Document request = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
	    // The SOAP action is passed with its surrounding double quotes, the quoted form the
	    // SOAPAction HTTP header uses. Each operation sends the action string that matches its
	    // annotation in Storage.
	    Document response = sender.sendSoapRequest(request, address, "\"http://www.gind.belmerix.fr/storage/remove\"");
	    // A fault reply has no response bean to unmarshal, so it becomes an exception whose
	    // message holds the pretty-printed fault document; the catch below then rewraps that
	    // exception.
	    if (SOAPHandler.isSoapFault(response)) {
		throw new Exception("WS ERROR: \n " + XMLPrettyPrinter.print(response));
	    }
	    // Only the payload inside the envelope is unmarshalled, here into GJaxbRemoveResponse.
	    result = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(response), GJaxbRemoveResponse.class);
	    return result;
	} catch (Exception e) {
	    // Every exception, whether from marshalling, from transport or from the fault check above,
	    // leaves as a Fault with null detail, and the original is kept as the cause.
	    throw new Fault(e.getMessage(), null, e);
	}
    }

    @Override
    @WebResult(name = "putResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/put")
    public GJaxbPutResponse put(@WebParam(partName = "parameters", name = "put", targetNamespace = "http://www.gind.belmerix.fr/storage/") GJaxbPut parameters) throws Fault {
	GJaxbPutResponse result = null;
	try {
	    Document request = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
	    // Same steps as remove, using the put action and GJaxbPutResponse as the expected type.
	    Document response = sender.sendSoapRequest(request, address, "\"http://www.gind.belmerix.fr/storage/put\"");
	    if (SOAPHandler.isSoapFault(response)) {
		throw new Exception("WS ERROR: \n " + XMLPrettyPrinter.print(response));
	    }
	    result = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(response), GJaxbPutResponse.class);
	    return result;
	} catch (Exception e) {
	    throw new Fault(e.getMessage(), null, e);
	}
    }

    @Override
    @WebResult(name = "queryResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/query")
    public GJaxbQueryResponse query(@WebParam(partName = "parameters", name = "query", targetNamespace = "http://www.gind.belmerix.fr/storage/") GJaxbQuery parameters) throws Fault {
	GJaxbQueryResponse result = null;
	try {
	    Document request = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
	    // Same steps, using the query action and GJaxbQueryResponse.
	    Document response = sender.sendSoapRequest(request, address, "\"http://www.gind.belmerix.fr/storage/query\"");
	    if (SOAPHandler.isSoapFault(response)) {
		throw new Exception("WS ERROR: \n " + XMLPrettyPrinter.print(response));
	    }
	    result = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(response), GJaxbQueryResponse.class);
	    return result;
	} catch (Exception e) {
	    throw new Fault(e.getMessage(), null, e);
	}
    }

    @Override
    @WebResult(name = "getResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/get")
    public GJaxbGetResponse get(@WebParam(partName = "parameters", name = "get", targetNamespace = "http://www.gind.belmerix.fr/storage/") GJaxbGet parameters) throws Fault {
	GJaxbGetResponse result = null;
	try {
	    Document request = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
	    // Same steps, using the get action and GJaxbGetResponse.
	    Document response = sender.sendSoapRequest(request, address, "\"http://www.gind.belmerix.fr/storage/get\"");
	    if (SOAPHandler.isSoapFault(response)) {
		throw new Exception("WS ERROR: \n " + XMLPrettyPrinter.print(response));
	    }
	    result = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(response), GJaxbGetResponse.class);
	    return result;
	} catch (Exception e) {
	    throw new Fault(e.getMessage(), null, e);
	}
    }

    @Override
    public GJaxbUpdateResponse update(GJaxbUpdate parameters) throws Fault {
	GJaxbUpdateResponse result = null;
	try {
	    Document request = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
	    // Same steps, using the update action and GJaxbUpdateResponse.
	    Document response = sender.sendSoapRequest(request, address, "\"http://www.gind.belmerix.fr/storage/update\"");
	    if (SOAPHandler.isSoapFault(response)) {
		throw new Exception("WS ERROR: \n " + XMLPrettyPrinter.print(response));
	    }
	    result = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(response), GJaxbUpdateResponse.class);
	    return result;
	} catch (Exception e) {
	    throw new Fault(e.getMessage(), null, e);
	}
    }

    @Override
    public GJaxbRemoveAllResponse removeAll(GJaxbRemoveAll parameters) throws Fault {
	GJaxbRemoveAllResponse result = null;
	try {
	    Document request = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
	    // Same steps, using the removeAll action and GJaxbRemoveAllResponse.
	    Document response = sender.sendSoapRequest(request, address, "\"http://www.gind.belmerix.fr/storage/removeAll\"");
	    if (SOAPHandler.isSoapFault(response)) {
		throw new Exception("WS ERROR: \n " + XMLPrettyPrinter.print(response));
	    }
	    result = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(response), GJaxbRemoveAllResponse.class);
	    return result;
	} catch (Exception e) {
	    throw new Fault(e.getMessage(), null, e);
	}
    }



}
