package fr.belmerix.gind.external.todolist;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Root element "cancel" with the four identifiers always written in the propOrder sequence;
 * reordering that list changes the XML produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "userId", "processInstanceId", "taskId", "modelNodeId" })
@XmlRootElement(name = "cancel")
public class GJaxbCancel extends AbstractJaxbObject {
	// required only affects schema generation and validation; a null value here is still accepted
	// by the setter and simply omitted on marshal.
	@XmlElement(required = true)
	protected String userId;
	@XmlElement(required = true)
	protected String processInstanceId;
	@XmlElement(required = true)
	protected String taskId;
	@XmlElement(required = true)
	protected String modelNodeId;

	/**
	 * Gets the value of the userId property.
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets the value of the userId property.
	 */
	public void setUserId(final String value) {
		this.userId = value;
	}

	/**
	 * Returns true if the {@code userId} property is not null.
	 * 
	 */
	public boolean isSetUserId() {
		// False after unmarshalling when the element was absent, which is how a missing required
		// id shows up.
		return (this.userId != null);
	}

	/**
	 * Gets the value of the processInstanceId property.
	 */
	public String getProcessInstanceId() {
		return processInstanceId;
	}

	/**
	 * Sets the value of the processInstanceId property.
	 * 
	 */
	public void setProcessInstanceId(String value) {
		this.processInstanceId = value;
	}

	/**
	 * Returns true if {@code processInstanceId} is not null.
	 * 
	 */
	public boolean isSetProcessInstanceId() {
		return (this.processInstanceId != null);
	}

	/**
	 * Gets the value of the taskId property.
	 */
	public String getTaskId() {
		return taskId;
	}

	/**
	 * Sets the value of the taskId property.
	 * 
	 */
	public void setTaskId(String value) {
		this.taskId = value;
	}

	/**
	 * Returns true if {@code taskId} is not null.
	 * 
	 */
	public boolean isSetTaskId() {
		return (this.taskId != null);
	}

	/**
	 * Gets the value of the modelNodeId property.
	 */
	public String getModelNodeId() {
		return modelNodeId;
	}

	/**
	 * Sets the value of the modelNodeId property.
	 * 
	 */
	public void setModelNodeId(String value) {
		this.modelNodeId = value;
	}

	/**
	 * Returns true if {@code modelNodeId} is not null.
	 * 
	 */
	public boolean isSetModelNodeId() {
		return (this.modelNodeId != null);
	}

}
