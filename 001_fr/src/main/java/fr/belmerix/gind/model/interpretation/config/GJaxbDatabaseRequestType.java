package fr.belmerix.gind.model.interpretation.config;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for databaseRequestType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="databaseRequestType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CYPHER"/>
 *     &lt;enumeration value="MONGO_QL"/>
 *     &lt;enumeration value="XPATH"/>
 *     &lt;enumeration value="JSONPATH"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "databaseRequestType")
@XmlEnum
public enum GJaxbDatabaseRequestType {


    /**
     *                     Cypher scripting language.
     * 
     * 
     */
    CYPHER,

    /**
     *                     MongoDB Query Language.
     * 
     * 
     */
    MONGO_QL,

    /**
     *                     XPath route for relational database search (at specific period for example).
     * 
     * 
     */
    XPATH,

    /**
     *                     JsonPath route for relational database search.
     * 
     * 
     */
    JSONPATH;

    /**
     * The wire value is the constant name. For example, MONGO_QL is written as "MONGO_QL".
     */
    public String value() {
        return name();
    }

    /**
     * Only exact constant names are accepted. Any other string, including a lowercase one, throws
     * IllegalArgumentException.
     */
    public static GJaxbDatabaseRequestType fromValue(String v) {
        return valueOf(v);
    }

}
