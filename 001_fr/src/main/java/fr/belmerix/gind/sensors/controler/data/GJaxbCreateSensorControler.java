package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="dataSourceId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="context"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element ref="{http://www.gind.belmerix.fr/modeler/genericModel}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "protocol", "context", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "createSensorControler")
public class GJaxbCreateSensorControler
    extends AbstractJaxbObject
{

    // Every field is required by the schema, including the context wrapper even when it holds no
    // properties.
    @XmlElement(required = true)
    protected String dataSourceId;
    @XmlElement(required = true)
    protected String protocol;
    // Context wraps the property list so an empty context can still be sent as an element.
    @XmlElement(required = true)
    protected GJaxbCreateSensorControler.Context context;
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;

    /**
     * Recupere la valeur de la propriete dataSourceId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataSourceId() {
        return dataSourceId;
    }

    /**
     * Definit la valeur de la propriete dataSourceId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataSourceId(String value) {
        this.dataSourceId = value;
    }

    /**
     * Verifie si la propriete dataSourceId est definie.
     * 
     * @return
     *     returns true if at least one Item is being held
     */
    public boolean isSetDataSourceId() {
        return (this.dataSourceId!= null);
    }

    /**
     * Recupere la valeur de la propriete protocol.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Definit la valeur de la propriete protocol.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtocol(String value) {
        this.protocol = value;
    }

    /**
     * Verifie si la propriete protocol est definie.
     * 
     * @return
     *     returns true if at least one Item is being held
     */
    public boolean isSetProtocol() {
        return (this.protocol!= null);
    }

    /**
     * Recupere la valeur de la propriete context.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbCreateSensorControler.Context }
     *     
     */
    public GJaxbCreateSensorControler.Context getContext() {
        return context;
    }

    /**
     * Definit la valeur de la propriete context.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbCreateSensorControler.Context }
     *     
     */
    public void setContext(GJaxbCreateSensorControler.Context value) {
        this.context = value;
    }

    /**
     * Verifie si la propriete context est definie.
     * 
     * @return
     *     returns true if at least one Item is being held
     */
    public boolean isSetContext() {
        // True when the wrapper exists, even if it holds no properties.
        return (this.context!= null);
    }

    /**
     * Recupere la valeur de la propriete collaborationName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Definit la valeur de la propriete collaborationName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    /**
     * Verifie si la propriete collaborationName est definie.
     * 
     * @return
     *     returns true if at least one Item is being held
     */
    public boolean isSetCollaborationName() {
        return (this.collaborationName!= null);
    }

    /**
     * Recupere la valeur de la propriete knowledgeSpaceName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * Definit la valeur de la propriete knowledgeSpaceName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    /**
     * Verifie si la propriete knowledgeSpaceName est definie.
     * 
     * @return
     *     returns true if at least one Item is being held
     */
    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName!= null);
    }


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
     *         &lt;element ref="{http://www.gind.belmerix.fr/modeler/genericModel}property" maxOccurs="unbounded" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "property"
    })
    public static class Context
        extends AbstractJaxbObject
    {

        @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
        protected List<GJaxbProperty> property;

        /**
         * Gets the value of the property property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the property property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProperty().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GJaxbProperty }
         * </p>
         * 
         * 
         * @return
         *     The value of the property property.
         */
        public List<GJaxbProperty> getProperty() {
            // Lazily created, so getProperty never returns null and is the only way to fill the
            // list.
            if (property == null) {
                property = new ArrayList<GJaxbProperty>();
            }
            return this.property;
        }

        /**
         * Verifie si la propriete property est definie.
         * 
         * @return
         *     returns true if at least one Item is being held
         */
        public boolean isSetProperty() {
            // An empty list counts as unset.
            return ((this.property!= null)&&(!this.property.isEmpty()));
        }

        /**
         * Reinitialise la valeur de la propriete property.
         * 
         */
        public void unsetProperty() {
            // Drops the list; a later getProperty call starts again from an empty list.
            this.property = null;
        }

    }

}
