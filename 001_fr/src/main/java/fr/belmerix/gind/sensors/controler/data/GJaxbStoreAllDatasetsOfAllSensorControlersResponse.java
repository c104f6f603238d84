package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="sensorControlerBackup" maxOccurs="unbounded" minOccurs="0"/&gt;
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
@XmlRootElement(name = "storeAllDatasetsOfAllSensorControlersResponse")
public class GJaxbStoreAllDatasetsOfAllSensorControlersResponse extends AbstractJaxbObject {

    // Zero or more backups in document order. Null until getSensorControlerBackup is first called.
    protected List<GJaxbSensorControlerBackup> sensorControlerBackup;

    /**
     * Gets the value of the sensorControlerBackup property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the sensorControlerBackup property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSensorControlerBackup().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSensorControlerBackup }
     *
     *
     */
    public List<GJaxbSensorControlerBackup> getSensorControlerBackup() {
        // Never returns null. The first call stores an empty live list, and changes to it change
        // this object.
        if (sensorControlerBackup == null) {
            sensorControlerBackup = new ArrayList<GJaxbSensorControlerBackup>();
        }
        return this.sensorControlerBackup;
    }

    /**
     * Indique si la propriété sensorControlerBackup est définie.
     *
     */
    public boolean isSetSensorControlerBackup() {
        // An empty list counts as unset, the same as null.
        return ((this.sensorControlerBackup != null) && (!this.sensorControlerBackup.isEmpty()));
    }

    // Detaches the list. Lists handed out earlier stop affecting this object.
    public void unsetSensorControlerBackup() {
        this.sensorControlerBackup = null;
    }

}
