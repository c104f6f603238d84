/*
 * Binds the publishOptions element as a list of excludeItems strings.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "excludeItems" })
@XmlRootElement(name = "publishOptions")
public class GJaxbPublishOptions extends AbstractJaxbObject {

	protected List<String> excludeItems;

	// Creates the list when the field is null and returns it live, not copied. With no setter,
	// callers add excluded items to it directly, and later changes show in the marshalled XML.
	public List<String> getExcludeItems() {
		if (excludeItems == null) {
			excludeItems = new ArrayList<String>();
		}
		return this.excludeItems;
	}
}
