/*
 * Binds the optionalParameters element as a list of GJaxbProperty entries.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "property" })
@XmlRootElement(name = "optionalParameters")
public class GJaxbOptionalParameters extends AbstractJaxbObject {

	protected List<GJaxbProperty> property;

	// Creates the list on first call when the field is null and returns the live list rather than
	// a copy. With no setter, callers add entries through it.
	public List<GJaxbProperty> getProperty() {
		if (property == null) {
			property = new ArrayList<GJaxbProperty>();
		}
		return this.property;
	}
}
