/*
 * Maps schema SamplingType text to constants by exact name, so BY_TIME reads as "BY_TIME".
 */
package fr.belmerix.gind.campaign.manager.data.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "SamplingType")
@XmlEnum
public enum GJaxbSamplingType {

    BY_TIME,
    BY_NAME,
    NONE;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive: "none" throws IllegalArgumentException.
     */
    public static GJaxbSamplingType fromValue(String v) {
        return valueOf(v);
    }

}
