/*
 * Response element getSensorControlersResponse, returning zero or more GJaxbSensorControlerModel
 * entries as repeated sensorControlerModel elements. Callers add to the list returned by the
 * getter, which creates it on first use.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorControlerModel" })
@XmlRootElement(name = "getSensorControlersResponse")
public class GJaxbGetSensorControlersResponse extends AbstractJaxbObject {

    protected List<GJaxbSensorControlerModel> sensorControlerModel;

    public List<GJaxbSensorControlerModel> getSensorControlerModel() {
        if (sensorControlerModel == null) {
            sensorControlerModel = new ArrayList<GJaxbSensorControlerModel>();
        }
        return sensorControlerModel;
    }
    public boolean isSetSensorControlerModel() {
        // Reports false for an empty list as well as a null one, so a reply with no controllers
        // looks unset.
        return ((sensorControlerModel != null) && (!sensorControlerModel.isEmpty()));
    }
    // After this, the next getSensorControlerModel call returns a fresh empty list.
    public void unsetSensorControlerModel() {
        sensorControlerModel = null;
    }
}
