/*
 * Carries four string identifiers as the pauseContinuousSignalOnJSONConnector root element.
 * Because access is by field, JAXB reads and writes the protected fields directly, and the
 * accessors serve code that builds or reads the message. Each isSet method tests only for null.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the type anonymous. propOrder fixes the child order as schedulerId,
 * dataSourceId, collaborationName, knowledgeSpaceName, so a new mapped field has to be added to
 * that list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "schedulerId", "dataSourceId", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "pauseContinuousSignalOnJSONConnector")
public class GJaxbPauseContinuousSignalOnJSONConnector extends AbstractJaxbObject {

	// required = true marks the element as mandatory in the schema, but setSchedulerId still
	// accepts null, and isSetSchedulerId then returns false.
	@XmlElement(required = true)
	protected String schedulerId;
	@XmlElement(required = true)
	protected String dataSourceId;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public String getSchedulerId() {
		return schedulerId;
	}

	public void setSchedulerId(String value) {
		this.schedulerId = value;
	}

	public boolean isSetSchedulerId() {
		return (this.schedulerId != null);
	}

	public String getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(String value) {
		this.dataSourceId = value;
	}

	public boolean isSetDataSourceId() {
		return (this.dataSourceId != null);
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
