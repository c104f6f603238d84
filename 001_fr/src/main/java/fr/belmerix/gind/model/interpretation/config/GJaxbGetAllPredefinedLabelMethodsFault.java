package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getAllPredefinedLabelMethodsFault" })
@XmlRootElement(name = "getAllPredefinedLabelMethodsFault")
public class GJaxbGetAllPredefinedLabelMethodsFault extends AbstractJaxbObject {

	// The single required text child, which has the same name as its enclosing root element.
	@XmlElement(required = true)
	protected String getAllPredefinedLabelMethodsFault;

	/**
	 * Gets the value of the getAllPredefinedLabelMethodsFault property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGetAllPredefinedLabelMethodsFault() {
		return getAllPredefinedLabelMethodsFault;
	}

	/**
	 * Sets the value of the getAllPredefinedLabelMethodsFault property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGetAllPredefinedLabelMethodsFault(String value) {
		this.getAllPredefinedLabelMethodsFault = value;
	}

	/**
	 * Returns true if getAllPredefinedLabelMethodsFault is set.
	 * 
	 */
	public boolean isSetGetAllPredefinedLabelMethodsFault() {
		return (this.getAllPredefinedLabelMethodsFault != null);
	}
}
