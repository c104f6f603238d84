package fr.belmerix.gind.timeseries;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "pointType")
@XmlEnum
public enum GJaxbPointType {

	// the names of the sensors' field types (sensors.model.GJaxbDBFieldType), which AbstractSensor maps by name
	STRING, INT, LONG, DOUBLE, FLOAT, BOOLEAN;

	public String value() {
		return name();
	}

	public static GJaxbPointType fromValue(String v) {
		return valueOf(v);
	}
}
