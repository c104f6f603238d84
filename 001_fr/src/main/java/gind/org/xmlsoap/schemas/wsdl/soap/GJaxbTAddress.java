/*
 * Maps soap:address, whose one attribute holds the port's endpoint location as a plain string.
 */
package gind.org.xmlsoap.schemas.wsdl.soap;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Type of soap:address: the location of a port.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tAddress")
public class GJaxbTAddress extends AbstractJaxbObject {

    /**
     * required only marks the schema: without schema validation JAXB leaves this null when the
     * attribute is absent, and the anyURI value is not checked.
     */
    @XmlAttribute(name = "location", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }
}
