/*
 * Maps the updateEdgeEvent root element: a genericModel-namespace edge, followed by unqualified
 * collaborationName and knowledgeSpaceName strings, in that order. Only setters exist, and JAXB
 * reads the fields directly under FIELD access.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "edge", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "updateEdgeEvent")
public class GJaxbUpdateEdgeEvent extends AbstractJaxbObject {

	@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
	protected GJaxbEdge edge;
	// Stored as given, like the knowledge space name below. Neither setter checks for null or
	// empty, so the required flag is not enforced here.
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public void setEdge(GJaxbEdge value) {
		this.edge = value;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

}
