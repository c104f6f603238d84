package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "result" })
@XmlRootElement(name = "deployResponse")
public class GJaxbDeployResponse extends AbstractJaxbObject {

	// Required by the schema but not enforced here. A response built without setResult marshals
	// with no result element.
	@XmlElement(required = true)
	protected GJaxbDeployResult result;

	/**
	 * Gets the value of the result property.
	 * 
	 * @return possible object is {@link GJaxbDeployResult }
	 * 
	 */
	public GJaxbDeployResult getResult() {
		return result;
	}

	/**
	 * Sets the value of the result property.
	 * 
	 * @param value allowed object is {@link GJaxbDeployResult }
	 * 
	 */
	public void setResult(GJaxbDeployResult value) {
		this.result = value;
	}

	/**
	 * Returns true if result is set.
	 * 
	 */
	public boolean isSetResult() {
		return (this.result != null);
	}
}
