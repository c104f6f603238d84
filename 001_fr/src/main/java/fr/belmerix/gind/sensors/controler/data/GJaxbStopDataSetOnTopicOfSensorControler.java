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
 *         &lt;element name="internalUrl" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="datasetHandler"/&gt;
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
@XmlType(name = "", propOrder = { "dataSourceId", "internalUrl", "datasetHandler", "collaborationName",
        "knowledgeSpaceName" })
@XmlRootElement(name = "stopDataSetOnTopicOfSensorControler")
public class GJaxbStopDataSetOnTopicOfSensorControler extends AbstractJaxbObject {

    // All five elements are required and follow propOrder. None of them is checked for null in
    // this class.
    @XmlElement(required = true)
    protected String dataSourceId;
    // Kept as a plain String. No URL parsing or validation takes place here.
    @XmlElement(required = true)
    protected String internalUrl;
    // A single required handler, unlike the list held in GJaxbSensorControlerModel.
    @XmlElement(required = true)
    protected GJaxbDatasetHandler datasetHandler;
    // collaborationName and knowledgeSpaceName come last in propOrder.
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
     * Obtient la valeur de la propriété internalUrl.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInternalUrl() {
        return internalUrl;
    }

    /**
     * Définit la valeur de la propriété internalUrl.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInternalUrl(String value) {
        this.internalUrl = value;
    }

    /**
     * Indique si la propriété internalUrl est définie.
     *
     */
    public boolean isSetInternalUrl() {
        return (this.internalUrl != null);
    }

    /**
     * Obtient la valeur de la propriété datasetHandler.
     *
     * @return possible object is {@link GJaxbDatasetHandler }
     *
     */
    public GJaxbDatasetHandler getDatasetHandler() {
        return datasetHandler;
    }

    /**
     * Définit la valeur de la propriété datasetHandler.
     *
     * @param value allowed object is {@link GJaxbDatasetHandler }
     *
     */
    public void setDatasetHandler(GJaxbDatasetHandler value) {
        this.datasetHandler = value;
    }

    /**
     * Indique si la propriété datasetHandler est définie.
     *
     */
    public boolean isSetDatasetHandler() {
        // Reports whether a handler reference is held. The handler's own contents are not checked.
        return (this.datasetHandler != null);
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
