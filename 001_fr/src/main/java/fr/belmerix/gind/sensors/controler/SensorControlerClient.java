/*
 * Exposes the SensorControler operations as a remote SOAP client. Each operation turns its JAXB
 * request object into a DOM document and sends it to one server address with an operation-specific
 * SOAP action, then converts the reply back into the matching JAXB response type. Callers obtain
 * an instance through createClient, which returns an implementation from the local registry when
 * one exists and builds a SOAP-backed client only when none is registered. The only shared state
 * is the server address and one SOAPSender created per client and reused by every call. Any
 * failure along the way, including a SOAP fault returned by the server, reaches the caller as a
 * FaultMessage.
 */
package fr.belmerix.gind.sensors.controler;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddBreakpoints;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddBreakpointsResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddDatasetOnSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddDatasetOnSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbContinuousSignalIsStartedOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbContinuousSignalIsStartedOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbCreateSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbCreateSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbDestroySensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbDestroySensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbFindSensorControlerByProtocol;
import fr.belmerix.gind.sensors.controler.data.GJaxbFindSensorControlerByProtocolResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetBreakpoints;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetBreakpointsResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetDatasetOnSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetDatasetOnSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetXMLDataOfDataset;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetXMLDataOfDatasetResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseContinuousSignalOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseDataSetOnTopicOfAllSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseDataSetOnTopicOfSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseDataSetOnTopicOfSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPlayDataSetOnTopicOfAllSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPlayDataSetOnTopicOfSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbPlayDataSetOnTopicOfSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbRemoveBreakpoints;
import fr.belmerix.gind.sensors.controler.data.GJaxbRemoveBreakpointsResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbRemoveDatasetOnSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbRemoveDatasetOnSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbSendEventToSensor;
import fr.belmerix.gind.sensors.controler.data.GJaxbSendEventToSensorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStartContinuousSignalOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbStartContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStopDataSetOnTopicOfAllSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbStopDataSetOnTopicOfAllSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStopDataSetOnTopicOfSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbStopDataSetOnTopicOfSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStoreAllDatasetsOfAllSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbStoreAllDatasetsOfAllSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStoreDatasetOfSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbStoreDatasetOfSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbUpdateContinuousSignalOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbUpdateContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbUpdateDatasetConfiguration;
import fr.belmerix.gind.sensors.controler.data.GJaxbUpdateDatasetConfigurationResponse;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

public class SensorControlerClient implements SensorControler {

    /**
     * Created once in the constructor and reused by every operation method, so all calls made on
     * one client go through this single sender instance.
     */
    private SOAPSender sender = null;

    /**
     * Endpoint that every request is posted to. It is set once in the constructor and never
     * reassigned in this class, so a client stays bound to a single server for its lifetime.
     */
    private String serverAddress = null;

    /**
     * Private so that instances are built only through createClient. The assert rejects a null
     * address only when assertions are enabled with -ea; otherwise a null address is stored
     * without complaint.
     */
    private SensorControlerClient(String serverAddress) throws Exception {
        assert serverAddress != null;

        this.serverAddress = serverAddress;
        sender = new SOAPSender();
    }

    /**
     * Returns the in-process implementation when the registry has one for the SensorControler
     * interface. In that case remoteAddress is ignored and no SOAP traffic happens; otherwise
     * remoteAddress is wrapped in a new client. Example: with no registered implementation,
     * createClient(addr) yields a client whose getServerAddress() returns addr. Callers should not
     * assume the result is a SensorControlerClient.
     */
    public static SensorControler createClient(String remoteAddress) throws Exception {
        SensorControler client = LocalRegistry.getInstance().findWSImplementation(SensorControler.class);
        if (client == null) {
            client = new SensorControlerClient(remoteAddress);
        }
        return client;
    }

    /**
     * Meaningful only on the SOAP-backed client. A registry-provided implementation returned by
     * createClient is typed as SensorControler and does not expose this method.
     */
    public String getServerAddress() {
        return serverAddress;
    }

