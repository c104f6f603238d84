/*
 * JAXB binding of the default process's runSync request: the collaboration and knowledge space
 * names plus the input data. The input data type comes from the GJaxbRunSync of the process
 * instance package, so that class binds its content.
 */
package fr.belmerix.gind.defaultprocess.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request of a synchronous run of the default process: the input data is any content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collaborationName", "knowledgeSpaceName", "inputData" })
@XmlRootElement(name = "runSync")
public class GJaxbRunSync extends AbstractJaxbObject {

	protected String collaborationName;
	protected String knowledgeSpaceName;
	// The type is fully qualified because that class has the same simple name as this one.
	protected fr.belmerix.gind.process.instance.GJaxbRunSync.InputData inputData;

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

	public fr.belmerix.gind.process.instance.GJaxbRunSync.InputData getInputData() {
		return inputData;
	}

	public void setInputData(fr.belmerix.gind.process.instance.GJaxbRunSync.InputData value) {
		this.inputData = value;
	}

}
