package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request that replaces a sensor's configuration within one collaboration and knowledge space. The
 * element order is fixed by propOrder, with the model first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorModel", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "updateConfigOfSensor")
public class GJaxbUpdateConfigOfSensor extends AbstractJaxbObject {
    // The model element lives in the sensors model namespace. Changing or dropping this namespace
    // would stop incoming model elements from binding to this field.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/sensors/model", required = true)
    protected GJaxbSensorModel sensorModel;
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;

    /**
     * Gets the value of the sensorModel property.
     * 
     * @return possible object is {@link GJaxbSensorModel }
     * 
     */
    public GJaxbSensorModel getSensorModel() {
        return sensorModel;
    }

    /**
     * Sets the value of the sensorModel property.
     * 
     * @param value allowed object is {@link GJaxbSensorModel }
     * 
     */
    public void setSensorModel(GJaxbSensorModel value) {
        this.sensorModel = value;
    }

    // The fields are only marked required and JAXB does not validate that by default, so this null
    // check is the way to spot a missing model.
    public boolean isSetSensorModel() {
        return (this.sensorModel != null);
    }

    /**
     * Gets the value of the collaborationName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Sets the value of the collaborationName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    public boolean isSetCollaborationName() {
        return (this.collaborationName != null);
    }

    /**
     * Gets the value of the knowledgeSpaceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * Sets the value of the knowledgeSpaceName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName != null);
    }
}
