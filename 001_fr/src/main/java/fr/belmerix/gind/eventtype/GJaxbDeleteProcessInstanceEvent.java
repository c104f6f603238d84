/*
 * Describes the root element deleteProcessInstanceEvent, whose JAXB-bound fields hold the affected
 * instance's info and the collaboration and knowledge-space names, marshalled in propOrder order.
 * Because access is by field, renaming a field without keeping propOrder in step makes the JAXB
 * binding fail. Each isSet method returns true exactly when its field holds a non-null value.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.eventcommonsdata.GJaxbInstanceInfo;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "instanceInfo", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "deleteProcessInstanceEvent")
public class GJaxbDeleteProcessInstanceEvent extends AbstractJaxbObject {

	@XmlElement(namespace = "http://www.gind.belmerix.fr/EventCommonsData", required = true)
	protected GJaxbInstanceInfo instanceInfo;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public GJaxbInstanceInfo getInstanceInfo() {
		return instanceInfo;
	}

	public void setInstanceInfo(GJaxbInstanceInfo value) {
		this.instanceInfo = value;
	}

	// Callers can test this before reading instance details, since getInstanceInfo returns null
	// when nothing was set or unmarshalled.
	public boolean isSetInstanceInfo() {
		return (this.instanceInfo != null);
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public boolean isSetCollaborationName() {
		return (this.collaborationName != null);
	}

	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}

}
