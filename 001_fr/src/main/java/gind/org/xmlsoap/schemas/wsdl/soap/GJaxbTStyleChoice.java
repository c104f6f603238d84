/*
 * Lists the two style tokens. JAXB maps them through XmlEnumValue, while value and fromValue
 * convert by hand.
 */
package gind.org.xmlsoap.schemas.wsdl.soap;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The style of a SOAP binding or operation.
 */
@XmlType(name = "tStyleChoice")
@XmlEnum
public enum GJaxbTStyleChoice {

    @XmlEnumValue("rpc")
    RPC("rpc"),
    @XmlEnumValue("document")
    DOCUMENT("document");
    private final String value;

    GJaxbTStyleChoice(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, exact and case-sensitive match: "RPC" or null finds no constant and throws
     * IllegalArgumentException carrying the input.
     */
    public static GJaxbTStyleChoice fromValue(String v) {
        for (GJaxbTStyleChoice c : GJaxbTStyleChoice.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
