/*
 * Turns a data-source node into a notification producer with its own endpoint, topics and sensor
 * model, and processes each incoming event in two steps. The subclass map of topics to message
 * types drives everything built at construction: the topic set, the topic namespace and the topics
 * listed in the model. `listen` and `sendEventToBroker` hand each event to a background task. That
 * task first writes a timeseries point, using the XPath expressions of the storage configuration
 * for time, tags, fields and labelling functions, and then notifies consumers one topic at a time.
 * `subscribe` and `unsubscribe` rebuild the model's consumer address list and drop the cached
 * consumer list that `sendEventToBroker` shares under the notifier's lock.
 */
package fr.belmerix.gind.sensors.manager.protocol;

import fr.belmerix.gind.commons.utils.net.IPUtil;
import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.commons.utils.ws.SPIWebServicePrimitives;
import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLGregorianCalendarHelper;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.event.consumer.Consumer;
import fr.belmerix.gind.event.interpretation.config.InterpretationConfigsManagerCommandClient;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.event.producer.Notifier;
import fr.belmerix.gind.interpretationconfigs.InterpretationCommand;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.model.interpretation.config.GJaxbApplyPredefinedLabelMethod;
import fr.belmerix.gind.model.interpretation.config.GJaxbApplyPredefinedLabelMethodResponse;
import fr.belmerix.gind.model.interpretation.config.GJaxbPredefinedLabelMethodReturn;
import fr.belmerix.gind.model.interpretation.config.GJaxbTreeToType;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.modeler.metamodel.GJaxbFormtypeType;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.sensors.manager.SensorManagerWebService;
import fr.belmerix.gind.sensors.manager.data.GJaxbListen;
import fr.belmerix.gind.sensors.model.GJaxbChartConfig;
import fr.belmerix.gind.sensors.model.GJaxbFieldType;
import fr.belmerix.gind.sensors.model.GJaxbMap;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;
import fr.belmerix.gind.sensors.model.GJaxbSensorUIConfiguration;
import fr.belmerix.gind.sensors.model.GJaxbStandardizationDateTimeType;
import fr.belmerix.gind.sensors.model.GJaxbStatusType;
import fr.belmerix.gind.sensors.model.GJaxbStorageConfiguration;
import fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbField;
import fr.belmerix.gind.timeseries.GJaxbPointTo;
import fr.belmerix.gind.timeseries.GJaxbPointType;
import fr.belmerix.gind.timeseries.GJaxbTimeUnitType;
import fr.belmerix.gind.timeseries.GJaxbWrite;
import fr.belmerix.gind.timeseries.Timeseries;
import fr.belmerix.gind.timeseries.mongodb.client.PointHelper;
import fr.belmerix.gind.timeseries.mongodb.client.TimeSeriesMongoDBClient;
import fr.belmerix.gind.wsn.service.wsnproducer.InvalidFilterFault;
import fr.belmerix.gind.wsn.service.wsnproducer.InvalidMessageContentExpressionFault;
import fr.belmerix.gind.wsn.service.wsnproducer.InvalidProducerPropertiesExpressionFault;
import fr.belmerix.gind.wsn.service.wsnproducer.InvalidTopicExpressionFault;
import fr.belmerix.gind.wsn.service.wsnproducer.NotifyMessageNotSupportedFault;
import fr.belmerix.gind.wsn.service.wsnproducer.ResourceUnknownFault;
import fr.belmerix.gind.wsn.service.wsnproducer.SubscribeCreationFailedFault;
import fr.belmerix.gind.wsn.service.wsnproducer.TopicExpressionDialectUnknownFault;
import fr.belmerix.gind.wsn.service.wsnproducer.TopicNotSupportedFault;
import fr.belmerix.gind.wsn.service.wsnproducer.UnableToDestroySubscriptionFault;
import fr.belmerix.gind.wsn.service.wsnproducer.UnacceptableInitialTerminationTimeFault;
import fr.belmerix.gind.wsn.service.wsnproducer.UnrecognizedPolicyRequestFault;
import fr.belmerix.gind.wsn.service.wsnproducer.UnsupportedPolicyRequestFault;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbSubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbSubscribeResponse;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribeResponse;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicNamespaceType;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.codec.binary.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Subclasses supply the topic map and the connect and disconnect logic; the inherited notifier
 * does the actual delivery to consumers.
 */
public abstract class AbstractSensor extends NotificationManagerImpl {

    public static final String RIO_PRIMITIVE_EVENTS = "rio_primitive_events";

    private static Logger LOG = LoggerFactory.getLogger(AbstractSensor.class);

    private static final int DEFAULT_PERIOD = 5 * 60;

    /**
     * Static, so every sensor instance adds to the same counter: for each topic notified, it grows
     * by the size of the consumer list used.
     */
    private static int cpt = 0;

