package fr.belmerix.gind.indicators;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for objectiveMode.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="objectiveMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MAXIMIZE"/>
 *     &lt;enumeration value="MINIMIZE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "objectiveMode")
@XmlEnum
public enum GJaxbObjectiveMode {

	/**
	 * Constant names are the XML values.
	 */
	MAXIMIZE, MINIMIZE;

	public String value() {
		return name();
	}

	/**
	 * Throws IllegalArgumentException on an unknown name.
	 */
	public static GJaxbObjectiveMode fromValue(String v) {
		return valueOf(v);
	}

}
