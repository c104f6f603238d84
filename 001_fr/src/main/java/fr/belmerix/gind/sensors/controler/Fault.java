package fr.belmerix.gind.sensors.controler;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and the elements are written in propOrder order: message before
 * stacktrace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "message", "stacktrace" })
@XmlRootElement(name = "Fault")
public class Fault extends AbstractJaxbObject
{
	// Required in the schema, yet the setter still accepts null; isSetMessage reports whether a
	// value is present.
	@XmlElement(required = true)
	protected String message;

	// Required in the schema, yet the setter still accepts null; isSetStacktrace reports whether a
	// value is present.
	@XmlElement(required = true)
	protected String stacktrace;

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage()
	{
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value)
	{
		this.message = value;
	}

	/**
	 * Gets the value of the stacktrace property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStacktrace()
	{
		return stacktrace;
	}

	/**
	 * Sets the value of the stacktrace property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setStacktrace(String value)
	{
		this.stacktrace = value;
	}

	/**
	 * Verifies that the value of the message property is set.
	 * 
	 * @return returns true if the value of the message property is set.
	 * 
	 */
	public boolean isSetMessage()
	{
		// Any non-null value counts as set, including an empty string.
		return (this.message != null);
	}

	/**
	 * Verifies that the value of the stacktrace property is set.
	 * 
	 * @return returns true if the value of the stacktrace property is set.
	 * 
	 */
	public boolean isSetStacktrace()
	{
		return (this.stacktrace != null);
	}
}
