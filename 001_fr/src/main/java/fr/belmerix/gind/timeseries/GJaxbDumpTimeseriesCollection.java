/*
 * Request to dump one time-series collection, located by collaboration name, knowledge space name
 * and collection name, sent as three string elements in that order. The reply carries the dump as
 * zip attachments.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collaborationName", "knowledgeSpaceName", "collectionName" })
@XmlRootElement(name = "dumpTimeseriesCollection")
public class GJaxbDumpTimeseriesCollection extends AbstractJaxbObject {

	protected String collaborationName;
	protected String knowledgeSpaceName;
	// None of the three names is checked here, so any of them may arrive as null.
	protected String collectionName;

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

	public String getCollectionName() {
		return collectionName;
	}

	public void setCollectionName(String value) {
		this.collectionName = value;
	}
}
