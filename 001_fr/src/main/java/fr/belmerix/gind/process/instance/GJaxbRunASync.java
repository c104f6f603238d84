package fr.belmerix.gind.process.instance;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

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
 *         <element name="runSync" type="{http://www.gind.belmerix.fr/process/processInstance}runSync"/>
 *         <element name="callbackAddress" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "runSync", "callbackAddress", "collaborationName", "knowledgeSpaceName", "userId" })
@XmlRootElement(name = "runASync")
public class GJaxbRunASync extends AbstractJaxbObject {

	// The run request is nested whole inside the asynchronous call.
	@XmlElement(required = true)
	protected GJaxbRunSync runSync;
	// No @XmlElement: zero or more addresses, and the list stays null until getCallbackAddress is
	// called.
	protected List<String> callbackAddress;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;
	@XmlElement(required = true)
	protected String userId;

	/**
	 * Gets the value of the runSync property.
	 * 
	 * @return possible object is {@link GJaxbRunSync }
	 * 
	 */
	public GJaxbRunSync getRunSync() {
		return runSync;
	}

	/**
	 * Sets the value of the runSync property.
	 * 
	 * @param value
	 *            allowed object is {@link GJaxbRunSync }
	 * 
	 */
	public void setRunSync(GJaxbRunSync value) {
		this.runSync = value;
	}

	/**
	 * Returns true if runSync is set.
	 * 
	 * @return true if runSync is set.
	 *
	 */
	public boolean isSetRunSync() {
		return (this.runSync != null);
	}

	/**
	 * Gets the value of the callbackAddress property. Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 */
	public List<String> getCallbackAddress() {
		// Lazy creation: the getter never returns null, and callers add addresses to the returned
		// list itself.
		if (callbackAddress == null) {
			callbackAddress = new ArrayList<>();
		}
		return this.callbackAddress;
	}

	/**
	 * Returns true if callbackAddress is set.
	 * 
	 * @return true if callbackAddress is set.
	 *
	 */
	public boolean isSetCallbackAddress() {
		// An empty list counts as unset, the same as null.
		return ((this.callbackAddress != null) && (!this.callbackAddress.isEmpty()));
	}

	/**
	 * Unsets the callbackAddress property.
	 * 
	 */
	public void unsetCallbackAddress() {
		// After this the getter creates a fresh empty list, and entries added to the old list are
		// no longer seen here.
		this.callbackAddress = null;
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
		return (this.knowledgeSpaceName != null);
	}

	/**
	 * Gets the value of the userId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets the value of the userId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserId(String value) {
		this.userId = value;
	}

	/**
	 * Returns true if userId is set.
	 * 
	 * @return true if userId is set.
	 *
	 */
	public boolean isSetUserId() {
		return (this.userId != null);
	}

}
