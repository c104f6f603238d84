package fr.belmerix.gind.model.interpretation.config;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for chartType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="chartType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="VERTICAL_BAR_CHART"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "chartType")
@XmlEnum
public enum GJaxbChartType {


    /**
     * 
     * 							Vertical bar chart.		
     * 						
     * 
     */
    VERTICAL_BAR_CHART;

    /**
     * The XML value is exactly the constant name, so renaming the constant changes the wire
     * format.
     */
    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so an unknown or wrongly cased string throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static GJaxbChartType fromValue(String v) {
        return valueOf(v);
    }

}
