/*
 * Request element of removeNode, with the node id, its knowledge space, a list of labels and a
 * notification switch, bound by field access in that order.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "selectedKnowledgeSpace", "label", "desactivateNotification" })
@XmlRootElement(name = "removeNode")
public class GJaxbRemoveNode extends AbstractJaxbObject {

	protected String id;
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;
	// Filled only through getLabel; there is no setter.
	protected List<String> label;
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

	// Created empty on first access and never null, so callers add to this live list.
	public List<String> getLabel() {
		if (label == null) {
			label = new ArrayList<String>();
		}
		return this.label;
	}

	public boolean isDesactivateNotification() {
		return desactivateNotification;
	}

	public void setDesactivateNotification(boolean value) {
		this.desactivateNotification = value;
	}
}
