/*
 * Three dataset states bound as the XML enumeration DatasetStatusType; each XML value is the
 * constant's name.
 */
package fr.belmerix.gind.sensors.controler.data;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "DatasetStatusType")
@XmlEnum
public enum GJaxbDatasetStatusType {

	PLAYING_DATASET,
	PAUSED_DATASET,
	STOPPED_DATASET;

	public String value() {
		return name();
	}

	/**
	 * valueOf matches exactly, so unknown or differently cased text throws
	 * IllegalArgumentException.
	 */
	public static GJaxbDatasetStatusType fromValue(String v) {
		return valueOf(v);
	}
}
