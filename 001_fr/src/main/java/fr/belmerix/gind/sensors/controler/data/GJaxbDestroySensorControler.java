/*
 * Request element destroySensorControler, naming one sensor controller by data-source id within a
 * collaboration and knowledge space. All three fields are required elements, written in that
 * order. Setters store values unchecked, and isSet methods report only whether a field is
 * non-null, so an empty string counts as set.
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
@XmlRootElement(name = "destroySensorControler")
public class GJaxbDestroySensorControler extends AbstractJaxbObject {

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
	// Setters accept null despite required=true, so this check is how callers confirm the id was
	// filled before sending.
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
