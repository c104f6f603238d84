/*
 * Enum with a single constant; value and fromValue map by exact constant name, and fromValue
 * throws on any other string.
 */
package fr.belmerix.gind.sensors.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "FunctionType")
@XmlEnum
public enum GJaxbFunctionType {

    PREDEFINED_LABEL_METHOD;

    public String value() {
        return name();
    }

    public static GJaxbFunctionType fromValue(String v) {
        return valueOf(v);
    }

}
