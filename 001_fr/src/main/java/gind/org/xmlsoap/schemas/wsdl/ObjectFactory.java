package gind.org.xmlsoap.schemas.wsdl;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the WSDL 1.1 types that the SOAP binding helper reads.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GJaxbTBinding createGJaxbTBinding() {
        return new GJaxbTBinding();
    }

    public GJaxbTBindingOperation createGJaxbTBindingOperation() {
        return new GJaxbTBindingOperation();
    }

    public GJaxbTPort createGJaxbTPort() {
        return new GJaxbTPort();
    }
}
