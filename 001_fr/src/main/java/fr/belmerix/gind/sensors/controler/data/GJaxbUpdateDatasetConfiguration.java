/*
 * Request binding holding a data source id, a dataset handler and the collaboration and knowledge
 * space names, written in that order. Each is set and read through plain accessors.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request element updateDatasetConfiguration: the dataset of the handler, found by its name, takes
 * the configuration of the handler's dataset.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "datasetHandler", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "updateDatasetConfiguration")
public class GJaxbUpdateDatasetConfiguration extends AbstractJaxbObject {

	// All four fields are marked required, which a schema enforces when validating; the setters do
	// not check it, so any of them can still be null in memory.
	@XmlElement(required = true)
	protected String dataSourceId;
	// The same handler type that the response carries back.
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

	public GJaxbDatasetHandler getDatasetHandler() {
		return datasetHandler;
	}

	public void setDatasetHandler(GJaxbDatasetHandler value) {
		this.datasetHandler = value;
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

}
