/*
 * Root element detachKnowledgeSpaceToCollaboration with the same two fields as the attach request:
 * knowledge space identifier, then collaboration identifier.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "knowledgeSpaceId", "collaborationId" })
@XmlRootElement(name = "detachKnowledgeSpaceToCollaboration")
public class GJaxbDetachKnowledgeSpaceToCollaboration extends AbstractJaxbObject {

	// Both are unchecked strings, and a null one is left out of the XML.
	protected String knowledgeSpaceId;
	protected String collaborationId;

	public String getKnowledgeSpaceId() {
		return knowledgeSpaceId;
	}

	public void setKnowledgeSpaceId(String value) {
		this.knowledgeSpaceId = value;
	}

	public String getCollaborationId() {
		return collaborationId;
	}

	public void setCollaborationId(String value) {
		this.collaborationId = value;
	}
}
