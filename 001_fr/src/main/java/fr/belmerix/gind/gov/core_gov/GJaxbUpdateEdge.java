/*
 * Request element of updateEdge, bound by field access in propOrder order. It holds the same edge,
 * endpoint ids and knowledge space as addEdge, plus createIfNotExist. All three switches are
 * primitive booleans, so any switch left out of the request reads as false. This means
 * createIfNotExist is off unless the request sets it.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "edge", "sourceNodeId", "targetNodeId", "selectedKnowledgeSpace", "createIfNotExist", "desactivatePreAndPostTreament", "desactivateNotification" })
@XmlRootElement(name = "updateEdge")
public class GJaxbUpdateEdge extends AbstractJaxbObject {

	protected GJaxbEdge edge;
	// Endpoints are given by id, as in addEdge; a null id leaves its element out.
	protected String sourceNodeId;
	protected String targetNodeId;
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;
	// The only field that addEdge lacks. Its element sits between selectedKnowledgeSpace and the
	// two switches, as propOrder requires.
	protected boolean createIfNotExist;
	// The pre and post treatment switch, under the same spelling as in addEdge and addNode.
	protected boolean desactivatePreAndPostTreament;
	protected boolean desactivateNotification;

	public GJaxbEdge getEdge() {
		return edge;
	}

	public void setEdge(GJaxbEdge value) {
		this.edge = value;
	}

	public String getSourceNodeId() {
		return sourceNodeId;
	}

	public void setSourceNodeId(String value) {
		this.sourceNodeId = value;
	}

	public String getTargetNodeId() {
		return targetNodeId;
	}

	public void setTargetNodeId(String value) {
		this.targetNodeId = value;
	}

	public GJaxbSelectedKnowledgeSpace getSelectedKnowledgeSpace() {
		return selectedKnowledgeSpace;
	}

	public void setSelectedKnowledgeSpace(GJaxbSelectedKnowledgeSpace value) {
		this.selectedKnowledgeSpace = value;
	}

	public boolean isCreateIfNotExist() {
		return createIfNotExist;
	}

	public void setCreateIfNotExist(boolean value) {
		this.createIfNotExist = value;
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
