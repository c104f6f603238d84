/*
 * Binds the publishSyncModel request: a GJaxbGenericModel, a knowledge space and optional
 * GJaxbPublishOptions, marshalled in that order. It matches GJaxbPublishASyncModel without the
 * requestId and callbackAddress fields, so nothing here links it to a callback.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "genericModel", "selectedKnowledgeSpace", "publishOptions" })
@XmlRootElement(name = "publishSyncModel")
public class GJaxbPublishSyncModel extends AbstractJaxbObject {

	protected GJaxbGenericModel genericModel;
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;
	// Null when the publishOptions element is missing, so a reader must check it before calling
	// getExcludeItems on it.
	protected GJaxbPublishOptions publishOptions;

	public GJaxbGenericModel getGenericModel() {
		return genericModel;
	}

	public void setGenericModel(GJaxbGenericModel value) {
		this.genericModel = value;
	}

	public GJaxbSelectedKnowledgeSpace getSelectedKnowledgeSpace() {
		return selectedKnowledgeSpace;
	}

	public void setSelectedKnowledgeSpace(GJaxbSelectedKnowledgeSpace value) {
		this.selectedKnowledgeSpace = value;
	}

	public GJaxbPublishOptions getPublishOptions() {
		return publishOptions;
	}

	public void setPublishOptions(GJaxbPublishOptions value) {
		this.publishOptions = value;
	}
}
