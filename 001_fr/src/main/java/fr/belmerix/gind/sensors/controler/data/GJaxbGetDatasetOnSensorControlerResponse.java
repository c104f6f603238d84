/*
 * Response element getDatasetOnSensorControlerResponse, wrapping one required
 * GJaxbSensorControlerModel. Its structure matches GJaxbGetSensorControlerResponse; only the root
 * name differs.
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
@XmlRootElement(name = "getDatasetOnSensorControlerResponse")
public class GJaxbGetDatasetOnSensorControlerResponse extends AbstractJaxbObject {

    // A single object, not a list, so setting it again replaces the previous model; the field
    // keeps the caller's reference as given.
    @XmlElement(required = true)
    protected GJaxbSensorControlerModel sensorControlerModel;

    public GJaxbSensorControlerModel getSensorControlerModel() {
        return sensorControlerModel;
    }
    public void setSensorControlerModel(GJaxbSensorControlerModel value) {
        sensorControlerModel = value;
    }
    public boolean isSetSensorControlerModel() {
        return (sensorControlerModel != null);
    }
}
