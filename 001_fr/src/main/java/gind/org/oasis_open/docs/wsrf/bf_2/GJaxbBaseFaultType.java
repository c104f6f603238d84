/*
 * JAXB type for a fault detail holding one optional Description text; it has no root element, so
 * it is marshalled through a fault or a subtype that uses it.
 */
package gind.org.oasis_open.docs.wsrf.bf_2;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Detail carried by every WS-Notification fault: the description of what went wrong.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseFaultType", propOrder = { "description" })
public class GJaxbBaseFaultType extends AbstractJaxbObject {

	// A null description leaves the Description element out.
	@XmlElement(name = "Description")
	protected String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

}
