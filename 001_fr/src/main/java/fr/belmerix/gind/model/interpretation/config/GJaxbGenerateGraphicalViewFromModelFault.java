package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "generateGraphicalViewFromModelFault" })
@XmlRootElement(name = "generateGraphicalViewFromModelFault")
public class GJaxbGenerateGraphicalViewFromModelFault extends AbstractJaxbObject {

	// The field shares its name with the root element, so the fault's XML body is a single child
	// element of that same name, holding text.
	@XmlElement(required = true)
	protected String generateGraphicalViewFromModelFault;

	/**
	 * Gets the value of the generateGraphicalViewFromModelFault property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGenerateGraphicalViewFromModelFault() {
		return generateGraphicalViewFromModelFault;
	}

	/**
	 * Sets the value of the generateGraphicalViewFromModelFault property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGenerateGraphicalViewFromModelFault(String value) {
		this.generateGraphicalViewFromModelFault = value;
	}

	/**
	 * Returns true if generateGraphicalViewFromModelFault is set.
	 * 
	 */
	public boolean isSetGenerateGraphicalViewFromModelFault() {
		return (this.generateGraphicalViewFromModelFault != null);
	}
}
