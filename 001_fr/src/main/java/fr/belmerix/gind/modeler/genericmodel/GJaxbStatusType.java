package fr.belmerix.gind.modeler.genericmodel;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Status of a node of a generic model; marshalled as the constant's name.
 */
@XmlType(name = "statusType")
@XmlEnum
public enum GJaxbStatusType {

    ACTIVE,
    FREEZE,
    NOT_VALIDATED;

    public String value() {
        return name();
    }

    public static GJaxbStatusType fromValue(String v) {
        return valueOf(v);
    }
}
