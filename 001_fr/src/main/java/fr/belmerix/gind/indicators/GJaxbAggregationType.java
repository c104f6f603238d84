package fr.belmerix.gind.indicators;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AggregationType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="AggregationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CUMULATIVE"/>
 *     &lt;enumeration value="MULTIPLICATIVE"/>
 *     &lt;enumeration value="MAXBYPATH"/>
 *     &lt;enumeration value="MINBYPATH"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AggregationType")
@XmlEnum
public enum GJaxbAggregationType {

	/**
	 * Constant names double as the XML enumeration values, so renaming a constant changes the
	 * accepted and emitted text.
	 */
	CUMULATIVE, MULTIPLICATIVE, MAXBYPATH, MINBYPATH;

	public String value() {
		return name();
	}

	/**
	 * Uses valueOf, so an unknown or differently cased string throws IllegalArgumentException and
	 * a null throws NullPointerException.
	 */
	public static GJaxbAggregationType fromValue(String v) {
		return valueOf(v);
	}

}
