package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.eventcommonsdata.GJaxbInstanceInfo;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AnonymousComplexType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * {@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.gind.belmerix.fr/EventCommonsData}instanceInfo"/>
 *         <element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "instanceInfo", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "updateProcessInstanceEvent")
public class GJaxbUpdateProcessInstanceEvent extends AbstractJaxbObject {

	// Referenced from the EventCommonsData schema, so it is marshalled in that namespace, not in
	// the namespace of this type; propOrder keeps it first, as in the schema sequence shown above.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/EventCommonsData", required = true)
	protected GJaxbInstanceInfo instanceInfo;
	// An unqualified string element. Required in the schema, but nothing here enforces it, so a
	// null value is kept until marshalling or schema validation.
	@XmlElement(required = true)
	protected String collaborationName;
	// Marshalled last, as the schema sequence orders it; null is accepted on set.
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	/**
	 * Gets the value of the instanceInfo property.
	 * 
	 * @return possible object is {@link GJaxbInstanceInfo }
	 * 
	 */
	public GJaxbInstanceInfo getInstanceInfo() {
		return instanceInfo;
	}

	/**
	 * Sets the value of the instanceInfo property.
	 * 
	 * @param value allowed object is {@link GJaxbInstanceInfo }
	 * 
	 */
	public void setInstanceInfo(GJaxbInstanceInfo value) {
		this.instanceInfo = value;
	}

	// Presence test only: returns false when the field is null, either because the element was
	// absent on unmarshal or because it was never set or was cleared.
	public boolean isSetInstanceInfo() {
		return (this.instanceInfo != null);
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	// Only null counts as unset; an empty string counts as set.
	public boolean isSetCollaborationName() {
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	// Only null counts as unset; an empty string counts as set.
	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}

}
