package fr.belmerix.gind.process.instance;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.namespace.QName;

/**
 * <p>
 * Classe Java pour anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "instanceId", "processQName", "collaborationName", "knowledgeSpaceName", "userId",
		"runSync", "runSyncResponse" })
@XmlRootElement(name = "sendASyncResponse")
public class GJaxbSendASyncResponse extends AbstractJaxbObject {

	// Marked required in the schema, but nothing in this class enforces it; an unset field stays
	// null and the isSet methods report it as missing.
	@XmlElement(required = true)
	protected String instanceId;
	@XmlElement(required = true)
	protected QName processQName;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;
	@XmlElement(required = true)
	protected String userId;
	// The original synchronous request travels back with its response, so the receiver can match
	// the reply without keeping its own state.
	@XmlElement(required = true)
	protected GJaxbRunSync runSync;
	// Marshalled after runSync because propOrder fixes the element sequence; reordering the list
	// changes the XML that peers must accept.
	@XmlElement(required = true)
	protected GJaxbRunSyncResponse runSyncResponse;

	/**
	 * Obtient la valeur de la propriété instanceId.
	 * 
	 * @return possible object is {@link String }
	 * 
	 * 
	 */
	public String getInstanceId() {
		return instanceId;
	}

	/**
	 * Définit la valeur de la propriété instanceId.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 * 
	 */
	public void setInstanceId(String value) {
		this.instanceId = value;
	}

	// True for any non-null value, including an empty string; only null counts as unset.
	public boolean isSetInstanceId() {
		return (this.instanceId != null);
	}

	/**
	 * Obtient la valeur de la propriété processQName.
	 * 
	 * @return possible object is {@link QName }
	 * 
	 * 
	 */
	public QName getProcessQName() {
		return processQName;
	}

	/**
	 * Définit la valeur de la propriété processQName.
	 * 
	 * @param value allowed object is {@link QName }
	 * 
	 * 
	 */
	public void setProcessQName(QName value) {
		this.processQName = value;
	}

	public boolean isSetProcessQName() {
		return (this.processQName != null);
	}

	/**
	 * Obtient la valeur de la propriété collaborationName.
	 * 
	 * @return possible object is {@link String }
	 * 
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
	 * 
	 */
	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public boolean isSetCollaborationName() {
		return (this.collaborationName != null);
	}

	/**
	 * Obtient la valeur de la propriété knowledgeSpaceName.
	 * 
	 * @return possible object is {@link String }
	 * 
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
	 * 
	 */
	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}

	/**
	 * Obtient la valeur de la propriété userId.
	 * 
	 * @return possible object is {@link String }
	 * 
	 * 
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Définit la valeur de la propriété userId.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 * 
	 */
	public void setUserId(String value) {
		this.userId = value;
	}

	public boolean isSetUserId() {
		return (this.userId != null);
	}

	/**
	 * Obtient la valeur de la propriété runSync.
	 * 
	 * @return possible object is {@link GJaxbRunSync }
	 * 
	 * 
	 */
	public GJaxbRunSync getRunSync() {
		return runSync;
	}

	/**
	 * Définit la valeur de la propriété runSync.
	 * 
	 * @param value allowed object is {@link GJaxbRunSync }
	 * 
	 * 
	 */
	public void setRunSync(GJaxbRunSync value) {
		this.runSync = value;
	}

	// Only checks the reference, so an empty GJaxbRunSync still counts as set.
	public boolean isSetRunSync() {
		return (this.runSync != null);
	}

	/**
	 * Obtient la valeur de la propriété runSyncResponse.
	 * 
	 * @return possible object is {@link GJaxbRunSyncResponse }
	 * 
	 * 
	 */
	public GJaxbRunSyncResponse getRunSyncResponse() {
		return runSyncResponse;
	}

	/**
	 * Définit la valeur de la propriété runSyncResponse.
	 * 
	 * @param value allowed object is {@link GJaxbRunSyncResponse }
	 * 
	 * 
	 */
	public void setRunSyncResponse(GJaxbRunSyncResponse value) {
		this.runSyncResponse = value;
	}

	public boolean isSetRunSyncResponse() {
		return (this.runSyncResponse != null);
	}

}
