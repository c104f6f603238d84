/*
 * JAXB registry for the notifier data elements; a JAXBContext built on this package uses it to
 * create each request, response and fault bean, and each method returns a new empty instance.
 */
package gind.notifier.data;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Public no-argument constructor so JAXB can instantiate the registry reflectively.
	 */
	public ObjectFactory() {
	}

	public GJaxbSubscribeOn createGJaxbSubscribeOn() {
		return new GJaxbSubscribeOn();
	}

	public GJaxbSubscribeOnResponse createGJaxbSubscribeOnResponse() {
		return new GJaxbSubscribeOnResponse();
	}

	public GJaxbUnSubscribeOn createGJaxbUnSubscribeOn() {
		return new GJaxbUnSubscribeOn();
	}

	public GJaxbUnSubscribeOnResponse createGJaxbUnSubscribeOnResponse() {
		return new GJaxbUnSubscribeOnResponse();
	}

	public GJaxbSubscribeOnFault createGJaxbSubscribeOnFault() {
		return new GJaxbSubscribeOnFault();
	}

	public GJaxbUnSubscribeOnFault createGJaxbUnSubscribeOnFault() {
		return new GJaxbUnSubscribeOnFault();
	}

}
