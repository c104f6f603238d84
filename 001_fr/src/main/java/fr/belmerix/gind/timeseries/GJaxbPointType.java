package fr.belmerix.gind.timeseries;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Type of a point's field value; the XML value is the constant name, the same names as the
 * sensors' field types, which the sensors map by name.
 */
@XmlType(name = "pointType")
@XmlEnum
public enum GJaxbPointType {

	STRING, INT, LONG, DOUBLE, FLOAT, BOOLEAN;

	public String value() {
		return name();
	}

	public static GJaxbPointType fromValue(String v) {
		return valueOf(v);
	}
}
