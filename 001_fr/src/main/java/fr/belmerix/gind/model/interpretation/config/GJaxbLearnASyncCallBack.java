package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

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
 *         &lt;element name="requestId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="lastLearningResult"/>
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
    "requestId",
    "collaborationName",
    "knowledgeSpaceName",
    "lastLearningResult"
})
@XmlRootElement(name = "learnASyncCallBack")
public class GJaxbLearnASyncCallBack
    extends AbstractJaxbObject
{

    // All four fields are required by the schema, with no null checks in the setters; requestId is
    // the key that pairs this callback with its learnASync request.
    @XmlElement(required = true)
    protected String requestId;
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;
    // Holds one result object; no copy is taken, so later changes to it through other references
    // show up here too.
    @XmlElement(required = true)
    protected GJaxbLastLearningResult lastLearningResult;

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    public boolean isSetRequestId() {
        return (this.requestId!= null);
    }

    /**
     * Gets the value of the collaborationName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Sets the value of the collaborationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    public boolean isSetCollaborationName() {
        return (this.collaborationName!= null);
    }

    /**
     * Gets the value of the knowledgeSpaceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * Sets the value of the knowledgeSpaceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName!= null);
    }

    /**
     * Gets the value of the lastLearningResult property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbLastLearningResult }
     *     
     */
    public GJaxbLastLearningResult getLastLearningResult() {
        return lastLearningResult;
    }

    /**
     * Sets the value of the lastLearningResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbLastLearningResult }
     *     
     */
    public void setLastLearningResult(GJaxbLastLearningResult value) {
        this.lastLearningResult = value;
    }

    public boolean isSetLastLearningResult() {
        return (this.lastLearningResult!= null);
    }

}
