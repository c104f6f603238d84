/*
 * Request that names a knowledge space and a collaboration by string instead of id, marshalled as
 * a getKnowledgeSpaceByNameInCollaboration root with two children.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order: knowledgeSpaceName is written before collaborationName, and
 * either one is left out while null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "knowledgeSpaceName", "collaborationName" })
@XmlRootElement(name = "getKnowledgeSpaceByNameInCollaboration")
public class GJaxbGetKnowledgeSpaceByNameInCollaboration extends AbstractJaxbObject {

	protected String knowledgeSpaceName;
	protected String collaborationName;

	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}
}
