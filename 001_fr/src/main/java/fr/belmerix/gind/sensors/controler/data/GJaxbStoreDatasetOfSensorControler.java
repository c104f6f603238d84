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
 *         &lt;element name="dataSourceId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
@XmlType(name = "", propOrder = { "dataSourceId", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "storeDatasetOfSensorControler")
public class GJaxbStoreDatasetOfSensorControler extends AbstractJaxbObject {

    // All three are required by the schema. Null values are left out on marshal, and isSet reports
    // false.
    @XmlElement(required = true)
    protected String dataSourceId;
    @XmlElement(required = true)
    protected String collaborationName;
    // Written last, following propOrder.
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

}
