package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request element stopAllSensor for one collaboration and knowledge space. deleteAllSensors comes
 * last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "collaborationName",
        "knowledgeSpaceName",
        "deleteAllSensors"
})
@XmlRootElement(name = "stopAllSensor")
public class GJaxbStopAllSensor
    extends AbstractJaxbObject
{

    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;
    // defaultValue applies only when the element is present but empty. An absent element leaves
    // the Java default, which is also false.
    @XmlElement(defaultValue = "false")
    protected boolean deleteAllSensors;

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

    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName!= null);
    }

    /**
     * Obtient la valeur de la propriété deleteAllSensors.
     * 
     */
    public boolean isDeleteAllSensors() {
        return deleteAllSensors;
    }

    /**
     * Définit la valeur de la propriété deleteAllSensors.
     * 
     */
    public void setDeleteAllSensors(boolean value) {
        this.deleteAllSensors = value;
    }

    // Always true, so it cannot show whether deleteAllSensors was sent.
    public boolean isSetDeleteAllSensors() {
        return true;
    }

}
