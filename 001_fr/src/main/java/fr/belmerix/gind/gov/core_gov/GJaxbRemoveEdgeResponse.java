/*
 * Response element of removeEdge with one edge element; a null edge leaves it out.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "edge" })
@XmlRootElement(name = "removeEdgeResponse")
public class GJaxbRemoveEdgeResponse extends AbstractJaxbObject {

	protected GJaxbEdge edge;

	public GJaxbEdge getEdge() {
		return edge;
	}

	public void setEdge(GJaxbEdge value) {
		this.edge = value;
	}
}
