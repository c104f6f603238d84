/*
 * Carries five values as the pauseDataSetOnTopicOfSensorControler root element: four strings and a
 * nested GJaxbDatasetHandler object. JAXB binds the protected fields directly, so the accessors
 * serve code that builds or reads the message. Each isSet method checks only for null.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The elements are written in the propOrder sequence dataSourceId, internalUrl, datasetHandler,
 * collaborationName, knowledgeSpaceName. If a field is renamed, its entry here must be renamed
 * with it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "internalUrl", "datasetHandler", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "pauseDataSetOnTopicOfSensorControler")
public class GJaxbPauseDataSetOnTopicOfSensorControler extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String dataSourceId;
	@XmlElement(required = true)
	protected String internalUrl;
	// The handler is marshalled as a nested element of its own type. setDatasetHandler stores the
	// given reference as it is, so later changes to that object appear in this message.
	@XmlElement(required = true)
	protected GJaxbDatasetHandler datasetHandler;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public String getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(String value) {
		this.dataSourceId = value;
	}

	public boolean isSetDataSourceId() {
		return (this.dataSourceId != null);
	}

	public String getInternalUrl() {
		return internalUrl;
	}

	public void setInternalUrl(String value) {
		this.internalUrl = value;
	}

	public boolean isSetInternalUrl() {
		return (this.internalUrl != null);
	}

	public GJaxbDatasetHandler getDatasetHandler() {
		return datasetHandler;
	}

	public void setDatasetHandler(GJaxbDatasetHandler value) {
		this.datasetHandler = value;
	}

	public boolean isSetDatasetHandler() {
		return (this.datasetHandler != null);
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public boolean isSetCollaborationName() {
		return (this.collaborationName != null);
	}

	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}

}
