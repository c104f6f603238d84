package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fault" })
@XmlRootElement(name = "deployFault")
public class GJaxbDeployFault extends AbstractJaxbObject {

	// The single required child of the deployFault element. It is null until set, and isSetFault
	// is the only guard against that.
	@XmlElement(required = true)
	protected GJaxbFault fault;

	/**
	 * Gets the value of the fault property.
	 * 
	 * @return possible object is {@link GJaxbFault }
	 * 
	 */
	public GJaxbFault getFault() {
		return fault;
	}

	/**
	 * Sets the value of the fault property.
	 * 
	 * @param value allowed object is {@link GJaxbFault }
	 * 
	 */
	public void setFault(GJaxbFault value) {
		this.fault = value;
	}

	/**
	 * Returns true if fault is set.
	 * 
	 */
	public boolean isSetFault() {
		return (this.fault != null);
	}
}
