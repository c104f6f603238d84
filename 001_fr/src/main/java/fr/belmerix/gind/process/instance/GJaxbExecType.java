package fr.belmerix.gind.process.instance;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExecType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="ExecType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="CALCULATION"/>
 *     <enumeration value="SIMULATION"/>
 *     <enumeration value="ORCHESTRATION"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ExecType")
@XmlEnum
public enum GJaxbExecType {

	/**
	 * Constant names are the XML values, so renaming a constant changes what is written and read.
	 */
	CALCULATION, SIMULATION, ORCHESTRATION;

	public String value() {
		return name();
	}

	public static GJaxbExecType fromValue(String v) {
		// valueOf throws IllegalArgumentException on an unknown or differently cased value and
		// NullPointerException on null.
		return valueOf(v);
	}

}
