/*
 * Maps the `statusType` strings one to one onto these constant names. `fromValue` throws
 * `IllegalArgumentException` for an unknown or wrongly cased value.
 */
package fr.belmerix.gind.campaign.manager.data.model;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "statusType")
@XmlEnum
public enum GJaxbStatusType {

	INITIALIZED, RUNNING, PAUSED, STOPPED, ENDED;

	public String value() {
		return name();
	}

	public static GJaxbStatusType fromValue(String v) {
		return valueOf(v);
	}

}
