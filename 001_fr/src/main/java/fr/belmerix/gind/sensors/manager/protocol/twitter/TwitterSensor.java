/*
 * Connects a sensor to the Twitter streaming API and forwards each received tweet as an XML
 * notification. The constructor passes a storage layout to the parent that says where the time,
 * tags and fields sit inside a tweet. It also decodes the four OAuth credentials from the context.
 * connectOnRealProducer builds a listener whose onStatus turns each raw status into a JAXB tweet.
 * When external media storage is on, it uploads photos through copyToNexus and rewrites their
 * URLs. It then wraps the tweet in a GJaxbListen request on one cached topic.
 * deconnectOnRealProducer and stop tear the stream down, and they only act after
 * connectOnRealProducer has created it.
 */
package fr.belmerix.gind.sensors.manager.protocol.twitter;

import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.modeler.metamodel.GJaxbFormtypeType;
import fr.belmerix.gind.modeler.metamodel.GJaxbMetaProperty;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.sensors.manager.SensorManagerWebService;
import fr.belmerix.gind.sensors.manager.data.GJaxbListen;
import fr.belmerix.gind.sensors.manager.protocol.AbstractSensor;
import fr.belmerix.gind.sensors.model.GJaxbDBFieldType;
import fr.belmerix.gind.sensors.model.GJaxbFieldType;
import fr.belmerix.gind.sensors.model.GJaxbFunctionType;
import fr.belmerix.gind.sensors.model.GJaxbSensorUIConfiguration;
import fr.belmerix.gind.sensors.model.GJaxbStorageConfiguration;
import fr.belmerix.gind.tweet.GJaxbMediaObject;
import fr.belmerix.gind.tweet.GJaxbTweetObject;
import fr.belmerix.gind.tweet.ObjectFactory;

import jakarta.jws.WebService;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.xml.ws.BindingType;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

import twitter4j.Twitter;
import twitter4j.TwitterObjectFactory;
import twitter4j.v1.FilterQuery;
import twitter4j.v1.StallWarning;
import twitter4j.v1.Status;
import twitter4j.v1.StatusDeletionNotice;
import twitter4j.v1.StatusListener;
import twitter4j.v1.TwitterStream;

