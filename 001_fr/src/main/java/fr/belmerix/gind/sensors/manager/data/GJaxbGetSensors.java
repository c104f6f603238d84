package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request element getSensors, scoped by collaboration and knowledge space only, with no sensor id,
 * unlike getSensor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "collaborationName",
        "knowledgeSpaceName"
})
@XmlRootElement(name = "getSensors")
public class GJaxbGetSensors
    extends AbstractJaxbObject
{

    // Required in the schema, but not enforced by the setter, which accepts null.
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;

    /**
     * Obtient la valeur de la propriété collaborationName.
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
     * Définit la valeur de la propriété collaborationName.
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
     * Obtient la valeur de la propriété knowledgeSpaceName.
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
     * Définit la valeur de la propriété knowledgeSpaceName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    // Reports only non-null, and an empty string still counts as set.
    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName!= null);
    }

}
