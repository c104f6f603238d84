/*
 * Builds empty collaborative-process model elements from their meta-model definitions. Each create
 * method forms a QName from the collaborative namespace and a fixed local name, asks the
 * EffectiveMetaModelPluginManager singleton for the matching concept (for nodes) or relation (for
 * edges), and passes it to GenericModelHelper to instantiate. The helper keeps no state apart from
 * its own singleton instance. What each call returns therefore depends on which meta-models the
 * manager holds at that moment.
 */
package fr.belmerix.gind.rio.process;

import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.metamodel.GJaxbEffectiveConceptType;
import fr.belmerix.gind.modeler.metamodel.GJaxbEffectiveMetaModel;
import fr.belmerix.gind.modeler.metamodel.GJaxbRelation;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.models.generic.modeler.plugins.EffectiveMetaModelPluginManager;
import fr.belmerix.gind.rio.PluginCollaborativeModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.xml.namespace.QName;

public class ProcessMetaModelHelper {

	/**
	 * Created by getInstance on the first call and returned unchanged on every later call.
	 */
	private static ProcessMetaModelHelper INSTANCE = null;

	private ProcessMetaModelHelper() throws Exception {
	}

	public static ProcessMetaModelHelper getInstance() throws Exception {
		if (INSTANCE == null) {
			INSTANCE = new ProcessMetaModelHelper();
		}
		return INSTANCE;
	}

	/**
	 * The true flag is passed straight to GenericModelHelper, and every create method in this
	 * class passes the same value.
	 */
	public GJaxbNode createProcess() throws Exception {
		GJaxbEffectiveConceptType processMetamodel = EffectiveMetaModelPluginManager.getInstance()
				.getConceptByType(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Process"));
		return GenericModelHelper.createNodeFromMetaModel(processMetamodel, true);
	}

	public GJaxbNode createStartEvent() throws Exception {
		GJaxbEffectiveConceptType startEventMetaModel = EffectiveMetaModelPluginManager.getInstance()
				.getConceptByType(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Start_Event"));
		return GenericModelHelper.createNodeFromMetaModel(startEventMetaModel, true);
	}

	public GJaxbNode createEndEvent() throws Exception {
		GJaxbEffectiveConceptType endEventMetaModel = EffectiveMetaModelPluginManager.getInstance()
				.getConceptByType(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "End_Event"));
		return GenericModelHelper.createNodeFromMetaModel(endEventMetaModel, true);
	}

	public GJaxbNode createMediationTask() throws Exception {
		GJaxbEffectiveConceptType endEventMetaModel = EffectiveMetaModelPluginManager.getInstance()
				.getConceptByType(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Mediation_Task"));
		return GenericModelHelper.createNodeFromMetaModel(endEventMetaModel, true);
	}

	public GJaxbNode createComputerTask() throws Exception {
		GJaxbEffectiveConceptType endEventMetaModel = EffectiveMetaModelPluginManager.getInstance()
				.getConceptByType(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Computer_Task"));
		return GenericModelHelper.createNodeFromMetaModel(endEventMetaModel, true);
	}

	/**
	 * Edges come from getEdgeByType, which yields a GJaxbRelation, instead of the concept lookup
	 * used for nodes.
	 */
	public GJaxbEdge createSequenceFlow() throws Exception {
		GJaxbRelation sequenceFlow = EffectiveMetaModelPluginManager.getInstance()
				.getEdgeByType(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Sequence_Flow"));
		return GenericModelHelper.createEdgeFromMetaModel(sequenceFlow, true);
	}

	/**
	 * This method is static, unlike the create methods. It fetches the effective meta-model stored
	 * under the Process QName in the manager's container map, casts it, and returns the type QName
	 * of each of its effective concepts in list order.
	 */
	public static List<QName> getConcepts() throws Exception {
		return ((GJaxbEffectiveMetaModel) EffectiveMetaModelPluginManager.getInstance().getEffectiveMetaModelFromContainerByQNameMap()
				.get(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Process"))).getEffectiveConcept().stream()
						.map(n -> n.getType()).collect(Collectors.toList());
	}

}
