package fr.belmerix.gind.models.process.simulation.results;

import fr.belmerix.gind.indicators.GJaxbIndicatorValue;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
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
 * The type g jaxb simulation output by process.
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
 *         &lt;element ref="{http://www.gind.belmerix.fr/indicators}indicator" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}ouputByTasks"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}edgesActivated"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}nodesIgnored"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}tasksUsed" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "indicator", "ouputByTasks",
	"edgesActivated", "nodesIgnored", "tasksUsed" })
@XmlRootElement(name = "simulationOutputByProcess")
public class GJaxbSimulationOutputByProcess extends AbstractJaxbObject {

    /** The indicator. */
    protected List<GJaxbIndicator> indicator;

    /** The ouput by tasks. */
    @XmlElement(required = true)
    protected GJaxbSimulationOutputByProcess.OuputByTasks ouputByTasks;

    /** The edges activated. */
    @XmlElement(required = true)
    protected GJaxbSimulationOutputByProcess.EdgesActivated edgesActivated;

    /** The nodes ignored. */
    @XmlElement(required = true)
    protected GJaxbSimulationOutputByProcess.NodesIgnored nodesIgnored;

    /** The tasks used. */
    protected List<GJaxbSimulationOutputByProcess.TasksUsed> tasksUsed;

    /**
     * Gets the value of the indicator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the indicator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getIndicator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbIndicator }
     * 
     * 
     * @return the indicator
     */
    public List<GJaxbIndicator> getIndicator() {
	// The indicators come first in propOrder, ahead of the required wrappers; the schema gives
	// them minOccurs 0, so an empty list is valid.
	if (indicator == null) {
	    indicator = new ArrayList<GJaxbIndicator>();
	}
	return this.indicator;
    }

    /**
     * Checks if is sets the indicator.
     * 
     * @return true, if is sets the indicator
     */
    public boolean isSetIndicator() {
	// True only when at least one indicator is present.
	return ((this.indicator != null) && (!this.indicator.isEmpty()));
    }

    /**
     * Unset indicator.
     */
    public void unsetIndicator() {
	// Resets to null; the getter creates the list again on its next use.
	this.indicator = null;
    }

    /**
     * Gets the value of the ouputByTasks property.
     * 
     * {@link GJaxbSimulationOutputByProcess.OuputByTasks }
     * 
     * @return the ouput by tasks
     */
    public GJaxbSimulationOutputByProcess.OuputByTasks getOuputByTasks() {
	// Required in the schema but may still be null here; it is not created lazily the way the
	// lists are.
	return ouputByTasks;
    }

    /**
     * Sets the value of the ouputByTasks property.
     * 
     * {@link GJaxbSimulationOutputByProcess.OuputByTasks }
     * 
     * @param value
     *            the new ouput by tasks
     */
    public void setOuputByTasks(
	    GJaxbSimulationOutputByProcess.OuputByTasks value) {
	this.ouputByTasks = value;
    }

    /**
     * Checks if is sets the ouput by tasks.
     * 
     * @return true, if is sets the ouput by tasks
     */
    public boolean isSetOuputByTasks() {
	// Checks only that the wrapper exists; the wrapper may still hold no nodes.
	return (this.ouputByTasks != null);
    }

    /**
     * Gets the value of the edgesActivated property.
     * 
     * {@link GJaxbSimulationOutputByProcess.EdgesActivated }
     * 
     * @return the edges activated
     */
    public GJaxbSimulationOutputByProcess.EdgesActivated getEdgesActivated() {
	// Null until it is set; a wrapper has to be attached with setEdgesActivated before any edges
	// can be added.
	return edgesActivated;
    }

    /**
     * Sets the value of the edgesActivated property.
     * 
     * {@link GJaxbSimulationOutputByProcess.EdgesActivated }
     * 
     * @param value
     *            the new edges activated
     */
    public void setEdgesActivated(
	    GJaxbSimulationOutputByProcess.EdgesActivated value) {
	this.edgesActivated = value;
    }

    /**
     * Checks if is sets the edges activated.
     * 
     * @return true, if is sets the edges activated
     */
    public boolean isSetEdgesActivated() {
	// A non-null wrapper with an empty edge list still counts as set.
	return (this.edgesActivated != null);
    }

