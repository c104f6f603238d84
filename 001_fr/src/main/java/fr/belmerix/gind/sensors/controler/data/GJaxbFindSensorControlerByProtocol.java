/*
 * Request element findSensorControlerByProtocol, selecting controllers by a protocol string inside
 * a given collaboration and knowledge space. The three required elements are marshalled in the
 * order protocol, collaborationName, knowledgeSpaceName, matching propOrder. Each property pairs a
 * plain setter with an isSet null check, and values are neither trimmed nor validated here.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "protocol", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "findSensorControlerByProtocol")
public class GJaxbFindSensorControlerByProtocol extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String protocol;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public String getProtocol() {
		return protocol;
	}
	public void setProtocol(String value) {
		this.protocol = value;
	}
	// An empty protocol string still counts as set; only null returns false.
	public boolean isSetProtocol() {
		return (this.protocol != null);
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
