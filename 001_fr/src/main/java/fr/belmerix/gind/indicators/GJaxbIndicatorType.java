package fr.belmerix.gind.indicators;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IndicatorType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="IndicatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INTEGER"/>
 *     &lt;enumeration value="FLOAT"/>
 *     &lt;enumeration value="STRING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "IndicatorType")
@XmlEnum
public enum GJaxbIndicatorType {

	INTEGER, FLOAT, STRING;

	public String value() {
		return name();
	}

	public static GJaxbIndicatorType fromValue(String v) {
		return valueOf(v);
	}

}
