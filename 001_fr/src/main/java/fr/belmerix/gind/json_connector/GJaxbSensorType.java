package fr.belmerix.gind.json_connector;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Kind of device that sent a JSON connector event; the XML and JSON text is the constant name.
 */
@XmlType(name = "SensorType")
@XmlEnum
public enum GJaxbSensorType {

	SMOKE, PRESENCE, BODY;

	public String value() {
		return name();
	}

	public static GJaxbSensorType fromValue(String v) {
		return valueOf(v);
	}
}
