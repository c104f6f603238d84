package fr.belmerix.gind.models.process.simulation.results;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * The type g jaxb simulation output by objectives.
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
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}objectiveToResolve" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}objectiveResolved" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "objectiveToResolve", "objectiveResolved" })
@XmlRootElement(name = "simulationOutputByObjectives")
public class GJaxbSimulationOutputByObjectives extends AbstractJaxbObject {

    /** The objective to resolve. */
    protected List<GJaxbSimulationOutputByObjectives.ObjectiveToResolve> objectiveToResolve;

    /** The objective resolved. */
    protected List<GJaxbSimulationOutputByObjectives.ObjectiveResolved> objectiveResolved;

    /**
     * Gets the value of the objectiveToResolve property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the objectiveToResolve property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getObjectiveToResolve().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSimulationOutputByObjectives.ObjectiveToResolve }
     * 
     * 
     * @return the objective to resolve
     */
    public List<GJaxbSimulationOutputByObjectives.ObjectiveToResolve> getObjectiveToResolve() {
	// Created on first access so callers never see null; JAXB also fills this same list while
	// unmarshalling.
	if (objectiveToResolve == null) {
	    objectiveToResolve = new ArrayList<GJaxbSimulationOutputByObjectives.ObjectiveToResolve>();
	}
	// The returned list is live, so adding or removing items here changes what gets marshalled.
	return this.objectiveToResolve;
    }

    /**
     * Checks if is sets the objective to resolve.
     * 
     * @return true, if is sets the objective to resolve
     */
    public boolean isSetObjectiveToResolve() {
	// An allocated but empty list counts as unset, so calling the getter alone does not make this
	// return true.
	return ((this.objectiveToResolve != null) && (!this.objectiveToResolve
		.isEmpty()));
    }

    /**
     * Unset objective to resolve.
     */
    public void unsetObjectiveToResolve() {
	// After this the getter hands out a new empty list, and references to the old list are no
	// longer connected to this object.
	this.objectiveToResolve = null;
    }

    /**
     * Gets the value of the objectiveResolved property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the objectiveResolved property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getObjectiveResolved().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSimulationOutputByObjectives.ObjectiveResolved }
     * 
     * 
     * @return the objective resolved
     */
    public List<GJaxbSimulationOutputByObjectives.ObjectiveResolved> getObjectiveResolved() {
	// Same lazy creation as objectiveToResolve; the two lists are independent and are written in
	// propOrder, with all to-resolve entries before any resolved entries.
	if (objectiveResolved == null) {
	    objectiveResolved = new ArrayList<GJaxbSimulationOutputByObjectives.ObjectiveResolved>();
	}
	return this.objectiveResolved;
    }

    /**
     * Checks if is sets the objective resolved.
     * 
     * @return true, if is sets the objective resolved
     */
    public boolean isSetObjectiveResolved() {
	// Returns false both for a null list and for an empty list.
	return ((this.objectiveResolved != null) && (!this.objectiveResolved
		.isEmpty()));
    }

    /**
     * Unset objective resolved.
     */
    public void unsetObjectiveResolved() {
	// Drops the list entirely; a later getObjectiveResolved() call starts again from an empty
	// list.
	this.objectiveResolved = null;
    }

    /**
     * <p>
     * The type Objective resolved.
     * </p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "objectiveId", "objectiveName", "byTask" })
    public static class ObjectiveResolved extends AbstractJaxbObject {

	/** The objective id. */
	@XmlElement(required = true)
	protected String objectiveId;

	/** The objective name. */
	@XmlElement(required = true)
	protected String objectiveName;

	/** The by task. */
	@XmlElement(required = true)
	protected GJaxbSimulationOutputByObjectives.ObjectiveResolved.ByTask byTask;

	/**
	 * Gets the value of the objectiveId property.
	 * 
	 * {@link String }
	 * 
	 * @return the objective id
	 */
	public String getObjectiveId() {
	    // May be null until it is set or unmarshalled; required = true only affects the schema,
	    // and no check is done here.
	    return objectiveId;
	}

	/**
	 * Sets the value of the objectiveId property.
	 * 
	 * {@link String }
	 * 
	 * @param value
	 *            the new objective id
	 */
	public void setObjectiveId(String value) {
	    this.objectiveId = value;
	}

	/**
	 * Checks if is sets the objective id.
	 * 
	 * @return true, if is sets the objective id
	 */
	public boolean isSetObjectiveId() {
	    // Only null counts as unset, so an empty string is reported as set.
	    return (this.objectiveId != null);
	}

	/**
	 * Gets the value of the objectiveName property.
	 * 
	 * {@link String }
	 * 
	 * @return the objective name
	 */
	public String getObjectiveName() {
	    return objectiveName;
	}

