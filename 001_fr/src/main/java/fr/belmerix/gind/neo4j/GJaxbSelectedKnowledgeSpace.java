package fr.belmerix.gind.neo4j;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * <p>
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <p>
 * <p><pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="knowledgeName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collaborationName", "knowledgeName" })
@XmlRootElement(name = "selectedKnowledgeSpace")
public class GJaxbSelectedKnowledgeSpace extends AbstractJaxbObject {

    // Both fields are optional in the schema; a null value is left out when marshalling instead of
    // being written empty.
    protected String collaborationName;
    protected String knowledgeName;

    /**
     * Obtient la valeur de la propriété collaborationName.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Définit la valeur de la propriété collaborationName.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }


    // Checks for null only, so an empty collaborationName string still counts as set.
    public boolean isSetCollaborationName() {
        return (this.collaborationName != null);
    }

    /**
     * Obtient la valeur de la propriété knowledgeName.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKnowledgeName() {
        return knowledgeName;
    }

    /**
     * Définit la valeur de la propriété knowledgeName.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKnowledgeName(String value) {
        this.knowledgeName = value;
    }


    // Checks for null only, so an empty knowledgeName string still counts as set.
    public boolean isSetKnowledgeName() {
        return (this.knowledgeName != null);
    }

}
