package fr.belmerix.gind.process;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="subscriptionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subscriptionId", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "subscribeOnDeploymentServiceResponse")
public class GJaxbSubscribeOnDeploymentServiceResponse extends AbstractJaxbObject {

	// Marked required, so the schema expects this element, but nothing here checks it: the field
	// can still be null, and isSetSubscriptionId reports that.
	@XmlElement(required = true)
	protected String subscriptionId;
	// Field order in propOrder fixes the element order on the wire; renaming or reordering a field
	// means changing propOrder too.
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	/**
	 * Gets the value of the subscriptionId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubscriptionId() {
		return subscriptionId;
	}

	/**
	 * Sets the value of the subscriptionId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubscriptionId(String value) {
		this.subscriptionId = value;
	}

	/**
	 * Returns true if subscriptionId is set.
	 * 
	 * @return true if subscriptionId is set.
	 *
	 */
	public boolean isSetSubscriptionId() {
		// Only a null test: an empty string still counts as set.
		return (this.subscriptionId != null);
	}

	/**
	 * Gets the value of the collaborationName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCollaborationName() {
		return collaborationName;
	}

	/**
	 * Sets the value of the collaborationName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	/**
	 * Returns true if collaborationName is set.
	 * 
	 * @return true if collaborationName is set.
	 *
	 */
	public boolean isSetCollaborationName() {
		// An empty collaborationName still counts as set; only null does not.
		return (this.collaborationName != null);
	}

	/**
	 * Gets the value of the knowledgeSpaceName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	/**
	 * Sets the value of the knowledgeSpaceName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	/**
	 * Returns true if knowledgeSpaceName is set.
	 * 
	 * @return true if knowledgeSpaceName is set.
	 *
	 */
	public boolean isSetKnowledgeSpaceName() {
		// Same null-only rule as the other isSet methods in this class.
		return (this.knowledgeSpaceName != null);
	}

}