@WebService(portName = "producerServiceSOAP", serviceName = "producerService", targetNamespace = "http://www.gind.belmerix.fr/wsn/service/WsnProducer", endpointInterface = "fr.belmerix.gind.wsn.service.wsnproducer.NotificationProducer")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class TwitterSensor extends AbstractSensor {
	private static Logger LOG = LoggerFactory.getLogger(TwitterSensor.class);
	/**
	 * Stays null until connectOnRealProducer builds it, so the teardown methods test for null
	 * before using it.
	 */
	private TwitterStream twitterStream = null;

	private StatusListener statusListener = null;

	/**
	 * Computed lazily by getTweetTopic and then reused, so every published request and
	 * getMessageTypesByTopics share the same QName.
	 */
	private QName topic = null;

	/**
	 * Wraps a GJaxbTweetObject in its root element before it is marshalled to XML, both for debug
	 * logging and for the notification payload.
	 */
	private ObjectFactory tweetFactory = new ObjectFactory();
	private static final String TWEET_NS = "http://www.gind.belmerix.fr/tweet";

	/**
	 * The four OAuth values are filled in together by initializeTwitterProperties, and a null
	 * consumerKey means they have not been loaded yet.
	 */
	private String consumerKey = null;
	private String consumerSecret = null;
	private String token = null;
	private String tokenSecret = null;

	/**
	 * Kept so that initializeTwitterProperties can look up the encoded key both during
	 * construction and again on connect.
	 */
	private List<GJaxbProperty> tweetContext = null;

	public TwitterSensor(SensorManagerWebService eventSensorWebService, GJaxbNode dataSource, String collaborationName, String knowledgeSpaceName, List<GJaxbProperty> context, GJaxbSensorUIConfiguration providerAgentUiConfiguration) throws Exception {
		// The storage configuration is built by a static helper because an argument to super
		// cannot call instance methods before the object exists.
		super(eventSensorWebService, dataSource, collaborationName, knowledgeSpaceName, context, getOrCreateProviderUITwitterConfiguration(providerAgentUiConfiguration, dataSource));
		this.tweetContext = context;
		// Runs after super so that a missing or malformed key fails the construction itself, and
		// no later connect is reached.
		initializeTwitterProperties();
	}

	// Event twitter configuration
	private static GJaxbSensorUIConfiguration getOrCreateProviderUITwitterConfiguration(GJaxbSensorUIConfiguration providerAgentUiConfiguration, GJaxbNode dataSource) {
		// A null configuration is replaced by a fresh one, so the parent always receives a
		// non-null object.
		if (providerAgentUiConfiguration == null) {
			providerAgentUiConfiguration = new GJaxbSensorUIConfiguration();
		}
		// A caller-supplied storage configuration is kept as it is, and only a missing one gets
		// the default tweet layout.
		if (providerAgentUiConfiguration.getStorageConfiguration() == null) {
			GJaxbStorageConfiguration storageConf = createEventsTwitterTable();
			GJaxbProperty postTreatment = GenericModelHelper.findProperty("predefined tweet post treatment", dataSource.getProperty());
			if (postTreatment != null && postTreatment.isSetValue()) {
				// The extra labelling function is attached only when the data source property
				// matches this exact string. Any other value, or no value, leaves the plain table.
				if (postTreatment.getValue().equals("BERT_SEGMENTATION")) {
					GJaxbStorageConfiguration.ApplyFunction af = new GJaxbStorageConfiguration.ApplyFunction();
					af.setFunctionName("BERT_SEGMENTATION");
					af.setFunctionType(GJaxbFunctionType.PREDEFINED_LABEL_METHOD);

					GJaxbStorageConfiguration.ApplyFunction.Param sentence = new GJaxbStorageConfiguration.ApplyFunction.Param();
					sentence.setName("text");
					// The function reads its text parameter from the same tweet text path that
					// createEventsTwitterTable stores as a field.
					sentence.setXpathValue("/tw:tweet/tw:text");

					af.getParam().add(sentence);
					af.setActivate(true);
					storageConf.getApplyFunction().add(af);
				}
			}
			providerAgentUiConfiguration.setStorageConfiguration(storageConf);
		}
		return providerAgentUiConfiguration;
	}

	/**
	 * Describes how a tweet XML document maps to stored columns. Every XPath uses the "tw" prefix
	 * that is bound here to TWEET_NS. The result is a new configuration object on each call, so
	 * callers may change it freely.
	 */
	public static GJaxbStorageConfiguration createEventsTwitterTable() {
		GJaxbStorageConfiguration storageConf = new GJaxbStorageConfiguration();
		// namespaces
		storageConf.setXpathNamespaceContext(new GJaxbStorageConfiguration.XpathNamespaceContext());
		GJaxbStorageConfiguration.XpathNamespaceContext.Namespace nsTweet = new GJaxbStorageConfiguration.XpathNamespaceContext.Namespace();
		nsTweet.setName(TWEET_NS);
		nsTweet.setPrefix("tw");
		storageConf.getXpathNamespaceContext().getNamespace().add(nsTweet);
		// time
		storageConf.setTime(new GJaxbStorageConfiguration.Time());
		storageConf.getTime().setTimeXpath("/tw:tweet/tw:created_at");
		storageConf.getTime().setDateFormatter(new GJaxbStorageConfiguration.Time.DateFormatter());
		// The pattern spells out the weekday and month names, so the ENGLISH locale is what lets
		// created_at parse whatever the JVM default locale is.
		storageConf.getTime().getDateFormatter().setFormat("EEE MMM dd HH:mm:ss ZZZZZ yyyy");
		storageConf.getTime().getDateFormatter().setLocale("ENGLISH");
		// tags
		GJaxbStorageConfiguration.Tag idTag = new GJaxbStorageConfiguration.Tag();
		idTag.setTagXpath("/tw:tweet/tw:id_str");
		GJaxbMetaProperty idStrMProp = new GJaxbMetaProperty();
		idStrMProp.setName("id_str");
		idStrMProp.setType(GJaxbFormtypeType.TEXT);
		idStrMProp.setReadonly(true);
		idStrMProp.setConditionInObjectModelTable(new GJaxbMetaProperty.ConditionInObjectModelTable());
		// The id column is stored as a read-only tag but hidden in the object-model table, because
		// its visibility condition is the constant "false".
		idStrMProp.getConditionInObjectModelTable().setVisibleIf("false");
		idTag.setMetaProperty(idStrMProp);
		storageConf.getTag().add(idTag);
		// fields
		GJaxbFieldType textField = new GJaxbFieldType();
		textField.setFieldXpath("/tw:tweet/tw:text");
		textField.setType(GJaxbDBFieldType.STRING);
		GJaxbMetaProperty textMProp = new GJaxbMetaProperty();
		textMProp.setName("text");
		textMProp.setType(GJaxbFormtypeType.TEXTAREA);
		textField.setMetaProperty(textMProp);
		storageConf.getField().add(textField);
		// field table
		GJaxbFieldType mediaField = new GJaxbFieldType();
		// The descendant step collects every media element under extended_entities into one
		// table-typed field.
		mediaField.setFieldXpath("/tw:tweet/tw:extended_entities//tw:media");
		mediaField.setType(GJaxbDBFieldType.STRING);
		GJaxbMetaProperty mediaMProp = new GJaxbMetaProperty();
		mediaMProp.setName("media");
		mediaMProp.setType(GJaxbFormtypeType.TABLE);
		// Interaction
		mediaMProp.setObjectModel(new GJaxbMetaProperty.ObjectModel());
		mediaMProp.getObjectModel().setAdd(true);
		mediaMProp.getObjectModel().setDelete(true);
		mediaMProp.getObjectModel().setEditable(false);
		mediaMProp.getObjectModel().setFiltering(false);
		mediaMProp.getObjectModel().setPagination("[]");
		// media->type
		GJaxbFieldType typeField = new GJaxbFieldType();
		// Subfield paths start at a media element, not at the tweet, because they are evaluated
		// against each row that the parent media XPath selected.
		typeField.setFieldXpath("/tw:media/tw:type");
		GJaxbMetaProperty typeMM = new GJaxbMetaProperty();
		typeMM.setName("type");
		typeMM.setType(GJaxbFormtypeType.TEXT);
		typeField.setMetaProperty(typeMM);
		mediaField.getSubfields().add(typeField);
		// media->media_url
		GJaxbFieldType urlField = new GJaxbFieldType();
		urlField.setFieldXpath("/tw:media/tw:media_url");
		GJaxbMetaProperty urlMM = new GJaxbMetaProperty();
		urlMM.setName("media_url");
		urlMM.setType(GJaxbFormtypeType.FILE);
		urlField.setMetaProperty(urlMM);
		mediaField.getSubfields().add(urlField);
		// getting all columns
		mediaMProp.getObjectModel().getMetaProperty().add(typeMM);
		mediaMProp.getObjectModel().getMetaProperty().add(urlMM);

		mediaField.setMetaProperty(mediaMProp);
		storageConf.getField().add(mediaField);

		// rio text tags
		GJaxbStorageConfiguration.Tag rioEventIdTextLabelField = new GJaxbStorageConfiguration.Tag();
		// Each label column selects the text of the hashtag whose indices element equals the label
		// name. Here the event id is stored as a tag, while the label columns below are stored as
		// string fields.
		rioEventIdTextLabelField.setTagXpath("/tw:tweet/tw:entities/tw:hashtags[tw:indices = \"rio__EventId\"]/tw:text");
		GJaxbMetaProperty rioEventIdTextLabels = new GJaxbMetaProperty();
		rioEventIdTextLabels.setName("rio__EventId");
		rioEventIdTextLabels.setType(GJaxbFormtypeType.TEXT);
		rioEventIdTextLabelField.setMetaProperty(rioEventIdTextLabels);
		storageConf.getTag().add(rioEventIdTextLabelField);

		GJaxbFieldType rioClassificationTextLabelField = new GJaxbFieldType();
		rioClassificationTextLabelField.setFieldXpath("/tw:tweet/tw:entities/tw:hashtags[tw:indices = \"rio__label##classification##text##DEFAULT_CLASSIFICATION\"]/tw:text");
		rioClassificationTextLabelField.setType(GJaxbDBFieldType.STRING);
		GJaxbMetaProperty classificationTextLabels = new GJaxbMetaProperty();
		classificationTextLabels.setName("rio__label##classification##text##DEFAULT_CLASSIFICATION");
		classificationTextLabels.setType(GJaxbFormtypeType.TEXT);
		rioClassificationTextLabelField.setMetaProperty(classificationTextLabels);
		storageConf.getField().add(rioClassificationTextLabelField);

		GJaxbFieldType rioRealizationTextLabelField = new GJaxbFieldType();
		rioRealizationTextLabelField.setFieldXpath("/tw:tweet/tw:entities/tw:hashtags[tw:indices = \"rio__label##realization##text##DEFAULT_CLASSIFICATION\"]/tw:text");
		rioRealizationTextLabelField.setType(GJaxbDBFieldType.STRING);
		GJaxbMetaProperty realizationTextLabels = new GJaxbMetaProperty();
		realizationTextLabels.setName("rio__label##realization##text##DEFAULT_CLASSIFICATION");
		realizationTextLabels.setType(GJaxbFormtypeType.TEXT);
		rioRealizationTextLabelField.setMetaProperty(realizationTextLabels);
		storageConf.getField().add(rioRealizationTextLabelField);

		GJaxbFieldType rioValidationTextLabelField = new GJaxbFieldType();
		rioValidationTextLabelField.setFieldXpath("/tw:tweet/tw:entities/tw:hashtags[tw:indices = \"rio__label##validation##text##DEFAULT_CLASSIFICATION\"]/tw:text");
		rioValidationTextLabelField.setType(GJaxbDBFieldType.STRING);
		GJaxbMetaProperty validationTextLabels = new GJaxbMetaProperty();
		validationTextLabels.setName("rio__label##validation##text##DEFAULT_CLASSIFICATION");
		validationTextLabels.setType(GJaxbFormtypeType.TEXT);
		rioValidationTextLabelField.setMetaProperty(validationTextLabels);
		storageConf.getField().add(rioValidationTextLabelField);

		// rio media tags
		GJaxbFieldType rioClassificationMediaLabelField = new GJaxbFieldType();
		// The media label columns repeat the classification, realization and validation trio of
		// the text labels, using the media variant of each name.
		rioClassificationMediaLabelField.setFieldXpath("/tw:tweet/tw:entities/tw:hashtags[tw:indices = \"rio__label##classification##media##DEFAULT_CLASSIFICATION\"]/tw:text");
		rioClassificationMediaLabelField.setType(GJaxbDBFieldType.STRING);
		GJaxbMetaProperty classificationMediaLabels = new GJaxbMetaProperty();
		classificationMediaLabels.setName("rio__label##classification##media##DEFAULT_CLASSIFICATION");
		classificationMediaLabels.setType(GJaxbFormtypeType.TEXT);
		rioClassificationMediaLabelField.setMetaProperty(classificationMediaLabels);
		storageConf.getField().add(rioClassificationMediaLabelField);

		GJaxbFieldType rioRealizationMediaLabelField = new GJaxbFieldType();
		rioRealizationMediaLabelField.setFieldXpath("/tw:tweet/tw:entities/tw:hashtags[tw:indices = \"rio__label##realization##media##DEFAULT_CLASSIFICATION\"]/tw:text");
		rioRealizationMediaLabelField.setType(GJaxbDBFieldType.STRING);
		GJaxbMetaProperty realizationMediaLabels = new GJaxbMetaProperty();
		realizationMediaLabels.setName("rio__label##realization##media##DEFAULT_CLASSIFICATION");
		realizationMediaLabels.setType(GJaxbFormtypeType.TEXT);
		rioRealizationMediaLabelField.setMetaProperty(realizationMediaLabels);
		storageConf.getField().add(rioRealizationMediaLabelField);

		GJaxbFieldType rioValidationMediaLabelField = new GJaxbFieldType();
		rioValidationMediaLabelField.setFieldXpath("/tw:tweet/tw:entities/tw:hashtags[tw:indices = \"rio__label##validation##media##DEFAULT_CLASSIFICATION\"]/tw:text");
		rioValidationMediaLabelField.setType(GJaxbDBFieldType.STRING);
		GJaxbMetaProperty validationMediaLabels = new GJaxbMetaProperty();
		validationMediaLabels.setName("rio__label##validation##media##DEFAULT_CLASSIFICATION");
		validationMediaLabels.setType(GJaxbFormtypeType.TEXT);
		rioValidationMediaLabelField.setMetaProperty(validationMediaLabels);
		storageConf.getField().add(rioValidationMediaLabelField);
		return storageConf;
	}

	/**
	 * Does nothing once consumerKey is set, so the second call from connectOnRealProducer returns
	 * at once after a successful constructor.
	 */
	private void initializeTwitterProperties() throws Exception {
		String twitterKey = null;
		if (this.consumerKey == null) {
			GJaxbProperty twitterProp = GenericModelHelper.findProperty("twitterKey", this.tweetContext);
			if (twitterProp != null) {
				twitterKey = twitterProp.getValue();
			}
			if (twitterKey == null) {
				throw new Exception("twitterKey cannot be null. Add twitter informations in your r-io account or in environment variable");
			}
			// The context value must be Base64 text that decodes into exactly four parts separated
			// by "@@@". These parts become the consumer key, consumer secret, token and token
			// secret, in that order. Invalid Base64 makes the decoder throw
			// IllegalArgumentException before the length check is reached.
			String[] keys = new String(Base64.getDecoder().decode(twitterKey.getBytes())).split("@@@");
			// String.split drops trailing empty parts, so an empty last part also gives fewer than
			// four pieces and lands here.
			if (keys.length != 4) {
				throw new Exception("Impossible to decrypt twitter key");
			}

			this.consumerKey = keys[0];
			this.consumerSecret = keys[1];
			this.token = keys[2];
			this.tokenSecret = keys[3];

			// Empty or blank parts in the middle still pass the length check, so this second check
			// rejects them.
			if (this.consumerKey == null || this.consumerKey.isBlank()
					|| this.consumerSecret == null || this.consumerSecret.isBlank()
					|| this.token == null || this.token.isBlank()
					|| this.tokenSecret == null || this.tokenSecret.isBlank()) {
				throw new Exception("Some twitter informations are empty");
			}
		}
	}

	// Topic created by this producer
	private QName getTweetTopic() {
		if (this.topic == null) {
			// Digits are stripped from the agent name before the helper runs, so "sensor42" and
			// "sensor7" both go in as "sensor" and share a topic. The same derived name followed
			// by "_Topic" serves as both the namespace suffix and the local part.
			this.topic = new QName("http://www.mines-albi.fr/tweets/" + RegExpHelper.toRegexFriendlyName(this.producerAgentName.replaceAll("[0-9]", "")) + "_Topic", RegExpHelper.toRegexFriendlyName(this.producerAgentName.replaceAll("[0-9]", "")) + "_Topic");
		}
		return this.topic;
	}

	@Override
	public Map<QName, List<QName>> getMessageTypesByTopics() {
		// A new map is built on each call, but the topic key is the cached QName, and it maps to
		// the single tweet element type.
		Map<QName, List<QName>> messageTypesByTopics = new HashMap<QName, List<QName>>();
		messageTypesByTopics.put(getTweetTopic(), Arrays.asList(new QName[] { new QName(TWEET_NS, "tweet") }));
		return messageTypesByTopics;
	}

	// Convert a status received from the twitter flood into a jaxb tweet
	public GJaxbTweetObject createJaxbTweetFromStatus(Status status) throws Exception {
		// convert twitter model into jaxb tweet model
		String jsonTweet = TwitterObjectFactory.getRawJSON(status);
		// Parsing the raw JSON just to log it means a malformed payload throws here, before the
		// unmarshalling step is reached.
		LOG.debug(new JSONObject(jsonTweet).toString());
		// The raw status JSON is wrapped under a "tweet" key so that the JSON unmarshaller sees
		// the root element name that GJaxbTweetObject expects.
		GJaxbTweetObject tweet = JSONJAXBContext.getInstance().unmarshall("{ \"tweet\" : " + jsonTweet + "}", GJaxbTweetObject.class);
		validTweet(tweet);
		// debugging
		LOG.debug(XMLPrettyPrinter.print(XMLJAXBContext.getInstance().marshallAnyElement(this.tweetFactory.createTweet(tweet))));
		return tweet;
	}

	/**
	 * A tweet without id_str is rejected because the storage layout uses that value as its id tag.
	 */
	private void validTweet(GJaxbTweetObject tweet) throws Exception {
		if (tweet.getIdStr() == null) {
			throw new Exception("Parsing Error: Tweet has no id_str");
		}
	}

	@Override
	public void connectOnRealProducer(String collaborationName, String knowledgeSpaceName) throws Exception {
		// Reloads the credentials only if they are still unset, which keeps this method usable
		// even though the constructor already loaded them.
		initializeTwitterProperties();
		// create listener for twitter flood
		this.statusListener = new StatusListener() {
			@Override
			public void onStatus(Status status) {
				LOG.debug("onStatus: tweet received: id = " + status.getId());
				try {
					GJaxbTweetObject tweet = createJaxbTweetFromStatus(status);
					LOG.debug("tweet: " + tweet);
					// Media upload happens only when the sensor model asks for external storage
					// and the tweet has extended entities. Only entries whose type is "photo" in
					// any letter case are handled.
					if (sensorModel.isStorageExternalMedia() && tweet.getExtendedEntities() != null) {
						for (GJaxbMediaObject media : tweet.getExtendedEntities().getMedia()) {
							// The type is lower-cased without a null check, so the mediaUrl null
							// test comes first and short-circuits entries that have no URL.
							if (media.getMediaUrl() != null && media.getType().toLowerCase().equals("photo")) {
								URL mediaUrl = new URL(media.getMediaUrl());
								// skip media already stored in the external media storage
								if (!mediaUrl.toString().contains("https://media-store.example/nexus")) {
									// Keeps only the text after the last slash. A URL ending in
									// "/pic.jpg" from tweet id "123" becomes "tweet_123_pic.jpg"
									// on the next step.
									String fileName = mediaUrl.toString().substring(mediaUrl.toString().lastIndexOf("/") + "/".length());
									try {
										GJaxbMediaObject trainMediaObject = new GJaxbMediaObject();
										trainMediaObject.setType(media.getType());
										fileName = "tweet_" + tweet.getIdStr() + "_" + fileName;
										String nexusFileUrl = copyToNexus(fileName, mediaUrl, media.getType());
										LOG.debug(fileName + " uploaded to nexus !!!");
										// The media URL is replaced only after a successful
										// upload. If any of the catches below fires, the tweet is
										// still forwarded with its original URL.
										media.setMediaUrl(nexusFileUrl);
									} catch (FileNotFoundException e) {
										System.err.println("[FileNotFound] Impossible to download: " + media.getMediaUrl());
									} catch (IOException io) {
										System.err.println("[403: Forbidden] Impossible to download: " + media.getMediaUrl());
									} catch (Exception ex) {
										System.err.println("Impossible to copy: " + media.getMediaUrl());
									}
								}
							}
						}
					}
					// The tweet is marshalled after the media loop, so the payload carries any
					// rewritten URLs.
					Document payload = XMLJAXBContext.getInstance().marshallAnyElement(tweetFactory.createTweet(tweet));
					GJaxbListen request = new GJaxbListen();
					request.setPayload(new GJaxbListen.Payload());
					request.getPayload().setAny(payload.getDocumentElement());
					request.setCollaborationName(collaborationName);
					request.setKnowledgeSpaceName(knowledgeSpaceName);
					// Each request carries the collaboration and knowledge space given to connect,
					// the data source id and the one tweet topic. It is then handed to the
					// parent's listen.
					request.setDataSourceId(getDataSource().getId());
					request.getTopic().add(getTweetTopic());
					listen(request);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onDeletionNotice(StatusDeletionNotice statusDeletionNotice) {
				LOG.debug("onDeletionNotice");

			}

			@Override
			public void onTrackLimitationNotice(int numberOfLimitedStatuses) {
				LOG.debug("onTrackLimitationNotice");

			}

			@Override
			public void onException(Exception ex) {
				LOG.debug("onException");
				ex.printStackTrace();
			}

			@Override
			public void onScrubGeo(long userId, long upToStatusId) {
				LOG.debug("onScrubGeo");
			}

			@Override
			public void onStallWarning(StallWarning warning) {
				LOG.debug("onStallWarning");
			}
		};

		// create twitter instance and get twitter stream
		this.twitterStream = ((Twitter.TwitterBuilder) ((Twitter.TwitterBuilder) Twitter.newBuilder().oAuthConsumer(this.consumerKey, this.consumerSecret)).oAuthAccessToken(this.token, this.tokenSecret)).listener(this.statusListener).build().v1().stream();
		// create filter for topic of twitter flood
		String filter = GenericModelHelper.findProperty("filter", dataSource.getProperty()).getValue();
		FilterQuery fq = null;
		if (!filter.isBlank()) {
			// Splits on runs of punctuation and whitespace, so "flood, storm rain" becomes three
			// track keywords: "flood", "storm" and "rain".
			String[] keywords = filter.split("[\\p{Punct}\\s]+");
			// The language setting limits the filtered stream to tweets tagged as English.
			fq = FilterQuery.ofTrack(keywords).language("en");
		}
		// listen twitter flood (filtered stream, or sample stream without a filter)
		if (fq != null) {
			this.twitterStream.filter(fq);
		} else {
			this.twitterStream.sample();
		}
	}

	private String copyToNexus(String fileName, URL mediaUrl, String type) throws Exception {
		// The target is the external storage base plus /tweets/type/fileName. A photo named
		// "tweet_123_pic.jpg" is written to base + "/tweets/photo/tweet_123_pic.jpg", and that URL
		// is returned.
		String externalMediaStorage = this.eventSensorWebService.getContext().get("external_media_storage").toString();
		String url = externalMediaStorage + "/tweets/" + type + "/" + fileName;

		String login = System.getenv().get("RIO_MEDIA_LOGIN");
		String pwd = System.getenv().get("RIO_MEDIA_PWD");

		// Both environment variables must be set, because they form the Basic authentication
		// header.
		if (login == null || pwd == null) {
			throw new Exception("RIO_MEDIA_LOGIN and/or RIO_MEDIA_PWD are not correctly set !!!");
		}
		String encoding = Base64.getEncoder().encodeToString((login + ":" + pwd).getBytes("UTF-8"));

		Client client = ClientBuilder.newClient();
		try {
			WebTarget webTarget = client.target(url);
			Invocation.Builder invocationBuilder = webTarget.request(MediaType.WILDCARD_TYPE);
			invocationBuilder.header("Authorization", "Basic " + encoding);

			// Streams the remote media straight into the PUT body. An unreachable source throws
			// here, and the caller catches it by its IOException type.
			Response responseRest = invocationBuilder.put(Entity.entity(mediaUrl.openStream(), MediaType.WILDCARD_TYPE));
			try {
				LOG.debug("resp: " + responseRest);
				LOG.debug("resp status: " + responseRest.getStatus());
				LOG.debug("");

				// Only 200 and 201 count as success. Any other status throws, so the caller keeps
				// the original media URL.
				if (responseRest.getStatus() != 200 && responseRest.getStatus() != 201) {
					throw new Exception("Impossoble to copy file in nexus");
				}
			} finally {
				// The response is closed even when the status check throws, and the client is
				// closed in the outer finally.
				responseRest.close();
			}

			return url;
		} finally {
			client.close();
		}
	}

	@Override
	public void deconnectOnRealProducer() throws Exception {
		// Cleans the stream up and then shuts it down. It does nothing if connectOnRealProducer
		// never built a stream.
		if (this.twitterStream != null) {
			this.twitterStream.cleanUp();
			this.twitterStream.shutdown();
		}
	}

	@Override
	public void stop() throws Exception {
		// Delegates to deconnectOnRealProducer only when a stream exists.
		if (this.twitterStream != null) {
			deconnectOnRealProducer();
		}
	}

}
