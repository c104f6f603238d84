package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="minSamplesSizeRequired" type="{http://www.w3.org/2001/XMLSchema}integer" default="100" minOccurs="0"/>
 *         &lt;element name="samplesPercentForValidation" type="{http://www.w3.org/2001/XMLSchema}integer" default="20" minOccurs="0"/>
 *         &lt;element name="samplesPercentForVerification" type="{http://www.w3.org/2001/XMLSchema}integer" default="30" minOccurs="0"/>
 *         &lt;element name="epochNumber" type="{http://www.w3.org/2001/XMLSchema}integer" default="10" minOccurs="0"/>
 *         &lt;element name="othersParams">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="treeItem"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="trainingRequest" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "minSamplesSizeRequired",
    "samplesPercentForValidation",
    "samplesPercentForVerification",
    "epochNumber",
    "othersParams",
    "trainingRequest"
})
@XmlRootElement(name = "learningConfig")
public class GJaxbLearningConfig
    extends AbstractJaxbObject
{

    // The four defaults apply when a schema-aware reader sees an empty element; an absent element
    // leaves the field null, and the getters here do not fill in the default.
    @XmlElement(defaultValue = "100")
    protected BigInteger minSamplesSizeRequired;
    // The two percentages, 20 and 30 by default, are separate values; nothing here checks their
    // range or that together they stay at or below 100.
    @XmlElement(defaultValue = "20")
    protected BigInteger samplesPercentForValidation;
    @XmlElement(defaultValue = "30")
    protected BigInteger samplesPercentForVerification;
    @XmlElement(defaultValue = "10")
    protected BigInteger epochNumber;
    // Required wrapper that holds exactly one treeItem; it is the nested OthersParams class below.
    @XmlElement(required = true)
    protected OthersParams othersParams;
    protected List<GJaxbRequestType> trainingRequest;

    /**
     * Gets the value of the minSamplesSizeRequired property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMinSamplesSizeRequired() {
        // Returns null rather than 100 when the element was absent, so callers have to apply the
        // default themselves.
        return minSamplesSizeRequired;
    }

    /**
     * Sets the value of the minSamplesSizeRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMinSamplesSizeRequired(BigInteger value) {
        this.minSamplesSizeRequired = value;
    }

    public boolean isSetMinSamplesSizeRequired() {
        return (this.minSamplesSizeRequired!= null);
    }

    /**
     * Gets the value of the samplesPercentForValidation property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSamplesPercentForValidation() {
        return samplesPercentForValidation;
    }

    /**
     * Sets the value of the samplesPercentForValidation property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSamplesPercentForValidation(BigInteger value) {
        this.samplesPercentForValidation = value;
    }

    public boolean isSetSamplesPercentForValidation() {
        return (this.samplesPercentForValidation!= null);
    }

    /**
     * Gets the value of the samplesPercentForVerification property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSamplesPercentForVerification() {
        return samplesPercentForVerification;
    }

    /**
     * Sets the value of the samplesPercentForVerification property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSamplesPercentForVerification(BigInteger value) {
        this.samplesPercentForVerification = value;
    }

    public boolean isSetSamplesPercentForVerification() {
        return (this.samplesPercentForVerification!= null);
    }

    /**
     * Gets the value of the epochNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getEpochNumber() {
        // No lower bound is checked here; zero or a negative value is stored as given.
        return epochNumber;
    }

    /**
     * Sets the value of the epochNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setEpochNumber(BigInteger value) {
        this.epochNumber = value;
    }

    public boolean isSetEpochNumber() {
        return (this.epochNumber!= null);
    }

    /**
     * Gets the value of the othersParams property.
     * 
     * @return
     *     possible object is
     *     {@link OthersParams }
     *     
     */
    public OthersParams getOthersParams() {
        return othersParams;
    }

    /**
     * Sets the value of the othersParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link OthersParams }
     *     
     */
    public void setOthersParams(OthersParams value) {
        this.othersParams = value;
    }

    public boolean isSetOthersParams() {
        return (this.othersParams!= null);
    }

    /**
     * Gets the value of the trainingRequest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the trainingRequest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTrainingRequest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbRequestType }
     * 
     * 
     */
    public List<GJaxbRequestType> getTrainingRequest() {
        // Created on first access, so reading trainingRequest always yields a list; the field's
        // type is GJaxbRequestType even though the element name is trainingRequest.
        if (trainingRequest == null) {
            trainingRequest = new ArrayList<GJaxbRequestType>();
        }
        return this.trainingRequest;
    }

    // Null and empty lists both report false.
    public boolean isSetTrainingRequest() {
        return ((this.trainingRequest != null)&&(!this.trainingRequest.isEmpty()));
    }

    public void unsetTrainingRequest() {
        this.trainingRequest = null;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="treeItem"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "treeItem"
    })
    public static class OthersParams
        extends AbstractJaxbObject
    {

        // Required single child; nothing here stops it from being null before marshalling.
        @XmlElement(required = true)
        protected GJaxbTreeItem treeItem;

        /**
         * Gets the value of the treeItem property.
         * 
         * @return
         *     possible object is
         *     {@link GJaxbTreeItem }
         *     
         */
        public GJaxbTreeItem getTreeItem() {
            return treeItem;
        }

        /**
         * Sets the value of the treeItem property.
         * 
         * @param value
         *     allowed object is
         *     {@link GJaxbTreeItem }
         *     
         */
        public void setTreeItem(GJaxbTreeItem value) {
            this.treeItem = value;
        }

        public boolean isSetTreeItem() {
            return (this.treeItem!= null);
        }

    }

}
