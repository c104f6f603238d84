/*
 * JAXB type for an endpoint reference, holding only the required Address, whose text is the
 * endpoint's URI.
 */
package gind.org.w3._2005._08.addressing;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointReferenceType", propOrder = { "address" })
public class GJaxbEndpointReferenceType extends AbstractJaxbObject {

	// required only shapes a generated schema; a null address is omitted rather than rejected on
	// marshalling.
	@XmlElement(name = "Address", required = true)
	protected GJaxbAttributedURIType address;

	public GJaxbAttributedURIType getAddress() {
		return address;
	}

	public void setAddress(GJaxbAttributedURIType value) {
		this.address = value;
	}

}