    /**
     * Gets the value of the nodesIgnored property.
     * 
     * {@link GJaxbSimulationOutputByProcess.NodesIgnored }
     * 
     * @return the nodes ignored
     */
    public GJaxbSimulationOutputByProcess.NodesIgnored getNodesIgnored() {
	// Null until it is assigned; unlike the list fields, there is no lazy creation.
	return nodesIgnored;
    }

    /**
     * Sets the value of the nodesIgnored property.
     * 
     * {@link GJaxbSimulationOutputByProcess.NodesIgnored }
     * 
     * @param value
     *            the new nodes ignored
     */
    public void setNodesIgnored(
	    GJaxbSimulationOutputByProcess.NodesIgnored value) {
	this.nodesIgnored = value;
    }

    /**
     * Checks if is sets the nodes ignored.
     * 
     * @return true, if is sets the nodes ignored
     */
    public boolean isSetNodesIgnored() {
	// Tests only the wrapper, not whether it has any nodes.
	return (this.nodesIgnored != null);
    }

    /**
     * Gets the value of the tasksUsed property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the tasksUsed property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getTasksUsed().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSimulationOutputByProcess.TasksUsed }
     * 
     * 
     * @return the tasks used
     */
    public List<GJaxbSimulationOutputByProcess.TasksUsed> getTasksUsed() {
	// Each TasksUsed entry carries its own indicator list, separate from the process-level
	// indicator list.
	if (tasksUsed == null) {
	    tasksUsed = new ArrayList<GJaxbSimulationOutputByProcess.TasksUsed>();
	}
	return this.tasksUsed;
    }

    /**
     * Checks if is sets the tasks used.
     * 
     * @return true, if is sets the tasks used
     */
    public boolean isSetTasksUsed() {
	// An empty list is treated the same as a null one.
	return ((this.tasksUsed != null) && (!this.tasksUsed.isEmpty()));
    }

    /**
     * Unset tasks used.
     */
    public void unsetTasksUsed() {
	// Clears the list by dropping the reference; other holders of the old list keep their copy.
	this.tasksUsed = null;
    }

    /**
     * <p>
     * The type Edges activated.
     * </p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "edge" })
    public static class EdgesActivated extends AbstractJaxbObject {

	/** The edge. */
	@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
	protected List<GJaxbEdge> edge;

	/**
	 * Gets the value of the edge property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the edge property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <p>
	 * <pre>
	 * getEdge().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbEdge }
	 * 
	 * 
	 * @return the edge
	 */
	public List<GJaxbEdge> getEdge() {
	    // Edges belong to the generic model namespace, as set on the field annotation.
	    if (edge == null) {
		edge = new ArrayList<GJaxbEdge>();
	    }
	    return this.edge;
	}

	/**
	 * Checks if is sets the edge.
	 * 
	 * @return true, if is sets the edge
	 */
	public boolean isSetEdge() {
	    // Null and empty both return false.
	    return ((this.edge != null) && (!this.edge.isEmpty()));
	}

