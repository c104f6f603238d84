/*
 * Request element of query, with the query text as a plain string and the knowledge space it runs
 * against, bound by field access in that order.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "query", "selectedKnowledgeSpace" })
@XmlRootElement(name = "query")
public class GJaxbQuery extends AbstractJaxbObject {

	// The text is carried unchanged in the element content; this class does not check or parse it.
	protected String query;
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;

	public String getQuery() {
		return query;
	}

	public void setQuery(String value) {
		this.query = value;
	}

	public GJaxbSelectedKnowledgeSpace getSelectedKnowledgeSpace() {
		return selectedKnowledgeSpace;
	}

	public void setSelectedKnowledgeSpace(GJaxbSelectedKnowledgeSpace value) {
		this.selectedKnowledgeSpace = value;
	}
}
