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
 *         &lt;element name="schedulerId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="dataSourceId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "schedulerId", "dataSourceId" })
@XmlRootElement(name = "startContinuousSignalOnJSONConnectorResponse")
public class GJaxbStartContinuousSignalOnJSONConnectorResponse extends AbstractJaxbObject {

    // Both identifiers are required. Each is null only if it was never set or was absent from the
    // input, and isSet reports that.
    @XmlElement(required = true)
    protected String schedulerId;
    // Written after schedulerId, following propOrder.
    @XmlElement(required = true)
    protected String dataSourceId;

    /**
     * Obtient la valeur de la propriété schedulerId.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSchedulerId() {
        return schedulerId;
    }

    /**
     * Définit la valeur de la propriété schedulerId.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSchedulerId(String value) {
        this.schedulerId = value;
    }

    /**
     * Indique si la propriété schedulerId est définie.
     *
     */
    public boolean isSetSchedulerId() {
        return (this.schedulerId != null);
    }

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

}
