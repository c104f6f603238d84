/*
 * Client for the InterpretationCommand operations that sends each request as a SOAP message to a
 * single server address. createClient first asks LocalRegistry for an in-process implementation
 * and builds this SOAP client only when none is registered. Each operation follows the same path:
 * marshal the JAXB request to a DOM, post it with SOAPSender under the operation's SOAPAction, and
 * treat a SOAP fault reply as an error. A successful reply is unmarshalled from its extracted
 * payload into the matching response type. Any failure along that path is rethrown as the
 * operation's declared fault, carrying only the message text.
 */
package fr.belmerix.gind.event.interpretation.config;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.interpretationconfigs.ApplyPredefinedLabelMethodFault;
import fr.belmerix.gind.interpretationconfigs.DeployFault;
import fr.belmerix.gind.interpretationconfigs.GenerateGraphicalViewFromModelFault;
import fr.belmerix.gind.interpretationconfigs.GetAllPredefinedLabelMethodsFault;
import fr.belmerix.gind.interpretationconfigs.GetInterpretationConfigFault;
import fr.belmerix.gind.interpretationconfigs.GetInterpretationConfigsFault;
import fr.belmerix.gind.interpretationconfigs.InterpretationCommand;
import fr.belmerix.gind.interpretationconfigs.LearnASyncFault;
import fr.belmerix.gind.interpretationconfigs.PredictFault;
import fr.belmerix.gind.interpretationconfigs.UndeployFault;
import fr.belmerix.gind.interpretationconfigs.UpdateInterpretationConfigFault;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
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
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;

import org.w3c.dom.Document;

public class InterpretationConfigsManagerCommandClient implements InterpretationCommand {

    /**
     * One SOAPSender per client, created in the constructor and reused by every operation, so it
     * is never null once an instance exists.
     */
    private SOAPSender sender = null;
    /**
     * Endpoint that every request is posted to, fixed at construction. A null value is caught only
     * by the assert, and only when assertions are enabled.
     */
    private String serverAddress = null;

    /**
     * Private, so instances can only be obtained through createClient.
     */
    private InterpretationConfigsManagerCommandClient(String serverAddress) throws Exception {
        assert (serverAddress != null);
        this.serverAddress = serverAddress;
        this.sender = new SOAPSender();
    }

    /**
     * If an InterpretationCommand implementation is registered in LocalRegistry, that object is
     * returned and remoteAddress is ignored; otherwise a new SOAP client for remoteAddress is
     * built. Callers therefore cannot assume the result is an
     * InterpretationConfigsManagerCommandClient, for example to call getServerAddress, without
     * checking its type.
     */
    public static InterpretationCommand createClient(String remoteAddress) throws Exception {
        InterpretationCommand client = LocalRegistry.getInstance().findWSImplementation(InterpretationCommand.class);

        if (client == null) {
            client = new InterpretationConfigsManagerCommandClient(remoteAddress);
        }
        return client;
    }

    /**
     * Gives the address passed at construction; a client returned from LocalRegistry does not pass
     * through this class.
     */
    public String getServerAddress() {
        return serverAddress;
    }

    /**
     * The action and element names in these annotations match the action URI sent below and the
     * response element expected in the data namespace.
     */
    @Override
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/getInterpretationConfig")
    @WebResult(name = "getInterpretationConfigResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs/data", partName = "parameters")
    public GJaxbGetInterpretationConfigResponse getInterpretationConfig(
            @WebParam(partName = "parameters", name = "getInterpretationConfig", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs/data") GJaxbGetInterpretationConfig parameters)
            throws GetInterpretationConfigFault {
        try {
            // The request DOM is built from the JAXB parameters object alone; the sender receives
            // it together with the address and action.
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            // The SOAPAction value is wrapped in double quotes, the quoted-string form that SOAP
            // 1.1 uses for that header.
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/getInterpretationConfig" + "\"");
            // A fault reply is turned into an Exception whose message is the pretty-printed fault
            // envelope, so the resulting GetInterpretationConfigFault message carries the server's
            // fault XML.
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            // extractPayload takes the body content, and unmarshalling succeeds only if that
            // content is the getInterpretationConfigResponse element.
            GJaxbGetInterpretationConfigResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                    GJaxbGetInterpretationConfigResponse.class);
            return response;
        } catch (Exception e) {
            throw new GetInterpretationConfigFault(e.getMessage(), null);
        }
    }

    /**
     * Same exchange as getInterpretationConfig under the undeploy action; an error at any stage
     * reaches the caller only as UndeployFault.
     */
    @Override
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/undeploy")
    @WebResult(name = "undeployResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs/data", partName = "parameters")
    public GJaxbUndeployResponse undeploy(
            @WebParam(partName = "parameters", name = "undeploy", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs/data") GJaxbUndeploy parameters)
            throws UndeployFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/undeploy" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbUndeployResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUndeployResponse.class);
            return response;
        } catch (Exception e) {
            throw new UndeployFault(e.getMessage(), null);
        }
    }

