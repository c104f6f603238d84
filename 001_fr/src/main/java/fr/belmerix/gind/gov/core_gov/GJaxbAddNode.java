/*
 * Request element of addNode, bound by field access in propOrder order, with the node, its
 * knowledge space, a list of labels and two switches. The switches are primitive booleans, so
 * leaving them out of the request means false.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "node", "selectedKnowledgeSpace", "label", "desactivatePreAndPostTreament", "desactivateNotification" })
@XmlRootElement(name = "addNode")
public class GJaxbAddNode extends AbstractJaxbObject {

	protected GJaxbNode node;
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;
	protected List<String> label;
	protected boolean desactivatePreAndPostTreament;
	protected boolean desactivateNotification;

	public GJaxbNode getNode() {
		return node;
	}

	public void setNode(GJaxbNode value) {
		this.node = value;
	}

	public GJaxbSelectedKnowledgeSpace getSelectedKnowledgeSpace() {
		return selectedKnowledgeSpace;
	}

	public void setSelectedKnowledgeSpace(GJaxbSelectedKnowledgeSpace value) {
		this.selectedKnowledgeSpace = value;
	}

	// Created empty on first access and never null. No setter exists, so callers add labels to
	// this live list, and unmarshalling fills the field directly.
	public List<String> getLabel() {
		if (label == null) {
			label = new ArrayList<String>();
		}
		return this.label;
	}

	public boolean isDesactivatePreAndPostTreament() {
		return desactivatePreAndPostTreament;
	}

	public void setDesactivatePreAndPostTreament(boolean value) {
		this.desactivatePreAndPostTreament = value;
	}

	public boolean isDesactivateNotification() {
		return desactivateNotification;
	}

	public void setDesactivateNotification(boolean value) {
		this.desactivateNotification = value;
	}
}
