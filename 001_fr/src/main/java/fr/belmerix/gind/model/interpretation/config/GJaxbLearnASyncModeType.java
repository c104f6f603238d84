package fr.belmerix.gind.model.interpretation.config;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LearnASyncModeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="LearnASyncModeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MULTI_THREADING"/>
 *     &lt;enumeration value="SEQUENTIAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LearnASyncModeType")
@XmlEnum
public enum GJaxbLearnASyncModeType {

    /**
     * Each constant's name is its XML value, so renaming a constant changes the wire format.
     */
    MULTI_THREADING,
    SEQUENTIAL;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for text that matches no constant exactly, case included,
     * and NullPointerException for null.
     */
    public static GJaxbLearnASyncModeType fromValue(String v) {
        return valueOf(v);
    }

}
