/*
 * Client-side proxy for the EventProducerAgentManager web service: each interface operation is
 * forwarded as one SOAP request to a single remote endpoint, and the reply is turned back into a
 * typed response object. createClient first asks LocalRegistry for an in-process implementation
 * and builds this SOAP client only when none is registered. Each operation runs the same pipeline:
 * JAXB-marshal the request to a DOM, send it through the shared SOAPSender under an
 * operation-specific SOAP action, reject SOAP faults, strip the envelope, and unmarshal the
 * payload into the expected response class. Any exception along that path reaches the caller as a
 * FaultMessage that wraps the original exception.
 */
package fr.belmerix.gind.event.producer.agent;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.event.event_producer_agent.EventProducerAgentManager;
import fr.belmerix.gind.event.event_producer_agent.FaultMessage;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbAddBreakpoints;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbAddBreakpointsResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbAddDatasetOnProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbAddDatasetOnProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbBackupTimeSeriesDB;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbBackupTimeSeriesDBResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbContinuousSignalIsStartedOnJSONConnector;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbContinuousSignalIsStartedOnJSONConnectorResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbCreateEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbCreateEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbDeleteEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbDeleteEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbFindAgentHandlerByInternalUrl;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbFindAgentHandlerByInternalUrlResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbFindAgentHandlerByProtocol;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbFindAgentHandlerByProtocolResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbGetEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbGetEventProducerAgentByTopic;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbGetEventProducerAgentByTopicResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbGetEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbGetInformations;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbGetInformationsResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbGetXMLDataOfDataset;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbGetXMLDataOfDatasetResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPauseContinuousSignalOnJSONConnector;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPauseContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPauseDataSetOnTopicOfAllEventProducerAgents;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPauseDataSetOnTopicOfAllEventProducerAgentsResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPauseDataSetOnTopicOfEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPauseDataSetOnTopicOfEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPlayDataSetOnTopicOfAllEventProducerAgents;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPlayDataSetOnTopicOfAllEventProducerAgentsResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPlayDataSetOnTopicOfEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbPlayDataSetOnTopicOfEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbRemoveBreakpoints;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbRemoveBreakpointsResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbRemoveDatasetOnProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbRemoveDatasetOnProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbRestoreTimeSeriesDB;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbRestoreTimeSeriesDBResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbSendEventToProvider;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbSendEventToProviderResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbSetLocked;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbSetLockedResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbSetStoreMediaOnEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbSetStoreMediaOnEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStartContinuousSignalOnJSONConnector;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStartContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStartEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStartEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStopAllEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStopAllEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStopDataSetOnTopicOfAllEventProducerAgents;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStopDataSetOnTopicOfAllEventProducerAgentsResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStopDataSetOnTopicOfEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStopDataSetOnTopicOfEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStopEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStopEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStoreAllDatasetsOfAllEventProducers;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStoreAllDatasetsOfAllEventProducersResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStoreDatasetOfEventProducer;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbStoreDatasetOfEventProducerResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbUpdateConfigOfEventProducerAgent;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbUpdateConfigOfEventProducerAgentResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbUpdateContinuousSignalOnJSONConnector;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbUpdateContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbUpdateDatasetConfiguration;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbUpdateDatasetConfigurationResponse;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

/**
 * Holds no per-call state. serverAddress and sender are set once by the private constructor and
 * only read afterwards, so instances can only be obtained through createClient.
 */
public class EventProducerAgentManagerClient implements EventProducerAgentManager {

    /* WS Transport */
    private SOAPSender sender = null;

    /* Web service endpoint */
    private String serverAddress = null;

    /* Constructor */
    private EventProducerAgentManagerClient(String serverAddress) throws Exception {
        // The check runs only when the JVM has assertions enabled. Without them, a null address is
        // stored unchanged.
        assert serverAddress != null;
        this.serverAddress = serverAddress;
        // One SOAPSender is built per client and reused by every operation below. Because it is
        // built here, a failure while constructing it aborts createClient rather than the first
        // remote call.
        this.sender = new SOAPSender();
    }

