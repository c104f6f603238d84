package fr.belmerix.gind.sensors.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;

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
 * Binds the root element "sensorModel". The propOrder list fixes the order of the child elements,
 * so adding a field means adding it to propOrder as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "internalUrl",
    "externalUrl",
    "topicsProvided",
    "existingConsumer",
    "storageExternalMedia",
    "node",
    "eventsReceived",
    "sensorUIConfiguration",
    "status",
    "locked"
})
@XmlRootElement(name = "sensorModel")
public class GJaxbSensorModel
    extends AbstractJaxbObject
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String internalUrl;
    @XmlElement(required = true)
    protected String externalUrl;
    // A repeated element holding qualified names, kept as QName so that namespace URIs survive a
    // round trip.
    protected List<QName> topicsProvided;
    protected List<String> existingConsumer;
    // Primitive boolean, so it reads false when absent and is always marshalled.
    @XmlElement(defaultValue = "false")
    protected boolean storageExternalMedia;
    // This element lives in the genericModel namespace, not this package's namespace. Changing the
    // namespace breaks matching against existing documents.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
    protected GJaxbNode node;
    // The XML element name is "events_received", which differs from the field name. Documents must
    // use the underscore form.
    @XmlElement(name = "events_received")
    protected List<String> eventsReceived;
    @XmlElement(required = true)
    protected GJaxbSensorUIConfiguration sensorUIConfiguration;
    // Marshalled as the enum constant's name string, for example STARTED.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected GJaxbStatusType status;
    // Primitive boolean with no default annotation, so it reads false when absent and is always
    // written out.
    protected boolean locked;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the internalUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalUrl() {
        return internalUrl;
    }

    /**
     * Sets the value of the internalUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalUrl(String value) {
        this.internalUrl = value;
    }

    public boolean isSetInternalUrl() {
        return (this.internalUrl!= null);
    }

    /**
     * Gets the value of the externalUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalUrl() {
        return externalUrl;
    }

    /**
     * Sets the value of the externalUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalUrl(String value) {
        this.externalUrl = value;
    }

    public boolean isSetExternalUrl() {
        return (this.externalUrl!= null);
    }

    /**
     * Gets the value of the topicsProvided property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the topicsProvided property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTopicsProvided().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QName }
     * 
     * 
     */
    public List<QName> getTopicsProvided() {
        // Creates the list lazily, so the getter never returns null.
        if (topicsProvided == null) {
            topicsProvided = new ArrayList<QName>();
        }
        return this.topicsProvided;
    }

    // Returns false for both a null list and an empty one.
    public boolean isSetTopicsProvided() {
        return ((this.topicsProvided!= null)&&(!this.topicsProvided.isEmpty()));
    }

    public void unsetTopicsProvided() {
        this.topicsProvided = null;
    }

    /**
     * Gets the value of the existingConsumer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the existingConsumer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExistingConsumer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getExistingConsumer() {
        // Creates the list lazily, so the getter never returns null.
        if (existingConsumer == null) {
            existingConsumer = new ArrayList<String>();
        }
        return this.existingConsumer;
    }

    public boolean isSetExistingConsumer() {
        return ((this.existingConsumer!= null)&&(!this.existingConsumer.isEmpty()));
    }

    public void unsetExistingConsumer() {
        this.existingConsumer = null;
    }

    /**
     * Gets the value of the storageExternalMedia property.
     * 
     */
    public boolean isStorageExternalMedia() {
        return storageExternalMedia;
    }

    /**
     * Sets the value of the storageExternalMedia property.
     * 
     */
    public void setStorageExternalMedia(boolean value) {
        this.storageExternalMedia = value;
    }

    // Always true, because a primitive field cannot be unset.
    public boolean isSetStorageExternalMedia() {
        return true;
    }

    /**
     * Gets the value of the node property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbNode }
     *     
     */
    public GJaxbNode getNode() {
        return node;
    }

    /**
     * Sets the value of the node property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbNode }
     *     
     */
    public void setNode(GJaxbNode value) {
        this.node = value;
    }

    public boolean isSetNode() {
        return (this.node!= null);
    }

    /**
     * Gets the value of the eventsReceived property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eventsReceived property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEventsReceived().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getEventsReceived() {
        // Creates the list lazily, so the getter never returns null.
        if (eventsReceived == null) {
            eventsReceived = new ArrayList<String>();
        }
        return this.eventsReceived;
    }

    public boolean isSetEventsReceived() {
        return ((this.eventsReceived!= null)&&(!this.eventsReceived.isEmpty()));
    }

    public void unsetEventsReceived() {
        this.eventsReceived = null;
    }

    /**
     * Gets the value of the sensorUIConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbSensorUIConfiguration }
     *     
     */
    public GJaxbSensorUIConfiguration getSensorUIConfiguration() {
        return sensorUIConfiguration;
    }

    /**
     * Sets the value of the sensorUIConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbSensorUIConfiguration }
     *     
     */
    public void setSensorUIConfiguration(GJaxbSensorUIConfiguration value) {
        this.sensorUIConfiguration = value;
    }

    public boolean isSetSensorUIConfiguration() {
        return (this.sensorUIConfiguration!= null);
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbStatusType }
     *     
     */
    public GJaxbStatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbStatusType }
     *     
     */
    public void setStatus(GJaxbStatusType value) {
        this.status = value;
    }

    public boolean isSetStatus() {
        return (this.status!= null);
    }

    /**
     * Gets the value of the locked property.
     * 
     */
    public boolean isLocked() {
        return locked;
    }

    /**
     * Sets the value of the locked property.
     * 
     */
    public void setLocked(boolean value) {
        this.locked = value;
    }

    // Always true, because a primitive field cannot be unset.
    public boolean isSetLocked() {
        return true;
    }

}
