package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Response element stopAllSensorResponse. It lists the sensor models affected, possibly none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sensorModel"
})
@XmlRootElement(name = "stopAllSensorResponse")
public class GJaxbStopAllSensorResponse
    extends AbstractJaxbObject
{

    // Optional and repeated, so an empty result marshals with no sensorModel elements at all.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/sensors/model")
    protected List<GJaxbSensorModel> sensorModel;

    /**
     * Gets the value of the sensorModel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sensorModel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSensorModel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSensorModel }
     * 
     * 
     */
    public List<GJaxbSensorModel> getSensorModel() {
        // The getter creates the list lazily and never returns null. Edits to the returned list
        // change this response.
        if (sensorModel == null) {
            sensorModel = new ArrayList<GJaxbSensorModel>();
        }
        return this.sensorModel;
    }

    // An empty list counts as unset, so an empty result and an absent one look the same.
    public boolean isSetSensorModel() {
        return ((this.sensorModel!= null)&&(!this.sensorModel.isEmpty()));
    }

    // Clears all models. A later getter call gives a new empty list.
    public void unsetSensorModel() {
        this.sensorModel = null;
    }

}
