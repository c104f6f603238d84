/*
 * Maps schema OperatorType text to these constants; each XML value is exactly the constant's name.
 */
package fr.belmerix.gind.campaign.manager.data.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "OperatorType")
@XmlEnum
public enum GJaxbOperatorType {

    EQ,
    LT,
    GT,
    LTE,
    GTE;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive, so "eq" throws IllegalArgumentException.
     */
    public static GJaxbOperatorType fromValue(String v) {
        return valueOf(v);
    }

}
