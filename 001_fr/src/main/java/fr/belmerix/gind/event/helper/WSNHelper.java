/*
 * Builds the WS-Notification objects a client sends and reads topics and the first payload back
 * out of received ones. It holds no state behind one shared instance, so its methods can be called
 * from any thread in any order. createSubscription composes createEndpointReference and
 * createTopicExpression. createUnSubscription puts the subscription reference into the request as
 * an endpoint reference element, where NotificationManagerImpl.unsubscribe looks for it.
 */
package fr.belmerix.gind.event.helper;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbAndmessageContaining;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbOrmessageContaining;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbFilterType;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbSubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbTopicExpressionType;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribe;
import gind.org.oasis_open.docs.wsn.b_2.ObjectFactory;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;
import gind.org.w3._2005._08.addressing.GJaxbAttributedURIType;
import gind.org.w3._2005._08.addressing.GJaxbEndpointReferenceType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds and reads the WS-Notification messages exchanged between producers and consumers.
 */
public class WSNHelper {

	/**
	 * Dialect set on every topic expression built here; the producer's subscribe rejects any other
	 * with a TopicExpressionDialectUnknownFault.
	 */
	public static final String SIMPLE_TOPIC_DIALECT = "http://docs.oasis-open.org/wsn/t-1/TopicExpression/Simple";

	private static final WSNHelper INSTANCE = new WSNHelper();

	private WSNHelper() {
	}

	public static WSNHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * Only the address value is set; a null address yields a reference whose value is null, which
	 * subscribe rejects as having no consumer address.
	 */
	public GJaxbEndpointReferenceType createEndpointReference(String address) {
		GJaxbEndpointReferenceType epr = new GJaxbEndpointReferenceType();
		epr.setAddress(new GJaxbAttributedURIType());
		epr.getAddress().setValue(address);
		return epr;
	}

	public GJaxbTopicExpressionType createTopicExpression(QName topic) {
		GJaxbTopicExpressionType topicExpression = new GJaxbTopicExpressionType();
		topicExpression.setDialect(SIMPLE_TOPIC_DIALECT);
		topicExpression.setValue(topic);
		return topicExpression;
	}

	/**
	 * Subscription of the consumer at consumerAddress to one topic, with optional message content
	 * filters.
	 */
	public GJaxbSubscribe createSubscription(String consumerAddress, QName topic, GJaxbAndmessageContaining andmessageContaining,
			GJaxbOrmessageContaining ormessageContaining) {
		GJaxbSubscribe subscribe = new GJaxbSubscribe();
		subscribe.setConsumerReference(createEndpointReference(consumerAddress));
		subscribe.setFilter(new GJaxbFilterType());
		// The topic expression goes in first, wrapped as a JAXB element by the factory; the
		// producer unwraps it and checks the topic against its topic set.
		subscribe.getFilter().getAny().add(new ObjectFactory().createTopicExpression(createTopicExpression(topic)));
		// Null content filters are left out; given both, a notification must contain every string
		// of the and filter and at least one of the or filter.
		if (andmessageContaining != null) {
			subscribe.getFilter().getAny().add(andmessageContaining);
		}
		if (ormessageContaining != null) {
			subscribe.getFilter().getAny().add(ormessageContaining);
		}
		return subscribe;
	}

	/**
	 * The subscription to end is named by its reference, as the producer returned it.
	 */
	public GJaxbUnsubscribe createUnSubscription(String subscriptionId) {
		GJaxbUnsubscribe unsubscribe = new GJaxbUnsubscribe();
		unsubscribe.getAny().add(new gind.org.w3._2005._08.addressing.ObjectFactory().createEndpointReference(createEndpointReference(subscriptionId)));
		return unsubscribe;
	}

	/**
	 * A null topic set gives an empty list; each child element becomes a topic from its namespace
	 * and local name, and its content is ignored.
	 */
	public List<QName> getTopic(GJaxbTopicSetType topicSet) {
		List<QName> topics = new ArrayList<QName>();
		if (topicSet != null) {
			for (Element topic : topicSet.getAny()) {
				topics.add(new QName(topic.getNamespaceURI(), topic.getLocalName()));
			}
		}
		return topics;
	}

	public Document getFirstMessageInNotification(GJaxbNotify notify) throws Exception {
		// Reads only the first notification message; an empty list throws, and content that is not
		// a DOM element fails the cast.
		return DOMUtil.getInstance().createDocumentFromElement((Element) notify.getNotificationMessage().get(0).getMessage().getAny());
	}

}
