/*
 * Reply holding a single GJaxbNode as the node child of a getKnowledgeSpaceResponse root,
 * answering a GJaxbGetKnowledgeSpace request.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "node" })
@XmlRootElement(name = "getKnowledgeSpaceResponse")
public class GJaxbGetKnowledgeSpaceResponse extends AbstractJaxbObject {

	// Null unless set or read from a node element; a null node writes no child.
	protected GJaxbNode node;

	public GJaxbNode getNode() {
		return node;
	}

	public void setNode(GJaxbNode value) {
		this.node = value;
	}
}
