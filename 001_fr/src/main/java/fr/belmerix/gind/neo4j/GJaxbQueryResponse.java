package fr.belmerix.gind.neo4j;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="jsonResponse" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "jsonResponse" })
@XmlRootElement(name = "queryResponse")
public class GJaxbQueryResponse extends AbstractJaxbObject {

    // jsonResponse is sent as a plain XML string; nothing here checks that it holds valid JSON.
    @XmlElement(required = true)
    protected String jsonResponse;

    /**
     * Obtient la valeur de la propriété jsonResponse.
     *
     * @return possible object is
     * {@link String }
     */
    public String getJsonResponse() {
        return jsonResponse;
    }

    /**
     * Définit la valeur de la propriété jsonResponse.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setJsonResponse(String value) {
        this.jsonResponse = value;
    }


    // Checks for null only, so an empty response string counts as set.
    public boolean isSetJsonResponse() {
        return (this.jsonResponse != null);
    }

}
