package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "structuralModelJsonUrl" })
@XmlRootElement(name = "generateGraphicalViewFromModel")
public class GJaxbGenerateGraphicalViewFromModel extends AbstractJaxbObject {

	// Required by the schema, and it is a String rather than a URL type. Its format is never
	// validated here.
	@XmlElement(required = true)
	protected String structuralModelJsonUrl;

	/**
	 * Gets the value of the structuralModelJsonUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStructuralModelJsonUrl() {
		return structuralModelJsonUrl;
	}

	/**
	 * Sets the value of the structuralModelJsonUrl property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setStructuralModelJsonUrl(String value) {
		this.structuralModelJsonUrl = value;
	}

	/**
	 * Returns true if structuralModelJsonUrl is set.
	 * 
	 */
	public boolean isSetStructuralModelJsonUrl() {
		return (this.structuralModelJsonUrl != null);
	}
}
