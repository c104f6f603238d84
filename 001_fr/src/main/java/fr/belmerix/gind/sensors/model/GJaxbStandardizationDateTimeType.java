package fr.belmerix.gind.sensors.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *         a standardization DateTime storage Type
 *       
 * 
 * <p>Java class for StandardizationDateTimeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StandardizationDateTimeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ISO_8601"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StandardizationDateTimeType")
@XmlEnum
public enum GJaxbStandardizationDateTimeType {

    /**
     * The only allowed value. The XML text must match the constant name exactly.
     */
    ISO_8601;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so an unknown or differently cased string throws IllegalArgumentException and
     * a null input throws NullPointerException.
     */
    public static GJaxbStandardizationDateTimeType fromValue(String v) {
        return valueOf(v);
    }

}
