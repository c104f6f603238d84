package fr.belmerix.gind.workflow.report;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A deduction report contains all information; the name of the deducer, the
 * result of the dedution and eventually the error message if fault.
 * 
 * <p>
 * Java class for deductionReport complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="deductionReport"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="deductionResult" type="{http://www.gind.belmerix.fr/workflow/report}deductionResult" minOccurs="0"/&gt;
 *         &lt;element name="error" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "deductionResult", "error" })
@XmlRootElement(name = "deductionReport")
public class GJaxbDeductionReport extends AbstractJaxbObject {

	// Name is required by the schema but may still be null in memory until setName is called.
	@XmlElement(required = true)
	protected String name;
	// Both deductionResult and error are optional. When a report is read, either, both or neither
	// may be null, so check with isSetDeductionResult or isSetError before use.
	protected GJaxbDeductionResult deductionResult;
	protected String error;

	/**
	 * Name of the deducer.
	 * 
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Returns {@code true} if the name property is set.
	 * 
	 */
	public boolean isSetName() {
		return name != null;
	}

	/**
	 * Result of the deduction.
	 * 
	 * Gets the value of the deductionResult property.
	 * 
	 * @return possible object is {@link GJaxbDeductionResult }
	 * 
	 */
	public GJaxbDeductionResult getDeductionResult() {
		return deductionResult;
	}

	/**
	 * Sets the value of the deductionResult property.
	 * 
	 * @param value allowed object is {@link GJaxbDeductionResult }
	 * 
	 */
	public void setDeductionResult(GJaxbDeductionResult value) {
		this.deductionResult = value;
	}

	/**
	 * Returns {@code true} if the deductionResult property is set.
	 * 
	 */
	public boolean isSetDeductionResult() {
		return deductionResult != null;
	}

	/**
	 * Errors occured during the deduction.
	 * 
	 * Gets the value of the error property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getError() {
		return error;
	}

	/**
	 * Sets the value of the error property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setError(String value) {
		this.error = value;
	}

	/**
	 * Returns {@code true} if the error property is set.
	 * 
	 */
	public boolean isSetError() {
		return error != null;
	}
}
