/*
 * JAXB registry that creates each request, response, topic and fault object of the event broker
 * data package, and declares a global authInfo string element in the data namespace.
 */
package fr.belmerix.gind.event.event_broker.data;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _AuthInfo_QNAME = new QName("http://www.gind.belmerix.fr/event/event_broker/data", "authInfo");

	public GJaxbFault createGJaxbFault() {
		return new GJaxbFault();
	}

	public GJaxbTopic createGJaxbTopic() {
		return new GJaxbTopic();
	}

	public GJaxbRegister createGJaxbRegister() {
		return new GJaxbRegister();
	}

	public GJaxbRegisterResponse createGJaxbRegisterResponse() {
		return new GJaxbRegisterResponse();
	}

	public GJaxbUnregister createGJaxbUnregister() {
		return new GJaxbUnregister();
	}

	public GJaxbUnregisterResponse createGJaxbUnregisterResponse() {
		return new GJaxbUnregisterResponse();
	}

	public GJaxbGetAllTopics createGJaxbGetAllTopics() {
		return new GJaxbGetAllTopics();
	}

	public GJaxbGetAllTopicsResponse createGJaxbGetAllTopicsResponse() {
		return new GJaxbGetAllTopicsResponse();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.gind.belmerix.fr/event/event_broker/data", name = "authInfo")
	public JAXBElement<String> createAuthInfo(String value) {
		// A null scope makes authInfo a global element; the given string is wrapped as the
		// element's content under _AuthInfo_QNAME, whose namespace and name must stay equal to the
		// XmlElementDecl above.
		return new JAXBElement<String>(_AuthInfo_QNAME, String.class, null, value);
	}

}
