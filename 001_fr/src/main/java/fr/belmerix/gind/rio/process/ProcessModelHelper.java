package fr.belmerix.gind.rio.process;

import fr.belmerix.gind.commons.utils.list.ListUtil;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelManager;
import fr.belmerix.gind.rio.PluginCollaborativeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.namespace.QName;

/**
 * Static checks and cleanups on collaborative process graphs.
 */
public class ProcessModelHelper {
	/**
	 * Determines if a process is a Basic Workflow, after cleaning a copy of it
	 * 
	 * @param process
	 * @return
	 * @throws Exception
	 */
	public static boolean isBasicWorkflow(GJaxbGenericModel process) throws Exception {
		return isBasicWorkflow(process, true);
	}

	/**
	 * This function determines if a process is a Basic Workflow. A basic workflow is
	 * a process that is without conditional expression and loops
	 * 
	 * @param process
	 * @param clean
	 * @return
	 * @throws Exception
	 */
	public static boolean isBasicWorkflow(GJaxbGenericModel process, boolean clean) throws Exception {
		if (clean) {
			// When clean is true, the checks run on a cleaned clone, so the caller's model is left
			// unchanged.
			process = deleteImplementationRisksInProcess(process, true);
		}
		if (containsConditionalExpression(process) || containsLoop(process))
			return false;
		return true;
	}

