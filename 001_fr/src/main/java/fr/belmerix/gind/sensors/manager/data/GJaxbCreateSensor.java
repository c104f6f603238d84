package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.sensors.model.GJaxbSensorUIConfiguration;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Request to create a sensor. Elements are written in the propOrder sequence, and node and
 * sensorUIConfiguration use their own namespaces.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "node", "startSensor", "sensorUIConfiguration", "context", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "createSensor")
public class GJaxbCreateSensor extends AbstractJaxbObject {

	@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
	protected GJaxbNode node;
	// A primitive field, so it is false whenever the element is absent, and an explicit false
	// cannot be told apart from a missing one.
	@XmlElement(defaultValue = "false")
	protected boolean startSensor;
	@XmlElement(namespace = "http://www.gind.belmerix.fr/sensors/model", required = true)
	protected GJaxbSensorUIConfiguration sensorUIConfiguration;
	// Required by the schema, though the object can still be null until it is set.
	@XmlElement(required = true)

	protected GJaxbCreateSensor.Context context;
	@XmlElement(required = true)

	protected String collaborationName;

	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	/**
	 * Obtient la valeur de la propriété node.
	 * 
	 * @return possible object is {@link GJaxbNode }
	 * 
	 */
	public GJaxbNode getNode() {
		return node;
	}

	/**
	 * Définit la valeur de la propriété node.
	 * 
	 * @param value allowed object is {@link GJaxbNode }
	 * 
	 */
	public void setNode(GJaxbNode value) {
		this.node = value;
	}

	/**
	 * Vérifie si la propriété node est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetNode() {
		return (this.node != null);
	}

	/**
	 * Obtient la valeur de la propriété startSensor.
	 * 
	 */
	public boolean isStartSensor() {
		return startSensor;
	}

	/**
	 * Définit la valeur de la propriété startSensor.
	 * 
	 */
	public void setStartSensor(boolean value) {
		this.startSensor = value;
	}

	/**
	 * Vérifie si la propriété startSensor est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetStartSensor() {
		// Always true because a primitive boolean can never be unset.
		return true;
	}

	/**
	 * Obtient la valeur de la propriété sensorUIConfiguration.
	 * 
	 * @return possible object is {@link GJaxbSensorUIConfiguration }
	 * 
	 */
	public GJaxbSensorUIConfiguration getSensorUIConfiguration() {
		return sensorUIConfiguration;
	}

	/**
	 * Définit la valeur de la propriété sensorUIConfiguration.
	 * 
	 * @param value allowed object is {@link GJaxbSensorUIConfiguration }
	 * 
	 */
	public void setSensorUIConfiguration(GJaxbSensorUIConfiguration value) {
		this.sensorUIConfiguration = value;
	}

	/**
	 * Vérifie si la propriété sensorUIConfiguration est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetSensorUIConfiguration() {
		return (this.sensorUIConfiguration != null);
	}

	/**
	 * Obtient la valeur de la propriété context.
	 * 
	 * @return possible object is {@link GJaxbCreateSensor.Context }
	 * 
	 */
	public GJaxbCreateSensor.Context getContext() {
		return context;
	}

	/**
	 * Définit la valeur de la propriété context.
	 * 
	 * @param value allowed object is {@link GJaxbCreateSensor.Context }
	 * 
	 */
	public void setContext(GJaxbCreateSensor.Context value) {
		this.context = value;
	}

	/**
	 * Vérifie si la propriété context est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetContext() {
		return (this.context != null);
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
	 * Vérifie si la propriété collaborationName est définie.
	 * 
	 * @return returns true if set else false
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
	 * Vérifie si la propriété knowledgeSpaceName est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}

	/**
	 * 
	 * 
	 * <p>
	 * .... pour construire cette classe <pre>
	 * {@code
	 * <complexType>
	 *   <complexContent>
	 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       <sequence>
	 *         <element ref="{http://www.gind.belmerix.fr/modeler/genericModel}property" maxOccurs="unbounded" minOccurs="0"/>
	 *       </sequence>
	 *     </restriction>
	 *   </complexContent>
	 * </complexType>
	 * }
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "property" })
	public static class Context extends AbstractJaxbObject {

		// These properties use the generic model namespace, not the request namespace.
		@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
		protected List<GJaxbProperty> property;

		/**
		 * Il n'y a pas de méthode «Set» pour la collection de property car la méthode «Get» renvoie
		 * une collection en ligne de l'objet réel. L'opération «Add» sur la
		 * propriété renvoyée vous donne l'effet de définition.
		 * <p>
		 * Pour ajouter une valeur à cette propriété, vous pouvez utiliser la méthode «add»
		 * comme suit
		 * <pre>
		 * getProperty().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Les objets suivants sont autorisés <pre>
		 * {@link GJaxbProperty } {@code
		 * }
		 * 
		 */
		public List<GJaxbProperty> getProperty() {
			// Created lazily so callers can always add to the returned live list. No setter
			// exists.
			if (property == null) {
				property = new ArrayList<GJaxbProperty>();
			}
			return this.property;
		}

		/**
		 * Vérifie si la propriété property est définie.
		 * 
		 * @return returns true if set else false
		 */
		public boolean isSetProperty() {
			// An empty list counts as unset.
			return ((this.property != null) && (!this.property.isEmpty()));
		}

		/**
		 * Réinitialise value de la propriété property.
		 * 
		 */
		public void unsetProperty() {
			// Clears the list so that the next getProperty returns a fresh empty one.
			this.property = null;
		}

	}

}
