/*
 * Represents the query request: the collection, then the query text, each a string bound through
 * its field under a query root element.
 */
package fr.belmerix.gind.storage;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collection", "query" })
@XmlRootElement(name = "query")
public class GJaxbQuery extends AbstractJaxbObject {

	protected String collection;
	// The query text is carried as a string; this class neither parses nor checks it.
	protected String query;

	public String getCollection() {
		return collection;
	}

	public void setCollection(String value) {
		this.collection = value;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String value) {
		this.query = value;
	}
}