    private static int numberEvents = 0;

    /**
     * The node's name gives producerAgentName and the last segment of the endpoint path. The model
     * keeps the node it was given at construction, even if setDataSource is called later.
     */
    protected GJaxbNode dataSource = null;

    protected GJaxbSensorUIConfiguration sensorUiConfiguration = null;

    protected GJaxbSensorModel sensorModel = null;

    /**
     * Consumers returned by the last lookup, paired with consumersFoundTopic and read and written
     * only while holding the notifier's monitor. It is set to null on each subscribe and
     * unsubscribe, so the next event looks consumers up again.
     */
    protected List<Consumer> consumersFound = null;

    /**
     * The topic for which consumersFound was looked up; a cached list is reused only for an event
     * on this same topic.
     */
    private QName consumersFoundTopic = null;

    protected SensorManagerWebService eventSensorWebService = null;

    protected String producerAgentName = null;

    protected String collaborationName = null;

    protected String knowledgeSpaceName = null;

    /**
     * Stays null when the web service context has no "timeseries" entry; historize then writes
     * nothing.
     */
    protected Timeseries timeseriesClient = null;

    protected InterpretationCommand interpretationClient = null;

    public AbstractSensor(SensorManagerWebService eventSensorWebService, GJaxbNode dataSource, String collaborationName, String knowledgeSpaceName,
            List<GJaxbProperty> context, GJaxbSensorUIConfiguration sensorUiConfiguration) throws Exception {
        // The address is computed in a static helper because it is needed as an argument to the
        // superclass constructor, before any field of this instance is set.
        super(createAddress(eventSensorWebService, dataSource, collaborationName, knowledgeSpaceName), eventSensorWebService.getStorageAddress(),
                "SensorsSubscriber", new HashMap<>(), null, null);
        this.eventSensorWebService = eventSensorWebService;
        this.dataSource = dataSource;
        this.collaborationName = collaborationName;
        this.knowledgeSpaceName = knowledgeSpaceName;
        this.producerAgentName = GenericModelHelper.getName(dataSource);
        this.sensorUiConfiguration = sensorUiConfiguration;
        // The topic set and topic namespace both call the abstract getMessageTypesByTopics here,
        // before any subclass constructor body has run. Implementations therefore cannot rely on
        // fields that the subclass constructor assigns.
        setTopicset(createTopicSetFromNode());
        setTopicNamespace(createTopicNamspaceFromNode());
        // Must come after producerAgentName and sensorUiConfiguration are assigned and after the
        // superclass has set the address, because the model copies all three.
        this.sensorModel = createSensorModel();

        // Starting client
        if (eventSensorWebService.getContext().get("timeseries") != null) {
            // The toString of the context value is used as the connection string for the
            // timeseries client.
            String timeseriesMongoServer = eventSensorWebService.getContext().get("timeseries").toString();
            timeseriesClient = TimeSeriesMongoDBClient.createTimeSeriesMongoDBClient(timeseriesMongoServer);
            if (sensorUiConfiguration != null && sensorUiConfiguration.getStorageConfiguration() != null) {
                GJaxbCreateTimeseriesCollection creq = new GJaxbCreateTimeseriesCollection();
                // The collection name is "timeseries_" plus the model name, made regex-friendly.
                // writeToTimeSeriesDB builds its measurement from the name of the same node in the
                // same way, so points land in this collection.
                creq.setCollectionName(RegExpHelper.toRegexFriendlyName("timeseries_" + getSensorModel().getName()));
                creq.setStorageConfiguration(sensorUiConfiguration.getStorageConfiguration());
                timeseriesClient.createTimeseriesCollection(creq);
            }
        }

        // Requires an "interpretation-engine" entry in the context; without one, toString throws a
        // NullPointerException out of the constructor. Every occurrence of "/InterpretationEngine"
        // in the URL is replaced, so ".../InterpretationEngine" becomes
        // ".../LowLevelInterpretationManager".
        interpretationClient = InterpretationConfigsManagerCommandClient.createClient(eventSensorWebService.getContext().get("interpretation-engine").toString()
                .replace("/InterpretationEngine", "/LowLevelInterpretationManager"));
    }

