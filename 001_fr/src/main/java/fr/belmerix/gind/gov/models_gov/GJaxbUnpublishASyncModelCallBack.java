/*
 * Root element unpublishASyncModelCallBack that pairs a request identifier with a
 * publish/unpublish result object. Both are written in that order through direct field access.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestId", "result" })
@XmlRootElement(name = "unpublishASyncModelCallBack")
public class GJaxbUnpublishASyncModelCallBack extends AbstractJaxbObject {

	protected String requestId;
	// The setter keeps the given object by reference, so later changes to it show up when this
	// element is marshalled.
	protected GJaxbPublishUnpublishResultType result;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String value) {
		this.requestId = value;
	}

	public GJaxbPublishUnpublishResultType getResult() {
		return result;
	}

	public void setResult(GJaxbPublishUnpublishResultType value) {
		this.result = value;
	}
}
