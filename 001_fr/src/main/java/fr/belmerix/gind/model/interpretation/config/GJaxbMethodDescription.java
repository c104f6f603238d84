package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Field-access binding with name before description, matching propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "methodName",
        "description"
})
@XmlRootElement(name = "methodDescription")
public class GJaxbMethodDescription
        extends AbstractJaxbObject {

    // Both fields are marked required, yet setters take null and isSet checks report it.
    @XmlElement(required = true)
    protected String methodName;
    @XmlElement(required = true)
    protected String description;

    /**
     * Gets the value of the methodName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

    /**
     * Check if methodName is set
     *
     * @return true if methodName is set and false otherwise
     */
    public boolean isSetMethodName() {
        return (this.methodName != null);
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Check if description is set
     *
     * @return true if description is set and false otherwise
     */
    public boolean isSetDescription() {
        return (this.description != null);
    }

}
