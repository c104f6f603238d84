/*
 * Maps soap:operation to the optional SOAP action URI and an optional style for one operation.
 */
package gind.org.xmlsoap.schemas.wsdl.soap;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Type of soap:operation: the SOAP action and style of an operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tOperation")
public class GJaxbTOperation extends AbstractJaxbObject {

    /**
     * Null when absent; otherwise the raw attribute string.
     */
    @XmlAttribute(name = "soapAction")
    @XmlSchemaType(name = "anyURI")
    protected String soapAction;
    /**
     * Null when absent. WSDL 1.1 then takes the style of soap:binding, but nothing here applies
     * that fallback.
     */
    @XmlAttribute(name = "style")
    protected GJaxbTStyleChoice style;

    public String getSoapAction() {
        return soapAction;
    }

    public void setSoapAction(String value) {
        this.soapAction = value;
    }

    public GJaxbTStyleChoice getStyle() {
        return style;
    }

    public void setStyle(GJaxbTStyleChoice value) {
        this.style = value;
    }
}
