/*
 * Delivers one producer's notifications. The object overload turns the payload into a DOM
 * document, gets the matching consumers from the producer's findConsumers and passes both to the
 * list overload, which builds one Notify per consumer with the topic, the producer address, the
 * payload root and the context attributes. Delivery runs on the caller's thread or on a pool
 * shared by every Notifier, and a failed delivery only logs a warning.
 */
package fr.belmerix.gind.event.producer;

import fr.belmerix.gind.event.consumer.Consumer;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotificationMessageHolderType;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicNamespaceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Sends the notifications of one producer: a Notify per consumer, handed in-JVM to a local consumer
 * and sent by SOAP to a remote one.
 */
public class Notifier {

	private static final Logger LOG = LoggerFactory.getLogger(Notifier.class.getName());

	/**
	 * Static, so all notifiers share it; a cached pool starts a new thread whenever none is idle,
	 * with no upper bound.
	 */
	private static final ExecutorService SENDERS = Executors.newCachedThreadPool();

	private final NotificationManagerImpl producer;

	private final SOAPSender soapSender = new SOAPSender();

	/**
	 * Only used in delivery warnings; it reads null until setName is called.
	 */
	private String name = null;

	public Notifier(NotificationManagerImpl producer) {
		this.producer = producer;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sends the payload, a DOM document or a JAXB object, to the consumers subscribed on the topic
	 * and returns them. The context entries ride as attributes of the Notify.
	 */
	public List<Consumer> sendNotificationOnTopic(Object payload, QName topic, Map<QName, String> context, boolean asynchronous) throws Exception {
		// Consumers are matched on the same document that is sent, so content filters see the XML
		// as delivered.
		Document document = payload instanceof Document ? (Document) payload : XMLJAXBContext.getInstance().marshallAnyElement(payload);
		List<Consumer> consumers = producer.findConsumers(topic, document);
		sendNotificationOnTopic(document, topic, consumers, context, asynchronous);
		return consumers;
	}

	public void sendNotificationOnTopic(Document payload, QName topic, List<Consumer> consumers, Map<QName, String> context, boolean asynchronous) {
		for (Consumer consumer : consumers) {
			// A fresh Notify per consumer, since each may be sent on another thread; all of them
			// point at the same payload root element.
			GJaxbNotify notify = new GJaxbNotify();
			GJaxbNotificationMessageHolderType message = new GJaxbNotificationMessageHolderType();
			message.setTopic(WSNHelper.getInstance().createTopicExpression(topic));
			message.setProducerReference(WSNHelper.getInstance().createEndpointReference(producer.getAddress()));
			message.setMessage(new GJaxbNotificationMessageHolderType.Message());
			message.getMessage().setAny(payload.getDocumentElement());
			notify.getNotificationMessage().add(message);
			if (context != null) {
				// Each context key becomes the name of an extra attribute on the Notify element.
				notify.getOtherAttributes().putAll(context);
			}
			// Asynchronous calls return before delivery; either way a failed delivery is only
			// logged, never thrown to the caller.
			if (asynchronous) {
				SENDERS.execute(() -> send(notify, consumer));
			} else {
				send(notify, consumer);
			}
		}
	}

	private void send(GJaxbNotify notify, Consumer consumer) {
		try {
			// A local client takes precedence over the remote address.
			if (consumer.getLocalClient() != null) {
				consumer.getLocalClient().notify(notify);
			} else {
				soapSender.sendSoapRequest(XMLJAXBContext.getInstance().marshallAnyElement(notify), consumer.getRemoteClient().getAddress().getValue(),
						"http://www.gind.belmerix.fr/notifier/Notify");
			}
		} catch (Exception e) {
			// The warning names the remote address even when the local client failed.
			LOG.warn(name + ": notification not delivered to " + consumer.getRemoteClient().getAddress().getValue() + ": " + e.getMessage());
		}
	}

	/**
	 * The topics on which the producer publishes messages of the payload's type, as its topic
	 * namespace declares them.
	 */
	public List<QName> findTopicsFromPayload(Document payload) {
		List<QName> topics = new ArrayList<QName>();
		GJaxbTopicNamespaceType topicNamespace = producer.getTopicNamespace();
		if (topicNamespace != null) {
			// The root element's namespace and local name are matched against each topic's message
			// types; a type listed under topics a and b yields both, in the namespace's target
			// namespace.
			QName type = new QName(payload.getDocumentElement().getNamespaceURI(), payload.getDocumentElement().getLocalName());
			for (GJaxbTopicNamespaceType.Topic topic : topicNamespace.getTopic()) {
				if (topic.getMessageTypes().contains(type)) {
					topics.add(new QName(topicNamespace.getTargetNamespace(), topic.getName()));
				}
			}
		}
		return topics;
	}

}
