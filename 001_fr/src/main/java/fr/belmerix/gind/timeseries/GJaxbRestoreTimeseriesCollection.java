/*
 * Request to restore time-series data from zip attachments into a collaboration and knowledge
 * space; unlike the dump request, it names no collection.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collaborationName", "knowledgeSpaceName", "zip" })
@XmlRootElement(name = "restoreTimeseriesCollection")
public class GJaxbRestoreTimeseriesCollection extends AbstractJaxbObject {

	protected String collaborationName;
	protected String knowledgeSpaceName;
	// Each entry is binary application/zip content, in the same form as the list in a dump reply.
	@XmlMimeType("application/zip")
	protected List<DataHandler> zip;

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

	public List<DataHandler> getZip() {
		// Created lazily; since there is no setter, attachments are added through the returned
		// list.
		if (zip == null) {
			zip = new ArrayList<DataHandler>();
		}
		return this.zip;
	}
}
