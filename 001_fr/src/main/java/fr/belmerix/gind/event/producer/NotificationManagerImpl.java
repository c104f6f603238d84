/*
 * Serves subscribe and unsubscribe for one producer address and works out which subscribers a
 * notification reaches. subscribe checks the consumer address and every filter, then files the
 * request and a one-consumer list under the same fresh subscription id; unsubscribe drops both by
 * that id. The two maps must stay keyed alike: findConsumers walks the stored requests to test
 * filters and takes delivery targets from the consumer map. The Notifier built in the constructor
 * calls findConsumers and reads the address and topic namespace back from here.
 */
package fr.belmerix.gind.event.producer;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.event.consumer.AbstractNotifierClient;
import fr.belmerix.gind.event.consumer.Consumer;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbAndmessageContaining;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbOrmessageContaining;
import fr.belmerix.gind.wsn.service.wsnproducer.InvalidFilterFault;
import fr.belmerix.gind.wsn.service.wsnproducer.InvalidMessageContentExpressionFault;
import fr.belmerix.gind.wsn.service.wsnproducer.InvalidProducerPropertiesExpressionFault;
import fr.belmerix.gind.wsn.service.wsnproducer.InvalidTopicExpressionFault;
import fr.belmerix.gind.wsn.service.wsnproducer.NotificationProducer;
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
import gind.org.oasis_open.docs.wsn.b_2.GJaxbTopicExpressionType;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribeResponse;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicNamespaceType;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;
import gind.org.oasis_open.docs.wsrf.bf_2.GJaxbBaseFaultType;
import gind.org.w3._2005._08.addressing.GJaxbEndpointReferenceType;

import jakarta.jws.WebService;
import jakarta.xml.bind.JAXBElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * WS-Notification producer: keeps the subscriptions made on its topics and hands the notifications
 * to its Notifier, which sends them to the matching consumers.
 */
@WebService(serviceName = "producerService", portName = "producerServiceSOAP", targetNamespace = "http://www.gind.belmerix.fr/wsn/service/WsnProducer", endpointInterface = "fr.belmerix.gind.wsn.service.wsnproducer.NotificationProducer")
public class NotificationManagerImpl implements NotificationProducer {

	private static final Logger LOG = LoggerFactory.getLogger(NotificationManagerImpl.class.getName());

	/**
	 * Consumers by subscription reference.
	 */
	protected Map<String, List<Consumer>> notificationConsumerEprs;

	/**
	 * Stored Subscribe requests by subscription id; findConsumers iterates only this map, so a
	 * consumer list with no entry here is never notified, such as the entries passed to the
	 * constructor.
	 */
	private final Map<String, GJaxbSubscribe> subscriptions = new ConcurrentHashMap<String, GJaxbSubscribe>();

	/**
	 * Prefix of every subscription id, and the producer reference in each Notify sent.
	 */
	protected String address = null;

	protected String storageAddress = null;

	/**
	 * Topics accepted at subscribe time; null accepts any topic.
	 */
	private GJaxbTopicSetType topicset = null;

	/**
	 * Read by Notifier.findTopicsFromPayload; null makes it find no topics.
	 */
	private GJaxbTopicNamespaceType topicNamespace = null;

	private Notifier notifier = null;

	public NotificationManagerImpl(String address, String storageAddress, String name, Map<String, List<Consumer>> notificationConsumerEprs,
			GJaxbTopicSetType topicset, GJaxbTopicNamespaceType topicNamespace) {
		this.address = address;
		this.storageAddress = storageAddress;
		// Copied into a concurrent map, so later puts and removals do not reach the caller's map;
		// a null argument throws here, and the copy rejects null keys or values.
		this.notificationConsumerEprs = new ConcurrentHashMap<String, List<Consumer>>(notificationConsumerEprs);
		this.topicset = topicset;
		this.topicNamespace = topicNamespace;
		this.notifier = new Notifier(this);
		this.notifier.setName(name);
	}

