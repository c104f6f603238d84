package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "msg", "stacktrace" })
@XmlRootElement(name = "fault")
public class GJaxbFault extends AbstractJaxbObject {

	// The message and stack trace are both required by the schema. They are plain strings, so any
	// stack trace must be flattened to text before it is set.
	@XmlElement(required = true)
	protected String msg;
	@XmlElement(required = true)
	protected String stacktrace;

	/**
	 * Gets the value of the msg property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * Sets the value of the msg property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMsg(String value) {
		this.msg = value;
	}

	/**
	 * Returns true if msg is set.
	 * 
	 */
	public boolean isSetMsg() {
		return (this.msg != null);
	}

	/**
	 * Gets the value of the stacktrace property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStacktrace() {
		return stacktrace;
	}

	/**
	 * Sets the value of the stacktrace property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setStacktrace(String value) {
		this.stacktrace = value;
	}

	/**
	 * Returns true if stacktrace is set.
	 * 
	 */
	public boolean isSetStacktrace() {
		return (this.stacktrace != null);
	}
}
