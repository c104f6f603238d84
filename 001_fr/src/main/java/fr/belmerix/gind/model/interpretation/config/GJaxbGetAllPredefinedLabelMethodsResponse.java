package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "methodDescription" })
@XmlRootElement(name = "getAllPredefinedLabelMethodsResponse")
public class GJaxbGetAllPredefinedLabelMethodsResponse extends AbstractJaxbObject {

	// Optional and repeated. With no methods, no child elements are written, and
	// isSetMethodDescription reports false.
	protected List<GJaxbMethodDescription> methodDescription;

	/**
	 * Gets the value of the methodDescription property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the methodDescription property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMethodDescription().add(newItem);
	 * </pre>
	 * 
	 * </p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link GJaxbMethodDescription }
	 * </p>
	 * 
	 * 
	 */
	public List<GJaxbMethodDescription> getMethodDescription() {
		// Lazily creates the list, so this getter never returns null. The list is live and is
		// filled in place.
		if (methodDescription == null) {
			methodDescription = new ArrayList<GJaxbMethodDescription>();
		}
		return this.methodDescription;
	}

	/**
	 * Returns true if methodDescription is set.
	 * 
	 */
	public boolean isSetMethodDescription() {
		// An empty result list is reported as unset, the same as null.
		return ((this.methodDescription != null) && (!this.methodDescription.isEmpty()));
	}

	/**
	 * Unsets the methodDescription property.
	 * 
	 */
	public void unsetMethodDescription() {
		// Resets to null, so lists obtained earlier become detached from this object.
		this.methodDescription = null;
	}
}
