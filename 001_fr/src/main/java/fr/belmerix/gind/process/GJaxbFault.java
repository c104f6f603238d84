package fr.belmerix.gind.process;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                 Error information.
 *             
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="msg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="stacktrace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "msg",
    "stacktrace"
})
@XmlRootElement(name = "fault")
public class GJaxbFault extends AbstractJaxbObject {

    // Holds the message text meant for readers of the fault.
    @XmlElement(required = true)
    protected String msg;
    // Stack text travels to clients as a plain string, with nothing in this class to trim it or
    // guard its contents.
    @XmlElement(required = true)
    protected String stacktrace;

    /**
     * Gets the value of the msg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Sets the value of the msg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsg(String value) {
        this.msg = value;
    }

    /**
     * Checks whether the msg property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetMsg() {
        return (this.msg!= null);
    }

    /**
     * Gets the value of the stacktrace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStacktrace() {
        return stacktrace;
    }

    /**
     * Sets the value of the stacktrace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStacktrace(String value) {
        this.stacktrace = value;
    }

    /**
     * Checks whether the stacktrace property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetStacktrace() {
        return (this.stacktrace!= null);
    }

}
