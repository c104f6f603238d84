/*
 * Binds the publishASyncModel request: a requestId and callbackAddress, the GJaxbGenericModel to
 * publish, the knowledge space and optional GJaxbPublishOptions. It holds the fields of
 * GJaxbPublishSyncModel plus requestId and callbackAddress. The requestId is shared with
 * GJaxbPublishASyncModelResponse and GJaxbPublishASyncModelCallBack, and the callback's
 * GJaxbPublishUnpublishResultType lists node and edge ids.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestId", "callbackAddress", "genericModel", "selectedKnowledgeSpace", "publishOptions" })
@XmlRootElement(name = "publishASyncModel")
public class GJaxbPublishASyncModel extends AbstractJaxbObject {

	protected String requestId;
	protected String callbackAddress;
	protected GJaxbGenericModel genericModel;
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;
	// Null when no publishOptions element is present; GJaxbPublishOptions holds a list of item
	// strings to exclude.
	protected GJaxbPublishOptions publishOptions;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String value) {
		this.requestId = value;
	}

	public String getCallbackAddress() {
		return callbackAddress;
	}

	public void setCallbackAddress(String value) {
		this.callbackAddress = value;
	}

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
