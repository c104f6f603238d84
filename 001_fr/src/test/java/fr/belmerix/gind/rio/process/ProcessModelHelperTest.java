/*
 * Loads the meta-model plugins, then builds a start, mediation task, computer task and end chain
 * joined by sequence flows, plus an unlinked process node. The helpers are checked on this chain
 * for loops, basic-workflow status, condition expressions and the risk-cleaned clone. A second
 * two-task model without events is then checked for loops before and after a back edge is added.
 */
package fr.belmerix.gind.rio.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.models.generic.modeler.plugins.EffectiveMetaModelPluginManager;
import fr.belmerix.gind.rio.PluginCollaborativeModel;
import fr.belmerix.gind.rio.PluginCoreMetaModel;
import fr.belmerix.gind.rio.PluginUMLMetaModel;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

class ProcessModelHelperTest {

	/**
	 * A sequence flow made by the meta-model helper, with its ends set as node objects.
	 */
	static GJaxbEdge flow(GJaxbNode source, GJaxbNode target) throws Exception {
		GJaxbEdge edge = ProcessMetaModelHelper.getInstance().createSequenceFlow();
		edge.setSource(source);
		edge.setTarget(target);
		return edge;
	}

	@Test
	void metaModelPluginsLoadAndTheProcessHelpersAnswerOnASmallProcess() throws Exception {
		EffectiveMetaModelPluginManager plugins = EffectiveMetaModelPluginManager.getInstance();
		assertNotNull(plugins.getConceptByType(new QName(PluginCoreMetaModel.CORE_NAMESPACE, "Knowledge_Space")));
		assertNotNull(plugins.getEdgeByType(new QName(PluginUMLMetaModel.UML_NAMESPACE, "Association")));
		// The count is fixed at three, so loading another domain plugin changes this assertion.
		assertEquals(3, plugins.getDomains().size());
		assertTrue(ProcessMetaModelHelper.getConcepts().contains(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Mediation_Task")));

		ProcessMetaModelHelper helper = ProcessMetaModelHelper.getInstance();
		GJaxbNode start = helper.createStartEvent();
		GJaxbNode task = helper.createMediationTask();
		GJaxbNode computer = helper.createComputerTask();
		GJaxbNode end = helper.createEndEvent();
		GJaxbGenericModel process = new GJaxbGenericModel();
		// The process node is added to the model, but no edge touches it.
		process.getNode().addAll(java.util.List.of(helper.createProcess(), start, task, computer, end));
		process.getEdge().addAll(java.util.List.of(flow(start, task), flow(task, computer), flow(computer, end)));

		assertTrue(ProcessModelHelper.isBasicWorkflow(process));
		assertFalse(ProcessModelHelper.containsLoop(process));
		// the process node, linked to nothing, is left out of the cleaned clone only
		assertEquals(4, ProcessModelHelper.deleteImplementationRisksInProcess(process, true).getNode().size());
		// The original still holds all five nodes, so deleteImplementationRisksInProcess with true
		// works on a clone.
		assertEquals(5, process.getNode().size());

		// The sequence flow must already carry a conditionExpression property, or findProperty
		// finds nothing; giving the task-to-computer flow a value makes the workflow no longer
		// basic.
		GenericModelHelper.findProperty("conditionExpression", process.getEdge().get(1).getProperty()).setValue("risk > 2");
		assertTrue(ProcessModelHelper.containsConditionalExpression(process));
		assertFalse(ProcessModelHelper.isBasicWorkflow(process));

		// without start or end event, the graph reduces to nothing, so it has no loop
		GJaxbGenericModel tasks = new GJaxbGenericModel();
		// Reuses the task nodes of the first process; only the edges differ.
		tasks.getNode().addAll(java.util.List.of(task, computer));
		tasks.getEdge().add(flow(task, computer));
		assertFalse(ProcessModelHelper.containsLoop(tasks));

		// a cycle leaves no node without an output edge
		tasks.getEdge().add(flow(computer, task));
		assertTrue(ProcessModelHelper.containsLoop(tasks));
	}
}
