/*
 * Reads and edits the SOAP extensibility content attached to parsed WSDL objects: the soapAction
 * of a binding operation, the endpoint address of a port, and the document or rpc style of a
 * binding or operation. Each method walks the object's getAny() list, where extension content
 * appears as JAXBElement wrappers or raw DOM Elements, and picks the entries whose wrapped value
 * has the matching SOAP type. Lookups return the first match, or null when none is found.
 */
package fr.belmerix.gind.transport.protocol.soap.binding;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.marshaller.XMLJAXBContext;

import gind.org.xmlsoap.schemas.wsdl.GJaxbTBinding;
import gind.org.xmlsoap.schemas.wsdl.GJaxbTBindingOperation;
import gind.org.xmlsoap.schemas.wsdl.GJaxbTPort;
import gind.org.xmlsoap.schemas.wsdl.soap.GJaxbTAddress;
import gind.org.xmlsoap.schemas.wsdl.soap.GJaxbTOperation;

import jakarta.xml.bind.JAXBElement;

import org.w3c.dom.Element;

public class SOAPBindingHelper {

    /**
     * The two SOAP binding styles; the style getters map the strings "document" and "rpc" onto
     * these values.
     */
    public static enum Style {
        DOCUMENT, RPC;
    }

    /*
     * Extract SOAP representation from WSDL document
     */

    public static String getSOAPAction(GJaxbTBindingOperation op) {
        // Returns the soapAction of the first soap:operation wrapper in the list; raw DOM Elements
        // are not examined here, so an operation without such a wrapper yields null.
        String res = null;
        for (Object obj : op.getAny()) {
            if (obj instanceof JAXBElement) {
                JAXBElement jaxb = (JAXBElement) obj;
                if (jaxb.getValue() instanceof GJaxbTOperation) {
                    GJaxbTOperation soapOp = (GJaxbTOperation) jaxb.getValue();
                    return soapOp.getSoapAction();
                }
            }
        }
        return (res);
    }

    public static String getSOAPAddress(GJaxbTPort endpt) throws Exception {
        String res = null;
        for (Object obj : endpt.getAny()) {
            if (obj instanceof JAXBElement) {
                JAXBElement jaxb = (JAXBElement) obj;
                if (jaxb.getValue() instanceof GJaxbTAddress) {
                    GJaxbTAddress soapOp = (GJaxbTAddress) jaxb.getValue();
                    return soapOp.getLocation();
                }
            } else if (obj instanceof Element) {
                // A raw DOM Element is copied into a document of its own and unmarshalled as a
                // GJaxbTAddress; the first Element reached is read this way and its location
                // returned.
                GJaxbTAddress soapOp = XMLJAXBContext.getInstance().unmarshallDocument((DOMUtil.getInstance().createDocumentFromElement((Element) obj)), GJaxbTAddress.class);
                return soapOp.getLocation();
            }
        }
        return (res);
    }

    public static void setSOAPAddress(GJaxbTPort endpt, String address) throws Exception {
        // Unlike the getter, this does not stop at the first match: every address wrapper and
        // every raw DOM Element in the list gets the new location, the Elements as a location
        // attribute.
        for (Object obj : endpt.getAny()) {
            if (obj instanceof JAXBElement) {
                JAXBElement jaxb = (JAXBElement) obj;
                if (jaxb.getValue() instanceof GJaxbTAddress) {
                    GJaxbTAddress soapOp = (GJaxbTAddress) jaxb.getValue();
                    soapOp.setLocation(address);
                }
            } else if (obj instanceof Element) {
                ((Element) obj).setAttribute("location", address);
            }
        }
    }

    public static Style getBindingStyle(GJaxbTBinding binding) {
        // A soap:binding with no style, or a value other than document or rpc, is skipped and the
        // scan goes on; null means no usable style was found.
        for (Object obj : binding.getAny()) {
            if (obj instanceof JAXBElement) {
                JAXBElement jaxb = (JAXBElement) obj;
                if (jaxb.getValue() instanceof gind.org.xmlsoap.schemas.wsdl.soap.GJaxbTBinding) {
                    // The fully qualified name separates the SOAP extension GJaxbTBinding from the
                    // WSDL GJaxbTBinding passed in as the parameter.
                    gind.org.xmlsoap.schemas.wsdl.soap.GJaxbTBinding soapBinding = (gind.org.xmlsoap.schemas.wsdl.soap.GJaxbTBinding) jaxb.getValue();
                    if (soapBinding.getStyle() != null) {
                        if (soapBinding.getStyle().value().equals("document")) {
                            return (Style.DOCUMENT);
                        } else if (soapBinding.getStyle().value().equals("rpc")) {
                            return (Style.RPC);
                        }
                    }
                }
            }
        }
        return (null);
    }

    public static Style getBindingOperationStyle(GJaxbTBindingOperation bop) {
        String res = null;
        // Same scan as getBindingStyle, applied to the soap:operation values of a binding
        // operation, with the same null result when none carries document or rpc.
        for (Object obj : bop.getAny()) {
            if (obj instanceof JAXBElement) {
                JAXBElement jaxb = (JAXBElement) obj;
                if (jaxb.getValue() instanceof GJaxbTOperation) {
                    GJaxbTOperation soapBinding = (GJaxbTOperation) jaxb.getValue();
                    if (soapBinding.getStyle() != null) {
                        if (soapBinding.getStyle().value().equals("document")) {
                            return (Style.DOCUMENT);
                        } else if (soapBinding.getStyle().value().equals("rpc")) {
                            return (Style.RPC);
                        }
                    }
                }
            }
        }
        return (null);
    }

}
