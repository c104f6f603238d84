package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "interpretationConfig" })
@XmlRootElement(name = "getInterpretationConfigResponse")
public class GJaxbGetInterpretationConfigResponse extends AbstractJaxbObject {

	// Required by the schema but not enforced here. It is null until setInterpretationConfig is
	// called.
	@XmlElement(required = true)
	protected GJaxbInterpretationConfig interpretationConfig;

	/**
	 * Gets the value of the interpretationConfig property.
	 * 
	 * @return possible object is {@link GJaxbInterpretationConfig }
	 * 
	 */
	public GJaxbInterpretationConfig getInterpretationConfig() {
		return interpretationConfig;
	}

	/**
	 * Sets the value of the interpretationConfig property.
	 * 
	 * @param value allowed object is {@link GJaxbInterpretationConfig }
	 * 
	 */
	public void setInterpretationConfig(GJaxbInterpretationConfig value) {
		this.interpretationConfig = value;
	}

	/**
	 * Returns true if interpretationConfig is set.
	 * 
	 */
	public boolean isSetInterpretationConfig() {
		return (this.interpretationConfig != null);
	}
}
