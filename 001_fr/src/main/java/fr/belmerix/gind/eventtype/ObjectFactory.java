/*
 * Serves as the JAXB registry for the event-type bindings: every method takes no arguments and
 * returns a fresh, empty instance of one event class or of a class nested inside one. No state is
 * kept between calls, so the methods can be called in any order and from any thread. Nested
 * holders such as Model, Nodes, Edges, Concepts and Relations get their own methods so the runtime
 * can also build the inner parts of publish and unpublish events while reading XML.
 */
package fr.belmerix.gind.eventtype;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * The annotation marks this class for JAXB; when a context is created from this package name, the
 * runtime loads ObjectFactory and learns the bindable classes from the return types of its create
 * methods.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * A public no-argument constructor is needed so the JAXB runtime can instantiate the registry
	 * reflectively.
	 */
	public ObjectFactory() {
	}

	/**
	 * Returns a new object on each call rather than a shared one, so callers may populate and
	 * marshal it independently.
	 */
	public GJaxbCreateSensorControlerEvent createGJaxbCreateSensorControlerEvent() {
		return new GJaxbCreateSensorControlerEvent();
	}

	public GJaxbEndedDatasetEvent createGJaxbEndedDatasetEvent() {
		return new GJaxbEndedDatasetEvent();
	}

	public GJaxbPublishMetaModelEvent createGJaxbPublishMetaModelEvent() {
		return new GJaxbPublishMetaModelEvent();
	}

	public GJaxbUnpublishMetaModelEvent createGJaxbUnpublishMetaModelEvent() {
		return new GJaxbUnpublishMetaModelEvent();
	}

	public GJaxbPublishModelEvent createGJaxbPublishModelEvent() {
		return new GJaxbPublishModelEvent();
	}

	public GJaxbUnpublishModelEvent createGJaxbUnpublishModelEvent() {
		return new GJaxbUnpublishModelEvent();
	}

	/**
	 * The nested Model types are created through their outer class name, so each belongs to one
	 * specific event and is not interchangeable with the same-named type of another event.
	 */
	public GJaxbUnpublishModelEvent.Model createGJaxbUnpublishModelEventModel() {
		return new GJaxbUnpublishModelEvent.Model();
	}

	public GJaxbPublishModelEvent.Model createGJaxbPublishModelEventModel() {
		return new GJaxbPublishModelEvent.Model();
	}

	public GJaxbUnpublishMetaModelEvent.Model createGJaxbUnpublishMetaModelEventModel() {
		return new GJaxbUnpublishMetaModelEvent.Model();
	}

	public GJaxbPublishMetaModelEvent.Model createGJaxbPublishMetaModelEventModel() {
		return new GJaxbPublishMetaModelEvent.Model();
	}

	public GJaxbDeployWFEvent createGJaxbDeployWFEvent() {
		return new GJaxbDeployWFEvent();
	}

	public GJaxbUndeployWFEvent createGJaxbUndeployWFEvent() {
		return new GJaxbUndeployWFEvent();
	}

	public GJaxbUpdateWFEvent createGJaxbUpdateWFEvent() {
		return new GJaxbUpdateWFEvent();
	}

	public GJaxbPublishServiceEvent createGJaxbPublishServiceEvent() {
		return new GJaxbPublishServiceEvent();
	}

	public GJaxbUpdateServiceEvent createGJaxbUpdateServiceEvent() {
		return new GJaxbUpdateServiceEvent();
	}

	public GJaxbUnpublishServiceEvent createGJaxbUnpublishServiceEvent() {
		return new GJaxbUnpublishServiceEvent();
	}

	public GJaxbUpdateExchangeEvent createGJaxbUpdateExchangeEvent() {
		return new GJaxbUpdateExchangeEvent();
	}

	public GJaxbMonitoringProcessInstanceProgressionEvent createGJaxbMonitoringProcessInstanceProgressionEvent() {
		return new GJaxbMonitoringProcessInstanceProgressionEvent();
	}

	public GJaxbPutDocumentEvent createGJaxbPutDocumentEvent() {
		return new GJaxbPutDocumentEvent();
	}

	public GJaxbGetDocumentEvent createGJaxbGetDocumentEvent() {
		return new GJaxbGetDocumentEvent();
	}

	public GJaxbUpdateDocumentEvent createGJaxbUpdateDocumentEvent() {
		return new GJaxbUpdateDocumentEvent();
	}

	public GJaxbRemoveDocumentEvent createGJaxbRemoveDocumentEvent() {
		return new GJaxbRemoveDocumentEvent();
	}

	public GJaxbAddConceptEvent createGJaxbAddConceptEvent() {
		return new GJaxbAddConceptEvent();
	}

	public GJaxbUpdateConceptEvent createGJaxbUpdateConceptEvent() {
		return new GJaxbUpdateConceptEvent();
	}

	public GJaxbRemoveConceptEvent createGJaxbRemoveConceptEvent() {
		return new GJaxbRemoveConceptEvent();
	}

	public GJaxbAddRelationEvent createGJaxbAddRelationEvent() {
		return new GJaxbAddRelationEvent();
	}

	public GJaxbUpdateRelationEvent createGJaxbUpdateRelationEvent() {
		return new GJaxbUpdateRelationEvent();
	}

	public GJaxbRemoveRelationEvent createGJaxbRemoveRelationEvent() {
		return new GJaxbRemoveRelationEvent();
	}

	public GJaxbAddNodeEvent createGJaxbAddNodeEvent() {
		return new GJaxbAddNodeEvent();
	}

	public GJaxbUpdateNodeEvent createGJaxbUpdateNodeEvent() {
		return new GJaxbUpdateNodeEvent();
	}

	public GJaxbRemoveNodeEvent createGJaxbRemoveNodeEvent() {
		return new GJaxbRemoveNodeEvent();
	}

	public GJaxbAddEdgeEvent createGJaxbAddEdgeEvent() {
		return new GJaxbAddEdgeEvent();
	}

	public GJaxbUpdateEdgeEvent createGJaxbUpdateEdgeEvent() {
		return new GJaxbUpdateEdgeEvent();
	}

	public GJaxbRemoveEdgeEvent createGJaxbRemoveEdgeEvent() {
		return new GJaxbRemoveEdgeEvent();
	}

	public GJaxbCreateCampaignEvent createGJaxbCreateCampaignEvent() {
		return new GJaxbCreateCampaignEvent();
	}

	public GJaxbUpdateCampaignEvent createGJaxbUpdateCampaignEvent() {
		return new GJaxbUpdateCampaignEvent();
	}

	public GJaxbAddScenarioEvent createGJaxbAddScenarioEvent() {
		return new GJaxbAddScenarioEvent();
	}

	public GJaxbRemoveScenarioEvent createGJaxbRemoveScenarioEvent() {
		return new GJaxbRemoveScenarioEvent();
	}

	/**
	 * Nodes and Edges sit one level deeper, inside Model; the method name joins the full nesting
	 * path, event then Model then holder, to keep names unique between the publish and unpublish
	 * variants.
	 */
	public GJaxbUnpublishModelEvent.Model.Nodes createGJaxbUnpublishModelEventModelNodes() {
		return new GJaxbUnpublishModelEvent.Model.Nodes();
	}

	public GJaxbUnpublishModelEvent.Model.Edges createGJaxbUnpublishModelEventModelEdges() {
		return new GJaxbUnpublishModelEvent.Model.Edges();
	}

	public GJaxbPublishModelEvent.Model.Nodes createGJaxbPublishModelEventModelNodes() {
		return new GJaxbPublishModelEvent.Model.Nodes();
	}

	public GJaxbPublishModelEvent.Model.Edges createGJaxbPublishModelEventModelEdges() {
		return new GJaxbPublishModelEvent.Model.Edges();
	}

	/**
	 * The meta-model events hold Concepts and Relations rather than Nodes and Edges, matching the
	 * concept and relation events declared above.
	 */
	public GJaxbUnpublishMetaModelEvent.Model.Concepts createGJaxbUnpublishMetaModelEventModelConcepts() {
		return new GJaxbUnpublishMetaModelEvent.Model.Concepts();
	}

	public GJaxbUnpublishMetaModelEvent.Model.Relations createGJaxbUnpublishMetaModelEventModelRelations() {
		return new GJaxbUnpublishMetaModelEvent.Model.Relations();
	}

	public GJaxbPublishMetaModelEvent.Model.Concepts createGJaxbPublishMetaModelEventModelConcepts() {
		return new GJaxbPublishMetaModelEvent.Model.Concepts();
	}

	public GJaxbPublishMetaModelEvent.Model.Relations createGJaxbPublishMetaModelEventModelRelations() {
		return new GJaxbPublishMetaModelEvent.Model.Relations();
	}

	/**
	 * Sensor lifecycle events follow the same pattern: each call returns a distinct new instance
	 * with nothing shared.
	 */
	public GJaxbCreateSensorEvent createGJaxbCreateSensorEvent() {
		return new GJaxbCreateSensorEvent();
	}

	public GJaxbStartSensorEvent createGJaxbStartSensorEvent() {
		return new GJaxbStartSensorEvent();
	}

	public GJaxbStopSensorEvent createGJaxbStopSensorEvent() {
		return new GJaxbStopSensorEvent();
	}
}