	/**
	 * Sets the value of the objectiveName property.
	 * 
	 * {@link String }
	 * 
	 * @param value
	 *            the new objective name
	 */
	public void setObjectiveName(String value) {
	    this.objectiveName = value;
	}

	/**
	 * Checks if is sets the objective name.
	 * 
	 * @return true, if is sets the objective name
	 */
	public boolean isSetObjectiveName() {
	    return (this.objectiveName != null);
	}

	/**
	 * Gets the value of the byTask property.
	 * 
	 * {@link GJaxbSimulationOutputByObjectives.ObjectiveResolved.ByTask }
	 * 
	 * @return the by task
	 */
	public GJaxbSimulationOutputByObjectives.ObjectiveResolved.ByTask getByTask() {
	    // Can be null on objects built in code; callers have to check isSetByTask() before walking
	    // its nodes.
	    return byTask;
	}

	/**
	 * Sets the value of the byTask property.
	 * 
	 * {@link GJaxbSimulationOutputByObjectives.ObjectiveResolved.ByTask }
	 * 
	 * @param value
	 *            the new by task
	 */
	public void setByTask(
		GJaxbSimulationOutputByObjectives.ObjectiveResolved.ByTask value) {
	    this.byTask = value;
	}

	/**
	 * Checks if is sets the by task.
	 * 
	 * @return true, if is sets the by task
	 */
	public boolean isSetByTask() {
	    return (this.byTask != null);
	}

	/**
	 * <p>
	 * The type By task.
	 * </p>
	 * 
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "node" })
	public static class ByTask extends AbstractJaxbObject {

	    /** The node. */
	    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
	    protected List<GJaxbNode> node;

	    /**
	     * Gets the value of the node property.
	     * 
	     * <p>
	     * This accessor method returns a reference to the live list, not a
	     * snapshot. Therefore any modification you make to the returned list
	     * will be present inside the JAXB object. This is why there is not a
	     * <CODE>set</CODE> method for the node property.
	     * 
	     * <p>
	     * For example, to add a new item, do as follows:
	     * <p>
	     * <pre>
	     * getNode().add(newItem);
	     * </pre>
	     * 
	     * 
	     * <p>
	     * Objects of the following type(s) are allowed in the list
	     * {@link GJaxbNode }
	     * 
	     * 
	     * @return the node
	     */
	    public List<GJaxbNode> getNode() {
		// The nodes are bound in the generic model namespace given on the field, not in this
		// package's namespace.
		if (node == null) {
		    node = new ArrayList<GJaxbNode>();
		}
		return this.node;
	    }

	    /**
	     * Checks if is sets the node.
	     * 
	     * @return true, if is sets the node
	     */
	    public boolean isSetNode() {
		// Empty and null give the same result here, so an empty byTask wrapper looks unset.
		return ((this.node != null) && (!this.node.isEmpty()));
	    }

	    /**
	     * Unset node.
	     */
	    public void unsetNode() {
		this.node = null;
	    }

	}

    }

    /**
     * <p>
     * The type Objective to resolve.
     * </p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "objectiveId", "objectiveName" })
    public static class ObjectiveToResolve extends AbstractJaxbObject {

	/** The objective id. */
	@XmlElement(required = true)
	protected String objectiveId;

	/** The objective name. */
	@XmlElement(required = true)
	protected String objectiveName;

	/**
	 * Gets the value of the objectiveId property.
	 * 
	 * {@link String }
	 * 
	 * @return the objective id
	 */
	public String getObjectiveId() {
	    // Same contract as in ObjectiveResolved: null until it is assigned, with no validation at
	    // this point.
	    return objectiveId;
	}

	/**
	 * Sets the value of the objectiveId property.
	 * 
	 * {@link String }
	 * 
	 * @param value
	 *            the new objective id
	 */
	public void setObjectiveId(String value) {
	    this.objectiveId = value;
	}

	/**
	 * Checks if is sets the objective id.
	 * 
	 * @return true, if is sets the objective id
	 */
	public boolean isSetObjectiveId() {
	    // Only null counts as unset.
	    return (this.objectiveId != null);
	}

	/**
	 * Gets the value of the objectiveName property.
	 * 
	 * {@link String }
	 * 
	 * @return the objective name
	 */
	public String getObjectiveName() {
	    return objectiveName;
	}

	/**
	 * Sets the value of the objectiveName property.
	 * 
	 * {@link String }
	 * 
	 * @param value
	 *            the new objective name
	 */
	public void setObjectiveName(String value) {
	    this.objectiveName = value;
	}

	/**
	 * Checks if is sets the objective name.
	 * 
	 * @return true, if is sets the objective name
	 */
	public boolean isSetObjectiveName() {
	    return (this.objectiveName != null);
	}

    }

}
