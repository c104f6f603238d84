package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * propOrder fixes the element order on the wire; renaming or reordering a field here changes the
 * XML the peer must accept.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jsonModel",
    "extractionStatus",
    "publish",
    "extract",
    "desactivateNotification",
    "effectivePackage",
    "domain",
    "label",
    "optionalParameters",
    "selectedKnowledgeSpace"
})
@XmlRootElement(name = "synchronizeRequest")
public class GJaxbSynchronizeRequest
    extends AbstractJaxbObject
{

    // Required fields are not checked on construction, so a request built in code can still carry
    // nulls until it is marshalled.
    @XmlElement(required = true)
    protected String jsonModel;
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected GJaxbStatusType extractionStatus;
    // Primitive booleans default to false and can never be absent, which is why their isSet
    // methods return true.
    protected boolean publish;
    protected boolean extract;
    protected boolean desactivateNotification;
    @XmlElement(required = true)
    protected QName effectivePackage;
    @XmlElement(required = true)
    protected String domain;
    // Left null until first read, so an unmarshalled request with no label elements holds no list.
    protected List<String> label;
    @XmlElement(required = true)
    protected GJaxbOptionalParameters optionalParameters;
    // Not marked required, unlike optionalParameters, so a null value simply omits the element.
    protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;

    /**
     * Gets the value of the jsonModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJsonModel() {
        return jsonModel;
    }

    /**
     * Sets the value of the jsonModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJsonModel(String value) {
        this.jsonModel = value;
    }

    /**
     * Gets a boolean of the jsonModel property.
     *
     */
    public boolean isSetJsonModel() {
        return (this.jsonModel!= null);
    }

    /**
     * Gets the value of the extractionStatus property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbStatusType }
     *     
     */
    public GJaxbStatusType getExtractionStatus() {
        return extractionStatus;
    }

    /**
     * Sets the value of the extractionStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbStatusType }
     *     
     */
    public void setExtractionStatus(GJaxbStatusType value) {
        this.extractionStatus = value;
    }

    /**
     * Gets a boolean of the extractionStatus property.
     *
     */
    public boolean isSetExtractionStatus() {
        return (this.extractionStatus!= null);
    }

    /**
     * Gets the value of the publish property.
     * 
     */
    public boolean isPublish() {
        return publish;
    }

    /**
     * Sets the value of the publish property.
     * 
     */
    public void setPublish(boolean value) {
        this.publish = value;
    }

    /**
     * Gets a boolean of the publish property.
     */
    public boolean isSetPublish() {
        // Always true, because a primitive cannot record whether it was ever set; false and unset
        // look the same.
        return true;
    }

    /**
     * Gets the value of the extract property.
     * 
     */
    public boolean isExtract() {
        return extract;
    }

    /**
     * Sets the value of the extract property.
     * 
     */
    public void setExtract(boolean value) {
        this.extract = value;
    }

    /**
     * Gets a boolean of the extract property.
     */
    public boolean isSetExtract() {
        // Always true for the same reason as publish: extract cannot be told apart from its
        // default false.
        return true;
    }

    /**
     * Gets the value of the desactivateNotification property.
     * 
     */
    public boolean isDesactivateNotification() {
        return desactivateNotification;
    }

    /**
     * Sets the value of the desactivateNotification property.
     * 
     */
    public void setDesactivateNotification(boolean value) {
        this.desactivateNotification = value;
    }

    /**
     * Gets a boolean of the desactivateNotification property.
     */
    public boolean isSetDesactivateNotification() {
        // Always true; a request that never touched this flag still sends false.
        return true;
    }

    /**
     * Gets the value of the effectivePackage property.
     * 
     * @return
     *     possible object is
     *     {@link QName }
     *     
     */
    public QName getEffectivePackage() {
        return effectivePackage;
    }

    /**
     * Sets the value of the effectivePackage property.
     * 
     * @param value
     *     allowed object is
     *     {@link QName }
     *     
     */
    public void setEffectivePackage(QName value) {
        this.effectivePackage = value;
    }

    /**
     * Gets a boolean of the effectivePackage property.
     *
     */
    public boolean isSetEffectivePackage() {
        return (this.effectivePackage!= null);
    }

    /**
     * Gets the value of the domain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomain(String value) {
        this.domain = value;
    }

    /**
     * Gets a boolean of the domain property.
     *
     */
    public boolean isSetDomain() {
        return (this.domain!= null);
    }

    /**
     * Gets the value of the label property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the label property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLabel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLabel() {
        // Creating the list on first access lets callers add to it without a null check, but it
        // also means reading the label marks the field as present.
        if (label == null) {
            label = new ArrayList<String>();
        }
        return this.label;
    }

    /**
     * Gets a boolean of the label property.
     *
     */
    public boolean isSetLabel() {
        // An empty list counts as unset, so getLabel() alone does not make isSetLabel true.
        return ((this.label!= null)&&(!this.label.isEmpty()));
    }

    /**
     * Unsets the label property of this parameter object.
     * 
     */
    public void unsetLabel() {
        // Dropping the reference means the next getLabel call hands back a new empty list; lists
        // returned earlier are no longer linked to this object.
        this.label = null;
    }

    /**
     * Gets the value of the optionalParameters property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbOptionalParameters }
     *     
     */
    public GJaxbOptionalParameters getOptionalParameters() {
        return optionalParameters;
    }

    /**
     * Sets the value of the optionalParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbOptionalParameters }
     *     
     */
    public void setOptionalParameters(GJaxbOptionalParameters value) {
        this.optionalParameters = value;
    }

    /**
     * Gets a boolean of the optionalParameters property.
     *
     */
    public boolean isSetOptionalParameters() {
        return (this.optionalParameters!= null);
    }

    /**
     * Gets the value of the selectedKnowledgeSpace property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbSelectedKnowledgeSpace }
     *     
     */
    public GJaxbSelectedKnowledgeSpace getSelectedKnowledgeSpace() {
        return selectedKnowledgeSpace;
    }

    /**
     * Sets the value of the selectedKnowledgeSpace property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbSelectedKnowledgeSpace }
     *     
     */
    public void setSelectedKnowledgeSpace(GJaxbSelectedKnowledgeSpace value) {
        this.selectedKnowledgeSpace = value;
    }

    /**
     * Gets a boolean of the selectedKnowledgeSpace property.
     *
     */
    public boolean isSetSelectedKnowledgeSpace() {
        return (this.selectedKnowledgeSpace!= null);
    }

}
