/*
 * Reports the end of a dataset read as the root element endedDatasetEvent. It holds a data-source
 * id, the dataset name, how many events were sent, and the collaboration and knowledge-space
 * names, all bound by JAXB from the fields in propOrder order. The string fields follow the
 * null-means-unset pattern through their isSet methods, but the event count is a primitive with no
 * such state.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * It represents and cEP event used to notify the collaboration and knowledge
 * space about the end of adaptor dataset reading.
 * 
 * 
 **/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "datasetName", "numberOfEventsSent", "collaborationName",
		"knowledgeSpaceName" })
@XmlRootElement(name = "endedDatasetEvent")
public class GJaxbEndedDatasetEvent extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String dataSourceId;
	@XmlElement(required = true)
	protected String datasetName;
	// Being an int, this starts at 0 and is always marshalled, so a count of 0 cannot be told
	// apart from one that was never set.
	protected int numberOfEventsSent;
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

	public String getDatasetName() {
		return datasetName;
	}

	public void setDatasetName(String value) {
		this.datasetName = value;
	}

	public boolean isSetDatasetName() {
		return (this.datasetName != null);
	}

	public int getNumberOfEventsSent() {
		return numberOfEventsSent;
	}

	public void setNumberOfEventsSent(int value) {
		this.numberOfEventsSent = value;
	}

	// Always true because the primitive field has no null state, so callers cannot use this to
	// detect a missing count.
	public boolean isSetNumberOfEventsSent() {
		return true;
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