    @Override
    public GJaxbPlayDataSetOnTopicOfSensorControlerResponse playDataSetOnTopicOfSensorControler(GJaxbPlayDataSetOnTopicOfSensorControler parameters) throws FaultMessage {
        try {
            // Marshals the JAXB request into a DOM document so the SOAP sender can wrap it. If
            // this step throws, nothing is sent, and the catch below turns the exception into a
            // FaultMessage.
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            // Posts the request to serverAddress and returns the response document. The third
            // argument is the SOAP action for this operation. Besides the request and response
            // types, it is the only thing that differs between the methods of this class, so
            // adding an operation by copying a method means changing all three together.
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/playDataSetOnTopicOfSensorControler");
            // A fault reply is still a well-formed document, so it is checked explicitly before
            // unmarshalling. Without this check, the fault body would be handed to the
            // unmarshaller as if it were the expected response.
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // This Exception exists only to carry the pretty-printed fault XML as its message.
                // It is caught at once by the catch below, so the caller sees that XML as the
                // FaultMessage text.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            // extractPayload takes the body content out of the SOAP envelope, and the class
            // argument tells the unmarshaller which type to build. The cast must name the same
            // class; otherwise a ClassCastException is raised and, like every other failure here,
            // wrapped in a FaultMessage.
            GJaxbPlayDataSetOnTopicOfSensorControlerResponse response = (GJaxbPlayDataSetOnTopicOfSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbPlayDataSetOnTopicOfSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            // Every checked and unchecked exception from the try block is converted to the
            // interface's FaultMessage, including the fault exception thrown above. The message is
            // copied and the original exception is kept as the cause. The second argument, the
            // fault info, is passed as null, so no fault-info object is attached.
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Same four-step round trip as the play operation, differing only in the request type, the
     * SOAP action and the response class. A server fault arrives as a FaultMessage whose text is
     * the pretty-printed fault document.
     */
    @Override
    public GJaxbPauseDataSetOnTopicOfSensorControlerResponse pauseDataSetOnTopicOfSensorControler(GJaxbPauseDataSetOnTopicOfSensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/pauseDataSetOnTopicOfSensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbPauseDataSetOnTopicOfSensorControlerResponse response = (GJaxbPauseDataSetOnTopicOfSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbPauseDataSetOnTopicOfSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Each call marshals afresh and goes through the shared sender, and nothing is cached between
     * calls. Calling stop after play therefore issues two independent requests, ordered only by
     * the order in which the caller makes them.
     */
    @Override
    public GJaxbStopDataSetOnTopicOfSensorControlerResponse stopDataSetOnTopicOfSensorControler(GJaxbStopDataSetOnTopicOfSensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/stopDataSetOnTopicOfSensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbStopDataSetOnTopicOfSensorControlerResponse response = (GJaxbStopDataSetOnTopicOfSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbStopDataSetOnTopicOfSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Targets a different operation on the same server address as the per-controller variant. The
     * client does nothing to select controllers; it only sends the request content and this
     * action.
     */
    @Override
    public GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse playDataSetOnTopicOfAllSensorControlers(GJaxbPlayDataSetOnTopicOfAllSensorControlers parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/playDataSetOnTopicOfAllSensorControlers");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse response = (GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Uses the same serverAddress as every other method, so the all-controllers variant reaches
     * only the one server this client was created for.
     */
    @Override
    public GJaxbStopDataSetOnTopicOfAllSensorControlersResponse stopDataSetOnTopicOfAllSensorControlers(GJaxbStopDataSetOnTopicOfAllSensorControlers parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/stopDataSetOnTopicOfAllSensorControlers");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbStopDataSetOnTopicOfAllSensorControlersResponse response = (GJaxbStopDataSetOnTopicOfAllSensorControlersResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbStopDataSetOnTopicOfAllSensorControlersResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Pause for all controllers is one SOAP exchange, not a loop over controllers on the client
     * side; the client sends one request and unmarshals one response.
     */
    @Override
    public GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse pauseDataSetOnTopicOfAllSensorControlers(GJaxbPauseDataSetOnTopicOfAllSensorControlers parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/pauseDataSetOnTopicOfAllSensorControlers");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse response = (GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The returned response object is whatever the unmarshaller built from the payload. This
     * method does not inspect or validate its fields, so the reply is passed through unchanged.
     */
    @Override
    public GJaxbAddBreakpointsResponse addBreakpoints(GJaxbAddBreakpoints parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/addBreakpoints");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbAddBreakpointsResponse response = (GJaxbAddBreakpointsResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbAddBreakpointsResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * When the registry supplied a local implementation, this method is never reached. Only the
     * SOAP-backed client performs this marshal, send, check and unmarshal sequence.
     */
    @Override
    public GJaxbRemoveBreakpointsResponse removeBreakpoints(GJaxbRemoveBreakpoints parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/removeBreakpoints");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbRemoveBreakpointsResponse response = (GJaxbRemoveBreakpointsResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbRemoveBreakpointsResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The isSoapFault check runs before extractPayload, so a fault document is never unwrapped as
     * a payload. Reordering these steps would hand a fault body to the unmarshaller.
     */
    @Override
    public GJaxbRemoveDatasetOnSensorControlerResponse removeDatasetOnSensorControler(GJaxbRemoveDatasetOnSensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/removeDatasetOnSensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbRemoveDatasetOnSensorControlerResponse response = (GJaxbRemoveDatasetOnSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbRemoveDatasetOnSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The request DOM is built before any network activity, so a request that cannot be marshalled
     * fails locally without contacting the server.
     */
    @Override
    public GJaxbAddDatasetOnSensorControlerResponse addDatasetOnSensorControler(GJaxbAddDatasetOnSensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/addDatasetOnSensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbAddDatasetOnSensorControlerResponse response = (GJaxbAddDatasetOnSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbAddDatasetOnSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * A transport failure from sendSoapRequest and a SOAP fault from the server both end up as
     * FaultMessage. Only the fault case puts the fault XML in the message; a transport failure
     * carries the underlying exception's message, which getMessage may return as null.
     */
    @Override
    public GJaxbUpdateDatasetConfigurationResponse updateDatasetConfiguration(GJaxbUpdateDatasetConfiguration parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/updateDatasetConfiguration");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbUpdateDatasetConfigurationResponse response = (GJaxbUpdateDatasetConfigurationResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUpdateDatasetConfigurationResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * XMLJAXBContext.getInstance() is called twice per operation, once to marshal and once to
     * unmarshal. No context is held in a field of this class.
     */
    @Override
    public GJaxbStoreDatasetOfSensorControlerResponse storeDatasetOfSensorControler(GJaxbStoreDatasetOfSensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/storeDatasetOfSensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbStoreDatasetOfSensorControlerResponse response = (GJaxbStoreDatasetOfSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbStoreDatasetOfSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * No retry is attempted. A single failed exchange raises FaultMessage immediately, and
     * repeating the call is left to the caller.
     */
    @Override
    public GJaxbStoreAllDatasetsOfAllSensorControlersResponse storeAllDatasetsOfAllSensorControlers(GJaxbStoreAllDatasetsOfAllSensorControlers parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/storeAllDatasetsOfAllSensorControlers");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbStoreAllDatasetsOfAllSensorControlersResponse response = (GJaxbStoreAllDatasetsOfAllSensorControlersResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbStoreAllDatasetsOfAllSensorControlersResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The data comes back inside the JAXB response object. This client does not post-process it,
     * so the caller receives exactly what the unmarshaller produced from the payload.
     */
    @Override
    public GJaxbGetXMLDataOfDatasetResponse getXMLDataOfDataset(GJaxbGetXMLDataOfDataset parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/getXMLDataOfDataset");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbGetXMLDataOfDatasetResponse response = (GJaxbGetXMLDataOfDatasetResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbGetXMLDataOfDatasetResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The SOAP action string identifies this operation to the server. Whatever the server returns
     * for a mismatched action reaches the caller through the same fault check and catch as any
     * other reply.
     */
    @Override
    public GJaxbStartContinuousSignalOnJSONConnectorResponse startContinuousSignalOnJSONConnector(GJaxbStartContinuousSignalOnJSONConnector parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/startContinuousSignalOnJSONConnector");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbStartContinuousSignalOnJSONConnectorResponse response = (GJaxbStartContinuousSignalOnJSONConnectorResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbStartContinuousSignalOnJSONConnectorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Start and pause are separate round trips that share no client-side state. The client keeps
     * no record of whether a signal is running; finding that out takes the
     * continuousSignalIsStarted operation.
     */
    @Override
    public GJaxbPauseContinuousSignalOnJSONConnectorResponse pauseContinuousSignalOnJSONConnector(GJaxbPauseContinuousSignalOnJSONConnector parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/pauseContinuousSignalOnJSONConnector");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbPauseContinuousSignalOnJSONConnectorResponse response = (GJaxbPauseContinuousSignalOnJSONConnectorResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbPauseContinuousSignalOnJSONConnectorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Requests on one client go through the same sender instance. This class adds no locking of
     * its own around the send.
     */
    @Override
    public GJaxbUpdateContinuousSignalOnJSONConnectorResponse updateContinuousSignalOnJSONConnector(GJaxbUpdateContinuousSignalOnJSONConnector parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/updateContinuousSignalOnJSONConnector");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbUpdateContinuousSignalOnJSONConnectorResponse response = (GJaxbUpdateContinuousSignalOnJSONConnectorResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbUpdateContinuousSignalOnJSONConnectorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The answer comes only from the server's reply and the client caches nothing, so each query
     * costs one full SOAP exchange.
     */
    @Override
    public GJaxbContinuousSignalIsStartedOnJSONConnectorResponse continuousSignalIsStartedOnJSONConnector(GJaxbContinuousSignalIsStartedOnJSONConnector parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/continuousSignalIsStartedOnJSONConnector");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbContinuousSignalIsStartedOnJSONConnectorResponse response = (GJaxbContinuousSignalIsStartedOnJSONConnectorResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbContinuousSignalIsStartedOnJSONConnectorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The event travels inside the marshalled request. The caller gets back either the server's
     * response object or a FaultMessage, with no partial result in between.
     */
    @Override
    public GJaxbSendEventToSensorResponse sendEventToSensor(GJaxbSendEventToSensor parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/sendEventToSensor");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbSendEventToSensorResponse response = (GJaxbSendEventToSensorResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbSendEventToSensorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Creation happens on the server. The returned object is only the server's reply, and this
     * client does not record the new controller anywhere locally.
     */
    @Override
    public GJaxbCreateSensorControlerResponse createSensorControler(GJaxbCreateSensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/createSensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbCreateSensorControlerResponse response = (GJaxbCreateSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbCreateSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * An exception after the send, such as during unmarshalling, still raises FaultMessage. A
     * failed call therefore does not prove that the server made no change.
     */
    @Override
    public GJaxbDestroySensorControlerResponse destroySensorControler(GJaxbDestroySensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/destroySensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbDestroySensorControlerResponse response = (GJaxbDestroySensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbDestroySensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The lookup criteria travel in the request, and the client does no filtering of its own. The
     * response holds exactly what the server's payload unmarshals to.
     */
    @Override
    public GJaxbFindSensorControlerByProtocolResponse findSensorControlerByProtocol(GJaxbFindSensorControlerByProtocol parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/findSensorControlerByProtocol");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbFindSensorControlerByProtocolResponse response = (GJaxbFindSensorControlerByProtocolResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbFindSensorControlerByProtocolResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * A query from the client's point of view, yet it follows the same marshal, send, fault-check
     * and unmarshal path and the same error wrapping as the operations that change state.
     */
    @Override
    public GJaxbGetSensorControlerResponse getSensorControler(GJaxbGetSensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/getSensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbGetSensorControlerResponse response = (GJaxbGetSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbGetSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * There is no paging or batching in the client. The whole reply is unmarshalled in one step
     * into a single response object.
     */
    @Override
    public GJaxbGetSensorControlersResponse getSensorControlers(GJaxbGetSensorControlers parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/getSensorControlers");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbGetSensorControlersResponse response = (GJaxbGetSensorControlersResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbGetSensorControlersResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The unmarshaller is told the expected response class explicitly. A payload that does not
     * yield that class is rejected at the cast at the latest, instead of being returned under the
     * wrong type.
     */
    @Override
    public GJaxbGetDatasetOnSensorControlerResponse getDatasetOnSensorControler(GJaxbGetDatasetOnSensorControler parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/getDatasetOnSensorControler");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbGetDatasetOnSensorControlerResponse response = (GJaxbGetDatasetOnSensorControlerResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbGetDatasetOnSensorControlerResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Together with add and remove, this gives the breakpoint round trip. Each is an independent
     * SOAP exchange, and no breakpoint list is kept on the client between them.
     */
    @Override
    public GJaxbGetBreakpointsResponse getBreakpoints(GJaxbGetBreakpoints parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM,
                    serverAddress,
                    "http://www.gind.belmerix.fr/sensors/controler/getBreakpoints");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbGetBreakpointsResponse response = (GJaxbGetBreakpointsResponse)
                    XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM),GJaxbGetBreakpointsResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

}
