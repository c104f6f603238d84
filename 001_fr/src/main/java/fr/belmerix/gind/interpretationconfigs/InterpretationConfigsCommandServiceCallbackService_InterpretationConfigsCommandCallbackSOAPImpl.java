/*
 * Publishes the learning-callback operation as a SOAP endpoint. JAX-WS reads the annotations below
 * to register the class under the named service and port, checks it against the WSDL file, and
 * routes each incoming callback message to the single method here as an unmarshalled request bean.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBack;
import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBackResponse;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

@WebService(portName = "InterpretationConfigsCommandCallbackSOAP", serviceName = "InterpretationConfigsCommandServiceCallbackService", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", wsdlLocation = "wsdl/InterpretationApi.wsdl", endpointInterface = "fr.belmerix.gind.interpretationconfigs.InterpretationCommandCallBack")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http")
public class InterpretationConfigsCommandServiceCallbackService_InterpretationConfigsCommandCallbackSOAPImpl implements InterpretationCommandCallBack {

    @Override
    public GJaxbLearnASyncCallBackResponse learnASyncCallBack(GJaxbLearnASyncCallBack parameters) throws LearnASyncCallBackFault {
        // TODO implement this method
        return null;
    }

}
