/*
 * Binds the freezeASyncModel request: a requestId, a callbackAddress and the knowledge space to
 * act on, with no status field. Its requestId is the field shared with
 * GJaxbFreezeASyncModelResponse and GJaxbFreezeASyncModelCallBack, and the callback also carries a
 * GJaxbGenericModel. With field access, the unmarshaller writes the fields directly and leaves
 * absent ones null.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestId", "callbackAddress", "selectedKnowledgeSpace" })
@XmlRootElement(name = "freezeASyncModel")
public class GJaxbFreezeASyncModel extends AbstractJaxbObject {

	protected String requestId;
	protected String callbackAddress;
	protected GJaxbSelectedKnowledgeSpace selectedKnowledgeSpace;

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

	public GJaxbSelectedKnowledgeSpace getSelectedKnowledgeSpace() {
		return selectedKnowledgeSpace;
	}

	public void setSelectedKnowledgeSpace(GJaxbSelectedKnowledgeSpace value) {
		this.selectedKnowledgeSpace = value;
	}
}
