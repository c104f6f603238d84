/*
 * Enum of field value types; value returns the constant name and fromValue accepts only exact
 * names, throwing IllegalArgumentException otherwise.
 */
package fr.belmerix.gind.sensors.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "DBFieldType")
@XmlEnum
public enum GJaxbDBFieldType {

    STRING, INT, LONG, DOUBLE, FLOAT, BOOLEAN;

    public String value() {
        return name();
    }

    public static GJaxbDBFieldType fromValue(String v) {
        return valueOf(v);
    }

}
