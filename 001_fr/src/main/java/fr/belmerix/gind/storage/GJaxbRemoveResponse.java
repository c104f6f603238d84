/*
 * JAXB message removeResponse carrying one DOM element, which the storage fills with the deleted
 * document, either as its XML or as a gind:json wrapper.
 */
package fr.belmerix.gind.storage;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "any" })
@XmlRootElement(name = "removeResponse")
public class GJaxbRemoveResponse extends AbstractJaxbObject {

	// @XmlAnyElement keeps any single child element, in any namespace, as raw DOM instead of a
	// mapped type.
	@XmlAnyElement
	protected Element any;

	public Element getAny() {
		return any;
	}

	public void setAny(Element value) {
		this.any = value;
	}
}
