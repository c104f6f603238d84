/*
 * Builds the removeBreakpoints root element from a data source id, a dataset handler, a repeatable
 * list of named breakpoints, and the collaboration and knowledge space names. The list has no
 * setter: callers fill it through the live list that getBreakpoint creates on first use, and
 * unsetBreakpoint drops it again.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "datasetHandler", "breakpoint", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "removeBreakpoints")
public class GJaxbRemoveBreakpoints extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String dataSourceId;
	@XmlElement(required = true)
	protected GJaxbDatasetHandler datasetHandler;
	// This field has no @XmlElement, so the list is optional. Each entry is written as one
	// repeated breakpoint element, and zero entries write none.
	protected List<GJaxbRemoveBreakpoints.Breakpoint> breakpoint;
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

	public GJaxbDatasetHandler getDatasetHandler() {
		return datasetHandler;
	}

	public void setDatasetHandler(GJaxbDatasetHandler value) {
		this.datasetHandler = value;
	}

	public boolean isSetDatasetHandler() {
		return (this.datasetHandler != null);
	}

	// Creates the list lazily and returns the same instance each time, so whatever the caller adds
	// goes straight into the message. Calling it just to read leaves a non-null list, but
	// isSetBreakpoint stays false while that list is empty.
	public List<GJaxbRemoveBreakpoints.Breakpoint> getBreakpoint() {
		if (breakpoint == null) {
			breakpoint = new ArrayList<GJaxbRemoveBreakpoints.Breakpoint>();
		}
		return this.breakpoint;
	}

	public boolean isSetBreakpoint() {
		return ((this.breakpoint != null) && (!this.breakpoint.isEmpty()));
	}

	// Setting the field to null means the next getBreakpoint call starts a fresh empty list.
	public void unsetBreakpoint() {
		this.breakpoint = null;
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

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Breakpoint extends AbstractJaxbObject {

		/**
		 * name is written as an XML attribute on each breakpoint element, not as a child element,
		 * and is omitted when null.
		 */
		@XmlAttribute(name = "name")
		protected String name;

		public String getName() {
			return name;
		}

		public void setName(String value) {
			this.name = value;
		}

		public boolean isSetName() {
			return (this.name != null);
		}

	}

}
