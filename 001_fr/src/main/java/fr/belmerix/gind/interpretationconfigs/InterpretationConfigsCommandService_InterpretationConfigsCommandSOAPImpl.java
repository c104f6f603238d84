/*
 * Publishes the interpretation-config command operations as a single SOAP endpoint. For each
 * incoming message, the container unmarshals the body into the matching request bean, calls the
 * method for that operation and marshals the returned response bean. A declared fault thrown from
 * a method is turned into a SOAP fault that carries its fault bean. The class has no fields, so
 * the methods share no state and need no particular call order.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbApplyPredefinedLabelMethod;
import fr.belmerix.gind.model.interpretation.config.GJaxbApplyPredefinedLabelMethodResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbDeploy;
import fr.belmerix.gind.model.interpretation.config.GJaxbDeployResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbGenerateGraphicalViewFromModel;
import fr.belmerix.gind.model.interpretation.config.GJaxbGenerateGraphicalViewFromModelResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbGetAllPredefinedLabelMethods;
import fr.belmerix.gind.model.interpretation.config.GJaxbGetAllPredefinedLabelMethodsResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfig;
import fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfigResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfigs;
import fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfigsResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASync;
import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbPredict;
import fr.belmerix.gind.model.interpretation.config.GJaxbPredictResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbUndeploy;
import fr.belmerix.gind.model.interpretation.config.GJaxbUndeployResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbUpdateInterpretationConfig;
import fr.belmerix.gind.model.interpretation.config.GJaxbUpdateInterpretationConfigResponse;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

/**
 * Because endpointInterface is set, JAX-WS takes operation names, parameter styles and faults from
 * that interface rather than from this class. The signatures here must therefore stay in step with
 * that interface and with the WSDL named by wsdlLocation. portName and serviceName must also match
 * entries in that WSDL.
 */
@WebService(portName = "InterpretationConfigsCommandSOAP", serviceName = "InterpretationConfigsCommandService", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", wsdlLocation = "wsdl/InterpretationApi.wsdl", endpointInterface = "fr.belmerix.gind.interpretationconfigs.InterpretationCommand")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http")
public class InterpretationConfigsCommandService_InterpretationConfigsCommandSOAPImpl implements InterpretationCommand {

    /**
     * Each overridden method below is one WSDL operation. Its parameter is the whole request
     * element, and the Fault class in its throws clause is the only checked exception it can
     * raise, which the runtime maps to that operation's declared SOAP fault.
     */
    @Override
    public GJaxbUndeployResponse undeploy(GJaxbUndeploy parameters) throws UndeployFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbDeployResponse deploy(GJaxbDeploy parameters) throws DeployFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbGetInterpretationConfigResponse getInterpretationConfig(GJaxbGetInterpretationConfig parameters) throws GetInterpretationConfigFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbGetInterpretationConfigsResponse getInterpretationConfigs(GJaxbGetInterpretationConfigs parameters) throws GetInterpretationConfigsFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbLearnASyncResponse learnASync(GJaxbLearnASync parameters) throws LearnASyncFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbUpdateInterpretationConfigResponse updateInterpretationConfig(GJaxbUpdateInterpretationConfig parameters) throws UpdateInterpretationConfigFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbGenerateGraphicalViewFromModelResponse generateGraphicalViewFromModel(GJaxbGenerateGraphicalViewFromModel parameters) throws GenerateGraphicalViewFromModelFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbPredictResponse predict(GJaxbPredict parameters) throws PredictFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbApplyPredefinedLabelMethodResponse applyPredefinedLabelMethod(GJaxbApplyPredefinedLabelMethod parameters) throws ApplyPredefinedLabelMethodFault {
        // TODO implement this method
        return null;
    }

    @Override
    public GJaxbGetAllPredefinedLabelMethodsResponse getAllPredefinedLabelMethods(GJaxbGetAllPredefinedLabelMethods parameters) throws GetAllPredefinedLabelMethodsFault {
        // TODO implement this method
        return null;
    }

}
