/*
 * Registers the three SOAP extension elements. The plain create methods build the bound types, and
 * the XmlElementDecl methods wrap a value in a JAXBElement under its soap element name.
 */
package gind.org.xmlsoap.schemas.wsdl.soap;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * Creates the SOAP extension elements of WSDL 1.1 (soap:address, soap:binding, soap:operation).
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Shared by the annotations and the QNames, so the declared names and the built names agree.
     */
    private final static String NS = "http://schemas.xmlsoap.org/wsdl/soap/";

    public ObjectFactory() {
    }

    public GJaxbTAddress createGJaxbTAddress() {
        return new GJaxbTAddress();
    }

    public GJaxbTBinding createGJaxbTBinding() {
        return new GJaxbTBinding();
    }

    public GJaxbTOperation createGJaxbTOperation() {
        return new GJaxbTOperation();
    }

    /**
     * The bound classes carry no XmlRootElement, so these declarations give them element names
     * when they are marshalled alone or found in a lax any list. A null scope makes the element
     * global.
     */
    @XmlElementDecl(namespace = NS, name = "address")
    public JAXBElement<GJaxbTAddress> createAddress(GJaxbTAddress value) {
        return new JAXBElement<GJaxbTAddress>(new QName(NS, "address"), GJaxbTAddress.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "binding")
    public JAXBElement<GJaxbTBinding> createBinding(GJaxbTBinding value) {
        return new JAXBElement<GJaxbTBinding>(new QName(NS, "binding"), GJaxbTBinding.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "operation")
    public JAXBElement<GJaxbTOperation> createOperation(GJaxbTOperation value) {
        return new JAXBElement<GJaxbTOperation>(new QName(NS, "operation"), GJaxbTOperation.class, null, value);
    }
}
