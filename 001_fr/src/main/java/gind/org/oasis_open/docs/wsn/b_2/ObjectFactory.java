/*
 * JAXB registry for the WS-Notification base types: each create method returns a new empty bean,
 * and createTopicExpression wraps a topic expression in a JAXBElement because that type has no
 * root element of its own. A wrapped value can then be placed where an element is expected, such
 * as a filter's open child list.
 */
package gind.org.oasis_open.docs.wsn.b_2;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	/**
	 * Built once and shared by every call; QName is immutable.
	 */
	private final static QName _TopicExpression_QNAME = new QName("http://docs.oasis-open.org/wsn/b-2", "TopicExpression");

	public ObjectFactory() {
	}

	public GJaxbNotify createGJaxbNotify() {
		return new GJaxbNotify();
	}

	public GJaxbNotificationMessageHolderType createGJaxbNotificationMessageHolderType() {
		return new GJaxbNotificationMessageHolderType();
	}

	public GJaxbNotificationMessageHolderType.Message createGJaxbNotificationMessageHolderTypeMessage() {
		return new GJaxbNotificationMessageHolderType.Message();
	}

	public GJaxbSubscribe createGJaxbSubscribe() {
		return new GJaxbSubscribe();
	}

	public GJaxbSubscribeResponse createGJaxbSubscribeResponse() {
		return new GJaxbSubscribeResponse();
	}

	public GJaxbUnsubscribe createGJaxbUnsubscribe() {
		return new GJaxbUnsubscribe();
	}

	public GJaxbUnsubscribeResponse createGJaxbUnsubscribeResponse() {
		return new GJaxbUnsubscribeResponse();
	}

	public GJaxbFilterType createGJaxbFilterType() {
		return new GJaxbFilterType();
	}

	public GJaxbTopicExpressionType createGJaxbTopicExpressionType() {
		return new GJaxbTopicExpressionType();
	}

	@XmlElementDecl(namespace = "http://docs.oasis-open.org/wsn/b-2", name = "TopicExpression")
	public JAXBElement<GJaxbTopicExpressionType> createTopicExpression(GJaxbTopicExpressionType value) {
		// A null scope makes JAXBElement treat the declaration as global, so the wrapper marshals
		// as a TopicExpression element wherever it is placed.
		return new JAXBElement<GJaxbTopicExpressionType>(_TopicExpression_QNAME, GJaxbTopicExpressionType.class, null, value);
	}

}
