package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Root element wrapping one required fault string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "predictFault" })
@XmlRootElement(name = "predictFault")
public class GJaxbPredictFault extends AbstractJaxbObject {

    // Required only in the schema; the field stays null until set or unmarshalled.
    @XmlElement(required = true)
    protected String predictFault;

    /**
     * Obtient la valeur de la propriÈtÈ predictFault.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPredictFault() {
        return predictFault;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ predictFault.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPredictFault(String value) {
        this.predictFault = value;
    }

    public boolean isSetPredictFault() {
        return (this.predictFault != null);
    }

}
