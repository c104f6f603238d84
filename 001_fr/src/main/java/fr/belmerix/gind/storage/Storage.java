/*
 * Declares the storage operations put, get, query, remove, update and removeAll as one SOAP port
 * type in the storage namespace. Each operation takes a single generated request bean, returns the
 * matching response bean, and reports failure through Fault. StorageClient implements the
 * interface by sending SOAP messages to a remote address. EventStorageImpl serves it as an
 * endpoint and publishes document events after the calls.
 */
package fr.belmerix.gind.storage;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * The name and target namespace fix the port type's qualified name. EventStorageImpl points at
 * this interface through endpointInterface, and every SOAP action string, here and in
 * StorageClient, is built on the same namespace, so changing either has to be done everywhere at
 * once.
 */
@WebService(name = "storage", targetNamespace = "http://www.gind.belmerix.fr/storage/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Adds ObjectFactory and the classes it references to the JAXB context built for this
    // interface. With BARE parameter style each request or response bean is the whole body
    // element, named by its WebParam or WebResult. For example, a put call sends a single put
    // element and expects a single putResponse element back.
    ObjectFactory.class
})
public interface Storage {


    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.storage.GJaxbPutResponse
     * @throws Fault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/put")
    @WebResult(name = "putResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    public GJaxbPutResponse put(
        @WebParam(name = "put", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
        GJaxbPut parameters)
        throws Fault
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.storage.GJaxbGetResponse
     * @throws Fault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/get")
    @WebResult(name = "getResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    public GJaxbGetResponse get(
        @WebParam(name = "get", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
        GJaxbGet parameters)
        throws Fault
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.storage.GJaxbQueryResponse
     * @throws Fault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/query")
    @WebResult(name = "queryResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    public GJaxbQueryResponse query(
        @WebParam(name = "query", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
        GJaxbQuery parameters)
        throws Fault
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.storage.GJaxbRemoveResponse
     * @throws Fault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/remove")
    @WebResult(name = "removeResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    public GJaxbRemoveResponse remove(
        @WebParam(name = "remove", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
        GJaxbRemove parameters)
        throws Fault
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.storage.GJaxbUpdateResponse
     * @throws Fault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/update")
    @WebResult(name = "updateResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    public GJaxbUpdateResponse update(
        @WebParam(name = "update", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
        GJaxbUpdate parameters)
        throws Fault
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.storage.GJaxbRemoveAllResponse
     * @throws Fault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/storage/removeAll")
    @WebResult(name = "removeAllResponse", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
    public GJaxbRemoveAllResponse removeAll(
        @WebParam(name = "removeAll", targetNamespace = "http://www.gind.belmerix.fr/storage/", partName = "parameters")
        GJaxbRemoveAll parameters)
        throws Fault
    ;

}
