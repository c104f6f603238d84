package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.dataset.GJaxbDataset;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlMimeType;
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
 *         &lt;element name="dataSourceId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element ref="{http://www.gind.belmerix.fr/dataset}dataset" minOccurs="0"/&gt;
 *         &lt;element name="zip" type="{http://www.w3.org/2005/05/xmlmime}base64Binary" minOccurs="0"/&gt;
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
@XmlType(name = "", propOrder = { "dataSourceId", "dataset", "zip", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "addDatasetOnSensorControler")
public class GJaxbAddDatasetOnSensorControler extends AbstractJaxbObject {

	// Dataset and zip are both optional; either, both or neither may arrive with a request.
	@XmlElement(required = true)
	protected String dataSourceId;
	@XmlElement(namespace = "http://www.gind.belmerix.fr/dataset")
	protected GJaxbDataset dataset;
	// The zip payload is bound as an application/zip binary attachment, so it is read through a
	// DataHandler stream rather than held as a byte array.
	@XmlMimeType("application/zip")
	protected DataHandler zip;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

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
	 * Recupere la valeur de la propriete dataset.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GJaxbDataset }
	 *     
	 */
	public GJaxbDataset getDataset() {
		return dataset;
	}

	/**
	 * Definit la valeur de la propriete dataset.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GJaxbDataset }
	 *     
	 */
	public void setDataset(GJaxbDataset value) {
		this.dataset = value;
	}

	/**
	 * Verifie si la propriete dataset est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetDataset() {
		return (this.dataset!= null);
	}

	/**
	 * Recupere la valeur de la propriete zip.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DataHandler }
	 *     
	 */
	public DataHandler getZip() {
		return zip;
	}

	/**
	 * Definit la valeur de la propriete zip.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DataHandler }
	 *     
	 */
	public void setZip(DataHandler value) {
		this.zip = value;
	}

	/**
	 * Verifie si la propriete zip est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetZip() {
		// True only when a zip payload is attached; an empty attachment still counts as set.
		return (this.zip!= null);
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
