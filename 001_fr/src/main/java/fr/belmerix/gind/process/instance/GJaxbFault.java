package fr.belmerix.gind.process.instance;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="stackTrace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "message", "stackTrace" })
@XmlRootElement(name = "fault")
public class GJaxbFault extends AbstractJaxbObject {

	// Required in the schema, but null stays possible in the object.
	@XmlElement(required = true)
	protected String message;
	// The stack trace is carried as one plain string.
	@XmlElement(required = true)
	protected String stackTrace;

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	/**
	 * Returns true if message is set.
	 * 
	 * @return true if message is set.
	 *
	 */
	public boolean isSetMessage() {
		// An empty message still counts as set.
		return (this.message != null);
	}

	/**
	 * Gets the value of the stackTrace property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStackTrace() {
		return stackTrace;
	}

	/**
	 * Sets the value of the stackTrace property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStackTrace(String value) {
		this.stackTrace = value;
	}

	/**
	 * Returns true if stackTrace is set.
	 * 
	 * @return true if stackTrace is set.
	 *
	 */
	public boolean isSetStackTrace() {
		// Null-only check, as for message.
		return (this.stackTrace != null);
	}

}
