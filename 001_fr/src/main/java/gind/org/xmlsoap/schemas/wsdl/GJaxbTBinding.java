/*
 * Holds a wsdl:binding as JAXB reads it: its name attribute plus every child element, kept as raw
 * content in one list.
 */
package gind.org.xmlsoap.schemas.wsdl;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Type of a WSDL binding (wsdl:binding): its name and its extension elements, such as the SOAP ones.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tBinding", propOrder = { "any" })
public class GJaxbTBinding extends AbstractJaxbObject {

    // With lax on, a child known to the JAXBContext comes back bound, often as a JAXBElement, and
    // any other child comes back as a DOM Element.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    @XmlAttribute(name = "name")
    protected String name;

    // The list is made on the first call, so this never returns null; there is no setter, so
    // callers add to the returned list itself.
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