    /* Factory */
    public static EventProducerAgentManager createClient(String remoteAddress) throws Exception {
        /* Try to find local client */
        EventProducerAgentManager client = (EventProducerAgentManager) LocalRegistry.getInstance()
                .findWSImplementation(EventProducerAgentManager.class);

        /* If not found, create a new one */
        if (client == null) {
            // remoteAddress is used only on this branch and is ignored when a local implementation
            // is registered. Nothing is cached here, so each call made without a registered
            // implementation yields a fresh client with its own sender.
            client = new EventProducerAgentManagerClient(remoteAddress);
        }

        // The returned object may be the registered in-process implementation rather than this
        // class. Callers therefore cannot rely on casting it to EventProducerAgentManagerClient to
        // reach getServerAddress.
        return client;
    }

    /**
     * Reports the endpoint fixed at construction. The field is never reassigned, so the value
     * stays the one passed to createClient.
     */
    public String getServerAddress() {
        return serverAddress;
    }

    /**
     * Forwards a GJaxbPlayDataSetOnTopicOfEventProducerAgent to the remote operation selected by
     * the SOAP action ending in playDataSetOnTopicOfEventProducerAgent. The client adds no
     * validation of its own, so it applies no checks on the request before sending.
     */
    @Override
    public GJaxbPlayDataSetOnTopicOfEventProducerAgentResponse playDataSetOnTopicOfEventProducerAgent(
            GJaxbPlayDataSetOnTopicOfEventProducerAgent parameters) throws FaultMessage {
        // The try spans marshalling as well as transport. A request object that JAXB cannot
        // serialise therefore ends in the same FaultMessage path as a send or server error, and in
        // that case no request is sent at all.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/playDataSetOnTopicOfEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // Checked before unmarshalling, so a fault reply is reported with its full
                // envelope text instead of being handed to the typed unmarshal as if it were a
                // normal response.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbPlayDataSetOnTopicOfEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbPlayDataSetOnTopicOfEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            // The fault-info argument is null, so no structured fault object is attached. The
            // diagnostic text lives in the message, and the original exception is kept as the
            // cause.
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Same marshal, send, check and unmarshal sequence as the play operation, differing only in
     * the SOAP action (ending in pauseDataSetOnTopicOfEventProducerAgent) and the response class.
     * The action and the response class must be changed together, or the reply of one operation is
     * read as another's type.
     */
    @Override
    public GJaxbPauseDataSetOnTopicOfEventProducerAgentResponse pauseDataSetOnTopicOfEventProducerAgent(
            GJaxbPauseDataSetOnTopicOfEventProducerAgent parameters) throws FaultMessage {
        // Each call fetches XMLJAXBContext.getInstance() instead of keeping a context in a field.
        // As a result, the client itself holds only the sender and the address.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/pauseDataSetOnTopicOfEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // The message is the fixed prefix "Ws Error:" and a newline, followed by the
                // pretty-printed response envelope. The whole fault XML therefore ends up in the
                // FaultMessage text.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbPauseDataSetOnTopicOfEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbPauseDataSetOnTopicOfEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            // e.getMessage() is null for exceptions built without a message. In that case the
            // FaultMessage carries a null message, and only its cause explains the failure.
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends a GJaxbStopDataSetOnTopicOfEventProducerAgent under the action ending in
     * stopDataSetOnTopicOfEventProducerAgent. The reply is returned exactly as unmarshalled, with
     * no check of its contents on this side.
     */
    @Override
    public GJaxbStopDataSetOnTopicOfEventProducerAgentResponse stopDataSetOnTopicOfEventProducerAgent(
            GJaxbStopDataSetOnTopicOfEventProducerAgent parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/stopDataSetOnTopicOfEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // This plain Exception is caught by the method's own catch a few lines down and
                // rewrapped, so the caller never sees it directly. Any exception thrown by
                // sendSoapRequest takes the same route.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbStopDataSetOnTopicOfEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbStopDataSetOnTopicOfEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            // The catch is declared for Exception, so runtime exceptions such as a failed cast or
            // a null dereference are wrapped too. Errors are not caught and propagate unchanged.
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Pushes a GJaxbUpdateConfigOfEventProducerAgent to the action ending in
     * updateConfigOfEventProducerAgent. The request object is read only during marshalling, so
     * changes the caller makes to it after this call returns cannot affect what was sent.
     */
    @Override
    public GJaxbUpdateConfigOfEventProducerAgentResponse updateConfigOfEventProducerAgent(
            GJaxbUpdateConfigOfEventProducerAgent parameters) throws FaultMessage {
        // Marshalling comes first so the request is fully serialised into a DOM before
        // sendSoapRequest is called. A serialisation problem therefore stops the call before
        // anything goes over the wire.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/updateConfigOfEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // For an update call, the caller cannot tell from the exception type whether the
                // change was applied. A fault reply and a local failure both become FaultMessage,
                // distinguished only by message text and cause.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbUpdateConfigOfEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbUpdateConfigOfEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends the all-agents play request under the action ending in
     * playDataSetOnTopicOfAllEventProducerAgents. A single SOAP call is made, whatever the request
     * contains.
     */
    @Override
    public GJaxbPlayDataSetOnTopicOfAllEventProducerAgentsResponse playDataSetOnTopicOfAllEventProducerAgents(
            GJaxbPlayDataSetOnTopicOfAllEventProducerAgents parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/playDataSetOnTopicOfAllEventProducerAgents");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // A fault aborts the whole call, and no response object is returned to the caller.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbPlayDataSetOnTopicOfAllEventProducerAgentsResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbPlayDataSetOnTopicOfAllEventProducerAgentsResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Mirror of the all-agents play call, using GJaxbStopDataSetOnTopicOfAllEventProducerAgents,
     * the action ending in stopDataSetOnTopicOfAllEventProducerAgents, and the matching response
     * class.
     */
    @Override
    public GJaxbStopDataSetOnTopicOfAllEventProducerAgentsResponse stopDataSetOnTopicOfAllEventProducerAgents(
            GJaxbStopDataSetOnTopicOfAllEventProducerAgents parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/stopDataSetOnTopicOfAllEventProducerAgents");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // Because the text is built through XMLPrettyPrinter, the resulting message spans
                // several lines. Logging or display code that expects a single line will see the
                // embedded newlines.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbStopDataSetOnTopicOfAllEventProducerAgentsResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbStopDataSetOnTopicOfAllEventProducerAgentsResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            // The original exception is passed as the cause. Its stack trace, showing whether
            // marshal, send, extract or unmarshal failed, stays reachable through getCause.
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbPauseDataSetOnTopicOfAllEventProducerAgents under the action ending in
     * pauseDataSetOnTopicOfAllEventProducerAgents, then reads the payload as the matching response
     * class.
     */
    @Override
    public GJaxbPauseDataSetOnTopicOfAllEventProducerAgentsResponse pauseDataSetOnTopicOfAllEventProducerAgents(
            GJaxbPauseDataSetOnTopicOfAllEventProducerAgents parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/pauseDataSetOnTopicOfAllEventProducerAgents");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // Same fault handling as the other all-agents calls: the envelope text becomes the
                // message, and nothing of the reply is unmarshalled.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbPauseDataSetOnTopicOfAllEventProducerAgentsResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbPauseDataSetOnTopicOfAllEventProducerAgentsResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Forwards a GJaxbCreateEventProducerAgent under the action ending in
     * createEventProducerAgent. Nothing is retried here. A failed call surfaces once as
     * FaultMessage, and a caller that retries must allow for the first request possibly having
     * reached the server.
     */
    @Override
    public GJaxbCreateEventProducerAgentResponse createEventProducerAgent(GJaxbCreateEventProducerAgent parameters)
            throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/createEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // If the server rejects the creation with a SOAP fault, its reason survives only
                // as text inside the pretty-printed envelope carried by the message.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbCreateEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbCreateEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Forwards GJaxbDeleteEventProducerAgent to the action ending in deleteEventProducerAgent. The
     * response is returned without being inspected here.
     */
    @Override
    public GJaxbDeleteEventProducerAgentResponse deleteEventProducerAgent(GJaxbDeleteEventProducerAgent parameters)
            throws FaultMessage {
        // serverAddress and sender are read but never written by any operation. Calls can
        // therefore be issued one after another on the same client without resetting it.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/deleteEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbDeleteEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbDeleteEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbStopEventProducerAgent under the action ending in stopEventProducerAgent. This
     * single-agent action and stopAllEventProducerAgent differ only in part of their names, so the
     * action string must be copied exactly.
     */
    @Override
    public GJaxbStopEventProducerAgentResponse stopEventProducerAgent(GJaxbStopEventProducerAgent parameters)
            throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/stopEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // A fault from the stop operation is not unmarshalled into
                // GJaxbStopEventProducerAgentResponse. The caller gets the exception and no
                // response object.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbStopEventProducerAgentResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
                    SOAPHandler.extractPayload(responseDOM), GJaxbStopEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Counterpart of the stop call above, sending GJaxbStartEventProducerAgent under the action
     * ending in startEventProducerAgent. The client keeps no record of which agents it started or
     * stopped.
     */
    @Override
    public GJaxbStartEventProducerAgentResponse startEventProducerAgent(GJaxbStartEventProducerAgent parameters)
            throws FaultMessage {
        // requestDOM and responseDOM are locals created per call. Concurrent calls on one client
        // share only sender, serverAddress and the XMLJAXBContext instance.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/startEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbStartEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbStartEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbGetInformations under the action ending in getInformations. This class caches
     * nothing, so each call makes its own round trip to the endpoint.
     */
    @Override
    public GJaxbGetInformationsResponse getInformations(GJaxbGetInformations parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/getInformations");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // Even a query reply is checked for a fault first, so a faulting query never
                // yields a response object.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbGetInformationsResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetInformationsResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Passes GJaxbSendEventToProvider through the action ending in sendEventToProvider. Whatever
     * the request carries is serialised by the generic marshallAnyElement call, with no special
     * handling here.
     */
    @Override
    public GJaxbSendEventToProviderResponse sendEventToProvider(GJaxbSendEventToProvider parameters)
            throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/sendEventToProvider");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // A fault reply stops the call before extractPayload is reached.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbSendEventToProviderResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbSendEventToProviderResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbAddBreakpoints under the action ending in addBreakpoints. It is paired with
     * removeBreakpoints below, which uses its own request class, response class and action.
     */
    @Override
    public GJaxbAddBreakpointsResponse addBreakpoints(GJaxbAddBreakpoints parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/addBreakpoints");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbAddBreakpointsResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbAddBreakpointsResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbRemoveBreakpoints under the action ending in removeBreakpoints. The method
     * declares only FaultMessage because the checked exceptions of marshalling and sending are all
     * absorbed by its catch.
     */
    @Override
    public GJaxbRemoveBreakpointsResponse removeBreakpoints(GJaxbRemoveBreakpoints parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/removeBreakpoints");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbRemoveBreakpointsResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbRemoveBreakpointsResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Lookup call that sends GJaxbFindAgentHandlerByProtocol under the action ending in
     * findAgentHandlerByProtocol. How a no-match result is represented depends on the server and
     * the response type; this method neither checks nor converts it.
     */
    @Override
    public GJaxbFindAgentHandlerByProtocolResponse findAgentHandlerByProtocol(GJaxbFindAgentHandlerByProtocol parameters)
            throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/findAgentHandlerByProtocol");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // A lookup that the server answers with a fault is indistinguishable here from any
                // other failed call; both become FaultMessage.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbFindAgentHandlerByProtocolResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbFindAgentHandlerByProtocolResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbSetLocked under the action ending in setLocked. The client keeps no copy of the
     * value sent, so the server's view is the only record of it.
     */
    @Override
    public GJaxbSetLockedResponse setLocked(GJaxbSetLocked parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/setLocked");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbSetLockedResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbSetLockedResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbRemoveDatasetOnProducerAgent under the action ending in
     * removeDatasetOnProducerAgent. The Class argument given to unmarshallDocument fixes the type
     * the payload is read as.
     */
    @Override
    public GJaxbRemoveDatasetOnProducerAgentResponse removeDatasetOnProducerAgent(
            GJaxbRemoveDatasetOnProducerAgent parameters) throws FaultMessage {
        // Only the part returned by extractPayload is unmarshalled. The rest of the reply envelope
        // is discarded before the response is built.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/removeDatasetOnProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbRemoveDatasetOnProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbRemoveDatasetOnProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbAddDatasetOnProducerAgent under the action ending in addDatasetOnProducerAgent.
     * The whole request object is serialised into a single SOAP message.
     */
    @Override
    public GJaxbAddDatasetOnProducerAgentResponse addDatasetOnProducerAgent(GJaxbAddDatasetOnProducerAgent parameters)
            throws FaultMessage {
        // This class sets no timeout or retry for the send. Whatever limits apply come from the
        // SOAPSender it uses.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/addDatasetOnProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbAddDatasetOnProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbAddDatasetOnProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbUpdateDatasetConfiguration under the action ending in updateDatasetConfiguration,
     * and returns GJaxbUpdateDatasetConfigurationResponse as unmarshalled.
     */
    @Override
    public GJaxbUpdateDatasetConfigurationResponse updateDatasetConfiguration(
            GJaxbUpdateDatasetConfiguration parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/updateDatasetConfiguration");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // As with the other update calls, a fault leaves the caller with text only.
                // Whether part of the configuration took effect cannot be read from the exception.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbUpdateDatasetConfigurationResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbUpdateDatasetConfigurationResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Second lookup next to findAgentHandlerByProtocol. It differs in request type, response type
     * and the action, which ends in findAgentHandlerByInternalUrl.
     */
    @Override
    public GJaxbFindAgentHandlerByInternalUrlResponse findAgentHandlerByInternalUrl(
            GJaxbFindAgentHandlerByInternalUrl parameters) throws FaultMessage {
        // Returning the unmarshalled object directly means that whatever unmarshallDocument
        // yields, including null if it ever returns one, is passed to the caller unchanged.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/findAgentHandlerByInternalUrl");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbFindAgentHandlerByInternalUrlResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbFindAgentHandlerByInternalUrlResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbStoreDatasetOfEventProducer under the action ending in
     * storeDatasetOfEventProducer. It is the single-producer form of the store-all call that
     * follows.
     */
    @Override
    public GJaxbStoreDatasetOfEventProducerResponse storeDatasetOfEventProducer(GJaxbStoreDatasetOfEventProducer parameters)
            throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/storeDatasetOfEventProducer");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbStoreDatasetOfEventProducerResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbStoreDatasetOfEventProducerResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbStoreAllDatasetsOfAllEventProducers under the action ending in
     * storeAllDatasetsOfAllEventProducers. Like the other all-producer calls, it is one SOAP round
     * trip from this client.
     */
    @Override
    public GJaxbStoreAllDatasetsOfAllEventProducersResponse storeAllDatasetsOfAllEventProducers(
            GJaxbStoreAllDatasetsOfAllEventProducers parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/storeAllDatasetsOfAllEventProducers");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // A fault here yields no response object, so no partial outcome of the store is
                // returned to the caller.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbStoreAllDatasetsOfAllEventProducersResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbStoreAllDatasetsOfAllEventProducersResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbStopAllEventProducerAgent under the action ending in stopAllEventProducerAgent.
     * Do not confuse it with the single-agent stopEventProducerAgent, whose action string is
     * nearly the same.
     */
    @Override
    public GJaxbStopAllEventProducerAgentResponse stopAllEventProducerAgent(GJaxbStopAllEventProducerAgent parameters)
            throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/stopAllEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbStopAllEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbStopAllEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbGetEventProducerAgent under the action ending in getEventProducerAgent. The agent
     * description comes back only inside the typed response, with no conversion here.
     */
    @Override
    public GJaxbGetEventProducerAgentResponse getEventProducerAgent(GJaxbGetEventProducerAgent parameters)
            throws FaultMessage {
        // The endpoint used is always the serverAddress fixed when this client was created. There
        // is no per-call override, so talking to another server needs another client.
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/getEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbGetEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbGetEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbGetXMLDataOfDataset under the action ending in getXMLDataOfDataset. Whatever XML
     * the response holds reaches the caller only as part of the unmarshalled
     * GJaxbGetXMLDataOfDatasetResponse, not as a separate DOM.
     */
    @Override
    public GJaxbGetXMLDataOfDatasetResponse getXMLDataOfDataset(GJaxbGetXMLDataOfDataset parameters)
            throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/getXMLDataOfDataset");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // The fault text is built from the full response DOM, not just the payload, so the
                // message includes the envelope elements as well.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbGetXMLDataOfDatasetResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetXMLDataOfDatasetResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbBackupTimeSeriesDB under the action ending in backupTimeSeriesDB and waits for
     * the single reply that sendSoapRequest returns.
     */
    @Override
    public GJaxbBackupTimeSeriesDBResponse backupTimeSeriesDB(GJaxbBackupTimeSeriesDB parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/backupTimeSeriesDB");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbBackupTimeSeriesDBResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbBackupTimeSeriesDBResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbRestoreTimeSeriesDB under the action ending in restoreTimeSeriesDB. A
     * FaultMessage here can mean the request never left, because marshalling failed, or that the
     * server answered with a fault; the cause tells which.
     */
    @Override
    public GJaxbRestoreTimeSeriesDBResponse restoreTimeSeriesDB(GJaxbRestoreTimeSeriesDB parameters)
            throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/restoreTimeSeriesDB");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // The pretty-printed fault envelope is the only server detail kept; the DOM itself
                // is not attached to the exception.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbRestoreTimeSeriesDBResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbRestoreTimeSeriesDBResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbSetStoreMediaOnEventProducerAgent under the action ending in
     * setStoreMediaOnEventProducerAgent and returns the matching response class.
     */
    @Override
    public GJaxbSetStoreMediaOnEventProducerAgentResponse setStoreMediaOnEventProducerAgent(
            GJaxbSetStoreMediaOnEventProducerAgent parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/setStoreMediaOnEventProducerAgent");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbSetStoreMediaOnEventProducerAgentResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbSetStoreMediaOnEventProducerAgentResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbGetEventProducerAgentByTopic under the action ending in
     * getEventProducerAgentByTopic. Topic matching is done remotely; this method only transports
     * the request and the reply.
     */
    @Override
    public GJaxbGetEventProducerAgentByTopicResponse getEventProducerAgentByTopic(
            GJaxbGetEventProducerAgentByTopic parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/getEventProducerAgentByTopic");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbGetEventProducerAgentByTopicResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbGetEventProducerAgentByTopicResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbStartContinuousSignalOnJSONConnector under the action ending in
     * startContinuousSignalOnJSONConnector. It belongs to a group of four continuous-signal calls
     * that share this client's single endpoint.
     */
    @Override
    public GJaxbStartContinuousSignalOnJSONConnectorResponse startContinuousSignalOnJSONConnector(
            GJaxbStartContinuousSignalOnJSONConnector parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/startContinuousSignalOnJSONConnector");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbStartContinuousSignalOnJSONConnectorResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbStartContinuousSignalOnJSONConnectorResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbPauseContinuousSignalOnJSONConnector under the action ending in
     * pauseContinuousSignalOnJSONConnector. The client tracks no start or pause state between
     * these calls.
     */
    @Override
    public GJaxbPauseContinuousSignalOnJSONConnectorResponse pauseContinuousSignalOnJSONConnector(
            GJaxbPauseContinuousSignalOnJSONConnector parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/pauseContinuousSignalOnJSONConnector");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbPauseContinuousSignalOnJSONConnectorResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbPauseContinuousSignalOnJSONConnectorResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Sends GJaxbUpdateContinuousSignalOnJSONConnector under the action ending in
     * updateContinuousSignalOnJSONConnector, and returns the reply as
     * GJaxbUpdateContinuousSignalOnJSONConnectorResponse.
     */
    @Override
    public GJaxbUpdateContinuousSignalOnJSONConnectorResponse updateContinuousSignalOnJSONConnector(
            GJaxbUpdateContinuousSignalOnJSONConnector parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/updateContinuousSignalOnJSONConnector");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbUpdateContinuousSignalOnJSONConnectorResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbUpdateContinuousSignalOnJSONConnectorResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

    /**
     * Status query that sends GJaxbContinuousSignalIsStartedOnJSONConnector under the action
     * ending in continuousSignalIsStartedOnJSONConnector. The answer is whatever the response
     * object carries, with no interpretation on this side.
     */
    @Override
    public GJaxbContinuousSignalIsStartedOnJSONConnectorResponse continuousSignalIsStartedOnJSONConnector(
            GJaxbContinuousSignalIsStartedOnJSONConnector parameters) throws FaultMessage {
        try {
            /* Marshall */
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            /* Send */
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress,
                    "http://www.gind.belmerix.fr/event/event_producer_agent/continuousSignalIsStartedOnJSONConnector");
            /* Analyze */
            if (SOAPHandler.isSoapFault(responseDOM)) {
                // A fault on the status query is raised as an exception rather than mapped to any
                // default answer. Callers must handle FaultMessage instead of reading a
                // not-started result.
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            /* Unmarshall */
            GJaxbContinuousSignalIsStartedOnJSONConnectorResponse response = XMLJAXBContext.getInstance()
                    .unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
                            GJaxbContinuousSignalIsStartedOnJSONConnectorResponse.class);
            /* Return value */
            return response;
        } catch (Exception e) {
            // Last use of the shared wrapping rule: whatever failed inside the try, the caller
            // receives a FaultMessage whose cause is the original exception.
            throw new FaultMessage(e.getMessage(), null, e);
        }
    }

}
