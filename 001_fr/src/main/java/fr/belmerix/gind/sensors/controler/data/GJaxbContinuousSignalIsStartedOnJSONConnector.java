package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schema suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="schedulerId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
@XmlType(name = "", propOrder = { "schedulerId", "dataSourceId", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "continuousSignalIsStartedOnJSONConnector")
public class GJaxbContinuousSignalIsStartedOnJSONConnector extends AbstractJaxbObject {

	// All four identifiers are required by the schema and are plain strings with no format checks
	// here.
	@XmlElement(required = true)
	protected String schedulerId;
	@XmlElement(required = true)
	protected String dataSourceId;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	/**
	 * Recupere la valeur de la propriete schedulerId.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSchedulerId() {
		return schedulerId;
	}

	/**
	 * Definit la valeur de la propriete schedulerId.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSchedulerId(String value) {
		this.schedulerId = value;
	}

	/**
	 * Verifie si la propriete schedulerId est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetSchedulerId() {
		// Each isSet method is only a null check; an empty string counts as set.
		return (this.schedulerId!= null);
	}

	/**
	 * Recupere la valeur de la propriete dataSourceId.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDataSourceId() {
		return dataSourceId;
	}

	/**
	 * Definit la valeur de la propriete dataSourceId.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDataSourceId(String value) {
		this.dataSourceId = value;
	}

	/**
	 * Verifie si la propriete dataSourceId est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetDataSourceId() {
		return (this.dataSourceId!= null);
	}

	/**
	 * Recupere la valeur de la propriete collaborationName.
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
	 * Definit la valeur de la propriete collaborationName.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	/**
	 * Verifie si la propriete collaborationName est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetCollaborationName() {
		return (this.collaborationName!= null);
	}

	/**
	 * Recupere la valeur de la propriete knowledgeSpaceName.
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
	 * Definit la valeur de la propriete knowledgeSpaceName.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	/**
	 * Verifie si la propriete knowledgeSpaceName est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName!= null);
	}

}
