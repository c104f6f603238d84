package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Request element restoreTimeSeriesDB. The zip attachments follow the two names in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "collaborationName",
        "knowledgeSpaceName",
        "zip"
})
@XmlRootElement(name = "restoreTimeSeriesDB")
public class GJaxbRestoreTimeSeriesDB
    extends AbstractJaxbObject
{

    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;
    // Each entry is bound as binary data of type application/zip and may be sent as an MTOM/XOP
    // attachment. Any number of entries is allowed, including none.
    @XmlMimeType("application/zip")
    protected List<DataHandler> zip;

    /**
     * Obtient la valeur de la propriété collaborationName.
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
     * Définit la valeur de la propriété collaborationName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    public boolean isSetCollaborationName() {
        return (this.collaborationName!= null);
    }

    /**
     * Obtient la valeur de la propriété knowledgeSpaceName.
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
     * Définit la valeur de la propriété knowledgeSpaceName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName!= null);
    }

    /**
     * Gets the value of the zip property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zip property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZip().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataHandler }
     * 
     * 
     */
    public List<DataHandler> getZip() {
        // The list is allocated on demand, so it is never null when returned. Items added through
        // it belong to this object.
        if (zip == null) {
            zip = new ArrayList<DataHandler>();
        }
        return this.zip;
    }

    // An empty list is reported as unset, the same as null.
    public boolean isSetZip() {
        return ((this.zip!= null)&&(!this.zip.isEmpty()));
    }

    // Discards all attached zip handlers.
    public void unsetZip() {
        this.zip = null;
    }

}
