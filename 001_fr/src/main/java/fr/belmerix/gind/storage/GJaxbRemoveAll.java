/*
 * Represents the removeAll request: only a collection name, under a removeAll root element, bound
 * through its field.
 */
package fr.belmerix.gind.storage;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collection" })
@XmlRootElement(name = "removeAll")
public class GJaxbRemoveAll extends AbstractJaxbObject {

	// With no id, the request names a whole collection. A null value leaves the element out.
	protected String collection;

	public String getCollection() {
		return collection;
	}

	public void setCollection(String value) {
		this.collection = value;
	}
}
