/*
 * Represents the root element updateProcessEvent: process information plus collaboration and
 * knowledge-space names, read and written by JAXB directly through the fields in propOrder order.
 * Setters store whatever reference they receive, including null, and each isSet method then
 * reports whether that field is non-null.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.eventcommonsdata.GJaxbProcessInformation;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "processInformation", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "updateProcessEvent")
public class GJaxbUpdateProcessEvent extends AbstractJaxbObject {

	// Marked required, but nothing in this class rejects null. An event built without calling
	// setProcessInformation simply leaves the element out when marshalled.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/EventCommonsData", required = true)
	protected GJaxbProcessInformation processInformation;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public GJaxbProcessInformation getProcessInformation() {
		return processInformation;
	}

	public void setProcessInformation(GJaxbProcessInformation value) {
		this.processInformation = value;
	}

	// Returns false on a new instance, since the field starts as null.
	public boolean isSetProcessInformation() {
		return (this.processInformation != null);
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
