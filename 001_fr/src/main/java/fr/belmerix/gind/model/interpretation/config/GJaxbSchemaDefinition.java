package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Both fields are optional, so either or neither may be present.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content", "url" })
@XmlRootElement(name = "schemaDefinition")
public class GJaxbSchemaDefinition extends AbstractJaxbObject {

    protected String content;
    protected String url;

    /**
     * Obtient la valeur de la propriÈtÈ content.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContent() {
        return content;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ content.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setContent(String value) {
        this.content = value;
    }

    // Null check only; an empty content string still counts as set.
    public boolean isSetContent() {
        return (this.content != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ url.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ url.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

    public boolean isSetUrl() {
        return (this.url != null);
    }

}
