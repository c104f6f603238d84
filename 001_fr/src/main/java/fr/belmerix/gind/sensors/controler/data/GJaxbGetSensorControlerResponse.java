/*
 * Response element getSensorControlerResponse, carrying exactly one required
 * GJaxbSensorControlerModel; GJaxbGetSensorControlersResponse is the list-based counterpart.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorControlerModel" })
@XmlRootElement(name = "getSensorControlerResponse")
public class GJaxbGetSensorControlerResponse extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected GJaxbSensorControlerModel sensorControlerModel;

    public GJaxbSensorControlerModel getSensorControlerModel() {
        return sensorControlerModel;
    }
    public void setSensorControlerModel(GJaxbSensorControlerModel value) {
        sensorControlerModel = value;
    }
    // False after construction, since no default model is created, and stays false until
    // setSensorControlerModel receives a non-null model.
    public boolean isSetSensorControlerModel() {
        return (sensorControlerModel != null);
    }
}
