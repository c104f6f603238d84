package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schema suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sensorControlerModel" type="{http://www.gind.belmerix.fr/sensors/controler/data}sensorControlerModel"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorControlerModel" })
@XmlRootElement(name = "createSensorControlerResponse")
public class GJaxbCreateSensorControlerResponse
    extends AbstractJaxbObject
{

    // The created controler's model is the sole content of this response.
    @XmlElement(required = true)
    protected GJaxbSensorControlerModel sensorControlerModel;

    /**
     * Recupere la valeur de la propriete sensorControlerModel.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbSensorControlerModel }
     *     
     */
    public GJaxbSensorControlerModel getSensorControlerModel() {
        return sensorControlerModel;
    }

    /**
     * Definit la valeur de la propriete sensorControlerModel.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbSensorControlerModel }
     *     
     */
    public void setSensorControlerModel(GJaxbSensorControlerModel value) {
        this.sensorControlerModel = value;
    }

    /**
     * Verifie si la propriete sensorControlerModel est definie.
     * 
     * @return
     *     returns true if at least one Item is being held
     */
    public boolean isSetSensorControlerModel() {
        return (this.sensorControlerModel!= null);
    }

}
