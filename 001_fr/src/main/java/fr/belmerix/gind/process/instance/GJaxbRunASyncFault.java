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
 *         <element name="fault" type="fault"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fault" })
@XmlRootElement(name = "runASyncFault")
public class GJaxbRunASyncFault extends AbstractJaxbObject {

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
	 * @param value
	 *            allowed object is {@link GJaxbFault }
	 * 
	 */
	public void setFault(GJaxbFault value) {
		this.fault = value;
	}

	/**
	 * Returns true if fault is set.
	 * 
	 * @return true if fault is set.
	 *
	 */
	public boolean isSetFault() {
		return (this.fault != null);
	}

}
