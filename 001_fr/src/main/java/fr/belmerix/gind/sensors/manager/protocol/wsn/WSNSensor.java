/*
 * Acts as a sensor fed by an external WS-Notification producer: it publishes its own notifier
 * endpoint on the sensor manager service and subscribes that endpoint to every topic configured on
 * the data source. getMessageTypesByTopics parses the data source's "wsn topics" JSON property
 * once and caches the result, and connectOnRealProducer uses its topics to subscribe, storing each
 * returned subscription id in subscriptionsByTopic. deconnectOnRealProducer stops the notifier and
 * unsubscribes the stored ids, and stop does so only when a notifier is registered. All three
 * lifecycle methods rebuild the same endpoint path string, so any change to it must be made in
 * each one.
 */
package fr.belmerix.gind.sensors.manager.protocol.wsn;

import fr.belmerix.gind.commons.utils.net.IPUtil;
import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.commons.utils.ws.SPIWebServicePrimitives;
import fr.belmerix.gind.event.consumer.AbstractNotifierClient;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.sensors.manager.SensorManagerWebService;
import fr.belmerix.gind.sensors.manager.protocol.AbstractSensor;
import fr.belmerix.gind.sensors.model.GJaxbSensorUIConfiguration;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.json.JSONArray;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebService(portName = "producerServiceSOAP", serviceName = "producerService", targetNamespace = "http://www.gind.belmerix.fr/wsn/service/WsnProducer", endpointInterface = "fr.belmerix.gind.wsn.service.wsnproducer.NotificationProducer")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class WSNSensor extends AbstractSensor {

    private static Logger LOG = LoggerFactory.getLogger(WSNSensor.class);

    /**
     * Topic-to-message-types cache that stays null until the first call to getMessageTypesByTopics
     * and is never rebuilt afterwards, so later edits to the "wsn topics" property are not seen by
     * this instance.
     */
    private Map<QName, List<QName>> messageTypesBytopics = null;

    /**
     * Subscription id returned by the real producer for each topic; connectOnRealProducer fills it
     * and deconnectOnRealProducer reads it to unsubscribe, and subscribing a topic again replaces
     * its previous id.
     */
    private Map<QName, String> subscriptionsByTopic = new HashMap<>();

    /**
     * All arguments go to AbstractSensor; the dataSource, eventSensorWebService, sensorModel,
     * collaborationName and knowledgeSpaceName used by the methods below are inherited, not
     * declared here.
     */
    public WSNSensor(SensorManagerWebService eventSensorWebService, GJaxbNode dataSource, String collaborationName, String knowledgeSpaceName,
                     List<GJaxbProperty> context, GJaxbSensorUIConfiguration providerAgentUiConfiguration) throws Exception {
        super(eventSensorWebService, dataSource, collaborationName, knowledgeSpaceName, context, providerAgentUiConfiguration);
    }

    @Override
    public Map<QName, List<QName>> getMessageTypesByTopics() {
        if (messageTypesBytopics == null) {
            messageTypesBytopics = new HashMap<>();
            // each topic entry holds its own list of message types
            JSONArray arrays = new JSONArray(GenericModelHelper.findProperty("wsn topics", dataSource.getProperty()).getValue());
            // The property value is a JSON array whose elements are themselves arrays of
            // properties; each element is turned into a property list and searched for "topic" and
            // "message types".
            for (int i = 0; i < arrays.length(); i++) {
                JSONArray topicArray = arrays.getJSONArray(i);
                List<GJaxbProperty> wsnTopicProp = GenericModelHelper.convertJSONArrayToPropertyList(topicArray);
                // QName.valueOf takes either a bare local name or the "{namespace}local" form, so
                // "{urn:a}Temp" yields namespace urn:a with local part Temp.
                QName topic = QName.valueOf(GenericModelHelper.findProperty("topic", wsnTopicProp).getValue());
                List<QName> msgTypes = new ArrayList<>();
                JSONArray msgTypeArrays = new JSONArray(GenericModelHelper.findProperty("message types", wsnTopicProp).getValue());
                if (msgTypeArrays.length() > 0) {
                    for (int j = 0; j < msgTypeArrays.length(); j++) {
                        JSONArray msgTypeArray = msgTypeArrays.getJSONArray(j);
                        List<GJaxbProperty> wsnMsgTypeProp = GenericModelHelper.convertJSONArrayToPropertyList(msgTypeArray);
                        QName msgType = QName.valueOf(GenericModelHelper.findProperty("message type", wsnMsgTypeProp).getValue());
                        msgTypes.add(msgType);
                    }
                }
                // A topic listed twice keeps only the message types of its last entry, because put
                // replaces the earlier list; a topic with an empty "message types" array still
                // gets an entry with an empty list.
                messageTypesBytopics.put(topic, msgTypes);
            }
        }
        return messageTypesBytopics;
    }

    @Override
    public void connectOnRealProducer(String collaborationName, String knowledgeSpaceName) throws Exception {
        // Path built from the two names' hash codes plus the data source name, e.g. names "a" and
        // "b" hash to 97 and 98, giving "97/98/<name>_Notifier"; hash codes can be negative, which
        // adds a leading minus sign.
        String producerAgentEndpointNameNotifier = collaborationName.hashCode() + "/" + knowledgeSpaceName.hashCode() + "/" + RegExpHelper.toRegexFriendlyName(GenericModelHelper.getName(dataSource)) + "_Notifier";
        // The notifier URL uses this service's host, port and proxy port, so the real producer
        // delivers notifications back to the endpoint published here.
        String producerAgentUrlNotifier = SPIWebServicePrimitives.createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP,
                eventSensorWebService.getHost(), eventSensorWebService.getPort(), eventSensorWebService.getProxyPort(), producerAgentEndpointNameNotifier);
        // Create Notifier Endpoint
        AbstractNotifierClient agentNotifier = eventSensorWebService.findImplementationByQueryPath(producerAgentEndpointNameNotifier, AbstractNotifierClient.class);
        // An existing notifier under the same path is reused, so connecting again does not deploy
        // a second endpoint; one stopped by deconnectOnRealProducer is published again.
        if (agentNotifier == null) {
            agentNotifier = new WSNSensorNotifierClient(producerAgentUrlNotifier, this, collaborationName, knowledgeSpaceName);
            // deploy the notifier (publish it on the network)
            eventSensorWebService.start(producerAgentEndpointNameNotifier, agentNotifier);
        } else if (!eventSensorWebService.findEndpointByQueryPath(producerAgentEndpointNameNotifier).isPublished()) {
            eventSensorWebService.start(producerAgentEndpointNameNotifier, agentNotifier);
        }
        // The sensor model exposes the notifier's address as its external URL;
        // deconnectOnRealProducer clears it again.
        sensorModel.setExternalUrl(agentNotifier.getAddress());

        // real producer endpointURL
        String realProducerAddress = GenericModelHelper.findProperty("endpoint url", dataSource.getProperty()).getValue();

        // With no "endpoint url" the notifier is still published and the external URL set, but no
        // subscription is made.
        if (realProducerAddress != null && !realProducerAddress.isBlank()) {
            for (QName topic : getMessageTypesByTopics().keySet()) {
                // One subscription per topic; if subscribeOn throws, the exception propagates and
                // topics subscribed before it stay recorded.
                String subscriptionId = agentNotifier.subscribeOn(realProducerAddress, topic);
                subscriptionsByTopic.put(topic, subscriptionId);
            }
        }
    }

    @Override
    public void deconnectOnRealProducer() throws Exception {
        // Must match the path built in connectOnRealProducer, otherwise the lookup below finds a
        // different endpoint or none.
        String producerAgentEndpointNameNotifier = collaborationName.hashCode() + "/" + knowledgeSpaceName.hashCode() + "/" + RegExpHelper.toRegexFriendlyName(GenericModelHelper.getName(dataSource)) + "_Notifier";
        // Find Notifier Endpoint
        AbstractNotifierClient agentNotifier = eventSensorWebService.findImplementationByQueryPath(producerAgentEndpointNameNotifier, AbstractNotifierClient.class);
        // The notifier endpoint is stopped before the unsubscribe calls, which are still made
        // through the same notifier object.
        eventSensorWebService.stop(agentNotifier);
        sensorModel.setExternalUrl(null);

        // real producer endpointURL
        String realProducerAddress = GenericModelHelper.findProperty("endpoint url", dataSource.getProperty()).getValue();
        // Each failing unsubscribe is logged and skipped, so the remaining subscription ids are
        // still tried.
        for (String subscriptionId : subscriptionsByTopic.values()) {
            try {
                agentNotifier.unsubscribeOn(realProducerAddress, subscriptionId);
            } catch (Throwable e) {
                LOG.warn(e.getMessage(), e);
            }
        }
    }

    @Override
    public void stop() throws Exception {
        String producerAgentEndpointNameNotifier = collaborationName.hashCode() + "/" + knowledgeSpaceName.hashCode() + "/" + RegExpHelper.toRegexFriendlyName(GenericModelHelper.getName(dataSource)) + "_Notifier";
        // Find Notifier Endpoint
        AbstractNotifierClient agentNotifier = eventSensorWebService.findImplementationByQueryPath(producerAgentEndpointNameNotifier, AbstractNotifierClient.class);
        // The lookup guard makes stop do nothing for a sensor whose notifier was never created
        // under this path.
        if (agentNotifier != null) {
            deconnectOnRealProducer();
            eventSensorWebService.stop(agentNotifier);
        }
    }

}
