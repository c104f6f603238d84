/*
 * Maps the `TimeGranularityType` strings to constants by exact name match, so for example `"DAY"`
 * is accepted and `"day"` throws.
 */
package fr.belmerix.gind.campaign.manager.data.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "TimeGranularityType")
@XmlEnum
public enum GJaxbTimeGranularityType {

	YEAR, MONTH, DAY;

	public String value() {
		return name();
	}

	public static GJaxbTimeGranularityType fromValue(String v) {
		return valueOf(v);
	}

}
