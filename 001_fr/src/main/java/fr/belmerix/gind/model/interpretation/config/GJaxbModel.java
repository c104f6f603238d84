package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Three optional URI references, each omitted from output when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "structuralModel",
        "weightsH5",
        "pictureModel"
})
@XmlRootElement(name = "model")
public class GJaxbModel
        extends AbstractJaxbObject {

    // Typed anyURI in the schema, but held as a plain String with no format check on set.
    @XmlSchemaType(name = "anyURI")
    protected String structuralModel;
    // Same anyURI rule; no validation of the string here.
    @XmlSchemaType(name = "anyURI")
    protected String weightsH5;
    // Same anyURI rule as the other two fields.
    @XmlSchemaType(name = "anyURI")
    protected String pictureModel;

    /**
     * Gets the value of the structuralModel property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStructuralModel() {
        return structuralModel;
    }

    /**
     * Sets the value of the structuralModel property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStructuralModel(String value) {
        this.structuralModel = value;
    }

    /**
     * Check if structuralModel is set
     *
     * @return true if structuralModel is set and false otherwise
     */
    public boolean isSetStructuralModel() {
        return (this.structuralModel != null);
    }

    /**
     * Gets the value of the weightsH5 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWeightsH5() {
        return weightsH5;
    }

    /**
     * Sets the value of the weightsH5 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWeightsH5(String value) {
        this.weightsH5 = value;
    }

    /**
     * Check if weightsH5 is set
     *
     * @return true if weightsH5 is set and false otherwise
     */
    public boolean isSetWeightsH5() {
        return (this.weightsH5 != null);
    }

    /**
     * Gets the value of the pictureModel property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPictureModel() {
        return pictureModel;
    }

    /**
     * Sets the value of the pictureModel property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPictureModel(String value) {
        this.pictureModel = value;
    }

    /**
     * Check if pictureModel is set
     *
     * @return true if pictureModel is set and false otherwise
     */
    public boolean isSetPictureModel() {
        return (this.pictureModel != null);
    }

}
