package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * propOrder fixes the element order on output; renaming or reordering fields requires a matching
 * edit to this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "process",
    "inputRequest",
    "otherResources",
    "processId",
    "processName",
    "sampleName",
    "rangeStrategyName"
})
@XmlRootElement(name = "processToDeploy")
public class GJaxbProcessToDeploy extends AbstractJaxbObject {

    // process is the only required element; the other fields may be absent from the XML.
    @XmlElement(required = true)
    protected GJaxbResourceType process;
    // Left null until the getter or the unmarshaller fills it; the getter below creates it when
    // first read.
    protected List<GJaxbInputRequest> inputRequest;
    protected List<GJaxbResourceType> otherResources;
    protected String processId;
    protected String processName;
    protected String sampleName;
    protected String rangeStrategyName;

    /**
     * Recupere la valeur de la propriete process.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbResourceType }
     *     
     */
    public GJaxbResourceType getProcess() {
        return process;
    }

    /**
     * Definit la valeur de la propriete process.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbResourceType }
     *     
     */
    public void setProcess(GJaxbResourceType value) {
        this.process = value;
    }

    /**
     * Verifie si la propriete process est definie.
     * 
     * @return
     *     returns true if the process property is set.
     *     
     */
    public boolean isSetProcess() {
        return (this.process!= null);
    }

    /**
     * Gets the value of the inputRequest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputRequest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputRequest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbInputRequest }
     * 
     * 
     */
    public List<GJaxbInputRequest> getInputRequest() {
        // Creating the list on first read gives callers an empty list to add to instead of null,
        // and this is why the class has no setter.
        if (inputRequest == null) {
            inputRequest = new ArrayList<GJaxbInputRequest>();
        }
        // Returns the stored list itself, so adding to or removing from it changes this object.
        return this.inputRequest;
    }

    /**
     * Verifie si la propriete inputRequest est definie.
     * 
     * @return
     *     returns true if the inputRequest property is set.
     *     
     */
    public boolean isSetInputRequest() {
        // An empty list counts as unset, so calling the getter alone does not make this return
        // true.
        return ((this.inputRequest!= null)&&(!this.inputRequest.isEmpty()));
    }

    /**
     * Met a blanc la propriete inputRequest.
     * 
     */
    public void unsetInputRequest() {
        // Sets the field back to null; a list obtained earlier is no longer linked to this object.
        this.inputRequest = null;
    }

    /**
     * Gets the value of the otherResources property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherResources property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOtherResources().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbResourceType }
     * 
     * 
     */
    public List<GJaxbResourceType> getOtherResources() {
        // Same lazy creation as inputRequest: the getter never returns null.
        if (otherResources == null) {
            otherResources = new ArrayList<GJaxbResourceType>();
        }
        return this.otherResources;
    }

    /**
     * Verifie si la propriete otherResources est definie.
     * 
     * @return
     *     returns true if the otherResources property is set.
     *     
     */
    public boolean isSetOtherResources() {
        // Returns false for both a null list and an empty list.
        return ((this.otherResources!= null)&&(!this.otherResources.isEmpty()));
    }

    /**
     * Met a blanc la propriete otherResources.
     * 
     */
    public void unsetOtherResources() {
        // After this call, the next getOtherResources call returns a new empty list.
        this.otherResources = null;
    }

    /**
     * Recupere la valeur de la propriete processId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * Definit la valeur de la propriete processId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessId(String value) {
        this.processId = value;
    }

    /**
     * Verifie si la propriete processId est definie.
     * 
     * @return
     *     returns true if the processId property is set.
     *     
     */
    public boolean isSetProcessId() {
        // An empty string still counts as set; only null is treated as absent.
        return (this.processId!= null);
    }

    /**
     * Recupere la valeur de la propriete processName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessName() {
        return processName;
    }

    /**
     * Definit la valeur de la propriete processName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessName(String value) {
        this.processName = value;
    }

    /**
     * Verifie si la propriete processName est definie.
     * 
     * @return
     *     returns true if the processName property is set.
     *     
     */
    public boolean isSetProcessName() {
        return (this.processName!= null);
    }

    /**
     * Recupere la valeur de la propriete sampleName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSampleName() {
        return sampleName;
    }

    /**
     * Definit la valeur de la propriete sampleName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSampleName(String value) {
        this.sampleName = value;
    }

    /**
     * Verifie si la propriete sampleName est definie.
     * 
     * @return
     *     returns true if the sampleName property is set.
     *     
     */
    public boolean isSetSampleName() {
        return (this.sampleName!= null);
    }

    /**
     * Recupere la valeur de la propriete rangeStrategyName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRangeStrategyName() {
        return rangeStrategyName;
    }

    /**
     * Definit la valeur de la propriete rangeStrategyName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRangeStrategyName(String value) {
        this.rangeStrategyName = value;
    }

    /**
     * Verifie si la propriete rangeStrategyName est definie.
     * 
     * @return
     *     returns true if the rangeStrategyName property is set.
     *     
     */
    public boolean isSetRangeStrategyName() {
        // Like the other strings, this checks for null only and does not test the content.
        return (this.rangeStrategyName!= null);
    }

}
