package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "eventElementName", "schemaDefinition", "topic", "publishDestination" })
@XmlRootElement(name = "eventAction")
public class GJaxbEventAction extends AbstractJaxbObject {

	// The event element name, schema definition and topic are all required by the schema. None of
	// them is checked here, so each may still be null.
	@XmlElement(required = true)
	protected QName eventElementName;
	@XmlElement(required = true)
	protected GJaxbSchemaDefinition schemaDefinition;
	@XmlElement(required = true)
	protected QName topic;
	// An optional repeated element. An empty or null list writes no publishDestination elements.
	protected List<String> publishDestination;

	/**
	 * Gets the value of the eventElementName property.
	 * 
	 * @return possible object is {@link QName }
	 * 
	 */
	public QName getEventElementName() {
		return eventElementName;
	}

	/**
	 * Sets the value of the eventElementName property.
	 * 
	 * @param value allowed object is {@link QName }
	 * 
	 */
	public void setEventElementName(QName value) {
		this.eventElementName = value;
	}

	/**
	 * Returns true if eventElementName is set.
	 * 
	 */
	public boolean isSetEventElementName() {
		return (this.eventElementName != null);
	}

	/**
	 * Gets the value of the schemaDefinition property.
	 * 
	 * @return possible object is {@link GJaxbSchemaDefinition }
	 * 
	 */
	public GJaxbSchemaDefinition getSchemaDefinition() {
		return schemaDefinition;
	}

	/**
	 * Sets the value of the schemaDefinition property.
	 * 
	 * @param value allowed object is {@link GJaxbSchemaDefinition }
	 * 
	 */
	public void setSchemaDefinition(GJaxbSchemaDefinition value) {
		this.schemaDefinition = value;
	}

	/**
	 * Returns true if schemaDefinition is set.
	 * 
	 */
	public boolean isSetSchemaDefinition() {
		return (this.schemaDefinition != null);
	}

	/**
	 * Gets the value of the topic property.
	 * 
	 * @return possible object is {@link QName }
	 * 
	 */
	public QName getTopic() {
		return topic;
	}

	/**
	 * Sets the value of the topic property.
	 * 
	 * @param value allowed object is {@link QName }
	 * 
	 */
	public void setTopic(QName value) {
		this.topic = value;
	}

	/**
	 * Returns true if topic is set.
	 * 
	 */
	public boolean isSetTopic() {
		return (this.topic != null);
	}

	/**
	 * Gets the value of the publishDestination property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the publishDestination property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPublishDestination().add(newItem);
	 * </pre>
	 * 
	 * </p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * </p>
	 * 
	 * 
	 */
	public List<String> getPublishDestination() {
		// Lazily creates the list, so this getter never returns null. Adding to the returned list
		// changes this object.
		if (publishDestination == null) {
			publishDestination = new ArrayList<String>();
		}
		return this.publishDestination;
	}

	/**
	 * Returns true if publishDestination is set.
	 * 
	 */
	public boolean isSetPublishDestination() {
		// Null and empty are both reported as unset.
		return ((this.publishDestination != null) && (!this.publishDestination.isEmpty()));
	}

	/**
	 * Unsets the publishDestination property.
	 * 
	 */
	public void unsetPublishDestination() {
		// Resets to null, so any list obtained earlier becomes detached from this object.
		this.publishDestination = null;
	}
}
