package fr.belmerix.gind.process;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                 Subscribe on one given deployment service.
 *                 consumerAddress: The consumer address (web service endpoint).  
 *                 collaborationName: Name of the collaboration (a label, not model resource
 *                 name). knowledgeSpaceName: The name of the given knowledge space (a
 *                 label, not model resource name).  
 *             
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="consumerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "consumerAddress",
    "collaborationName",
    "knowledgeSpaceName"
})
@XmlRootElement(name = "subscribeOnDeploymentService")
public class GJaxbSubscribeOnDeploymentService extends AbstractJaxbObject {

    // This endpoint address is the place the deployment service calls back to.
    @XmlElement(required = true)
    protected String consumerAddress;
    // A label that scopes the subscription, not a model resource name.
    @XmlElement(required = true)
    protected String collaborationName;
    // Paired with collaborationName. Both are required to identify the space being watched.
    @XmlElement(required = true)
    protected String knowledgeSpaceName;

    /**
     * Gets the value of the consumerAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsumerAddress() {
        return consumerAddress;
    }

    /**
     * Sets the value of the consumerAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsumerAddress(String value) {
        this.consumerAddress = value;
    }

    /**
     * Checks whether the consumerAddress property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetConsumerAddress() {
        return (this.consumerAddress!= null);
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

    /**
     * Checks whether the collaborationName property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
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

    /**
     * Checks whether the knowledgeSpaceName property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName!= null);
    }

}
