package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java pour anonymous complex type.
 *
 * <p>
 * Le fragment de schéma suivant indique le contenu attendu figurant dans cette
 * classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sensorControlerBackup"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorControlerBackup" })
@XmlRootElement(name = "storeDatasetOfSensorControlerResponse")
public class GJaxbStoreDatasetOfSensorControlerResponse extends AbstractJaxbObject {

    // Exactly one backup is required, where the all-controllers response holds a list. Null leaves
    // the element out.
    @XmlElement(required = true)
    protected GJaxbSensorControlerBackup sensorControlerBackup;

    /**
     * Obtient la valeur de la propriété sensorControlerBackup.
     *
     * @return possible object is {@link GJaxbSensorControlerBackup }
     *
     */
    public GJaxbSensorControlerBackup getSensorControlerBackup() {
        return sensorControlerBackup;
    }

    /**
     * Définit la valeur de la propriété sensorControlerBackup.
     *
     * @param value allowed object is {@link GJaxbSensorControlerBackup }
     *
     */
    public void setSensorControlerBackup(GJaxbSensorControlerBackup value) {
        this.sensorControlerBackup = value;
    }

    /**
     * Indique si la propriété sensorControlerBackup est définie.
     *
     */
    public boolean isSetSensorControlerBackup() {
        // Reports whether a backup reference is held. Its dataSource and datasetInfo are not
        // checked.
        return (this.sensorControlerBackup != null);
    }

}
