/*
 * Precision unit of a point's time, with a single constant whose XML form is the lowercase text
 * seconds.
 */
package fr.belmerix.gind.timeseries;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "timeUnitType")
@XmlEnum
public enum GJaxbTimeUnitType {

	@XmlEnumValue("seconds")
	SECONDS("seconds");

	private final String value;

	GJaxbTimeUnitType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the XML text exactly, so "Seconds" or null both throw IllegalArgumentException.
	 */
	public static GJaxbTimeUnitType fromValue(String v) {
		for (GJaxbTimeUnitType c : GJaxbTimeUnitType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
