package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Root element for the response, wrapping a single outputs element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "outputs" })
@XmlRootElement(name = "predictResponse")
public class GJaxbPredictResponse extends AbstractJaxbObject {

    // Required in the schema but not checked here; may be null on a fresh instance.
    @XmlElement(required = true)
    protected GJaxbOutputs outputs;

    /**
     * Obtient la valeur de la propriÈtÈ outputs.
     * 
     * @return possible object is {@link GJaxbOutputs }
     * 
     */
    public GJaxbOutputs getOutputs() {
        return outputs;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ outputs.
     * 
     * @param value allowed object is {@link GJaxbOutputs }
     * 
     */
    public void setOutputs(GJaxbOutputs value) {
        this.outputs = value;
    }

    public boolean isSetOutputs() {
        return (this.outputs != null);
    }

}
