/*
 * Binds the extractASyncModelCallBack element, pairing a requestId with a GJaxbGenericModel. It
 * has the same two fields, in the same order, as GJaxbFreezeASyncModelCallBack, so in XML only the
 * root element name tells the two apart.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestId", "genericModel" })
@XmlRootElement(name = "extractASyncModelCallBack")
public class GJaxbExtractASyncModelCallBack extends AbstractJaxbObject {

	protected String requestId;
	protected GJaxbGenericModel genericModel;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String value) {
		this.requestId = value;
	}

	public GJaxbGenericModel getGenericModel() {
		return genericModel;
	}

	public void setGenericModel(GJaxbGenericModel value) {
		this.genericModel = value;
	}
}