	/**
	 * Unset edge.
	 */
	public void unsetEdge() {
	    this.edge = null;
	}

    }

    /**
     * <p>
     * The type Nodes ignored.
     * </p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "node" })
    public static class NodesIgnored extends AbstractJaxbObject {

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
	    // Lazily created, like the other wrapper lists; this list is separate from the one in
	    // OuputByTasks even though the type is the same.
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
	    // Null and empty both return false.
	    return ((this.node != null) && (!this.node.isEmpty()));
	}

	/**
	 * Unset node.
	 */
	public void unsetNode() {
	    this.node = null;
	}

    }

    /**
     * <p>
     * The type Ouput by tasks.
     * </p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "node" })
    public static class OuputByTasks extends AbstractJaxbObject {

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
	    // The field and element name ouputByTasks is spelled this way in the schema binding;
	    // renaming it would change the XML element name.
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
	    // Null and empty both return false.
	    return ((this.node != null) && (!this.node.isEmpty()));
	}

	/**
	 * Unset node.
	 */
	public void unsetNode() {
	    this.node = null;
	}

    }

    /**
     * <p>
     * The type Tasks used.
     * </p>
     * 
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "taskId", "taskName", "indicator" })
    public static class TasksUsed extends AbstractJaxbObject {

	/** The task id. */
	@XmlElement(required = true)
	protected String taskId;

	/** The task name. */
	@XmlElement(required = true)
	protected String taskName;

	/** The indicator. */
	protected List<GJaxbSimulationOutputByProcess.TasksUsed.Indicator> indicator;

	/**
	 * Gets the value of the taskId property.
	 * 
	 * {@link String }
	 * 
	 * @return the task id
	 */
	public String getTaskId() {
	    // May be null; required = true is enforced only by schema validation, if at all.
	    return taskId;
	}

	/**
	 * Sets the value of the taskId property.
	 * 
	 * {@link String }
	 * 
	 * @param value
	 *            the new task id
	 */
	public void setTaskId(String value) {
	    this.taskId = value;
	}

	/**
	 * Checks if is sets the task id.
	 * 
	 * @return true, if is sets the task id
	 */
	public boolean isSetTaskId() {
	    // Only null counts as unset; an empty string is treated as set.
	    return (this.taskId != null);
	}

	/**
	 * Gets the value of the taskName property.
	 * 
	 * {@link String }
	 * 
	 * @return the task name
	 */
	public String getTaskName() {
	    // May be null until it is assigned.
	    return taskName;
	}

	/**
	 * Sets the value of the taskName property.
	 * 
	 * {@link String }
	 * 
	 * @param value
	 *            the new task name
	 */
	public void setTaskName(String value) {
	    this.taskName = value;
	}

	/**
	 * Checks if is sets the task name.
	 * 
	 * @return true, if is sets the task name
	 */
	public boolean isSetTaskName() {
	    return (this.taskName != null);
	}

	/**
	 * Gets the value of the indicator property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the indicator property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <p>
	 * <pre>
	 * getIndicator().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbSimulationOutputByProcess.TasksUsed.Indicator }
	 * 
	 * 
	 * @return the indicator
	 */
	public List<GJaxbSimulationOutputByProcess.TasksUsed.Indicator> getIndicator() {
	    // These per-task entries are the nested Indicator type holding a name and a value, not
	    // GJaxbIndicator.
	    if (indicator == null) {
		indicator = new ArrayList<GJaxbSimulationOutputByProcess.TasksUsed.Indicator>();
	    }
	    return this.indicator;
	}

	/**
	 * Checks if is sets the indicator.
	 * 
	 * @return true, if is sets the indicator
	 */
	public boolean isSetIndicator() {
	    // Null and empty both return false.
	    return ((this.indicator != null) && (!this.indicator.isEmpty()));
	}

	/**
	 * Unset indicator.
	 */
	public void unsetIndicator() {
	    this.indicator = null;
	}

	/**
	 * <p>
	 * The type Indicator.
	 * </p>
	 * 
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "indicatorName", "indicatorValue" })
	public static class Indicator extends AbstractJaxbObject {

	    /** The indicator name. */
	    @XmlElement(required = true)
	    protected String indicatorName;

	    /** The indicator value. */
	    @XmlElement(namespace = "http://www.gind.belmerix.fr/indicators", required = true)
	    protected GJaxbIndicatorValue indicatorValue;

	    /**
	     * Gets the value of the indicatorName property.
	     * 
	     * {@link String }
	     * 
	     * @return the indicator name
	     */
	    public String getIndicatorName() {
		// May be null until it is assigned.
		return indicatorName;
	    }

	    /**
	     * Sets the value of the indicatorName property.
	     * 
	     * {@link String }
	     * 
	     * @param value
	     *            the new indicator name
	     */
	    public void setIndicatorName(String value) {
		this.indicatorName = value;
	    }

	    /**
	     * Checks if is sets the indicator name.
	     * 
	     * @return true, if is sets the indicator name
	     */
	    public boolean isSetIndicatorName() {
		return (this.indicatorName != null);
	    }

	    /**
	     * Gets the value of the indicatorValue property.
	     * 
	     * {@link GJaxbIndicatorValue }
	     * 
	     * @return the indicator value
	     */
	    public GJaxbIndicatorValue getIndicatorValue() {
		// Bound in the indicators namespace, as set on the field annotation.
		return indicatorValue;
	    }

	    /**
	     * Sets the value of the indicatorValue property.
	     * 
	     * {@link GJaxbIndicatorValue }
	     * 
	     * @param value
	     *            the new indicator value
	     */
	    public void setIndicatorValue(GJaxbIndicatorValue value) {
		this.indicatorValue = value;
	    }

	    /**
	     * Checks if is sets the indicator value.
	     * 
	     * @return true, if is sets the indicator value
	     */
	    public boolean isSetIndicatorValue() {
		// Only null counts as unset.
		return (this.indicatorValue != null);
	    }

	}

    }

}
