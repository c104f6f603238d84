package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Named type with an empty propOrder, so it has no root element and must be nested inside another
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "package", propOrder = {})
public class GJaxbPackage
        extends AbstractJaxbObject {

    // Declared as zip content, allowing the binary to travel as an attachment instead of inline
    // text.
    @XmlElement(required = true)
    @XmlMimeType("application/zip")
    protected DataHandler zip;

    /**
     * Gets the value of the zip property.
     *
     * @return possible object is
     * {@link DataHandler }
     */
    public DataHandler getZip() {
        return zip;
    }

    /**
     * Sets the value of the zip property.
     *
     * @param value allowed object is
     *              {@link DataHandler }
     */
    public void setZip(DataHandler value) {
        this.zip = value;
    }

    /**
     * Check if zip is set
     *
     * @return true if zip is set and false otherwise
     */
    public boolean isSetZip() {
        return (this.zip != null);
    }

}
