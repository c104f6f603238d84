package fr.belmerix.gind.workflow.report;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a set of deduction report.
 * 
 * <p>
 * Java class for deductionReports complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="deductionReports"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deductionReport" type="{http://www.gind.belmerix.fr/workflow/report}deductionReport" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deductionReport" })
@XmlRootElement(name = "deductionReports")
public class GJaxbDeductionReports extends AbstractJaxbObject {

	// Null until first requested. A report set with no entries marshals as an empty
	// deductionReports element.
	protected List<GJaxbDeductionReport> deductionReport;

	/**
	 * 
	 * Deduction report of the deduction.
	 * 
	 * Gets the value of the deductionReport property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a {@code set} method for the
	 * deductionReport property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDeductionReport().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbDeductionReport }
	 * 
	 * 
	 */
	public List<GJaxbDeductionReport> getDeductionReport() {
		// The getter never returns null, and callers add entries through the list it returns.
		if (deductionReport == null) {
			deductionReport = new ArrayList<GJaxbDeductionReport>();
		}
		return this.deductionReport;
	}

	/**
	 * Returns {@code true} if the deductionReport property is set.
	 * 
	 */
	public boolean isSetDeductionReport() {
		// Treats an empty list the same as an absent one.
		return ((this.deductionReport != null) && (!this.deductionReport.isEmpty()));
	}

	// Drops the list reference. Lists already handed out stay intact but are detached from this
	// object.
	public void unsetDeductionReport() {
		this.deductionReport = null;
	}
}