	@Override
	public GJaxbSubscribeResponse subscribe(GJaxbSubscribe subscribeRequest)
			throws UnacceptableInitialTerminationTimeFault, TopicNotSupportedFault, UnrecognizedPolicyRequestFault, UnsupportedPolicyRequestFault,
			ResourceUnknownFault, SubscribeCreationFailedFault, NotifyMessageNotSupportedFault, InvalidFilterFault, InvalidTopicExpressionFault,
			InvalidProducerPropertiesExpressionFault, TopicExpressionDialectUnknownFault, InvalidMessageContentExpressionFault {
		// A subscribe without a consumer address value fails before any state changes.
		GJaxbEndpointReferenceType consumerReference = subscribeRequest.getConsumerReference();
		if (consumerReference == null || consumerReference.getAddress() == null || consumerReference.getAddress().getValue() == null) {
			throw new SubscribeCreationFailedFault("No consumer address in subscription", fault("No consumer address in subscription"));
		}
		if (subscribeRequest.getFilter() != null) {
			for (Object filter : subscribeRequest.getFilter().getAny()) {
				// Filters may arrive wrapped in JAXBElement, as createSubscription builds them, or
				// as bare objects.
				Object value = filter instanceof JAXBElement ? ((JAXBElement<?>) filter).getValue() : filter;
				if (value instanceof GJaxbTopicExpressionType) {
					QName topic = checkTopicExpression((GJaxbTopicExpressionType) value);
					// QName equality compares namespace and local name, not prefix; the topic list
					// is rebuilt for each topic expression in the request.
					if (topicset != null && !WSNHelper.getInstance().getTopic(topicset).contains(topic)) {
						throw new TopicNotSupportedFault("Topic not supported: " + topic, fault("Topic not supported: " + topic));
					}
				} else if (!(value instanceof GJaxbAndmessageContaining || value instanceof GJaxbOrmessageContaining)) {
					// Any filter other than a topic expression or a content filter stops the whole
					// subscription.
					throw new InvalidFilterFault("Filter not understood: " + value, fault("Filter not understood: " + value));
				}
			}
		}
		// With producer address A the id reads A?subscription= followed by a random UUID; a null
		// address gives a literal null prefix.
		String subscriptionId = address + "?subscription=" + UUID.randomUUID();
		Consumer consumer = new Consumer(consumerReference);
		// A notifier client registered in this JVM under the consumer address receives
		// notifications directly instead of by SOAP.
		Object localClient = LocalRegistry.getInstance().findNotifier(consumerReference.getAddress().getValue());
		if (localClient instanceof AbstractNotifierClient) {
			consumer.setLocalClient((AbstractNotifierClient) localClient);
		}
		// Stored before the consumer list; a concurrent findConsumers that sees the request first
		// finds no consumers and skips it.
		subscriptions.put(subscriptionId, subscribeRequest);
		// Each subscription gets its own list, so one consumer subscribing twice gets two ids and
		// is notified once per matching subscription.
		List<Consumer> consumers = new ArrayList<Consumer>();
		consumers.add(consumer);
		notificationConsumerEprs.put(subscriptionId, consumers);
		LOG.debug("Subscription " + subscriptionId + " of " + consumerReference.getAddress().getValue());

		GJaxbSubscribeResponse response = new GJaxbSubscribeResponse();
		response.setSubscriptionReference(WSNHelper.getInstance().createEndpointReference(subscriptionId));
		return response;
	}

	/**
	 * Subscription of a consumer living in this JVM: notifications reach it without SOAP.
	 */
	public GJaxbSubscribeResponse subscribe(GJaxbSubscribe subscribeRequest, AbstractNotifierClient client) throws Exception {
		// The given client replaces any client found in the registry; the new id is read back from
		// the response's reference address.
		GJaxbSubscribeResponse response = subscribe(subscribeRequest);
		for (Consumer consumer : notificationConsumerEprs.get(response.getSubscriptionReference().getAddress().getValue())) {
			consumer.setLocalClient(client);
		}
		return response;
	}

	@Override
	public GJaxbUnsubscribeResponse unsubscribe(GJaxbUnsubscribe unsubscribeRequest) throws ResourceUnknownFault, UnableToDestroySubscriptionFault {
		String subscriptionId = null;
		// When several endpoint references are given, the last one with an address wins.
		for (Object reference : unsubscribeRequest.getAny()) {
			Object value = reference instanceof JAXBElement ? ((JAXBElement<?>) reference).getValue() : reference;
			if (value instanceof GJaxbEndpointReferenceType && ((GJaxbEndpointReferenceType) value).getAddress() != null) {
				subscriptionId = ((GJaxbEndpointReferenceType) value).getAddress().getValue();
			}
		}
		if (subscriptionId == null) {
			throw new UnableToDestroySubscriptionFault("No subscription reference given", fault("No subscription reference given"));
		}
		// Removing the request first means a second unsubscribe with the same id fails with
		// ResourceUnknownFault.
		if (subscriptions.remove(subscriptionId) == null) {
			throw new ResourceUnknownFault("Unknown subscription: " + subscriptionId, fault("Unknown subscription: " + subscriptionId));
		}
		notificationConsumerEprs.remove(subscriptionId);
		return new GJaxbUnsubscribeResponse();
	}

