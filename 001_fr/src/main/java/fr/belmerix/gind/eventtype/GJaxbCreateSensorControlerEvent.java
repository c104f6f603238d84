/*
 * Binds the root element createSensorControlerEvent to three string fields through JAXB field
 * access, written in propOrder order: a required data-source id and the collaboration and
 * knowledge-space names. Setters replace a field outright, and each isSet method is a plain
 * non-null test on its field.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "createSensorControlerEvent")
public class GJaxbCreateSensorControlerEvent extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String dataSourceId;
	// These two fields carry no @XmlElement, yet field access still maps them as elements. Unlike
	// dataSourceId they are not marked required, so a null value is simply left out of the XML.
	protected String collaborationName;
	protected String knowledgeSpaceName;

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
