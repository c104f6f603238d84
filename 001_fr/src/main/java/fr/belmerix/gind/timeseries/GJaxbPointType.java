package fr.belmerix.gind.timeseries;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "pointType")
@XmlEnum
public enum GJaxbPointType {

	@XmlEnumValue("string")
	STRING("string");

	private final String value;

	GJaxbPointType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static GJaxbPointType fromValue(String v) {
		for (GJaxbPointType c : GJaxbPointType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
