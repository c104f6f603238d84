package fr.belmerix.gind.campaign.manager.data.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CampaignType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CampaignType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SIMULATION"/>
 *     &lt;enumeration value="CAMPAIGN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "CampaignType")
@XmlEnum
public enum GJaxbCampaignType {

    /**
     * Constant names are the XML values verbatim, since value returns name().
     */
    SIMULATION,
    CAMPAIGN;

    /**
     * Returns the XML form, which here equals the constant name, for example SIMULATION.
     */
    public String value() {
        return name();
    }

    /**
     * Relies on valueOf, so the match is exact and case-sensitive; an unknown string throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static GJaxbCampaignType fromValue(String v) {
        return valueOf(v);
    }

}
