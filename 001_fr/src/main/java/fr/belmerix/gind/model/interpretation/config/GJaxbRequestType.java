package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Named schema type; name, query and dbType are required in the schema, the rest optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestType", propOrder = { "name", "query", "dbType", "usedForProperty", "description", "collection", "file", "collaborationName", "knowledgeSpaceName" })
public class GJaxbRequestType extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String query;
    // Mapped as a schema string, so the enum is written by its XML value.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected GJaxbDatabaseRequestType dbType;
    // Lazily created list; null and empty both read as unset.
    protected List<String> usedForProperty;
    // The optional fields below stay null unless present in the XML or set.
    protected String description;
    protected String collection;
    protected String file;
    protected String collaborationName;
    protected String knowledgeSpaceName;

    /**
     * Obtient la valeur de la propriÈtÈ name.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ name.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    // Null check only; an empty string counts as set.
    public boolean isSetName() {
        return (this.name != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ query.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getQuery() {
        return query;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ query.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setQuery(String value) {
        this.query = value;
    }

    public boolean isSetQuery() {
        return (this.query != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ dbType.
     * 
     * @return possible object is {@link GJaxbDatabaseRequestType }
     * 
     */
    public GJaxbDatabaseRequestType getDbType() {
        return dbType;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ dbType.
     * 
     * @param value allowed object is {@link GJaxbDatabaseRequestType }
     * 
     */
    public void setDbType(GJaxbDatabaseRequestType value) {
        this.dbType = value;
    }

    // Null until set even though the schema requires it.
    public boolean isSetDbType() {
        return (this.dbType != null);
    }

    /**
     * Gets the value of the usedForProperty property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the usedForProperty property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getUsedForProperty().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     */
    public List<String> getUsedForProperty() {
        // Creates the list on first access so callers can add to it directly.
        if (usedForProperty == null) {
            usedForProperty = new ArrayList<String>();
        }
        return usedForProperty;
    }

    // False for both a missing and an empty list.
    public boolean isSetUsedForProperty() {
        return ((this.usedForProperty != null) && (!this.usedForProperty.isEmpty()));
    }

    // Discards the list; lists fetched earlier are no longer linked.
    public void unsetUsedForProperty() {
        this.usedForProperty = null;
    }

    /**
     * Obtient la valeur de la propriÈtÈ description.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ description.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    public boolean isSetDescription() {
        return (this.description != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ collection.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCollection() {
        return collection;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ collection.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCollection(String value) {
        this.collection = value;
    }

    public boolean isSetCollection() {
        return (this.collection != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ file.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFile() {
        return file;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ file.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFile(String value) {
        this.file = value;
    }

    public boolean isSetFile() {
        return (this.file != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ collaborationName.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ collaborationName.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    public boolean isSetCollaborationName() {
        return (this.collaborationName != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ knowledgeSpaceName.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ knowledgeSpaceName.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName != null);
    }

}
