package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="dataSourceId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="datasetHandler" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "protocol", "datasetHandler" })
@XmlRootElement(name = "sensorControlerModel")
public class GJaxbSensorControlerModel extends AbstractJaxbObject {

    // Required strings. Null leaves the element out when marshalling, and the isSet methods report
    // false.
    @XmlElement(required = true)
    protected String dataSourceId;
    @XmlElement(required = true)
    protected String protocol;
    // Zero or more handlers, kept in document order. Null until getDatasetHandler is first called.
    protected List<GJaxbDatasetHandler> datasetHandler;

    /**
     * Obtient la valeur de la propriété dataSourceId.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDataSourceId() {
        return dataSourceId;
    }

    /**
     * Définit la valeur de la propriété dataSourceId.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDataSourceId(String value) {
        this.dataSourceId = value;
    }

    /**
     * Indique si la propriété dataSourceId est définie.
     *
     */
    public boolean isSetDataSourceId() {
        return (this.dataSourceId != null);
    }

    /**
     * Obtient la valeur de la propriété protocol.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Définit la valeur de la propriété protocol.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProtocol(String value) {
        this.protocol = value;
    }

    /**
     * Indique si la propriété protocol est définie.
     *
     */
    public boolean isSetProtocol() {
        return (this.protocol != null);
    }

    /**
     * Gets the value of the datasetHandler property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the datasetHandler property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDatasetHandler().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbDatasetHandler }
     *
     *
     */
    public List<GJaxbDatasetHandler> getDatasetHandler() {
        // Never returns null. The first call replaces null with an empty live list, so additions
        // go straight into this object.
        if (datasetHandler == null) {
            datasetHandler = new ArrayList<GJaxbDatasetHandler>();
        }
        return this.datasetHandler;
    }

    /**
     * Indique si la propriété datasetHandler est définie.
     *
     */
    public boolean isSetDatasetHandler() {
        // An empty list counts as unset, the same as null.
        return ((this.datasetHandler != null) && (!this.datasetHandler.isEmpty()));
    }

    // Detaches the list. References returned earlier no longer reach this object.
    public void unsetDatasetHandler() {
        this.datasetHandler = null;
    }

}
