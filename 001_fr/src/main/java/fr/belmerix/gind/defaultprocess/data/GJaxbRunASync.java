/*
 * JAXB binding of an asynchronous run request. It holds the synchronous request to run, the
 * callback addresses, and the collaboration, knowledge space and user identifiers, serialized in
 * that order.
 */
package fr.belmerix.gind.defaultprocess.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Request of an asynchronous run: the result is sent to each callback address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "runSync", "callbackAddress", "collaborationName", "knowledgeSpaceName", "userId" })
@XmlRootElement(name = "runASync")
public class GJaxbRunASync extends AbstractJaxbObject {

	// The run itself reuses the element of the synchronous request.
	protected GJaxbRunSync runSync;
	// The list is created on first read by getCallbackAddress and returned live. There is no
	// setter, so addresses are added to that list.
	protected List<String> callbackAddress;
	protected String collaborationName;
	protected String knowledgeSpaceName;
	protected String userId;

	public GJaxbRunSync getRunSync() {
		return runSync;
	}

	public void setRunSync(GJaxbRunSync value) {
		this.runSync = value;
	}

	public List<String> getCallbackAddress() {
		if (callbackAddress == null) {
			callbackAddress = new ArrayList<>();
		}
		return this.callbackAddress;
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

}
