package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.dataset.GJaxbDataset;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.namespace.QName;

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
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="topicToSubscribe" type="{http://www.w3.org/2001/XMLSchema}QName" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.gind.belmerix.fr/dataset}dataset" minOccurs="0"/&gt;
 *         &lt;element name="datasetStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="datasetSize" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "topicToSubscribe", "dataset", "datasetStatus", "datasetSize" })
@XmlRootElement(name = "datasetHandler")
public class GJaxbDatasetHandler extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String name;
	// The topic is an optional QName; when absent it stays null.
	protected QName topicToSubscribe;
	@XmlElement(namespace = "http://www.gind.belmerix.fr/dataset")
	protected GJaxbDataset dataset;
	// The status is an enum serialized as its string value; an unknown string will not map to a
	// constant.
	@XmlSchemaType(name = "string")
	protected GJaxbDatasetStatusType datasetStatus;
	// Integer rather than int so an absent size stays null instead of reading as zero.
	protected Integer datasetSize;

	/**
	 * Recupere la valeur de la propriete name.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}

	/**
	 * Definit la valeur de la propriete name.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Verifie si la propriete name est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetName() {
		return (this.name!= null);
	}

	/**
	 * Recupere la valeur de la propriete topicToSubscribe.
	 * 
	 * @return
	 *     possible object is
	 *     {@link QName }
	 *     
	 */
	public QName getTopicToSubscribe() {
		return topicToSubscribe;
	}

	/**
	 * Definit la valeur de la propriete topicToSubscribe.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link QName }
	 *     
	 */
	public void setTopicToSubscribe(QName value) {
		this.topicToSubscribe = value;
	}

	/**
	 * Verifie si la propriete topicToSubscribe est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetTopicToSubscribe() {
		return (this.topicToSubscribe!= null);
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
	 * Recupere la valeur de la propriete datasetStatus.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GJaxbDatasetStatusType }
	 *     
	 */
	public GJaxbDatasetStatusType getDatasetStatus() {
		return datasetStatus;
	}

	/**
	 * Definit la valeur de la propriete datasetStatus.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GJaxbDatasetStatusType }
	 *     
	 */
	public void setDatasetStatus(GJaxbDatasetStatusType value) {
		this.datasetStatus = value;
	}

	/**
	 * Verifie si la propriete datasetStatus est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetDatasetStatus() {
		return (this.datasetStatus!= null);
	}

	/**
	 * Recupere la valeur de la propriete datasetSize.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getDatasetSize() {
		return datasetSize;
	}

	/**
	 * Definit la valeur de la propriete datasetSize.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setDatasetSize(Integer value) {
		this.datasetSize = value;
	}

	/**
	 * Verifie si la propriete datasetSize est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetDatasetSize() {
		// A size of zero still counts as set; only null means absent.
		return (this.datasetSize!= null);
	}

}
