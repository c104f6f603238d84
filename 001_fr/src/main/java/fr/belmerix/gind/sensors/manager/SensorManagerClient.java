/*
 * Sends each SensorManager operation to a remote endpoint as a SOAP request and turns the reply
 * back into the matching JAXB response object. Every operation takes the same path. The JAXB
 * request is marshalled into a DOM document and posted through the shared SOAPSender to
 * serverAddress with a per-operation action URI. The reply is checked for a SOAP fault, and its
 * payload is then extracted and unmarshalled into the operation's response class. Any failure on
 * that path, including a fault reply, reaches the caller as a FaultMessage. Instances come from
 * createClient, which returns an implementation found in the local registry when there is one and
 * only otherwise builds a new remote client.
 */
package fr.belmerix.gind.sensors.manager;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.sensors.manager.data.GJaxbBackupTimeSeriesDB;
import fr.belmerix.gind.sensors.manager.data.GJaxbBackupTimeSeriesDBResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbCreateSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbCreateSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbDeleteSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbDeleteSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByInternalUrl;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByInternalUrlResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByProtocol;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByProtocolResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByTopic;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByTopicResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbGetSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbGetSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbGetSensors;
import fr.belmerix.gind.sensors.manager.data.GJaxbGetSensorsResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbListen;
import fr.belmerix.gind.sensors.manager.data.GJaxbListenResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbRestoreTimeSeriesDB;
import fr.belmerix.gind.sensors.manager.data.GJaxbRestoreTimeSeriesDBResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbSetLocked;
import fr.belmerix.gind.sensors.manager.data.GJaxbSetLockedResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbSetStoreMediaOnSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbSetStoreMediaOnSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbStartSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbStartSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbStopAllSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbStopAllSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbStopSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbStopSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbUpdateConfigOfSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbUpdateConfigOfSensorResponse;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

/**
 * Holds one SOAPSender and one target address, both set only in the constructor, so a given client
 * always talks to the same endpoint through the same sender.
 */
public class SensorManagerClient implements SensorManager {
    /**
     * Created once per client and reused by every operation call below.
     */
    private SOAPSender sender = null;
    /**
     * Endpoint every request is posted to; it is never reassigned after construction.
     */
    private String serverAddress = null;

    /**
     * Private, so outside this class instances are obtained only through createClient.
     */
    private SensorManagerClient(String serverAddress) throws Exception {
        // Only checked when the JVM runs with assertions enabled (-ea); otherwise a null address
        // is stored here without complaint.
        assert serverAddress != null;
        this.serverAddress = serverAddress;
        sender = new SOAPSender();
    }

    /**
     * When LocalRegistry yields a non-null SensorManager, that object is returned and
     * remoteAddress is ignored; a SOAP client for remoteAddress is built only when the lookup
     * returns null. The return type is the interface, so callers cannot count on receiving a
     * SensorManagerClient or on having getServerAddress available.
     */
    public static SensorManager createClient(String remoteAddress) throws Exception {
        SensorManager client = LocalRegistry.getInstance().findWSImplementation(SensorManager.class);
        if (client == null) {
            client = new SensorManagerClient(remoteAddress);
        }
        return client;
    }

    /**
     * Returns the address given at construction, which is the one every operation below sends to.
     */
    public String getServerAddress() {
        return serverAddress;
    }

