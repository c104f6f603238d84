/*
 * JAXB element pairing a string id with one arbitrary XML element, written id first.
 */
package fr.belmerix.gind.eventcommonsdata;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A stored document with its id: element "document".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "any" })
@XmlRootElement(name = "document")
public class GJaxbDocument extends AbstractJaxbObject {

    protected String id;
    // Lax: an element whose name the JAXB context knows becomes its bound object, and any other
    // stays a DOM element; only one element is held.
    @XmlAnyElement(lax = true)
    protected Object any;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Object getAny() {
        return any;
    }

    public void setAny(Object value) {
        this.any = value;
    }
}
