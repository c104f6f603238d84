package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Named schema type rather than a root element, so it is only marshalled inside another element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PythonFunctionType", propOrder = { "call", "define" })
public class GJaxbPythonFunctionType extends AbstractJaxbObject {

    // Neither string is marked required, so both may legitimately be null.
    protected String call;
    protected String define;

    /**
     * Obtient la valeur de la propriÈtÈ call.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCall() {
        return call;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ call.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCall(String value) {
        this.call = value;
    }

    // Presence test for the optional call text.
    public boolean isSetCall() {
        return (this.call != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ define.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefine() {
        return define;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ define.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDefine(String value) {
        this.define = value;
    }

    public boolean isSetDefine() {
        return (this.define != null);
    }

}
