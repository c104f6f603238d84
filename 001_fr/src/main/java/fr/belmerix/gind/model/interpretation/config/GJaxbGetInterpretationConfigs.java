package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Both fields are optional, so a request with neither set marshals as an empty
 * getInterpretationConfigs element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "getInterpretationConfigs")
public class GJaxbGetInterpretationConfigs extends AbstractJaxbObject {

	// When null, this field's element is omitted. The same applies to knowledgeSpaceName.
	protected String collaborationName;
	protected String knowledgeSpaceName;

	/**
	 * Gets the value of the collaborationName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCollaborationName() {
		return collaborationName;
	}

	/**
	 * Sets the value of the collaborationName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	/**
	 * Returns true if collaborationName is set.
	 * 
	 */
	public boolean isSetCollaborationName() {
		return (this.collaborationName != null);
	}

	/**
	 * Gets the value of the knowledgeSpaceName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	/**
	 * Sets the value of the knowledgeSpaceName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	/**
	 * Returns true if knowledgeSpaceName is set.
	 * 
	 */
	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}
}
