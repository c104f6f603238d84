package fr.belmerix.gind.models.process.simulation.results;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * The type g jaxb simulation results.
 * </p>
 * 
 * <p>
 * Java class for anonymous complex type
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="potentialitiesProbability" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="endDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}simulationOutputByObjectives"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}simulationOutputByContextAndPartners"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}simulationOutputByProcess"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "potentialitiesProbability", "startDate",
	"endDate", "simulationOutputByObjectives",
	"simulationOutputByContextAndPartners", "simulationOutputByProcess" })
@XmlRootElement(name = "simulationResults")
public class GJaxbSimulationResults extends AbstractJaxbObject {

    /** The potentialities probability. */
    protected double potentialitiesProbability;

    /** The start date. */
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;

    /** The end date. */
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;

    /** The simulation output by objectives. */
    @XmlElement(required = true)
    protected GJaxbSimulationOutputByObjectives simulationOutputByObjectives;

    /** The simulation output by context and partners. */
    @XmlElement(required = true)
    protected GJaxbSimulationOutputByContextAndPartners simulationOutputByContextAndPartners;

    /** The simulation output by process. */
    @XmlElement(required = true)
    protected GJaxbSimulationOutputByProcess simulationOutputByProcess;

    /**
     * Gets the value of the potentialitiesProbability property.
     * 
     */
    public double getPotentialitiesProbability() {
	// A primitive field, so it defaults to 0.0 and can never be absent.
	return potentialitiesProbability;
    }

    /**
     * Sets the value of the potentialitiesProbability property.
     * 
     * @param value
     *            the new potentialities probability
     */
    public void setPotentialitiesProbability(double value) {
	this.potentialitiesProbability = value;
    }

    /**
     * Checks if is sets the potentialities probability.
     * 
     * @return true, if is sets the potentialities probability
     */
    public boolean isSetPotentialitiesProbability() {
	// Always true because a primitive double has no unset state; a value of 0.0 cannot be told
	// apart from one that was never assigned.
	return true;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * {@link XMLGregorianCalendar }
     * 
     * @return the start date
     */
    public XMLGregorianCalendar getStartDate() {
	// Null until it is set, even though the schema marks it as required.
	return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * {@link XMLGregorianCalendar }
     * 
     * @param value
     *            the new start date
     */
    public void setStartDate(XMLGregorianCalendar value) {
	this.startDate = value;
    }

    /**
     * Checks if is sets the start date.
     * 
     * @return true, if is sets the start date
     */
    public boolean isSetStartDate() {
	// Only null counts as unset.
	return (this.startDate != null);
    }

    /**
     * Gets the value of the endDate property.
     * 
     * {@link XMLGregorianCalendar }
     * 
     * @return the end date
     */
    public XMLGregorianCalendar getEndDate() {
	// The code does not enforce any ordering against startDate.
	return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * {@link XMLGregorianCalendar }
     * 
     * @param value
     *            the new end date
     */
    public void setEndDate(XMLGregorianCalendar value) {
	this.endDate = value;
    }

    /**
     * Checks if is sets the end date.
     * 
     * @return true, if is sets the end date
     */
    public boolean isSetEndDate() {
	// Only null counts as unset.
	return (this.endDate != null);
    }

    /**
     * Gets the value of the simulationOutputByObjectives property.
     * 
     * {@link GJaxbSimulationOutputByObjectives }
     * 
     * @return the simulation output by objectives
     */
    public GJaxbSimulationOutputByObjectives getSimulationOutputByObjectives() {
	// Null until it is assigned; the getter does not create it lazily.
	return simulationOutputByObjectives;
    }

    /**
     * Sets the value of the simulationOutputByObjectives property.
     * 
     * {@link GJaxbSimulationOutputByObjectives }
     * 
     * @param value
     *            the new simulation output by objectives
     */
    public void setSimulationOutputByObjectives(
	    GJaxbSimulationOutputByObjectives value) {
	this.simulationOutputByObjectives = value;
    }

    /**
     * Checks if is sets the simulation output by objectives.
     * 
     * @return true, if is sets the simulation output by objectives
     */
    public boolean isSetSimulationOutputByObjectives() {
	return (this.simulationOutputByObjectives != null);
    }

    /**
     * Gets the value of the simulationOutputByContextAndPartners property.
     * 
     * {@link GJaxbSimulationOutputByContextAndPartners }
     * 
     * @return the simulation output by context and partners
     */
    public GJaxbSimulationOutputByContextAndPartners getSimulationOutputByContextAndPartners() {
	// Null until it is assigned.
	return simulationOutputByContextAndPartners;
    }

    /**
     * Sets the value of the simulationOutputByContextAndPartners property.
     * 
     * {@link GJaxbSimulationOutputByContextAndPartners }
     * 
     * @param value
     *            the new simulation output by context and partners
     */
    public void setSimulationOutputByContextAndPartners(
	    GJaxbSimulationOutputByContextAndPartners value) {
	this.simulationOutputByContextAndPartners = value;
    }

    /**
     * Checks if is sets the simulation output by context and partners.
     * 
     * @return true, if is sets the simulation output by context and partners
     */
    public boolean isSetSimulationOutputByContextAndPartners() {
	return (this.simulationOutputByContextAndPartners != null);
    }

    /**
     * Gets the value of the simulationOutputByProcess property.
     * 
     * {@link GJaxbSimulationOutputByProcess }
     * 
     * @return the simulation output by process
     */
    public GJaxbSimulationOutputByProcess getSimulationOutputByProcess() {
	// Null until it is assigned.
	return simulationOutputByProcess;
    }

    /**
     * Sets the value of the simulationOutputByProcess property.
     * 
     * {@link GJaxbSimulationOutputByProcess }
     * 
     * @param value
     *            the new simulation output by process
     */
    public void setSimulationOutputByProcess(
	    GJaxbSimulationOutputByProcess value) {
	this.simulationOutputByProcess = value;
    }

    /**
     * Checks if is sets the simulation output by process.
     * 
     * @return true, if is sets the simulation output by process
     */
    public boolean isSetSimulationOutputByProcess() {
	return (this.simulationOutputByProcess != null);
    }

}
