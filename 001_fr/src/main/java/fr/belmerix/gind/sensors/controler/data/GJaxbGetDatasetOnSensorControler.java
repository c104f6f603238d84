/*
 * Request element getDatasetOnSensorControler, addressing one sensor controller by data-source id
 * within a collaboration and knowledge space. It carries the same three required fields, in the
 * same order, as GJaxbGetSensorControler and GJaxbDestroySensorControler; only the root element
 * name differs. Setters are unchecked and isSet methods test only for null.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "getDatasetOnSensorControler")
public class GJaxbGetDatasetOnSensorControler extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String dataSourceId;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public String getDataSourceId() {
		return dataSourceId;
	}
	public void setDataSourceId(String value) {
		this.dataSourceId = value;
	}
	// Returns true for any non-null id, empty strings included; no format is checked.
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