    /**
     * Reference version of the request pattern that every other operation repeats, differing only
     * in the action URI and the request and response types.
     */
    @Override
    public GJaxbUpdateConfigOfSensorResponse updateConfigOfSensor(GJaxbUpdateConfigOfSensor parameters) throws FaultMessage {
        try {
            // Turns the parameters object into a standalone DOM document; a marshalling error is
            // caught below like any other failure.
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            // The third argument is the SOAP action for this operation: the service namespace
            // followed by the operation name. Copying a method to add an operation means changing
            // both this URI and the response class below, or the pair will not match.
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/updateConfigOfSensor");
            // A fault reply is turned into an exception here rather than unmarshalled, because a
            // SOAP fault body carries a Fault element instead of the expected response element.
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // The whole pretty-printed reply goes into the message, so the server's fault
                // details travel to the caller inside the FaultMessage text.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            // extractPayload takes the body content out of the envelope first; the class argument
            // fixes the type returned, so it must be the response type of this same operation.
            GJaxbUpdateConfigOfSensorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUpdateConfigOfSensorResponse.class);
            return response;
        } catch (Exception e) {
            // Catches everything thrown above, including the fault exception raised a few lines
            // earlier, and rewraps it. The message is copied from e, the second argument is left
            // null, and e itself is kept as the last argument.
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Same marshal, send, fault-check and unmarshal path as updateConfigOfSensor, using the
     * createSensor action and response type.
     */
    @Override
    public GJaxbCreateSensorResponse createSensor(GJaxbCreateSensor parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            // The call waits for sendSoapRequest to return the reply document before anything else
            // happens, so each operation is synchronous from the caller's side.
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/createSensor");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbCreateSensorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbCreateSensorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * A refusal by the server to delete arrives as a SOAP fault and so reaches the caller as a
     * FaultMessage carrying the printed fault, not as a response object.
     */
    @Override
    public GJaxbDeleteSensorResponse deleteSensor(GJaxbDeleteSensor parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/deleteSensor");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbDeleteSensorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbDeleteSensorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * The client keeps no record of which sensors are running, so the effect of stopping, and of
     * starting below, is decided entirely by the server's reply.
     */
    @Override
    public GJaxbStopSensorResponse stopSensor(GJaxbStopSensor parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/stopSensor");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbStopSensorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbStopSensorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Differs from stopSensor only in the action URI and the response class passed to
     * unmarshalling.
     */
    @Override
    public GJaxbStartSensorResponse startSensor(GJaxbStartSensor parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/startSensor");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbStartSensorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbStartSensorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Returns whatever the server placed in the response element; an empty match list is not
     * treated as an error on this side.
     */
    @Override
    public GJaxbFindSensorByProtocolResponse findSensorByProtocol(GJaxbFindSensorByProtocol parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            // As in every operation, the action URI names the operation exactly as the response
            // type does, here findSensorByProtocol.
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/findSensorByProtocol");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbFindSensorByProtocolResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbFindSensorByProtocolResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Locking goes through the same path; any success or failure details come from the server in
     * the response or fault.
     */
    @Override
    public GJaxbSetLockedResponse setLocked(GJaxbSetLocked parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/setLocked");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbSetLockedResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbSetLockedResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Same lookup shape as findSensorByProtocol, with the internal-URL action and response type.
     */
    @Override
    public GJaxbFindSensorByInternalUrlResponse findSensorByInternalUrl(GJaxbFindSensorByInternalUrl parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/findSensorByInternalUrl");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbFindSensorByInternalUrlResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbFindSensorByInternalUrlResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Takes a request object like the other operations even though it targets all sensors;
     * whatever the request holds is marshalled unchanged.
     */
    @Override
    public GJaxbStopAllSensorResponse stopAllSensor(GJaxbStopAllSensor parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/stopAllSensor");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbStopAllSensorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbStopAllSensorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Runs as one SOAP round trip, so the caller is held until the server answers or
     * sendSoapRequest throws, and that exception is then rewrapped as a FaultMessage.
     */
    @Override
    public GJaxbBackupTimeSeriesDBResponse backupTimeSeriesDB(GJaxbBackupTimeSeriesDB parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/backupTimeSeriesDB");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbBackupTimeSeriesDBResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbBackupTimeSeriesDBResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Mirrors backupTimeSeriesDB with the restore action and response type; the client adds no
     * check between the two calls.
     */
    @Override
    public GJaxbRestoreTimeSeriesDBResponse restoreTimeSeriesDB(GJaxbRestoreTimeSeriesDB parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/restoreTimeSeriesDB");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbRestoreTimeSeriesDBResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbRestoreTimeSeriesDBResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Changes one setting on a sensor through the same request and response path as the other
     * setters.
     */
    @Override
    public GJaxbSetStoreMediaOnSensorResponse setStoreMediaOnSensor(GJaxbSetStoreMediaOnSensor parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/setStoreMediaOnSensor");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbSetStoreMediaOnSensorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbSetStoreMediaOnSensorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Returns once the reply document is received and unmarshalled, like every other operation
     * here.
     */
    @Override
    public GJaxbListenResponse listen(GJaxbListen parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/listen");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbListenResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbListenResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Same lookup shape as the other find operations, keyed by the topic carried in the request.
     */
    @Override
    public GJaxbFindSensorByTopicResponse findSensorByTopic(GJaxbFindSensorByTopic parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/findSensorByTopic");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbFindSensorByTopicResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbFindSensorByTopicResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Fetches a single sensor; a server-side lookup failure arrives as a fault and is raised as a
     * FaultMessage.
     */
    @Override
    public GJaxbGetSensorResponse getSensor(GJaxbGetSensor parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/getSensor");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbGetSensorResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetSensorResponse.class);
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Last of the operations, following the same pattern with the getSensors action and response
     * type.
     */
    @Override
    public GJaxbGetSensorsResponse getSensors(GJaxbGetSensors parameters) throws FaultMessage {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/sensors/manager/getSensors");
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }

            GJaxbGetSensorsResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetSensorsResponse.class);
            return response;
        } catch (Exception e) {
            // The FaultMessage message starts with "Ws Error:" only when the failure was a SOAP
            // fault; other failures keep their own message.
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }
}
