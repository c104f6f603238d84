/*
 * Root element exportCollaborationResponse that wraps a single generic model. The setter stores
 * the model by reference, with no copy, so the caller and this element share one object. A null
 * model gives an empty element.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "genericModel" })
@XmlRootElement(name = "exportCollaborationResponse")
public class GJaxbExportCollaborationResponse extends AbstractJaxbObject {

	protected GJaxbGenericModel genericModel;

	public GJaxbGenericModel getGenericModel() {
		return genericModel;
	}

	public void setGenericModel(GJaxbGenericModel value) {
		this.genericModel = value;
	}
}
