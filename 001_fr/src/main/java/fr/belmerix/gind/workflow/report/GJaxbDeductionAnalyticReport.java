package fr.belmerix.gind.workflow.report;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.models.process.simulation.results.GJaxbSimulationResults;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytic report of the deduction.
 * 
 * <p>
 * Java class for deductionAnalyticReport complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="deductionAnalyticReport"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="simulationResults" type="{http://www.gind.belmerix.fr/models/process/simulation/results}simulationResults"/&gt;
 *         &lt;element name="pertinenceIndice" type="{http://www.w3.org/2001/XMLSchema}double"/&gt;
 *         &lt;element name="expertiseIndice" type="{http://www.w3.org/2001/XMLSchema}double"/&gt;
 *         &lt;element name="reportMessage" type="{http://www.gind.belmerix.fr/workflow/report}messageType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "simulationResults",
		"pertinenceIndice", "expertiseIndice", "reportMessage" })
@XmlRootElement(name = "deductionAnalyticReport")
public class GJaxbDeductionAnalyticReport extends AbstractJaxbObject {

	// Status is required by the schema, yet nothing stops it being null here. It is written as the
	// plain enum name, so only COMPLETE or INCOMPLETE round-trip.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected GJaxbDeductionStatusType status;
	// This element lives in the simulation results namespace, not the report namespace set for the
	// package. Dropping the namespace would make it unreadable against the schema.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/models/process/simulation/results", required = true)
	protected GJaxbSimulationResults simulationResults;
	// Primitive doubles default to 0.0 and are always marshalled, so an unset index cannot be told
	// apart from a real zero.
	protected double pertinenceIndice;
	protected double expertiseIndice;
	// Left null until first requested, so an object that never had messages writes no
	// reportMessage elements at all.
	protected List<GJaxbMessageType> reportMessage;

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link GJaxbDeductionStatusType }
	 * 
	 */
	public GJaxbDeductionStatusType getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value allowed object is {@link GJaxbDeductionStatusType }
	 * 
	 */
	public void setStatus(GJaxbDeductionStatusType value) {
		this.status = value;
	}

	/**
	 * Returns {@code true} if the status property is set.
	 * 
	 */
	public boolean isSetStatus() {
		return status != null;
	}

	/**
	 * Gets the value of the simulationResults property.
	 * 
	 * @return possible object is {@link GJaxbSimulationResults }
	 * 
	 */
	public GJaxbSimulationResults getSimulationResults() {
		return simulationResults;
	}

	/**
	 * Sets the value of the simulationResults property.
	 * 
	 * @param value allowed object is {@link GJaxbSimulationResults }
	 * 
	 */
	public void setSimulationResults(GJaxbSimulationResults value) {
		this.simulationResults = value;
	}

	/**
	 * Returns {@code true} if the simulationResults property is set.
	 * 
	 */
	public boolean isSetSimulationResults() {
		return simulationResults != null;
	}

	public double getPertinenceIndice() {
		return pertinenceIndice;
	}

	public void setPertinenceIndice(double value) {
		this.pertinenceIndice = value;
	}

	// Always true because a primitive double has no unset state; a value of 0.0 still counts as
	// set.
	public boolean isSetPertinenceIndice() {
		return true;
	}

	public double getExpertiseIndice() {
		return expertiseIndice;
	}

	public void setExpertiseIndice(double value) {
		this.expertiseIndice = value;
	}

	// Always true for the same reason: the primitive field has no unset state.
	public boolean isSetExpertiseIndice() {
		return true;
	}

	/**
	 * 
	 * Report message of the deduction.
	 * 
	 * Gets the value of the reportMessage property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a {@code set} method for the
	 * reportMessage property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReportMessage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbMessageType }
	 * 
	 * 
	 */
	public List<GJaxbMessageType> getReportMessage() {
		// Lazy creation means the getter never returns null, but calling it leaves an empty list
		// behind.
		if (reportMessage == null) {
			reportMessage = new ArrayList<GJaxbMessageType>();
		}
		return this.reportMessage;
	}

	/**
	 * Returns {@code true} if the reportMessage property is set.
	 * 
	 */
	public boolean isSetReportMessage() {
		// An empty list counts as unset, so the state just after getReportMessage() still reports
		// false.
		return ((this.reportMessage != null) && (!this.reportMessage.isEmpty()));
	}

	// Resets to null rather than clearing, so a list reference held by a caller keeps its contents
	// and no longer belongs to this object.
	public void unsetReportMessage() {
		this.reportMessage = null;
	}
}
