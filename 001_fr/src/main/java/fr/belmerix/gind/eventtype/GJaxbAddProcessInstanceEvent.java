/*
 * Holds the payload of a root XML element addProcessInstanceEvent: an instance-info object plus
 * collaboration and knowledge-space names. JAXB binds these straight from the fields, so
 * marshalling writes them as child elements in the order given by propOrder. The getters and
 * setters only read and replace the fields. Each isSet method reports whether its field is
 * non-null, so passing null to a setter makes the matching isSet return false.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.eventcommonsdata.GJaxbInstanceInfo;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * It represents and cEP event used to notify the collaboration and knowledge
 * space about a BUSINESS PROCESS instance start.
 * 
 * 
 **/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "instanceInfo", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "addProcessInstanceEvent")
public class GJaxbAddProcessInstanceEvent extends AbstractJaxbObject {

	// Only this element names a namespace of its own here; renaming it or moving it to another
	// namespace changes the XML that readers of the event expect.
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
