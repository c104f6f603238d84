/*
 * Declares the callback contract in the same service namespace: one operation for each
 * asynchronous ModelsGov operation, plus sendCallbackError. Each method takes a single request
 * object, sent bare as the SOAP body, and returns its own response type. ModelsGovCallback_Service
 * builds proxies that implement it. An implementation receives calls named after the publish,
 * unpublish, extract, freeze and clone operations.
 */
package fr.belmerix.gind.gov.models_gov;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * The portType name differs from ModelsGov but the target namespace is the same, so the one WSDL
 * file loaded by both service classes can describe both interfaces. XmlSeeAlso lists the same
 * three ObjectFactory classes so the model types bind here as well.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", name = "models_gov_callback")
@XmlSeeAlso({ObjectFactory.class, fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class, fr.belmerix.gind.modeler.metamodel.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ModelsGovCallback {

    // Operation, action and element names are the ModelsGov asynchronous names with CallBack
    // appended. Keep them in line with the WSDL, because JAX-WS dispatches by these names.
    @WebResult(name = "publishASyncModelCallBackResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "publishASyncModelCallBack", action = "http://www.gind.belmerix.fr/gov/models_gov/publishASyncModelCallBack")
    public GJaxbPublishASyncModelCallBackResponse publishASyncModelCallBack(
        @WebParam(partName = "parameters", name = "publishASyncModelCallBack", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbPublishASyncModelCallBack parameters
    ) throws FaultMessage;

    @WebResult(name = "unpublishASyncModelCallBackResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "unpublishASyncModelCallBack", action = "http://www.gind.belmerix.fr/gov/models_gov/unpublishASyncModelCallBack")
    public GJaxbUnpublishASyncModelCallBackResponse unpublishASyncModelCallBack(
        @WebParam(partName = "parameters", name = "unpublishASyncModelCallBack", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbUnpublishASyncModelCallBack parameters
    ) throws FaultMessage;

    @WebResult(name = "extractASyncModelCallBackResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "extractASyncModelCallBack", action = "http://www.gind.belmerix.fr/gov/models_gov/extractASyncModelCallBack")
    public GJaxbExtractASyncModelCallBackResponse extractASyncModelCallBack(
        @WebParam(partName = "parameters", name = "extractASyncModelCallBack", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbExtractASyncModelCallBack parameters
    ) throws FaultMessage;

    @WebResult(name = "freezeASyncModelCallBackResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "freezeASyncModelCallBack", action = "http://www.gind.belmerix.fr/gov/models_gov/freezeASyncModelCallBack")
    public GJaxbFreezeASyncModelCallBackResponse freezeASyncModelCallBack(
        @WebParam(partName = "parameters", name = "freezeASyncModelCallBack", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbFreezeASyncModelCallBack parameters
    ) throws FaultMessage;

    // Uses its own request and response types, separate from the pair used by ModelsGov
    // cloneASyncModelFromStatus.
    @WebResult(name = "cloneASyncModelFromStatusCallBackResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "cloneASyncModelFromStatusCallBack", action = "http://www.gind.belmerix.fr/gov/models_gov/cloneASyncModelFromStatusCallBack")
    public GJaxbCloneASyncModelFromStatusCallBackResponse cloneASyncModelFromStatusCallBack(
        @WebParam(partName = "parameters", name = "cloneASyncModelFromStatusCallBack", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbCloneASyncModelFromStatusCallBack parameters
    ) throws FaultMessage;

    // Unlike the five other callbacks, this one declares no FaultMessage. Callers need no checked
    // fault handling for it, and an implementation cannot throw that checked exception from it.
    @WebResult(name = "sendCallbackErrorResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", partName = "parameters")
    @WebMethod(operationName = "sendCallbackError", action = "http://www.gind.belmerix.fr/gov/models_gov/sendCallbackError")
    public GJaxbSendCallbackErrorResponse sendCallbackError(
        @WebParam(partName = "parameters", name = "sendCallbackError", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
        GJaxbSendCallbackError parameters
    );
}
