/*
 * Request element of removeEdge, with the edge id, its knowledge space and a notification switch,
 * bound by field access in that order.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "selectedKnowledgeSpace", "desactivateNotification" })
@XmlRootElement(name = "removeEdge")
public class GJaxbRemoveEdge extends AbstractJaxbObject {

	protected String id;
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;
	// A primitive boolean, so a request that leaves it out reads as false; unlike addEdge, there
	// is no pre and post treatment switch.
	protected boolean desactivateNotification;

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

	public boolean isDesactivateNotification() {
		return desactivateNotification;
	}

	public void setDesactivateNotification(boolean value) {
		this.desactivateNotification = value;
	}
}
