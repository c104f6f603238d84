package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Reply to stopSensor. It carries the sensor model, which is qualified in the sensors model
 * namespace rather than this package's namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorModel" })
@XmlRootElement(name = "stopSensorResponse")
public class GJaxbStopSensorResponse extends AbstractJaxbObject {
    @XmlElement(namespace = "http://www.gind.belmerix.fr/sensors/model", required = true)
    protected GJaxbSensorModel sensorModel;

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

    // Required by the schema but not enforced on unmarshal, so a reply without a model gives false
    // here.
    public boolean isSetSensorModel() {
        return (this.sensorModel != null);
    }

}
