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
 *         &lt;element ref="commonLearningResult"/>
 *         &lt;element ref="learningResultByNetworkName" maxOccurs="unbounded" minOccurs="0"/>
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
    "commonLearningResult",
    "learningResultByNetworkName"
})
@XmlRootElement(name = "lastLearningResult")
public class GJaxbLastLearningResult
    extends AbstractJaxbObject
{

    // Required by the schema but not checked here; a null value passes until validation runs.
    @XmlElement(required = true)
    protected GJaxbCommonLearningResult commonLearningResult;
    // Zero or more entries marshal after commonLearningResult, in list order; the field stays null
    // until the getter is called.
    protected List<GJaxbLearningResultByNetworkName> learningResultByNetworkName;

    /**
     * Gets the value of the commonLearningResult property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbCommonLearningResult }
     *     
     */
    public GJaxbCommonLearningResult getCommonLearningResult() {
        return commonLearningResult;
    }

    /**
     * Sets the value of the commonLearningResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbCommonLearningResult }
     *     
     */
    public void setCommonLearningResult(GJaxbCommonLearningResult value) {
        this.commonLearningResult = value;
    }

    public boolean isSetCommonLearningResult() {
        return (this.commonLearningResult!= null);
    }

    /**
     * Gets the value of the learningResultByNetworkName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the learningResultByNetworkName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLearningResultByNetworkName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbLearningResultByNetworkName }
     * 
     * 
     */
    public List<GJaxbLearningResultByNetworkName> getLearningResultByNetworkName() {
        // Lazy creation means reading the getter gives back an empty list in place of null and
        // stores it in the field.
        if (learningResultByNetworkName == null) {
            learningResultByNetworkName = new ArrayList<GJaxbLearningResultByNetworkName>();
        }
        return this.learningResultByNetworkName;
    }

    // An empty list is reported as unset the same way a null one is.
    public boolean isSetLearningResultByNetworkName() {
        return ((this.learningResultByNetworkName != null)&&(!this.learningResultByNetworkName.isEmpty()));
    }

    public void unsetLearningResultByNetworkName() {
        this.learningResultByNetworkName = null;
    }

}
