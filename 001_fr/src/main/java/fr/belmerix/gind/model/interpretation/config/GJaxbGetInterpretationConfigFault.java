package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getInterpretationConfigFault" })
@XmlRootElement(name = "getInterpretationConfigFault")
public class GJaxbGetInterpretationConfigFault extends AbstractJaxbObject {

	// The single required text child, which has the same name as its enclosing root element.
	@XmlElement(required = true)
	protected String getInterpretationConfigFault;

	/**
	 * Gets the value of the getInterpretationConfigFault property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGetInterpretationConfigFault() {
		return getInterpretationConfigFault;
	}

	/**
	 * Sets the value of the getInterpretationConfigFault property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGetInterpretationConfigFault(String value) {
		this.getInterpretationConfigFault = value;
	}

	/**
	 * Returns true if getInterpretationConfigFault is set.
	 * 
	 */
	public boolean isSetGetInterpretationConfigFault() {
		return (this.getInterpretationConfigFault != null);
	}
}
