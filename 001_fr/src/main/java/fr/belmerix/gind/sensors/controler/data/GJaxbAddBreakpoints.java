package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://www.gind.belmerix.fr/sensors/controler/data}datasetHandler"/&gt;
 *         &lt;element name="breakpoint" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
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
@XmlType(name = "", propOrder = { "dataSourceId", "datasetHandler", "breakpoint", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "addBreakpoints")
public class GJaxbAddBreakpoints extends AbstractJaxbObject {

	// Required fields are only enforced by the schema; the Java setters accept null.
	@XmlElement(required = true)
	protected String dataSourceId;
	@XmlElement(required = true)
	protected GJaxbDatasetHandler datasetHandler;
	// Breakpoints are optional and unbounded; the list stays null until first read through its
	// getter.
	protected List<Breakpoint> breakpoint;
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
	 * Recupere la valeur de la propriete datasetHandler.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GJaxbDatasetHandler }
	 *     
	 */
	public GJaxbDatasetHandler getDatasetHandler() {
		return datasetHandler;
	}

	/**
	 * Definit la valeur de la propriete datasetHandler.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GJaxbDatasetHandler }
	 *     
	 */
	public void setDatasetHandler(GJaxbDatasetHandler value) {
		this.datasetHandler = value;
	}

	/**
	 * Verifie si la propriete datasetHandler est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetDatasetHandler() {
		return (this.datasetHandler!= null);
	}

	/**
	 * Gets the value of the breakpoint property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the breakpoint property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getBreakpoint().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbAddBreakpoints.Breakpoint }
	 * </p>
	 * 
	 * 
	 * @return
	 *     The value of the breakpoint property.
	 */
	public List<Breakpoint> getBreakpoint() {
		// The list is created lazily, so this getter never returns null and callers may add to it
		// directly.
		if (breakpoint == null) {
			breakpoint = new ArrayList<Breakpoint>();
		}
		return this.breakpoint;
	}

	/**
	 * Verifie si la propriete breakpoint est definie.
	 * 
	 * @return
	 *     returns true if at least one Item is being held
	 */
	public boolean isSetBreakpoint() {
		// An empty list counts as unset, the same as a null one.
		return ((this.breakpoint!= null)&&(!this.breakpoint.isEmpty()));
	}

	/**
	 * Reinitialise la valeur de la propriete breakpoint.
	 * 
	 */
	public void unsetBreakpoint() {
		// After unsetting, the next getBreakpoint call creates a fresh empty list; references held
		// to the old list are detached.
		this.breakpoint = null ;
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


	/**
	 * <p>Classe Java pour anonymous complex type.
	 * 
	 * <p>Le fragment de schema suivant indique le contenu attendu figurant dans cette classe.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Breakpoint extends AbstractJaxbObject {

		/**
		 * Name is an optional XML attribute, so it may be null after unmarshalling.
		 */
		@XmlAttribute(name = "name")
		protected String name;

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

	}

}
