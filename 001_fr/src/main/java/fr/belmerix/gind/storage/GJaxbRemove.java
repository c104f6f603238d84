/*
 * Represents the remove request: the collection, then the id, as strings bound through the fields
 * under a remove root element.
 */
package fr.belmerix.gind.storage;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collection", "id" })
@XmlRootElement(name = "remove")
public class GJaxbRemove extends AbstractJaxbObject {

	protected String collection;
	// Same shape as GJaxbGet; only the root element name tells the two requests apart.
	protected String id;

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
}
