package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample id, method and realizedBy are required; labels are optional and repeatable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sampleId",
        "method",
        "label",
        "realizedBy"
})
@XmlRootElement(name = "predefinedLabelMethodReturn")
public class GJaxbPredefinedLabelMethodReturn
        extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String sampleId;
    @XmlElement(required = true)
    protected String method;
    // Optional repeatable labels; null and empty both marshal as no label elements.
    protected List<GJaxbTreeToType> label;
    @XmlElement(required = true)
    protected GJaxbRealizedBy realizedBy;

    /**
     * Gets the value of the sampleId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSampleId() {
        return sampleId;
    }

    /**
     * Sets the value of the sampleId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSampleId(String value) {
        this.sampleId = value;
    }

    /**
     * Check if sampleId is set
     *
     * @return true if sampleId is set and false otherwise
     */
    public boolean isSetSampleId() {
        return (this.sampleId != null);
    }

    /**
     * Gets the value of the method property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMethod(String value) {
        this.method = value;
    }

    /**
     * Check if method is set
     *
     * @return true if method is set and false otherwise
     */
    public boolean isSetMethod() {
        return (this.method != null);
    }

    /**
     * Gets the value of the label property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the label property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLabel().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbTreeToType }
     *
     * @return the value of the label property
     */
    public List<GJaxbTreeToType> getLabel() {
        // Reading creates an empty list, so isSetLabel stays false until an item is added.
        if (label == null) {
            label = new ArrayList<>();
        }
        return label;
    }

    /**
     * Check if label is set
     *
     * @return true if label is set and false otherwise
     */
    public boolean isSetLabel() {
        // Null and empty are treated alike as unset.
        return ((this.label != null) && (!this.label.isEmpty()));
    }

    /**
     * Unset label
     */
    public void unsetLabel() {
        // Lists fetched before this call no longer affect this object.
        this.label = null;
    }

    /**
     * Gets the value of the realizedBy property.
     *
     * @return possible object is
     * {@link GJaxbRealizedBy }
     */
    public GJaxbRealizedBy getRealizedBy() {
        return realizedBy;
    }

    /**
     * Sets the value of the realizedBy property.
     *
     * @param value allowed object is
     *              {@link GJaxbRealizedBy }
     */
    public void setRealizedBy(GJaxbRealizedBy value) {
        this.realizedBy = value;
    }

    /**
     * Check if realizedBy is set
     *
     * @return true if realizedBy is set and false otherwise
     */
    public boolean isSetRealizedBy() {
        return (this.realizedBy != null);
    }

}
