package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" })
@XmlRootElement(name = "stopDataSetOnTopicOfSensorControlerResponse")
public class GJaxbStopDataSetOnTopicOfSensorControlerResponse extends AbstractJaxbObject {

    // A required enum, written as a string. Input that matches no constant of
    // GJaxbDatasetStatusType cannot be held here.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected GJaxbDatasetStatusType status;

    /**
     * Obtient la valeur de la propriété status.
     *
     * @return possible object is {@link GJaxbDatasetStatusType }
     *
     */
    public GJaxbDatasetStatusType getStatus() {
        return status;
    }

    /**
     * Définit la valeur de la propriété status.
     *
     * @param value allowed object is {@link GJaxbDatasetStatusType }
     *
     */
    public void setStatus(GJaxbDatasetStatusType value) {
        this.status = value;
    }

    /**
     * Indique si la propriété status est définie.
     *
     */
    public boolean isSetStatus() {
        // False only when status is null.
        return (this.status != null);
    }

}
