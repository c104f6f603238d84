package fr.belmerix.gind.workflow.report;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Contains the result of the deduction.
 * 
 * <p>
 * Java class for deductionResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="deductionResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="genericModel" type="{http://www.gind.belmerix.fr/modeler/genericModel}genericModel"/&gt;
 *         &lt;element name="deductionAnalyticReport" type="{http://www.gind.belmerix.fr/workflow/report}deductionAnalyticReport"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "genericModel", "deductionAnalyticReport" })
@XmlRootElement(name = "deductionResult")
public class GJaxbDeductionResult extends AbstractJaxbObject {

	// The generic model is qualified with the modeler namespace rather than the report namespace.
	// Changing it would break matching against the schema.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
	protected GJaxbGenericModel genericModel;
	// Required alongside genericModel by the schema, yet setters accept null. A deductionResult
	// missing either one does not satisfy the schema.
	@XmlElement(required = true)
	protected GJaxbDeductionAnalyticReport deductionAnalyticReport;

	/**
	 * Gets the value of the genericModel property.
	 * 
	 * @return possible object is {@link GJaxbGenericModel }
	 * 
	 */
	public GJaxbGenericModel getGenericModel() {
		return genericModel;
	}

	/**
	 * Sets the value of the genericModel property.
	 * 
	 * @param value allowed object is {@link GJaxbGenericModel }
	 * 
	 */
	public void setGenericModel(GJaxbGenericModel value) {
		this.genericModel = value;
	}

	/**
	 * Returns {@code true} if the genericModel property is set.
	 * 
	 */
	public boolean isSetGenericModel() {
		return genericModel != null;
	}

	/**
	 * Gets the value of the deductionAnalyticReport property.
	 * 
	 * @return possible object is {@link GJaxbDeductionAnalyticReport }
	 * 
	 */
	public GJaxbDeductionAnalyticReport getDeductionAnalyticReport() {
		return deductionAnalyticReport;
	}

	/**
	 * Sets the value of the deductionAnalyticReport property.
	 * 
	 * @param value allowed object is {@link GJaxbDeductionAnalyticReport }
	 * 
	 */
	public void setDeductionAnalyticReport(GJaxbDeductionAnalyticReport value) {
		this.deductionAnalyticReport = value;
	}

	/**
	 * Returns {@code true} if the deductionAnalyticReport property is set.
	 * 
	 */
	public boolean isSetDeductionAnalyticReport() {
		return deductionAnalyticReport != null;
	}
}
