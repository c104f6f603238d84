/*
 * JAXB registry for the addressing types: two methods return new empty beans, and
 * createEndpointReference wraps an endpoint reference in a JAXBElement because that type has no
 * root element.
 */
package gind.org.w3._2005._08.addressing;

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
	private final static QName _EndpointReference_QNAME = new QName("http://www.w3.org/2005/08/addressing", "EndpointReference");

	public ObjectFactory() {
	}

	public GJaxbEndpointReferenceType createGJaxbEndpointReferenceType() {
		return new GJaxbEndpointReferenceType();
	}

	public GJaxbAttributedURIType createGJaxbAttributedURIType() {
		return new GJaxbAttributedURIType();
	}

	@XmlElementDecl(namespace = "http://www.w3.org/2005/08/addressing", name = "EndpointReference")
	public JAXBElement<GJaxbEndpointReferenceType> createEndpointReference(GJaxbEndpointReferenceType value) {
		// The null scope makes the declaration global, so the result marshals as a standalone
		// EndpointReference element.
		return new JAXBElement<GJaxbEndpointReferenceType>(_EndpointReference_QNAME, GJaxbEndpointReferenceType.class, null, value);
	}

}
