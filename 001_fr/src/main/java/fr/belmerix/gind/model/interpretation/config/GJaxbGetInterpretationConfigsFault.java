package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getInterpretationConfigsFault" })
@XmlRootElement(name = "getInterpretationConfigsFault")
public class GJaxbGetInterpretationConfigsFault extends AbstractJaxbObject {

	// The single required text child, which has the same name as its enclosing root element.
	@XmlElement(required = true)
	protected String getInterpretationConfigsFault;

	/**
	 * Gets the value of the getInterpretationConfigsFault property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGetInterpretationConfigsFault() {
		return getInterpretationConfigsFault;
	}

	/**
	 * Sets the value of the getInterpretationConfigsFault property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGetInterpretationConfigsFault(String value) {
		this.getInterpretationConfigsFault = value;
	}

	/**
	 * Returns true if getInterpretationConfigsFault is set.
	 * 
	 */
	public boolean isSetGetInterpretationConfigsFault() {
		return (this.getInterpretationConfigsFault != null);
	}
}
