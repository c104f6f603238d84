package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "graphicalViewUrl" })
@XmlRootElement(name = "generateGraphicalViewFromModelResponse")
public class GJaxbGenerateGraphicalViewFromModelResponse extends AbstractJaxbObject {

	// Required by the schema, and it is a plain String that this class never validates.
	@XmlElement(required = true)
	protected String graphicalViewUrl;

	/**
	 * Gets the value of the graphicalViewUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGraphicalViewUrl() {
		return graphicalViewUrl;
	}

	/**
	 * Sets the value of the graphicalViewUrl property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGraphicalViewUrl(String value) {
		this.graphicalViewUrl = value;
	}

	/**
	 * Returns true if graphicalViewUrl is set.
	 * 
	 */
	public boolean isSetGraphicalViewUrl() {
		return (this.graphicalViewUrl != null);
	}
}
