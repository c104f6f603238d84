/*
 * Request scoped to one collaboration by its string id, written as the collaborationId child of a
 * getKnowledgeSpacesInCollaboration root.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collaborationId" })
@XmlRootElement(name = "getKnowledgeSpacesInCollaboration")
public class GJaxbGetKnowledgeSpacesInCollaboration extends AbstractJaxbObject {

	// Null until set, in which case the collaborationId element is omitted.
	protected String collaborationId;

	public String getCollaborationId() {
		return collaborationId;
	}

	public void setCollaborationId(String value) {
		this.collaborationId = value;
	}
}