	/**
	 * This function deletes potentiality tasks that do not belong to a basic
	 * workflow, nodes without edges and duplicated nodes and edges
	 * 
	 * @param process
	 * @param clone
	 * @return
	 * @throws Exception
	 */
	public static GJaxbGenericModel deleteImplementationRisksInProcess(GJaxbGenericModel process, boolean clone) throws Exception {
		if (clone) {
			// Do all modifications on clone
			process = GenericModelHelper.cloneGenericModel(process);
		}

		// The manager is built before nodes are removed; its edge lookups below rely on it.
		GenericModelManager man = new GenericModelManager(process);
		// Potentiality nodes are removed first so they are not considered in the isolated-node
		// pass.
		for (GJaxbNode n : man
				.getNodesByType(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Potentiality"))) {
			process.getNode().remove(n);
		}

		// Remove nodes without edges;
		List<GJaxbNode> nodesToRemove = new ArrayList<GJaxbNode>();
		for (GJaxbNode node : process.getNode()) {
			List<GJaxbEdge> edges = man.findEdgesOfNode(node);
			if (edges.size() == 0) {
				nodesToRemove.add(node);
			}
		}
		// Removal happens after the scan to avoid changing the list while iterating it.
		for (GJaxbNode node : nodesToRemove) {
			process.getNode().remove(node);
		}

		// Remove duplicated nodes and edges
		List<GJaxbNode> cleanNodes = ListUtil.deleteDuplicate(process.getNode());
		List<GJaxbEdge> cleanEdges = ListUtil.deleteDuplicate(process.getEdge());

		// The same live lists are cleared and refilled, so the returned model keeps its list
		// instances.
		process.getNode().clear();
		process.getNode().addAll(cleanNodes);

		process.getEdge().clear();
		process.getEdge().addAll(cleanEdges);

		return process;
	}

	/**
	 * This function detects if a process contains conditional flows in any edge of
	 * the graph
	 * 
	 * @param process
	 * @return true if process contains a conditional expression
	 * @throws Exception
	 */
	public static boolean containsConditionalExpression(GJaxbGenericModel process) throws Exception {
		GenericModelManager man = new GenericModelManager(process);
		List<GJaxbEdge> edges = man
				.getEdgesByType(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Sequence_Flow"));
		for (GJaxbEdge edge : edges) {
			GJaxbProperty conditionProp = GenericModelHelper.findProperty("conditionExpression", edge.getProperty());
			// A blank or missing condition does not count as a conditional flow.
			if (conditionProp != null && conditionProp.getValue() != null && !conditionProp.getValue().isBlank())
				return true;
		}
		return false;
	}

	/**
	 * This function detects whether the graph could not be reduced leaf by leaf.
	 * If a leaf found alone is a start or end event, or every node is reduced,
	 * the process is considered without loop
	 * 
	 * @param process
	 * @return
	 * @throws Exception
	 */
	public static boolean containsLoop(GJaxbGenericModel process) throws Exception {
		// Clone the process structure to only keep the identifiers and types
		GJaxbGenericModel clonedProcess = cloneStructureWithOnlyId(process);
		// The manager works on the stripped clone, so removing edges never touches the input
		// model.
		GenericModelManager man = new GenericModelManager(clonedProcess);
		// Copy the cloned nodes so we can remove the nodes while iterating
		CopyOnWriteArrayList<GJaxbNode> nodes = new CopyOnWriteArrayList<GJaxbNode>(clonedProcess.getNode());
		// An empty graph is treated as loop-free.
		if (nodes.isEmpty())
			return false;
		// Each round peels off nodes without outgoing edges. For example, in Start -> A -> End,
		// End goes first, then A, then Start.
		while (nodes.size() > 0) {
			// Collect the leaves found in this iteration; their input edges are
			// removed afterwards
			List<GJaxbNode> leafsFound = new ArrayList<GJaxbNode>();
			for (GJaxbNode currentNode : nodes) {
				// Find output edges of the current node
				List<GJaxbEdge> outputEdges = man.findOutputEdgesOfNode(currentNode);
				if (outputEdges.size() == 0) {
					// Without output edge, the current node is a leaf
					GJaxbNode leafNode = currentNode;
					leafsFound.add(leafNode);
					// CopyOnWriteArrayList lets a node be removed while the for loop iterates over
					// its snapshot.
					nodes.remove(leafNode);
				}
			}

			// Removing the incoming edges of the leaves turns their predecessors into leaves for
			// the next round.
			for (GJaxbNode leafNode : leafsFound) {
				List<GJaxbEdge> inputEdges = man.findInputEdgesOfNode(leafNode);
				for (GJaxbEdge e : inputEdges) {
					clonedProcess.getEdge().remove(e);
				}
			}
			// No leaf found in this iteration
			if (leafsFound.size() == 0) {
				return true;
			}
			// Only one leaf found in this iteration
			else if (leafsFound.size() == 1) {
				GJaxbNode node = leafsFound.get(0);
				// A single Start_Event or End_Event leaf in a round stops the check with no loop
				// found.
				if (node.getType().equals(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "Start_Event"))
						|| node.getType()
								.equals(new QName(PluginCollaborativeModel.COLLABORATIVE_NAMESPACE, "End_Event")))
					return false;
			}

		}
		// Reached only when every node was peeled off without an early return, so no cycle is left.
		return false;
	}

	/**
	 * This function takes a GJaxbGenericModel and clones it. The cloned graph only
	 * contains identifiers and types information
	 * 
	 * @param process
	 *            model
	 * @return cloned process model with identifiers only
	 * @throws Exception
	 */
	public static GJaxbGenericModel cloneStructureWithOnlyId(GJaxbGenericModel process) throws Exception {
		// Keeps only ids and types; edge endpoints are fresh nodes holding just the id, so the
		// manager must match endpoints by id.
		GJaxbGenericModel cloned = new GJaxbGenericModel();
		process.getNode().forEach(n -> {
			GJaxbNode cn = new GJaxbNode();
			cn.setId(n.getId());
			cn.setType(n.getType());
			cloned.getNode().add(cn);
		});
		process.getEdge().forEach(e -> {
			GJaxbEdge ce = new GJaxbEdge();
			ce.setId(e.getId());
			ce.setType(e.getType());
			ce.setSource(new GJaxbNode());
			ce.getSource().setId(e.getSource().getId());
			ce.setTarget(new GJaxbNode());
			ce.getTarget().setId(e.getTarget().getId());
			cloned.getEdge().add(ce);
		});
		return cloned;
	}
}
