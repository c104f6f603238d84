/*
 * Links located nodes to the located concepts that contain them. Only nodes with a valid geo
 * location are concerned, and nothing is done before an add. After an add or update, every concept
 * node of the same knowledge space is fetched through the inherited coreGov. Each other located
 * concept whose geometry contains the node gets a Contains edge request, running from that
 * container to the node.
 */
package fr.belmerix.gind.gov.core.domains.generic;

import fr.belmerix.gind.gov.core.service.CoreGovImpl;
import fr.belmerix.gind.gov.core.util.CorePopulateInterceptor;
import fr.belmerix.gind.gov.core_gov.GJaxbSelectedKnowledgeSpace;
import fr.belmerix.gind.gov.core_gov.GJaxbUpdateEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.models.generic.modeler.utils.GeometryHelper;
import fr.belmerix.gind.rio.PluginCoreMetaModel;

import javax.xml.namespace.QName;

/**
 * Functions held by located concepts: once a located node is added or updated, each concept of its
 * knowledge space whose geometry contains it gets a "Contains" edge to it.
 */
public class FunctionModelsPopulateInterceptor extends CorePopulateInterceptor {

	@Override
	public boolean isConcernedBy(GJaxbNode node) throws Exception {
		return GeometryHelper.getInstance().hasValidGeoLocation(node);
	}

	@Override
	public void actionBeforeAddNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
	}

	@Override
	public void actionAfterAddNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
		// This is a full scan of the default concept label in this space: n concepts cost n
		// containment tests on every add or update.
		String query = "MATCH (n:`" + CoreGovImpl.DEFAULT_CONCEPT_NODE_LABEL + "`) RETURN n";
		for (GJaxbGenericModel model : coreGov.query(query, collaborationName, knowledgeSpaceName)) {
			for (GJaxbNode container : model.getNode()) {
				// Excluding the node itself keeps it from being tested as its own container.
				if (!container.getId().equals(node.getId()) && GeometryHelper.getInstance().hasValidGeoLocation(container)
						&& GeometryHelper.getInstance().contains(container, node)) {
					GJaxbEdge edge = new GJaxbEdge();
					// The id is derived from both ids, so the same pair always yields the same
					// edge id: container c1 and node n7 give contains_c1_n7.
					edge.setId("contains_" + container.getId() + "_" + node.getId());
					edge.setType(new QName(PluginCoreMetaModel.CORE_NAMESPACE, "Contains"));
					GJaxbUpdateEdge req = new GJaxbUpdateEdge();
					req.setEdge(edge);
					req.setSourceNodeId(container.getId());
					req.setTargetNodeId(node.getId());
					req.setCreateIfNotExist(true);
					req.setDesactivatePreAndPostTreament(true);
					req.setSelectedKnowledgeSpace(new GJaxbSelectedKnowledgeSpace());
					req.getSelectedKnowledgeSpace().setCollaborationName(collaborationName);
					req.getSelectedKnowledgeSpace().setKnowledgeName(knowledgeSpaceName);
					coreGov.updateEdge(req);
				}
			}
		}
	}

	/**
	 * Reuses the add logic against the node's current geometry. It only creates or updates edges
	 * and never removes one.
	 */
	@Override
	public void actionAfterUpdateNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
		actionAfterAddNode(node, collaborationName, knowledgeSpaceName);
	}
}
