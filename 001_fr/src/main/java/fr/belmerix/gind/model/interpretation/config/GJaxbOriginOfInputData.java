package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * All three fields are optional, so any mix may be null and is then omitted from output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sensorId",
        "sensorName",
        "eventId"
})
@XmlRootElement(name = "originOfInputData")
public class GJaxbOriginOfInputData
        extends AbstractJaxbObject {

    protected String sensorId;
    protected String sensorName;
    protected String eventId;

    /**
     * Gets the value of the sensorId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSensorId() {
        return sensorId;
    }

    /**
     * Sets the value of the sensorId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSensorId(String value) {
        this.sensorId = value;
    }

    /**
     * Check if sensorId is set
     *
     * @return true if sensorId is set and false otherwise
     */
    public boolean isSetSensorId() {
        return (this.sensorId != null);
    }

    /**
     * Gets the value of the sensorName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSensorName() {
        return sensorName;
    }

    /**
     * Sets the value of the sensorName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSensorName(String value) {
        this.sensorName = value;
    }

    /**
     * Check if sensorName is set
     *
     * @return true if sensorName is set and false otherwise
     */
    public boolean isSetSensorName() {
        return (this.sensorName != null);
    }

    /**
     * Gets the value of the eventId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * Sets the value of the eventId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEventId(String value) {
        this.eventId = value;
    }

    /**
     * Check if eventId is set
     *
     * @return true if eventId is set and false otherwise
     */
    public boolean isSetEventId() {
        return (this.eventId != null);
    }

}
