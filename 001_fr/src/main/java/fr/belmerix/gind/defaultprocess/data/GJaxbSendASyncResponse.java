/*
 * JAXB binding of the message sent to a callback once an asynchronous run ends. It carries the
 * same identifiers as GJaxbRunASyncResponse, followed by the request and its result. Every field
 * is optional, and only their presence in the same message ties runSync to runSyncResponse.
 */
package fr.belmerix.gind.defaultprocess.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.namespace.QName;

/**
 * Result of an asynchronous run, sent to the callback.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "instanceId", "processQName", "collaborationName", "knowledgeSpaceName", "userId", "runSync", "runSyncResponse" })
@XmlRootElement(name = "sendASyncResponse")
public class GJaxbSendASyncResponse extends AbstractJaxbObject {

	protected String instanceId;
	protected QName processQName;
	protected String collaborationName;
	protected String knowledgeSpaceName;
	protected String userId;
	// The request that was run, which lets the receiver tell which input produced the result.
	protected GJaxbRunSync runSync;
	// The result of the run; its output data uses the type from the process instance package.
	protected GJaxbRunSyncResponse runSyncResponse;

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String value) {
		this.instanceId = value;
	}

	public QName getProcessQName() {
		return processQName;
	}

	public void setProcessQName(QName value) {
		this.processQName = value;
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public GJaxbRunSync getRunSync() {
		return runSync;
	}

	public void setRunSync(GJaxbRunSync value) {
		this.runSync = value;
	}

	public GJaxbRunSyncResponse getRunSyncResponse() {
		return runSyncResponse;
	}

	public void setRunSyncResponse(GJaxbRunSyncResponse value) {
		this.runSyncResponse = value;
	}

}
