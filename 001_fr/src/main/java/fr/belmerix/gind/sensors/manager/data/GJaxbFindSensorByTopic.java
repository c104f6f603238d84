package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.namespace.QName;

/**
 * <p>
 * .... pour construire cette classe <pre>
 * {@code
 * <complexType name=" ">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="topic" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *         <element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "", propOrder = { "topic", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "findSensorByTopic")
public class GJaxbFindSensorByTopic extends AbstractJaxbObject {

	// An XML QName topic, so both its namespace and its local part identify it. All three fields
	// are required by the schema.
	@XmlElement(required = true)
	protected QName topic;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	/**
	 * Obtient la valeur de la propriété topic.
	 * 
	 * @return possible object is {@link QName }
	 * 
	 */
	public QName getTopic() {
		return topic;
	}

	/**
	 * Définit la valeur de la propriété topic.
	 * 
	 * @param value
	 *            allowed object is {@link QName }
	 * 
	 */
	public void setTopic(QName value) {
		this.topic = value;
	}

	/**
	 * Vérifie si la propriété topic est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetTopic() {
		// Null is the only unset state for the topic.
		return (this.topic != null);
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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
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

}
