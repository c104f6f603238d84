package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response element getSensorResponse, carrying a single sensor model in the sensors model
 * namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sensorModel"
})
@XmlRootElement(name = "getSensorResponse")
public class GJaxbGetSensorResponse
    extends AbstractJaxbObject
{

    // The namespace differs from the wrapper's, so the child is read and written under the model
    // namespace. Required in the schema, yet it stays null until set.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/sensors/model", required = true)
    protected GJaxbSensorModel sensorModel;

    /**
     * Obtient la valeur de la propriété sensorModel.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbSensorModel }
     *     
     */
    public GJaxbSensorModel getSensorModel() {
        return sensorModel;
    }

    /**
     * Définit la valeur de la propriété sensorModel.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbSensorModel }
     *     
     */
    public void setSensorModel(GJaxbSensorModel value) {
        this.sensorModel = value;
    }

    public boolean isSetSensorModel() {
        return (this.sensorModel!= null);
    }

}
