/*
 * Runs read-only queries over one generic model: filtering nodes or edges by type, and finding the
 * edges that leave, enter or touch a node. Each call scans the model's current lists again and
 * returns a new list.
 */
package fr.belmerix.gind.models.generic.modeler.generic_model;

import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Searches the nodes and edges of one generic model, as it stands at each call.
 */
public class GenericModelManager {

	/**
	 * Held by reference, so later changes to the model show up in later queries.
	 */
	private final GJaxbGenericModel model;

	public GenericModelManager(GJaxbGenericModel model) {
		this.model = model;
	}

	public List<GJaxbNode> getNodesByType(QName type) {
		List<GJaxbNode> res = new ArrayList<GJaxbNode>();
		for (GJaxbNode n : this.model.getNode()) {
			// A null query type throws NullPointerException here; a node whose type is null simply
			// never matches.
			if (type.equals(n.getType())) {
				res.add(n);
			}
		}
		return res;
	}

	public List<GJaxbEdge> getEdgesByType(QName type) {
		List<GJaxbEdge> res = new ArrayList<GJaxbEdge>();
		for (GJaxbEdge e : this.model.getEdge()) {
			if (type.equals(e.getType())) {
				res.add(e);
			}
		}
		return res;
	}

	/**
	 * Matches on identity or on equal non-null ids, so a cloned node still finds its edges. A null
	 * on either side never matches, and neither does a node without an id unless it is the very
	 * same object.
	 */
	private static boolean same(GJaxbNode a, GJaxbNode b) {
		return a != null && b != null && (a == b || (a.getId() != null && a.getId().equals(b.getId())));
	}

	public List<GJaxbEdge> findOutputEdgesOfNode(GJaxbNode node) {
		List<GJaxbEdge> res = new ArrayList<GJaxbEdge>();
		for (GJaxbEdge e : this.model.getEdge()) {
			if (same(e.getSource(), node)) {
				res.add(e);
			}
		}
		return res;
	}

	public List<GJaxbEdge> findInputEdgesOfNode(GJaxbNode node) {
		List<GJaxbEdge> res = new ArrayList<GJaxbEdge>();
		for (GJaxbEdge e : this.model.getEdge()) {
			if (same(e.getTarget(), node)) {
				res.add(e);
			}
		}
		return res;
	}

	public List<GJaxbEdge> findEdgesOfNode(GJaxbNode node) {
		List<GJaxbEdge> res = new ArrayList<GJaxbEdge>();
		for (GJaxbEdge e : this.model.getEdge()) {
			// A self-loop on node n is counted once here, though it appears in both the input and
			// the output lists for n.
			if (same(e.getSource(), node) || same(e.getTarget(), node)) {
				res.add(e);
			}
		}
		return res;
	}
}
