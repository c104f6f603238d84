/*
 * Declares the contract of the models_gov SOAP service. It has five operations on a model
 * (publish, unpublish, extract, freeze and clone from status), each in a synchronous and an
 * asynchronous form. Every method takes one JAXB request object and returns one JAXB response
 * object, and reports service errors as FaultMessage. ModelsGov_Service builds proxies that
 * implement this interface. The asynchronous operations pair by name with the operations of
 * ModelsGovCallback.
 */
package fr.belmerix.gind.gov.models_gov;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style sends each parameter object as the whole SOAP body element, named by its WebParam,
 * instead of wrapping it in an operation element. The XmlSeeAlso list adds the ObjectFactory
 * classes of this package and of the genericmodel and metamodel packages to the JAXB context, so
 * their types can be marshalled in requests and responses.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", name = "models_gov")
@XmlSeeAlso({ObjectFactory.class, fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class, fr.belmerix.gind.modeler.metamodel.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ModelsGov {

    // The action value is sent as the SOAPAction of the call, and the WebResult name is the
    // response body element. Both must match the WSDL, so renaming an operation means changing
    // operationName, action and the element names together.
    @WebResult(name = "publishSyncModelResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "publishSyncModel", action = "http://www.gind.belmerix.fr/gov/models_gov/publishSyncModel")
    public GJaxbPublishUnpublishResultType publishSyncModel(
        @WebParam(partName = "parameters", name = "publishSyncModel", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbPublishSyncModel parameters
    ) throws FaultMessage;

    // Returns the same GJaxbPublishUnpublishResultType as publishSyncModel, so callers read both
    // outcomes through one type even though the response element names differ.
    @WebResult(name = "unpublishSyncModelResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "unpublishSyncModel", action = "http://www.gind.belmerix.fr/gov/models_gov/unpublishSyncModel")
    public GJaxbPublishUnpublishResultType unpublishSyncModel(
        @WebParam(partName = "parameters", name = "unpublishSyncModel", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbUnpublishSyncModel parameters
    ) throws FaultMessage;

    @WebResult(name = "extractSyncModelResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "extractSyncModel", action = "http://www.gind.belmerix.fr/gov/models_gov/extractSyncModel")
    public GJaxbExtractSyncModelResponse extractSyncModel(
        @WebParam(partName = "parameters", name = "extractSyncModel", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbExtractSyncModel parameters
    ) throws FaultMessage;

    @WebResult(name = "freezeSyncModelResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "freezeSyncModel", action = "http://www.gind.belmerix.fr/gov/models_gov/freezeSyncModel")
    public GJaxbFreezeSyncModelResponse freezeSyncModel(
        @WebParam(partName = "parameters", name = "freezeSyncModel", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbFreezeSyncModel parameters
    ) throws FaultMessage;

    // The response object in this package holds only a required clonedAt timestamp, and
    // isSetClonedAt tells whether it was filled.
    @WebResult(name = "cloneSyncModelFromStatusResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "cloneSyncModelFromStatus", action = "http://www.gind.belmerix.fr/gov/models_gov/cloneSyncModelFromStatus")
    public GJaxbCloneSyncModelFromStatusResponse cloneSyncModelFromStatus(
        @WebParam(partName = "parameters", name = "cloneSyncModelFromStatus", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbCloneSyncModelFromStatus parameters
    ) throws FaultMessage;

    // The ASync operations return their own response types, not the sync ones. The matching
    // completion messages are the ModelsGovCallback operations with the same name plus a CallBack
    // suffix.
    @WebResult(name = "publishASyncModelResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "publishASyncModel", action = "http://www.gind.belmerix.fr/gov/models_gov/publishASyncModel")
    public GJaxbPublishASyncModelResponse publishASyncModel(
        @WebParam(partName = "parameters", name = "publishASyncModel", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbPublishASyncModel parameters
    ) throws FaultMessage;

    @WebResult(name = "unpublishASyncModelResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "unpublishASyncModel", action = "http://www.gind.belmerix.fr/gov/models_gov/unpublishASyncModel")
    public GJaxbUnpublishASyncModelResponse unpublishASyncModel(
        @WebParam(partName = "parameters", name = "unpublishASyncModel", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbUnpublishASyncModel parameters
    ) throws FaultMessage;

    @WebResult(name = "extractASyncModelResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "extractASyncModel", action = "http://www.gind.belmerix.fr/gov/models_gov/extractASyncModel")
    public GJaxbExtractASyncModelResponse extractASyncModel(
        @WebParam(partName = "parameters", name = "extractASyncModel", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbExtractASyncModel parameters
    ) throws FaultMessage;

    @WebResult(name = "freezeASyncModelResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "freezeASyncModel", action = "http://www.gind.belmerix.fr/gov/models_gov/freezeASyncModel")
    public GJaxbFreezeASyncModelResponse freezeASyncModel(
        @WebParam(partName = "parameters", name = "freezeASyncModel", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbFreezeASyncModel parameters
    ) throws FaultMessage;

    // This is the last of the five asynchronous operations. Like the others it can throw
    // FaultMessage, whose GJaxbFault detail is read with getFaultInfo.
    @WebResult(name = "cloneASyncModelFromStatusResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "cloneASyncModelFromStatus", action = "http://www.gind.belmerix.fr/gov/models_gov/cloneASyncModelFromStatus")
    public GJaxbCloneASyncModelFromStatusResponse cloneASyncModelFromStatus(
        @WebParam(partName = "parameters", name = "cloneASyncModelFromStatus", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbCloneASyncModelFromStatus parameters
    ) throws FaultMessage;
}
