/*
 * Root element findCollaborationsByNameResponse that holds a list of generic-model nodes and has
 * no setter.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "node" })
@XmlRootElement(name = "findCollaborationsByNameResponse")
public class GJaxbFindCollaborationsByNameResponse extends AbstractJaxbObject {

	protected List<GJaxbNode> node;

	// Creates the list on the first call and returns the live list, so results are added through
	// it. An empty or untouched list marshals as no node elements.
	public List<GJaxbNode> getNode() {
		if (node == null) {
			node = new ArrayList<GJaxbNode>();
		}
		return this.node;
	}
}