    /**
     * The endpoint path is the hash codes of the collaboration and knowledge-space names, then the
     * regex-friendly node name. For example, collaboration "a" (hash 97) and knowledge space "b"
     * (hash 98) give "97/98/<name>". A negative hash code puts a leading "-" in its segment.
     */
    private static String createAddress(SensorManagerWebService eventSensorWebService, GJaxbNode dataSource, String collaborationName,
            String knowledgeSpaceName) {
        String producerEndpointName = collaborationName.hashCode() + "/" + knowledgeSpaceName.hashCode() + "/"
                + RegExpHelper.toRegexFriendlyName(GenericModelHelper.getName(dataSource));
        String producerAgentUrl = SPIWebServicePrimitives.createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, eventSensorWebService.getHost(),
                eventSensorWebService.getPort(), eventSensorWebService.getProxyPort(), producerEndpointName);
        return producerAgentUrl;
    }

    public GJaxbSensorModel getSensorModel() {
        return sensorModel;
    }

    /**
     * Keys are the topics this sensor publishes and values are the message types allowed on each.
     * The method is called three times during construction and again from the topic-set and
     * namespace builders.
     */
    public abstract Map<QName, List<QName>> getMessageTypesByTopics();

    /**
     * One namespace object holds every topic, but its target namespace is overwritten on each
     * entry. When topics span several namespaces, only the namespace of the last entry iterated
     * remains.
     */
    protected GJaxbTopicNamespaceType createTopicNamspaceFromNode() {
        GJaxbTopicNamespaceType topicNs = new GJaxbTopicNamespaceType();
        for (Map.Entry<QName, List<QName>> entry : getMessageTypesByTopics().entrySet()) {
            topicNs.setTargetNamespace(entry.getKey().getNamespaceURI());
            GJaxbTopicNamespaceType.Topic topic = new GJaxbTopicNamespaceType.Topic();
            topic.setName(entry.getKey().getLocalPart());
            topic.getMessageTypes().addAll(entry.getValue());

            topicNs.getTopic().add(topic);
        }
        return topicNs;
    }

    /**
     * Each topic becomes an empty element in its own new DOM document, named by the trimmed
     * namespace URI and local part. A local part that is not a valid XML name makes
     * createElementNS throw.
     */
    protected GJaxbTopicSetType createTopicSetFromNode() throws Exception {
        GJaxbTopicSetType topicSet = new GJaxbTopicSetType();

        for (QName topic : getMessageTypesByTopics().keySet()) {
            Document doc = DOMUtil.getInstance().newDocument();
            Element topicElmt = doc.createElementNS(topic.getNamespaceURI().trim(), topic.getLocalPart().trim());
            topicSet.getAny().add(topicElmt);
        }
        return topicSet;
    }

    private GJaxbSensorModel createSensorModel() throws Exception {
        // Creation du modèle du sensor
        GJaxbSensorModel currentSensorModel = new GJaxbSensorModel();
        currentSensorModel.setName(producerAgentName);
        currentSensorModel.setInternalUrl(getAddress());
        currentSensorModel.setStatus(GJaxbStatusType.CREATED);
        currentSensorModel.setNode(dataSource);

        // Assign topics
        getMessageTypesByTopics().keySet().forEach(topicProvided -> {
            currentSensorModel.getTopicsProvided().add(topicProvided);
        });
        // Assign UI config
        if (sensorUiConfiguration != null) {
            // Marshalling and then unmarshalling makes an independent copy, so the ids and
            // defaults set below change only the model's copy and not the caller's
            // sensorUiConfiguration. Later historization reads this copy.
            GJaxbSensorUIConfiguration sensorUiConfigurationCloned = XMLJAXBContext.getInstance().unmarshallDocument(
                    XMLJAXBContext.getInstance().marshallAnyElement(sensorUiConfiguration), GJaxbSensorUIConfiguration.class);
            currentSensorModel.setSensorUIConfiguration(sensorUiConfigurationCloned);
            if (currentSensorModel.getSensorUIConfiguration().getChartConfig() != null) {
                for (GJaxbChartConfig chart : currentSensorModel.getSensorUIConfiguration().getChartConfig()) {
                    // Ids already present are kept. A missing chart id becomes the regex-friendly
                    // title plus "_" and a random UUID, so two charts with the same title still
                    // get distinct ids.
                    if (!chart.isSetId()) {
                        chart.setId(RegExpHelper.toRegexFriendlyName(chart.getTitle()) + "_" + UUID.randomUUID());
                    }
                    if (chart.isSetMap()) {
                        for (GJaxbMap.MapEvent mapEvent : chart.getMap().getMapEvent()) {
                            if (!mapEvent.isSetId()) {
                                // Missing map-event ids are derived the same way, from the local
                                // part of the event type's QName plus a random UUID.
                                mapEvent.setId(RegExpHelper.toRegexFriendlyName(mapEvent.getEventType().getLocalPart()) + "_" + UUID.randomUUID());
                            }
                            // For preview events, the default coordinates are normalised to a JSON
                            // array string: null or blank becomes "[]", and anything else is
                            // parsed and reserialised. Text that is not a JSON array makes the
                            // constructor fail with a JSONException.
                            if (mapEvent.isPreview()) {
                                JSONArray defaultLatLngs = null;
                                if (mapEvent.getJsonDefaultLatLngs() != null && !mapEvent.getJsonDefaultLatLngs().isBlank()) {
                                    defaultLatLngs = new JSONArray(mapEvent.getJsonDefaultLatLngs());
                                } else {
                                    defaultLatLngs = new JSONArray();
                                }
                                mapEvent.setJsonDefaultLatLngs(defaultLatLngs.toString());
                            }
                        }
                    }
                }
            }

        }
        return currentSensorModel;
    }

    /**
     * Override from notifier to add the consumer to the model of the sensor
     */
    @Override
    public GJaxbSubscribeResponse subscribe(GJaxbSubscribe subscribeRequest)
            throws UnacceptableInitialTerminationTimeFault, TopicNotSupportedFault, UnrecognizedPolicyRequestFault, UnsupportedPolicyRequestFault,
            ResourceUnknownFault, SubscribeCreationFailedFault, NotifyMessageNotSupportedFault, InvalidFilterFault, InvalidTopicExpressionFault,
            InvalidProducerPropertiesExpressionFault, TopicExpressionDialectUnknownFault, InvalidMessageContentExpressionFault {

        // The superclass registers the subscription first, so notificationConsumerEprs already
        // holds the new consumer when the address list is rebuilt below.
        GJaxbSubscribeResponse response = super.subscribe(subscribeRequest);
        // Uses the same monitor that the notification task holds while it reads and fills the
        // cache, so the next event performs a fresh lookup that includes the new subscriber.
        synchronized (getNotifier()) {
            consumersFound = null;
        }
        // The list is rebuilt from scratch, with one entry per registered consumer in each group.
        // An address registered in several groups appears several times.
        sensorModel.getExistingConsumer().clear();
        notificationConsumerEprs.values().forEach(eprs -> {
            for (Consumer epr : eprs) {
                sensorModel.getExistingConsumer().add(epr.getRemoteClient().getAddress().getValue());
            }
        });
        return response;
    }

    /**
     * Override from notifier to add the consumer to the model of the sensor
     */
    @Override
    public GJaxbUnsubscribeResponse unsubscribe(GJaxbUnsubscribe unsubscribeRequest) throws ResourceUnknownFault, UnableToDestroySubscriptionFault {

        // The superclass removes the subscription before the rebuild, so the removed consumer's
        // address drops out of the model's list.
        GJaxbUnsubscribeResponse response = super.unsubscribe(unsubscribeRequest);
        synchronized (getNotifier()) {
            consumersFound = null;
        }
        sensorModel.getExistingConsumer().clear();
        notificationConsumerEprs.values().forEach(eprs -> {
            for (Consumer epr : eprs) {
                sensorModel.getExistingConsumer().add(epr.getRemoteClient().getAddress().getValue());
            }
        });
        return response;
    }

    public GJaxbNode getDataSource() {
        return dataSource;
    }

    /**
     * Replaces only this field; sensorModel keeps its original node, and historization and
     * notification context read the node from sensorModel.
     */
    public void setDataSource(GJaxbNode dataSource) {
        this.dataSource = dataSource;
    }

    static int CPT = 0;

    /**
     * Synchronized on the sensor, so concurrent events, each on its own executor thread, write
     * their points one at a time. The condition reads the model's cloned UI configuration and
     * needs a timeseries client.
     */
    private synchronized void historize(Document payload, String eventId, String collaborationName, String knowledgeSpaceName, List<QName> topics)
            throws Exception {
        if (sensorModel.getSensorUIConfiguration() != null && sensorModel.getSensorUIConfiguration().getStorageConfiguration() != null
                && timeseriesClient != null) {
            // history
            writeToTimeSeriesDB(payload, eventId, collaborationName, knowledgeSpaceName, topics);
        }
    }

    /**
     * Appends one business field per matched configuration entry. The name comes from the meta
     * property if present; otherwise it is the last XPath step with any prefix removed. For
     * example, "/ns:root/ns:temp" gives "temp".
     */
    private void addFieldFromType(List<GJaxbField> businessFields, NodeList nodeList, GJaxbFieldType field, GJaxbStorageConfiguration storageConf)
            throws Exception {

        String fieldName = null;
        if (field.getMetaProperty() != null) {
            fieldName = field.getMetaProperty().getName();
        } else {
            fieldName = field.getFieldXpath();
            if (fieldName.lastIndexOf("/") >= 0) {
                fieldName = fieldName.substring(fieldName.lastIndexOf("/") + "/".length(), fieldName.length());
            }
            if (fieldName.lastIndexOf(":") >= 0) {
                fieldName = fieldName.substring(fieldName.lastIndexOf(":") + ":".length(), fieldName.length());
            }
        }

        String fieldValueString = null;
        // A TABLE meta property turns every matched node into a row, stored as a JSON array
        // string. Any other field stores the text of the first match only.
        if (field.getMetaProperty() != null && field.getMetaProperty().getType().equals(GJaxbFormtypeType.TABLE)) {
            List<List<GJaxbProperty>> table = convertXMLNodeListToPropertieTable(nodeList, field.getSubfields(), storageConf);
            JSONArray array = GenericModelHelper.convertTableToJSONArray(table);
            fieldValueString = array.toString();
        } else {
            fieldValueString = nodeList.item(0).getTextContent();
        }

        // STRING is the default. Otherwise the constant name of the configured type is passed to
        // GJaxbPointType.fromValue, so it must equal one of that enum's values.
        GJaxbPointType fieldType = GJaxbPointType.STRING;
        if (field.getType() != null) {
            fieldType = GJaxbPointType.fromValue(field.getType().name());
        }

        businessFields.add(PointHelper.createField(fieldName, fieldValueString, fieldType));
    }

    /*
     * Convert a XML node list to table which can be stored in fields
     */
    protected List<List<GJaxbProperty>> convertXMLNodeListToPropertieTable(NodeList nodeList, List<GJaxbFieldType> list,
            GJaxbStorageConfiguration storageConf) throws Exception {
        // One row is produced per node. A subfield that matches nothing adds no cell, so rows can
        // differ in length and order follows the subfield list. Subfields without an XPath are
        // skipped.
        List<List<GJaxbProperty>> table = new ArrayList<List<GJaxbProperty>>();

        XPath xpath = XPathFactory.newInstance().newXPath();
        // Subfield XPaths resolve prefixes through the same configured namespaces as the top-level
        // expressions.
        setNamespaceContextToXPath(storageConf, xpath);

        if (nodeList.getLength() > 1) {
            LOG.debug("several medias");
        }
        // Iterate on each table row
        for (int i = 0; i < nodeList.getLength(); i++) {
            List<GJaxbProperty> row = new ArrayList<GJaxbProperty>();

            // Matched nodes must be elements; an attribute or text match causes a
            // ClassCastException.
            Element elmt = (Element) nodeList.item(i);
            // Each row is evaluated against a standalone document that holds only this element, so
            // absolute paths start at the row element rather than at the whole payload.
            Document doc = DOMUtil.getInstance().createDocumentFromElement(elmt);
            for (GJaxbFieldType f : list) {
                if (f.getFieldXpath() != null) {
                    XPathExpression exprTime = xpath.compile(f.getFieldXpath());
                    Object result = exprTime.evaluate(doc, XPathConstants.NODESET);
                    NodeList nodes = (NodeList) result;

                    if (nodes.getLength() == 1) {
                        // Usual case
                        GJaxbProperty fProp = new GJaxbProperty();
                        fProp.setName(f.getMetaProperty().getName());
                        fProp.setValue(nodes.item(0).getTextContent());
                        row.add(fProp);
                    } else if (nodes.getLength() > 1) {
                        // There is a table in the table so we have to process
                        // it differently
                        GJaxbProperty fProp = new GJaxbProperty();
                        fProp.setName(f.getMetaProperty().getName());
                        // The nested table recurses with the subfield's own subfields and is
                        // stored as the JSON string of its rows inside a single cell.
                        List<List<GJaxbProperty>> subTable = convertXMLNodeListToPropertieTable(nodes, f.getSubfields(), storageConf);
                        JSONArray array = GenericModelHelper.convertTableToJSONArray(subTable);
                        fProp.setValue(array.toString());
                        row.add(fProp);
                    }
                }
            }
            table.add(row);

        }
        return table;
    }

    /**
     * A configured formatter takes precedence and parses leniently, so out-of-range parts roll
     * over; for example, month 13 becomes the first month of the next year. Parse errors propagate
     * to the caller. With no formatter, only ISO_8601 is parsed; any other case returns null, and
     * the caller then keeps its default time.
     */
    public synchronized XMLGregorianCalendar convertDate(String date, GJaxbStorageConfiguration.Time.DateFormatter dateFormatter,
            GJaxbStandardizationDateTimeType standardizationDateTimeType) throws Exception {
        XMLGregorianCalendar res = null;
        if (dateFormatter != null) {
            String formatter = dateFormatter.getFormat();
            String locale = dateFormatter.getLocale();
            SimpleDateFormat sf = null;
            if (locale != null) {
                // The locale is a BCP 47 language tag such as "fr-FR"; without one, the JVM's
                // default locale is used.
                sf = new SimpleDateFormat(formatter, Locale.forLanguageTag(locale));
            } else {
                sf = new SimpleDateFormat(formatter);// By default
            }
            sf.setLenient(true);
            Date d = sf.parse(date.trim());
            res = XMLGregorianCalendarHelper.getInstance().getNewCalendar(d);
        } else {
            if (standardizationDateTimeType != null) {
                if (GJaxbStandardizationDateTimeType.ISO_8601.equals(standardizationDateTimeType)) {
                    res = XMLGregorianCalendarHelper.getInstance().getNewCalendar(date);
                }
            }
        }
        return res;
    }

    // Method of producer used by specialized producers
    public abstract void connectOnRealProducer(String endpointUrl, String agentName) throws Exception;

    public abstract void deconnectOnRealProducer() throws Exception;

    /**
     * A no-op by default; subclasses override it to release their resources.
     */
    public void stop() throws Exception {
    }

    /**
     * Builds and writes one point per event, then returns true. Any failure outside the
     * per-function try is printed and rethrown as a RuntimeException. The notification task
     * catches it, so consumers are still notified when storage fails.
     */
    private Boolean writeToTimeSeriesDB(Document payload, String eventId, String collaborationName, String knowledgeSpaceName, List<QName> topics) {
        try {
            LOG.debug(XMLPrettyPrinter.print(payload));

            // Create Point TO
            GJaxbPointTo newPoint = new GJaxbPointTo();
            newPoint.setEventId(eventId);
            // The current time is the default timestamp, kept when the time XPath matches nothing
            // or the date cannot be converted.
            newPoint.setTime(XMLGregorianCalendarHelper.getInstance().getNewCalendar().toXMLFormat());
            newPoint.setPrecision(GJaxbTimeUnitType.SECONDS);
            // Matches the collection name created in the constructor, since both come from the
            // name of the same node.
            newPoint.setMeasurement(RegExpHelper.toRegexFriendlyName("timeseries_" + GenericModelHelper.getName(sensorModel.getNode())));

            // Calculation of Date and tags
            GJaxbStorageConfiguration storageConf = sensorModel.getSensorUIConfiguration().getStorageConfiguration();
            // All XPath work and the write run while holding the storage configuration's monitor,
            // so two sensors sharing one configuration object also write one at a time.
            synchronized (storageConf) {
                // Namespaces and xpath config
                XPath xpath = XPathFactory.newInstance().newXPath();
                setNamespaceContextToXPath(storageConf, xpath);

                // Processing timestamp
                XPathExpression exprTime = xpath.compile(storageConf.getTime().getTimeXpath());
                Object result = exprTime.evaluate(payload, XPathConstants.NODESET);
                NodeList nodes = (NodeList) result;
                if (nodes.getLength() > 0) {
                    // Only the first match is used, and it must be an element.
                    Element timeElmt = (Element) nodes.item(0);
                    String timeString = timeElmt.getTextContent();
                    XMLGregorianCalendar cal = convertDate(timeString, storageConf.getTime().getDateFormatter(), storageConf.getTime().getStandardDateTimeType());
                    if (cal != null) {
                        newPoint.setTime(cal.toXMLFormat());
                    }
                }
                // Processing tags
                for (GJaxbStorageConfiguration.Tag tag : storageConf.getTag()) {
                    XPathExpression exprTag = xpath.compile(tag.getTagXpath());
                    Object resultTag = exprTag.evaluate(payload, XPathConstants.NODESET);
                    NodeList nodesTag = (NodeList) resultTag;
                    if (nodesTag.getLength() > 0) {
                        Element tagElmt = (Element) nodesTag.item(0);

                        String name = null;
                        if (tag.getMetaProperty() != null) {
                            name = tag.getMetaProperty().getName();
                        } else {
                            name = tag.getTagXpath();
                            if (name.lastIndexOf("/") >= 0) {
                                name = name.substring(name.lastIndexOf("/") + "/".length(), name.length());
                            }
                            if (name.lastIndexOf(":") >= 0) {
                                name = name.substring(name.lastIndexOf(":") + ":".length(), name.length());
                            }
                        }

                        newPoint.getTag().add(PointHelper.createTag(name, tagElmt.getTextContent()));
                    }
                }
                // Processing Fields
                Boolean hasLabelField = false;
                List<GJaxbField> businessFields = new ArrayList<GJaxbField>();
                // Fields that match nothing are left out instead of being stored empty.
                for (GJaxbFieldType field : storageConf.getField()) {
                    XPathExpression exprField = xpath.compile(field.getFieldXpath());
                    Object resultField = exprField.evaluate(payload, XPathConstants.NODESET);
                    NodeList nodesField = (NodeList) resultField;
                    if (nodesField.getLength() > 0) {
                        addFieldFromType(businessFields, nodesField, field, storageConf);
                    }
                }
                // Processing internal fields
                newPoint.getTag().add(PointHelper.createTag("rio__DataSourceId", sensorModel.getNode().getId()));
                newPoint.getField().add(PointHelper.createField("rio__DataSourceName", GenericModelHelper.getName(sensorModel.getNode()), GJaxbPointType.STRING));
                newPoint.getField().add(PointHelper.createField("rio__CollaborationName", collaborationName, GJaxbPointType.STRING));
                newPoint.getField().add(PointHelper.createField("rio__KnowledgeSpaceName", knowledgeSpaceName, GJaxbPointType.STRING));

                // The list's toString is stored as is. For example, two topics give "[{uri}a,
                // {uri}b]", using QName's "{namespace}local" form.
                newPoint.getField().add(PointHelper.createField("rio__Topics", topics.toString(), GJaxbPointType.STRING));
                if (storageConf.isStorePayload()) {
                    newPoint.getField().add(PointHelper.createField("rio__Payload", XMLPrettyPrinter.print(payload), GJaxbPointType.STRING));
                }
                // Processing apply methods
                for (GJaxbStorageConfiguration.ApplyFunction af : storageConf.getApplyFunction()) {
                    // A function runs only when activate is explicitly set and true; an unset flag
                    // skips it.
                    if (af.isSetActivate() && af.isActivate()) {
                        try {
                            GJaxbApplyPredefinedLabelMethod request = new GJaxbApplyPredefinedLabelMethod();
                            request.setMethodName(af.getFunctionName());
                            // Get properties
                            for (GJaxbStorageConfiguration.ApplyFunction.Param param : af.getParam()) {
                                // Each parameter is always sent, with an empty value unless its
                                // XPath matches.
                                GJaxbProperty prop = GenericModelHelper.createProperty(param.getName(), "");
                                XPathExpression exprField = xpath.compile(param.getXpathValue());
                                Object resultField = exprField.evaluate(payload, XPathConstants.NODESET);
                                NodeList nodesField = (NodeList) resultField;
                                if (nodesField.getLength() > 0) {
                                    // Non-ASCII characters are removed before the UTF-8 round
                                    // trip, so "café" is sent as "caf".
                                    byte[] bytes = StringUtils.getBytesUtf8(nodesField.item(0).getTextContent().replaceAll("[^\\p{ASCII}]", ""));
                                    String utf8EncodedString = StringUtils.newStringUtf8(bytes);
                                    prop.setValue(utf8EncodedString);
                                }
                                request.getProperty().add(prop);
                            }
                            // Apply method and add response to fields
                            GJaxbApplyPredefinedLabelMethodResponse response = interpretationClient.applyPredefinedLabelMethod(request);
                            hasLabelField = true;
                            JSONArray newLabels = getMethodsAndLabels(response.getPredefinedLabelMethodReturn());
                            if (newLabels != null && newLabels.toString().trim().length() > 0) {
                                // For example, function "sentiment" produces the field
                                // "rio__label##classification##text##sentiment", whose value is
                                // the JSON table from getMethodsAndLabels.
                                businessFields.add(PointHelper.createField("rio__label##classification##text##" + af.getFunctionName(), newLabels.toString(),
                                        GJaxbPointType.STRING));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                newPoint.getField().addAll(businessFields);
                // Writing object to the DB
                GJaxbWrite wreq = new GJaxbWrite();
                wreq.setPointTo(newPoint);
                // The write happens inside the storage-configuration lock.
                timeseriesClient.write(wreq);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a one-row table with four cells: method, labels, "Realized by" and "Validated by".
     * Each cell is a property marshalled to JSON, from which the "property" member is taken. The
     * labels cell holds a JSON array string of every label tree.
     */
    private JSONArray getMethodsAndLabels(GJaxbPredefinedLabelMethodReturn predefinedLabelMethodReturn) throws Exception {
        JSONArray table = new JSONArray();
        JSONArray row = new JSONArray();
        row.put(new JSONObject(JSONJAXBContext.getInstance()
                .marshallAnyElement(GenericModelHelper.createProperty("method", predefinedLabelMethodReturn.getMethod()))).get("property"));
        GJaxbProperty labels = GenericModelHelper.createProperty("labels", "");
        // Do Tree to string
        JSONArray treelabelsValue = new JSONArray();

        for (GJaxbTreeToType tree : predefinedLabelMethodReturn.getLabel()) {
            treelabelsValue.put(new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(tree)));
        }

        labels.setValue(treelabelsValue.toString());
        row.put(new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(labels)).get("property"));
        row.put(new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(
                GenericModelHelper.createProperty("Realized by", predefinedLabelMethodReturn.getRealizedBy().getProperty().getValue()))).get("property"));
        row.put(new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(GenericModelHelper.createProperty("Validated by", "[]"))).get("property"));
        table.put(row);
        return table;
    }

    /**
     * Set namespace context on xpath
     * 
     * @param storageConf
     * @param xpath
     * @throws XPathExpressionException
     */
    private void setNamespaceContextToXPath(GJaxbStorageConfiguration storageConf, XPath xpath) throws XPathExpressionException {
        // Resolves prefixes only from the storage configuration's namespace list, where name holds
        // the URI. The first matching entry wins, and unknown prefixes or URIs give null. The
        // configuration must have a namespace context, or lookups throw a NullPointerException.
        xpath.setNamespaceContext(new NamespaceContext() {
            private GJaxbStorageConfiguration.XpathNamespaceContext xpathNSCtxt = storageConf.getXpathNamespaceContext();

            @Override
            public Iterator<String> getPrefixes(String namespaceURI) {
                List<String> prefixes = new ArrayList<String>();
                for (GJaxbStorageConfiguration.XpathNamespaceContext.Namespace ns : xpathNSCtxt.getNamespace()) {
                    if (ns.getName().equals(namespaceURI)) {
                        prefixes.add(ns.getPrefix());
                    }
                }
                return prefixes.iterator();
            }

            @Override
            public String getPrefix(String namespaceURI) {
                for (GJaxbStorageConfiguration.XpathNamespaceContext.Namespace ns : xpathNSCtxt.getNamespace()) {
                    if (ns.getName().equals(namespaceURI)) {
                        return ns.getPrefix();
                    }
                }
                return null;
            }

            @Override
            public String getNamespaceURI(String prefix) {
                for (GJaxbStorageConfiguration.XpathNamespaceContext.Namespace ns : xpathNSCtxt.getNamespace()) {
                    if (ns.getPrefix().equals(prefix)) {
                        return ns.getName();
                    }
                }
                return null;
            }
        });
    }

    public void listen(GJaxbListen parameters) throws Exception {
        // The listen payload must be a single element, which is wrapped in its own document before
        // it is sent.
        Element payload = (Element) parameters.getPayload().getAny();

        LOG.debug(XMLPrettyPrinter.print(payload));
        // Copies the request's extra attributes into a new map, because the background task adds
        // entries to the context it receives.
        Map<QName, String> context = new HashMap<>(parameters.getOtherAttributes());
        if (parameters.isSetEventIndex()) {
            context.put(new QName("http://www.gind.belmerix.fr", "eventIndex"), parameters.getEventIndex().toString());
        }

        // Passing null topics makes sendEventToBroker derive them from the payload.
        sendEventToBroker(DOMUtil.getInstance().createDocumentFromElement(payload), null, context, parameters.getCollaborationName(),
                parameters.getKnowledgeSpaceName());
    }

    /**
     * Topic discovery runs on the calling thread. Storage and notification run on a new
     * single-thread executor, and this method returns as soon as that work is queued. A non-null
     * context map is modified by the background task.
     */
    public void sendEventToBroker(final Document payload, List<QName> topics, Map<QName, String> context, final String collaborationName,
            final String knowledgeSpaceName) throws Exception {
        if (topics == null || topics.size() == 0) {
            topics = getNotifier().findTopicsFromPayload(payload);
        }

        final Notifier notifier = getNotifier();

        if (context == null) {
            context = new HashMap<>();
        }
        // The same id is stored with the timeseries point and placed in the notification context,
        // linking the stored record to the notifications.
        final String eventId = "event-" + UUID.randomUUID().toString();
        final List<QName> ftopics = topics;
        final Map<QName, String> fcontext = context;
        // Historization and notification are done asynchronously
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Historization runs before any notification; its exceptions are printed and swallowed, so
        // notification still proceeds.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Start historization
                    try {
                        historize(payload, eventId, collaborationName, knowledgeSpaceName, ftopics);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Run fetching of consumers
                    fcontext.put(new QName("http://www.gind.belmerix.fr", "collaborationName"), collaborationName);
                    fcontext.put(new QName("http://www.gind.belmerix.fr", "knowledgeSpaceName"), knowledgeSpaceName);
                    fcontext.put(new QName("http://www.gind.belmerix.fr", "dataSourceId"), sensorModel.getNode().getId());
                    fcontext.put(new QName("http://www.gind.belmerix.fr", "dataSourceName"), GenericModelHelper.getName(sensorModel.getNode()));
                    fcontext.put(new QName("http://www.gind.belmerix.fr", "eventId"), eventId);
                    // Topics are handled one after another, with the notifier lock taken
                    // separately for each.
                    for (QName t : ftopics) {
                        synchronized (notifier) {
                            // Reuse consumers list
                            if (consumersFound != null && !consumersFound.isEmpty() && t.equals(consumersFoundTopic)) {
                                notifier.sendNotificationOnTopic(payload, t, consumersFound, fcontext, true);
                            } else {
                                // A topic that finds consumers fills consumersFound, and later
                                // events on that same topic reuse that list instead of
                                // searching again while it stays non-empty; an empty result keeps
                                // the lookup running on each call.
                                consumersFound = notifier.sendNotificationOnTopic(payload, t, fcontext, true);
                                consumersFoundTopic = t;
                            }
                            cpt += consumersFound.size();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Shutdown lets the queued task finish and then ends the executor's thread.
        executor.shutdown();
    }

}
