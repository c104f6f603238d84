/*
 * JAXB bean for one notification inside a Notify: optional subscription and producer endpoint
 * references, an optional topic and a required Message wrapper around the payload. Fields are
 * bound directly and the accessors pass values through with no checks or copies.
 */
package gind.org.oasis_open.docs.wsn.b_2;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import gind.org.w3._2005._08.addressing.GJaxbEndpointReferenceType;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMessageHolderType", propOrder = { "subscriptionReference", "topic", "producerReference", "message" })
public class GJaxbNotificationMessageHolderType extends AbstractJaxbObject {

	@XmlElement(name = "SubscriptionReference")
	protected GJaxbEndpointReferenceType subscriptionReference;
	@XmlElement(name = "Topic")
	protected GJaxbTopicExpressionType topic;
	@XmlElement(name = "ProducerReference")
	protected GJaxbEndpointReferenceType producerReference;
	// required only shapes a generated schema; a holder with a null message still marshals, just
	// without a Message element.
	@XmlElement(name = "Message", required = true)
	protected GJaxbNotificationMessageHolderType.Message message;

	public GJaxbEndpointReferenceType getSubscriptionReference() {
		return subscriptionReference;
	}

	public void setSubscriptionReference(GJaxbEndpointReferenceType value) {
		this.subscriptionReference = value;
	}

	public GJaxbTopicExpressionType getTopic() {
		return topic;
	}

	public void setTopic(GJaxbTopicExpressionType value) {
		this.topic = value;
	}

	public GJaxbEndpointReferenceType getProducerReference() {
		return producerReference;
	}

	public void setProducerReference(GJaxbEndpointReferenceType value) {
		this.producerReference = value;
	}

	public GJaxbNotificationMessageHolderType.Message getMessage() {
		return message;
	}

	public void setMessage(GJaxbNotificationMessageHolderType.Message value) {
		this.message = value;
	}

	/**
	 * The payload of the notification, kept as a DOM element.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "any" })
	public static class Message extends AbstractJaxbObject {

		// Without lax, JAXB keeps the payload as a DOM Element instead of binding it to a known
		// class, so readers walk the DOM.
		@XmlAnyElement
		protected Object any;

		public Object getAny() {
			return any;
		}

		// An Element set here marshals as the payload element itself, with no wrapper of its own
		// inside Message.
		public void setAny(Object value) {
			this.any = value;
		}

	}

}
