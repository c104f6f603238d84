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
 *         &lt;element name="dataSource"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="datasetInfo" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSource", "datasetInfo" })
@XmlRootElement(name = "sensorControlerBackup")
public class GJaxbSensorControlerBackup extends AbstractJaxbObject {

    // Required DataSource wrapper with id and name. When null it is left out on marshal, and
    // isSetDataSource reports false.
    @XmlElement(required = true)
    protected DataSource dataSource;
    // Zero or more entries, null until getDatasetInfo is first called. Element order is fixed by
    // propOrder: dataSource first, then every datasetInfo.
    protected List<GJaxbDatasetInfo> datasetInfo;

    /**
     * Obtient la valeur de la propriété dataSource.
     *
     * @return possible object is {@link DataSource }
     *
     */
    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Définit la valeur de la propriété dataSource.
     *
     * @param value allowed object is {@link DataSource }
     *
     */
    public void setDataSource(DataSource value) {
        this.dataSource = value;
    }

    /**
     * Indique si la propriété dataSource est définie.
     *
     */
    public boolean isSetDataSource() {
        return (this.dataSource != null);
    }

    /**
     * Gets the value of the datasetInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the datasetInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDatasetInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbDatasetInfo }
     *
     *
     */
    public List<GJaxbDatasetInfo> getDatasetInfo() {
        // Lazy creation means callers always get a list. A read on a fresh object turns the field
        // from null into an empty list.
        if (datasetInfo == null) {
            datasetInfo = new ArrayList<GJaxbDatasetInfo>();
        }
        return this.datasetInfo;
    }

    /**
     * Indique si la propriété datasetInfo est définie.
     *
     */
    public boolean isSetDatasetInfo() {
        // An empty list counts as unset, the same as a null one.
        return ((this.datasetInfo != null) && (!this.datasetInfo.isEmpty()));
    }

    // Only this object's field is cleared. A list obtained earlier keeps its entries, but they are
    // detached from this object.
    public void unsetDatasetInfo() {
        this.datasetInfo = null;
    }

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
     *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "id", "name" })
    public static class DataSource extends AbstractJaxbObject {

        // Both id and name are required by the schema, but the setters accept null and nothing
        // checks it here.
        @XmlElement(required = true)
        protected String id;
        @XmlElement(required = true)
        protected String name;

        /**
         * Obtient la valeur de la propriété id.
         *
         * @return possible object is {@link String }
         *
         */
        public String getId() {
            return id;
        }

        /**
         * Définit la valeur de la propriété id.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setId(String value) {
            this.id = value;
        }

        /**
         * Indique si la propriété id est définie.
         *
         */
        public boolean isSetId() {
            return (this.id != null);
        }

        /**
         * Obtient la valeur de la propriété name.
         *
         * @return possible object is {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Définit la valeur de la propriété name.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Indique si la propriété name est définie.
         *
         */
        public boolean isSetName() {
            return (this.name != null);
        }

    }

}
