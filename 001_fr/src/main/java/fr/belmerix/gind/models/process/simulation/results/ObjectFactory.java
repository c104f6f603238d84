/*
 * JAXB registry of no-argument factory methods for the classes of this results package, including
 * nested types two levels deep such as TasksUsed.Indicator and ObjectiveResolved.ByTask. JAXB
 * looks up a class annotated with XmlRegistry to find the element classes when a context is built
 * from the package. Each method returns a new, empty instance. In the shown classes, list
 * properties start null and are created only when their getter is first called, so a fresh object
 * returns false from its isSet list checks.
 */
package fr.belmerix.gind.models.process.simulation.results;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Public no-argument constructor, so the factory and subclasses that extend it can be created
     * by reflection.
     */
    public ObjectFactory() {
    }

    /**
     * Both objective lists stay null until getObjectiveToResolve or getObjectiveResolved is first
     * called.
     */
    public GJaxbSimulationOutputByObjectives createGJaxbSimulationOutputByObjectives() {
	return new GJaxbSimulationOutputByObjectives();
    }

    public GJaxbSimulationOutputByContextAndPartners createGJaxbSimulationOutputByContextAndPartners() {
	return new GJaxbSimulationOutputByContextAndPartners();
    }

    /**
     * The task output, activated edges and ignored nodes start null. The schema marks them
     * required, so callers set them with instances from the nested factory methods here.
     */
    public GJaxbSimulationOutputByProcess createGJaxbSimulationOutputByProcess() {
	return new GJaxbSimulationOutputByProcess();
    }

    /**
     * taskId and taskName are required strings; per-task indicators go into a list that
     * getIndicator creates on first use.
     */
    public GJaxbSimulationOutputByProcess.TasksUsed createGJaxbSimulationOutputByProcessTasksUsed() {
	return new GJaxbSimulationOutputByProcess.TasksUsed();
    }

    public GJaxbSimulationOutputByContextAndPartners.ImpactedAsset createGJaxbSimulationOutputByContextAndPartnersImpactedAsset() {
	return new GJaxbSimulationOutputByContextAndPartners.ImpactedAsset();
    }

    public GJaxbSimulationOutputByContextAndPartners.ActorsUsed createGJaxbSimulationOutputByContextAndPartnersActorsUsed() {
	return new GJaxbSimulationOutputByContextAndPartners.ActorsUsed();
    }

    /**
     * The ByTask field is not created automatically, because getByTask returns the field as it is.
     * Create it with the ByTask factory method and set it.
     */
    public GJaxbSimulationOutputByObjectives.ObjectiveResolved createGJaxbSimulationOutputByObjectivesObjectiveResolved() {
	return new GJaxbSimulationOutputByObjectives.ObjectiveResolved();
    }

    public GJaxbLongestPath createGJaxbLongestPath() {
	return new GJaxbLongestPath();
    }

    /**
     * The same type that IndicatorHelper builds directly and that GJaxbSimulationOutputByProcess
     * keeps in its indicator list.
     */
    public GJaxbIndicator createGJaxbIndicator() {
	return new GJaxbIndicator();
    }

    /**
     * Holds only an id and a name; a null string means the value is unset.
     */
    public GJaxbSimulationOutputByObjectives.ObjectiveToResolve createGJaxbSimulationOutputByObjectivesObjectiveToResolve() {
	return new GJaxbSimulationOutputByObjectives.ObjectiveToResolve();
    }

    public GJaxbSimulationOutputByContextAndPartners.OuputByFunctions createGJaxbSimulationOutputByContextAndPartnersOuputByFunctions() {
	return new GJaxbSimulationOutputByContextAndPartners.OuputByFunctions();
    }

    public GJaxbSimulationOutputByContextAndPartners.OuputByActors createGJaxbSimulationOutputByContextAndPartnersOuputByActors() {
	return new GJaxbSimulationOutputByContextAndPartners.OuputByActors();
    }

    /**
     * OuputByTasks, EdgesActivated and NodesIgnored each wrap one list, of nodes or edges, that is
     * created on first get and uses the generic model namespace.
     */
    public GJaxbSimulationOutputByProcess.OuputByTasks createGJaxbSimulationOutputByProcessOuputByTasks() {
	return new GJaxbSimulationOutputByProcess.OuputByTasks();
    }

    public GJaxbSimulationOutputByProcess.EdgesActivated createGJaxbSimulationOutputByProcessEdgesActivated() {
	return new GJaxbSimulationOutputByProcess.EdgesActivated();
    }

    public GJaxbSimulationOutputByProcess.NodesIgnored createGJaxbSimulationOutputByProcessNodesIgnored() {
	return new GJaxbSimulationOutputByProcess.NodesIgnored();
    }

    /**
     * Create an instance of {@link GJaxbSimulationResults }
     * 
     */
    public GJaxbSimulationResults createGJaxbSimulationResults() {
	// potentialitiesProbability is a primitive double that defaults to 0.0, and
	// isSetPotentialitiesProbability always returns true. The two dates and the three output
	// sections start null.
	return new GJaxbSimulationResults();
    }

    /**
     * Create an instance of
     * {@link GJaxbSimulationOutputByProcess.TasksUsed.Indicator }
     * 
     */
    public GJaxbSimulationOutputByProcess.TasksUsed.Indicator createGJaxbSimulationOutputByProcessTasksUsedIndicator() {
	// Pairs a required name string with a GJaxbIndicatorValue that is bound to the indicators
	// namespace.
	return new GJaxbSimulationOutputByProcess.TasksUsed.Indicator();
    }

    /**
     * Create an instance of
     * {@link GJaxbSimulationOutputByContextAndPartners.ImpactedAsset.ByTasks }
     * 
     */
    public GJaxbSimulationOutputByContextAndPartners.ImpactedAsset.ByTasks createGJaxbSimulationOutputByContextAndPartnersImpactedAssetByTasks() {
	return new GJaxbSimulationOutputByContextAndPartners.ImpactedAsset.ByTasks();
    }

    /**
     * Create an instance of
     * {@link GJaxbSimulationOutputByContextAndPartners.ImpactedAsset.Geoloc }
     * 
     */
    public GJaxbSimulationOutputByContextAndPartners.ImpactedAsset.Geoloc createGJaxbSimulationOutputByContextAndPartnersImpactedAssetGeoloc() {
	return new GJaxbSimulationOutputByContextAndPartners.ImpactedAsset.Geoloc();
    }

    /**
     * Create an instance of
     * {@link GJaxbSimulationOutputByContextAndPartners.ActorsUsed.TotalIndicator }
     * 
     */
    public GJaxbSimulationOutputByContextAndPartners.ActorsUsed.TotalIndicator createGJaxbSimulationOutputByContextAndPartnersActorsUsedTotalIndicator() {
	return new GJaxbSimulationOutputByContextAndPartners.ActorsUsed.TotalIndicator();
    }

    /**
     * Create an instance of
     * {@link GJaxbSimulationOutputByContextAndPartners.ActorsUsed.ByTasks }
     * 
     */
    public GJaxbSimulationOutputByContextAndPartners.ActorsUsed.ByTasks createGJaxbSimulationOutputByContextAndPartnersActorsUsedByTasks() {
	return new GJaxbSimulationOutputByContextAndPartners.ActorsUsed.ByTasks();
    }

    /**
     * Create an instance of
     * {@link GJaxbSimulationOutputByObjectives.ObjectiveResolved.ByTask }
     * 
     */
    public GJaxbSimulationOutputByObjectives.ObjectiveResolved.ByTask createGJaxbSimulationOutputByObjectivesObjectiveResolvedByTask() {
	// Holds the nodes of a resolved objective; isSetNode stays false while that list is null or
	// empty.
	return new GJaxbSimulationOutputByObjectives.ObjectiveResolved.ByTask();
    }

}
