package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.json_connector.GJaxbSensorEvent;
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
 *         &lt;element name="sensorEvent"/&gt;
 *         &lt;element name="noise" type="{http://www.w3.org/2001/XMLSchema}double"/&gt;
 *         &lt;element name="frequency" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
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
@XmlType(name = "", propOrder = { "schedulerId", "dataSourceId", "sensorEvent", "noise", "frequency",
        "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "startContinuousSignalOnJSONConnector")
public class GJaxbStartContinuousSignalOnJSONConnector extends AbstractJaxbObject {

    // Identifier given for the scheduled signal. The response type echoes it together with
    // dataSourceId.
    @XmlElement(required = true)
    protected String schedulerId;
    @XmlElement(required = true)
    protected String dataSourceId;
    // Unlike the other fields, this element is qualified with the json_connector namespace.
    // Changing it alters the expected XML name.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/json_connector", required = true)
    protected GJaxbSensorEvent sensorEvent;
    // Primitive fields default to 0 and 0.0 and cannot be null. They are therefore always written,
    // and a missing element unmarshals as zero.
    protected double noise;
    // A frequency of 0 cannot be told apart from a value that was never supplied.
    protected int frequency;
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;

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

    /**
     * Obtient la valeur de la propriété sensorEvent.
     *
     * @return possible object is {@link GJaxbSensorEvent }
     *
     */
    public GJaxbSensorEvent getSensorEvent() {
        return sensorEvent;
    }

    /**
     * Définit la valeur de la propriété sensorEvent.
     *
     * @param value allowed object is {@link GJaxbSensorEvent }
     *
     */
    public void setSensorEvent(GJaxbSensorEvent value) {
        this.sensorEvent = value;
    }

    /**
     * Indique si la propriété sensorEvent est définie.
     *
     */
    public boolean isSetSensorEvent() {
        return (this.sensorEvent != null);
    }

    /**
     * Obtient la valeur de la propriété noise.
     *
     */
    public double getNoise() {
        return noise;
    }

    /**
     * Définit la valeur de la propriété noise.
     *
     */
    public void setNoise(double value) {
        this.noise = value;
    }

    /**
     * Indique si la propriété noise est définie.
     *
     */
    public boolean isSetNoise() {
        // Always true because a primitive double has no unset state. The value may still be the
        // default 0.0.
        return true;
    }

    /**
     * Obtient la valeur de la propriété frequency.
     *
     */
    public int getFrequency() {
        return frequency;
    }

    /**
     * Définit la valeur de la propriété frequency.
     *
     */
    public void setFrequency(int value) {
        this.frequency = value;
    }

    /**
     * Indique si la propriété frequency est définie.
     *
     */
    public boolean isSetFrequency() {
        // Always true for a primitive int. A result of 0 may mean the value was never set.
        return true;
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
