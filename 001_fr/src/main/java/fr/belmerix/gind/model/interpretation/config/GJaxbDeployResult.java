package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * The type is named, unlike the anonymous root types, so it is reused by reference under the name
 * deployResult and has no root element of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deployResult", propOrder = { "name" })
public class GJaxbDeployResult extends AbstractJaxbObject {

	// A repeated name element with no wrapper. Each list entry becomes one name element, in list
	// order.
	protected List<String> name;

	/**
	 * Gets the value of the name property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the name property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getName().add(newItem);
	 * </pre>
	 * 
	 * </p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * </p>
	 * 
	 * 
	 */
	public List<String> getName() {
		// Lazily creates the list, so this getter never returns null. The list is live, and
		// callers add to it directly.
		if (name == null) {
			name = new ArrayList<String>();
		}
		return this.name;
	}

	/**
	 * Returns true if name is set.
	 * 
	 */
	public boolean isSetName() {
		// Null and empty are both reported as unset.
		return ((this.name != null) && (!this.name.isEmpty()));
	}

	/**
	 * Unsets the name property.
	 * 
	 */
	public void unsetName() {
		this.name = null;
	}
}
