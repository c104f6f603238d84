package fr.belmerix.gind.workflow.report;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * COMPLETE : The report build by the deducer is complete INCOMPLETE : The
 * report build by the deducer is incomplete.
 * 
 * <p>
 * Java class for DeductionStatusType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DeductionStatusType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="COMPLETE"/&gt;
 *     &lt;enumeration value="INCOMPLETE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "DeductionStatusType")
@XmlEnum
public enum GJaxbDeductionStatusType {

	COMPLETE, INCOMPLETE;

	/**
	 * The XML value is exactly the constant name, so renaming a constant changes the wire format.
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for an unknown or differently cased string and
	 * NullPointerException for null.
	 */
	public static GJaxbDeductionStatusType fromValue(String v) {
		return valueOf(v);
	}

}