    /**
     * A request built by InterpretationConfigDeployHelper.buildRequest holds its zip in a
     * DataHandler, and marshalling into a DOM reads that content inline, so the temp zip file must
     * still exist when this runs.
     */
    @Override
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/deploy")
    @WebResult(name = "deployResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs/data", partName = "parameters")
    public GJaxbDeployResponse deploy(@WebParam(partName = "parameters", name = "deploy", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs/data")
    GJaxbDeploy parameters)
            throws DeployFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/deploy" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            // The deploy reply is unmarshalled only after the fault check, so a DeployFault raised
            // here stems from the reply body not matching GJaxbDeployResponse.
            GJaxbDeployResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbDeployResponse.class);
            return response;
        } catch (Exception e) {
            throw new DeployFault(e.getMessage(), null);
        }
    }

    /**
     * Lists configurations through the getInterpretationConfigs action; a fault reply surfaces as
     * GetInterpretationConfigsFault, with the fault envelope text as its message.
     */
    @Override
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/getInterpretationConfigs")
    @WebResult(name = "getInterpretationConfigsResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs/data", partName = "parameters")
    public GJaxbGetInterpretationConfigsResponse getInterpretationConfigs(
            @WebParam(partName = "parameters", name = "getInterpretationConfigs", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs/data") GJaxbGetInterpretationConfigs parameters)
            throws GetInterpretationConfigsFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/getInterpretationConfigs" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbGetInterpretationConfigsResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                    GJaxbGetInterpretationConfigsResponse.class);
            return response;
        } catch (Exception e) {
            throw new GetInterpretationConfigsFault(e.getMessage(), null);
        }
    }

    /**
     * Unlike the four operations above, this one and those after it carry no JAX-WS annotations
     * here; the action URI still goes explicitly into the send call.
     */
    @Override
    public GJaxbPredictResponse predict(GJaxbPredict parameters) throws  PredictFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            // The action string must match the server's predict operation, since the sender gets
            // no other indication of which operation is meant.
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/predict" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbPredictResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbPredictResponse.class);
            return response;
        } catch (Exception e) {
            throw new PredictFault(e.getMessage(), null);
        }
    }

    /**
     * Sends the update under the updateInterpretationConfig action and returns the server's
     * response object as unmarshalled; nothing is cached on this client.
     */
    @Override
    public GJaxbUpdateInterpretationConfigResponse updateInterpretationConfig(GJaxbUpdateInterpretationConfig parameters)
            throws UpdateInterpretationConfigFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/updateInterpretationConfig" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbUpdateInterpretationConfigResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                    GJaxbUpdateInterpretationConfigResponse.class);
            return response;
        } catch (Exception e) {
            throw new UpdateInterpretationConfigFault(e.getMessage(), null);
        }
    }

    /**
     * Same request, fault check and unmarshal sequence under the generateGraphicalViewFromModel
     * action; an empty or mismatched payload ends as GenerateGraphicalViewFromModelFault.
     */
    @Override
    public GJaxbGenerateGraphicalViewFromModelResponse generateGraphicalViewFromModel(GJaxbGenerateGraphicalViewFromModel parameters) throws  GenerateGraphicalViewFromModelFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/generateGraphicalViewFromModel" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbGenerateGraphicalViewFromModelResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGenerateGraphicalViewFromModelResponse.class);
            return response;
        } catch (Exception e) {
            throw new GenerateGraphicalViewFromModelFault(e.getMessage(), null);
        }
    }

    /**
     * Blocks until the SOAP reply arrives, like every other operation here; nothing in this client
     * runs on another thread.
     */
    @Override
    public GJaxbLearnASyncResponse learnASync(GJaxbLearnASync parameters) throws  LearnASyncFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/learnASync" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbLearnASyncResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbLearnASyncResponse.class);
            return response;
        } catch (Exception e) {
            throw new LearnASyncFault(e.getMessage(), null);
        }
    }

    /**
     * Requests the predefined label methods under the getAllPredefinedLabelMethods action; errors
     * surface as GetAllPredefinedLabelMethodsFault with a null fault info.
     */
    @Override
    public GJaxbGetAllPredefinedLabelMethodsResponse getAllPredefinedLabelMethods(GJaxbGetAllPredefinedLabelMethods parameters) throws  GetAllPredefinedLabelMethodsFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/getAllPredefinedLabelMethods" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbGetAllPredefinedLabelMethodsResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetAllPredefinedLabelMethodsResponse.class);
            return response;
        } catch (Exception e) {
            throw new GetAllPredefinedLabelMethodsFault(e.getMessage(), null);
        }
    }

    /**
     * Applies a predefined label method through the applyPredefinedLabelMethod action, using the
     * same marshal, send, fault check and unmarshal sequence as the other operations.
     */
    @Override
    public GJaxbApplyPredefinedLabelMethodResponse applyPredefinedLabelMethod(GJaxbApplyPredefinedLabelMethod parameters) throws  ApplyPredefinedLabelMethodFault {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "\"" + "http://www.gind.belmerix.fr/InterpretationConfigs/applyPredefinedLabelMethod" + "\"");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbApplyPredefinedLabelMethodResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbApplyPredefinedLabelMethodResponse.class);
            return response;
        } catch (Exception e) {
            // As in every operation here, the caller sees only this fault's message; the stack
            // trace of the underlying error is dropped.
            throw new ApplyPredefinedLabelMethodFault(e.getMessage(), null);
        }
    }

}