	private QName checkTopicExpression(GJaxbTopicExpressionType topicExpression) throws TopicExpressionDialectUnknownFault, InvalidTopicExpressionFault {
		// Only the simple dialect passes; a null dialect fails here too and shows as null in the
		// fault text.
		if (!WSNHelper.SIMPLE_TOPIC_DIALECT.equals(topicExpression.getDialect())) {
			throw new TopicExpressionDialectUnknownFault("Unknown topic dialect: " + topicExpression.getDialect(), fault("Unknown topic dialect: " + topicExpression.getDialect()));
		}
		if (topicExpression.getValue() == null) {
			throw new InvalidTopicExpressionFault("Empty topic expression", fault("Empty topic expression"));
		}
		return topicExpression.getValue();
	}

	private static GJaxbBaseFaultType fault(String description) {
		GJaxbBaseFaultType fault = new GJaxbBaseFaultType();
		fault.setDescription(description);
		return fault;
	}

	/**
	 * The consumers whose subscription accepts a notification on this topic with this content: the
	 * topic filter names the topic (no topic filter takes every topic), every message of an
	 * andmessageContaining and one of an ormessageContaining stand in the content.
	 */
	List<Consumer> findConsumers(QName topic, Document payload) throws Exception {
		List<Consumer> res = new ArrayList<Consumer>();
		// The payload is printed as text at most once per call, and only when some subscription
		// has a content filter.
		String content = null;
		for (Map.Entry<String, GJaxbSubscribe> subscription : subscriptions.entrySet()) {
			// Filters combine by AND; a subscription with no filter list accepts every
			// notification.
			boolean accepted = true;
			if (subscription.getValue().getFilter() != null) {
				for (Object filter : subscription.getValue().getFilter().getAny()) {
					Object value = filter instanceof JAXBElement ? ((JAXBElement<?>) filter).getValue() : filter;
					if (value instanceof GJaxbTopicExpressionType) {
						// Every topic expression must equal the topic, so a subscription naming
						// two different topics never matches; a null topic throws here.
						accepted &= topic.equals(((GJaxbTopicExpressionType) value).getValue());
					} else if (value instanceof GJaxbAndmessageContaining || value instanceof GJaxbOrmessageContaining) {
						// Content filters search the pretty-printed XML as substrings, so tag and
						// attribute names can match as well as values.
						content = content == null ? XMLPrettyPrinter.print(payload) : content;
						if (value instanceof GJaxbAndmessageContaining) {
							// allMatch is true on an empty list, so an and filter with no messages
							// accepts; with messages a and b, both must occur.
							accepted &= ((GJaxbAndmessageContaining) value).getMessage().stream().allMatch(content::contains);
						} else {
							// anyMatch is false on an empty list, so an or filter with no messages
							// rejects every notification.
							accepted &= ((GJaxbOrmessageContaining) value).getMessage().stream().anyMatch(content::contains);
						}
					}
				}
			}
			List<Consumer> consumers = notificationConsumerEprs.get(subscription.getKey());
			// A request without a consumer list, as during subscribe or after a concurrent
			// unsubscribe, adds nothing.
			if (accepted && consumers != null) {
				res.addAll(consumers);
			}
		}
		return res;
	}

	public String getAddress() {
		return address;
	}

	public Notifier getNotifier() {
		return notifier;
	}

	public GJaxbTopicSetType getTopicset() {
		return topicset;
	}

	/**
	 * Affects later subscribe calls only; subscriptions already stored are not checked again.
	 */
	public void setTopicset(GJaxbTopicSetType topicset) {
		this.topicset = topicset;
	}

	public GJaxbTopicNamespaceType getTopicNamespace() {
		return topicNamespace;
	}

	public void setTopicNamespace(GJaxbTopicNamespaceType topicNamespace) {
		this.topicNamespace = topicNamespace;
	}

}
