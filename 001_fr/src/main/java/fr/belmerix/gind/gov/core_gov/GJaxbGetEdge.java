/*
 * Request element of getEdge, with the edge id and the knowledge space in which to look it up,
 * bound by field access in that order.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "selectedKnowledgeSpace" })
@XmlRootElement(name = "getEdge")
public class GJaxbGetEdge extends AbstractJaxbObject {

	protected String id;
	// The knowledge space travels with the id, so the same id can be looked up in each space.
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public GJaxbSelectedKnowledgeSpace getSelectedKnowledgeSpace() {
		return selectedKnowledgeSpace;
	}

	public void setSelectedKnowledgeSpace(GJaxbSelectedKnowledgeSpace value) {
		this.selectedKnowledgeSpace = value;
	}
}
