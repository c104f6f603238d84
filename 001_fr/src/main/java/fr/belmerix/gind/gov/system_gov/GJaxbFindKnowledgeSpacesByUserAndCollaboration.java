/*
 * Root element findKnowledgeSpacesByUserAndCollaboration with a user identifier followed by a
 * collaboration identifier. Both are stored through plain setters with no checks.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "userId", "collaborationId" })
@XmlRootElement(name = "findKnowledgeSpacesByUserAndCollaboration")
public class GJaxbFindKnowledgeSpacesByUserAndCollaboration extends AbstractJaxbObject {

	// The field names must match the propOrder entries for the JAXB context to build.
	protected String userId;
	protected String collaborationId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public String getCollaborationId() {
		return collaborationId;
	}

	public void setCollaborationId(String value) {
		this.collaborationId = value;
	}
}
