package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="payload"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;any processContents='lax'/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="label" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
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
@XmlType(name = "", propOrder = { "dataSourceId", "payload", "status", "label", "collaborationName",
        "knowledgeSpaceName" })
@XmlRootElement(name = "sendEventToSensor")
public class GJaxbSendEventToSensor extends AbstractJaxbObject {

    // Required in the schema, yet nothing here enforces it. A null field is simply left out when
    // marshalling, and isSetDataSourceId then reports false.
    @XmlElement(required = true)
    protected String dataSourceId;
    // The wrapper element is required even though its single child is any lax element. Keeping
    // Payload as its own type preserves the extra element level in the XML.
    @XmlElement(required = true)
    protected Payload payload;
    // Optional (minOccurs 0) and written as a plain string. A value that matches no enum constant
    // of GJaxbStatusType cannot be held here.
    @XmlSchemaType(name = "string")
    protected GJaxbStatusType status;
    // Stays null until getLabel is first called, so "never touched" and "emptied" look the same to
    // isSetLabel. Element order follows propOrder, and label comes after status.
    protected List<String> label;
    // collaborationName and knowledgeSpaceName come last in propOrder, so they are written after
    // any labels.
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;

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
     * Obtient la valeur de la propriété payload.
     *
     * @return possible object is {@link Payload }
     *
     */
    public Payload getPayload() {
        return payload;
    }

    /**
     * Définit la valeur de la propriété payload.
     *
     * @param value allowed object is {@link Payload }
     *
     */
    public void setPayload(Payload value) {
        this.payload = value;
    }

    /**
     * Indique si la propriété payload est définie.
     *
     */
    public boolean isSetPayload() {
        return (this.payload != null);
    }

    /**
     * Obtient la valeur de la propriété status.
     *
     * @return possible object is {@link GJaxbStatusType }
     *
     */
    public GJaxbStatusType getStatus() {
        return status;
    }

    /**
     * Définit la valeur de la propriété status.
     *
     * @param value allowed object is {@link GJaxbStatusType }
     *
     */
    public void setStatus(GJaxbStatusType value) {
        this.status = value;
    }

    /**
     * Indique si la propriété status est définie.
     *
     */
    public boolean isSetStatus() {
        return (this.status != null);
    }

    /**
     * Gets the value of the label property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the label property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLabel().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getLabel() {
        // Lazy creation means getLabel never returns null. Calling it on a fresh object, even only
        // to read, leaves an empty list in place of null.
        if (label == null) {
            label = new ArrayList<String>();
        }
        return this.label;
    }

    /**
     * Indique si la propriété label est définie.
     *
     */
    public boolean isSetLabel() {
        // An empty list counts as unset. After getLabel() on a fresh object this still returns
        // false.
        return ((this.label != null) && (!this.label.isEmpty()));
    }

    // Drops the list itself. References handed out earlier by getLabel keep pointing at the old
    // list and no longer affect this object.
    public void unsetLabel() {
        this.label = null;
    }

    /**
     * Obtient la valeur de la propriété collaborationName.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Définit la valeur de la propriété collaborationName.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    /**
     * Indique si la propriété collaborationName est définie.
     *
     */
    public boolean isSetCollaborationName() {
        return (this.collaborationName != null);
    }

    /**
     * Obtient la valeur de la propriété knowledgeSpaceName.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * Définit la valeur de la propriété knowledgeSpaceName.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    /**
     * Indique si la propriété knowledgeSpaceName est définie.
     *
     */
    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName != null);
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
     *         &lt;any processContents='lax'/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "any" })
    public static class Payload extends AbstractJaxbObject {

        // With lax = true, a child element whose name is known to the JAXB context is unmarshalled
        // into its bound class. Anything else stays a DOM Element. A single Object holds at most
        // one child element.
        @XmlAnyElement(lax = true)
        protected Object any;

        /**
         * Obtient la valeur de la propriété any.
         *
         * @return possible object is {@link Object }
         *
         */
        public Object getAny() {
            return any;
        }

        /**
         * Définit la valeur de la propriété any.
         *
         * @param value allowed object is {@link Object }
         *
         */
        public void setAny(Object value) {
            this.any = value;
        }

        /**
         * Indique si la propriété any est définie.
         *
         */
        public boolean isSetAny() {
            // False both when payload content was absent and after setAny(null).
            return (this.any != null);
        }

    }

}
