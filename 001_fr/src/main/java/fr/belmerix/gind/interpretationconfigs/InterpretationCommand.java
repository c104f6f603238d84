/*
 * Service endpoint interface for the InterpretationConfigs SOAP contract: it lists ten operations,
 * each taking one JAXB request object and returning one JAXB response object, or throwing a
 * checked fault of its own. The JAX-WS runtime uses the annotations to build client proxies or
 * server endpoints. BARE style means the request element is the whole SOAP body part named
 * parameters, not wrapped in an operation element. The action URIs, element names and namespace
 * must match the WSDL exactly, or messages fail to dispatch. XmlSeeAlso adds the model, metamodel
 * and generic model ObjectFactory classes to the JAXB context so their types can be marshalled
 * inside these messages.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", name = "InterpretationCommand")
@XmlSeeAlso({ObjectFactory.class, fr.belmerix.gind.modeler.metamodel.ObjectFactory.class, fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InterpretationCommand {

    // For every operation here, the action string becomes the SOAPAction header, and the WebParam
    // and WebResult names are the body element names; renaming any one breaks wire compatibility
    // with peers built from the same WSDL.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/undeploy")
    @WebResult(name = "undeployResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbUndeployResponse undeploy(
            @WebParam(partName = "parameters", name = "undeploy", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbUndeploy request
    ) throws UndeployFault;

    // Callers build the GJaxbDeploy object themselves, because BARE style exposes the raw request
    // element; a failure reaches the caller as DeployFault with its fault body.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/deploy")
    @WebResult(name = "deployResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbDeployResponse deploy(
            @WebParam(partName = "parameters", name = "deploy", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbDeploy request
    ) throws DeployFault;

    // The singular operation; its element names differ from getInterpretationConfigs only by the
    // trailing s, so a typo here binds the other message.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/getInterpretationConfig")
    @WebResult(name = "getInterpretationConfigResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfigResponse getInterpretationConfig(
            @WebParam(partName = "parameters", name = "getInterpretationConfig", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfig request
    ) throws GetInterpretationConfigFault;

    // Returns a GJaxbGetInterpretationConfigsResponse; failures come back as
    // GetInterpretationConfigsFault, not the singular fault type.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/getInterpretationConfigs")
    @WebResult(name = "getInterpretationConfigsResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfigsResponse getInterpretationConfigs(
            @WebParam(partName = "parameters", name = "getInterpretationConfigs", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfigs request
    ) throws GetInterpretationConfigsFault;

    // On this interface the call is an ordinary blocking request and response; the separate
    // learnASyncCallBack message is declared on InterpretationCommandCallBack.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/learnASync")
    @WebResult(name = "learnASyncResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncResponse learnASync(
            @WebParam(partName = "parameters", name = "learnASync", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbLearnASync request
    ) throws LearnASyncFault;

    // Like the other operations, it throws only its own declared fault; other transport problems
    // reach callers as runtime exceptions from the JAX-WS proxy.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/updateInterpretationConfig")
    @WebResult(name = "updateInterpretationConfigResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbUpdateInterpretationConfigResponse updateInterpretationConfig(
            @WebParam(partName = "parameters", name = "updateInterpretationConfig", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbUpdateInterpretationConfig request
    ) throws UpdateInterpretationConfigFault;

    // The response type may carry metamodel or generic model content, which is why those
    // ObjectFactory classes are listed in XmlSeeAlso.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/generateGraphicalViewFromModel")
    @WebResult(name = "generateGraphicalViewFromModelResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbGenerateGraphicalViewFromModelResponse generateGraphicalViewFromModel(
            @WebParam(partName = "parameters", name = "generateGraphicalViewFromModel", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbGenerateGraphicalViewFromModel request
    ) throws GenerateGraphicalViewFromModelFault;

    // Same BARE shape: one GJaxbPredict element in, one GJaxbPredictResponse out, with
    // PredictFault as its only declared checked fault.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/predict")
    @WebResult(name = "predictResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbPredictResponse predict(
            @WebParam(partName = "parameters", name = "predict", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbPredict request
    ) throws PredictFault;

    // Pairs with getAllPredefinedLabelMethods below; each has its own fault type, so a handler for
    // one does not catch the other.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/applyPredefinedLabelMethod")
    @WebResult(name = "applyPredefinedLabelMethodResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbApplyPredefinedLabelMethodResponse applyPredefinedLabelMethod(
            @WebParam(partName = "parameters", name = "applyPredefinedLabelMethod", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbApplyPredefinedLabelMethod request
    ) throws ApplyPredefinedLabelMethodFault;

    // The last operation; adding a new one requires matching entries in the WSDL and in the
    // ObjectFactory for its request and response elements.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/getAllPredefinedLabelMethods")
    @WebResult(name = "getAllPredefinedLabelMethodsResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbGetAllPredefinedLabelMethodsResponse getAllPredefinedLabelMethods(
            @WebParam(partName = "parameters", name = "getAllPredefinedLabelMethods", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbGetAllPredefinedLabelMethods request
    ) throws GetAllPredefinedLabelMethodsFault;
}
