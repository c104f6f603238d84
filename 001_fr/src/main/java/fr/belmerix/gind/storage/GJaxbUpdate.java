/*
 * JAXB update message naming a storage collection, the id of the document to replace and the new
 * content as one DOM element, marshalled in that order.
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
@XmlType(name = "", propOrder = { "collection", "id", "any" })
@XmlRootElement(name = "update")
public class GJaxbUpdate extends AbstractJaxbObject {

	// When this is null, the storage falls back to its default "documents" collection.
	protected String collection;
	protected String id;
	// A gind:json element is stored as JSON and any other element is stored as XML text.
	@XmlAnyElement
	protected Element any;

	public String getCollection() {
		return collection;
	}

	public void setCollection(String value) {
		this.collection = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public Element getAny() {
		return any;
	}

	public void setAny(Element value) {
		this.any = value;
	}
}
