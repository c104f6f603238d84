/*
 * Maps soap:binding to its transport URI and its optional default style, which JAXB reads straight
 * into the fields.
 */
package gind.org.xmlsoap.schemas.wsdl.soap;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Type of soap:binding: the transport and default style of a binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tBinding")
public class GJaxbTBinding extends AbstractJaxbObject {

    /**
     * Stored as given: the anyURI is not parsed, and required is not enforced without schema
     * validation.
     */
    @XmlAttribute(name = "transport", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String transport;
    /**
     * Null when the attribute is absent; no default style is filled in.
     */
    @XmlAttribute(name = "style")
    protected GJaxbTStyleChoice style;

    public String getTransport() {
        return transport;
    }

    public void setTransport(String value) {
        this.transport = value;
    }

    public GJaxbTStyleChoice getStyle() {
        return style;
    }

    public void setStyle(GJaxbTStyleChoice value) {
        this.style = value;
    }
}
