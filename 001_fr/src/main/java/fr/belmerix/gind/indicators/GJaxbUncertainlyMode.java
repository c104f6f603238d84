package fr.belmerix.gind.indicators;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for uncertainlyMode.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="uncertainlyMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PRECISE"/>
 *     &lt;enumeration value="RANGES"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "uncertainlyMode")
@XmlEnum
public enum GJaxbUncertainlyMode {

	/**
	 * Selects which part of TheoricValue to use, precise or ranges.
	 */
	PRECISE, RANGES;

	public String value() {
		return name();
	}

	/**
	 * Throws IllegalArgumentException on an unknown name.
	 */
	public static GJaxbUncertainlyMode fromValue(String v) {
		return valueOf(v);
	}

}
