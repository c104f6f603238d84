package fr.belmerix.gind.sensors.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *         a status type
 *       
 * 
 * <p>Java class for StatusType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StatusType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CREATED"/>
 *     &lt;enumeration value="STARTED"/>
 *     &lt;enumeration value="STOPPED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StatusType")
@XmlEnum
public enum GJaxbStatusType {

    /**
     * The XML text is the constant name itself, so renaming a constant changes the accepted XML.
     */
    CREATED,
    STARTED,
    STOPPED;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so an unknown string throws IllegalArgumentException and a null input throws
     * NullPointerException.
     */
    public static GJaxbStatusType fromValue(String v) {
        return valueOf(v);
    }

}
