/*
 * Binds the publishASyncModelResponse element, which carries only a requestId, the field also
 * present in GJaxbPublishASyncModel and GJaxbPublishASyncModelCallBack; it holds no result.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestId" })
@XmlRootElement(name = "publishASyncModelResponse")
public class GJaxbPublishASyncModelResponse extends AbstractJaxbObject {

	protected String requestId;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String value) {
		this.requestId = value;
	}
}
