/*
 * Marshalled as the XML string type formtypeType, with each constant's XML value being its Java
 * name.
 */
package fr.belmerix.gind.modeler.metamodel;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The form field that edits a meta property.
 */
@XmlType(name = "formtypeType")
@XmlEnum
public enum GJaxbFormtypeType {

    FILE,
    TABLE,
    TEXT,
    TEXTAREA;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any other string, including a lower-case
     * spelling.
     */
    public static GJaxbFormtypeType fromValue(String v) {
        return valueOf(v);
    }
}
