/*
 * Maps the publishModelEvent root element to a three-level tree: the event holds one Model, the
 * Model holds optional Nodes and Edges wrappers, and each wrapper holds a repeated list of
 * genericModel-namespace elements. Callers set a Model on the event and wrappers on the Model.
 * They then add items to the live lists that the wrapper getters return, as those lists have no
 * setters.
 */
package fr.belmerix.gind.eventtype;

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
 * Carries the nodes and edges of the model concerned.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "model" })
@XmlRootElement(name = "publishModelEvent")
public class GJaxbPublishModelEvent extends AbstractJaxbObject {

	// Required only in the schema sense: getModel returns null until setModel is called.
	@XmlElement(required = true)
	protected GJaxbPublishModelEvent.Model model;

	public GJaxbPublishModelEvent.Model getModel() {
		return model;
	}

	public void setModel(GJaxbPublishModelEvent.Model value) {
		this.model = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "nodes", "edges" })
	public static class Model extends AbstractJaxbObject {

		protected GJaxbPublishModelEvent.Model.Nodes nodes;
		protected GJaxbPublishModelEvent.Model.Edges edges;

		public GJaxbPublishModelEvent.Model.Nodes getNodes() {
			return nodes;
		}

		public void setNodes(GJaxbPublishModelEvent.Model.Nodes value) {
			this.nodes = value;
		}

		public GJaxbPublishModelEvent.Model.Edges getEdges() {
			return edges;
		}

		public void setEdges(GJaxbPublishModelEvent.Model.Edges value) {
			this.edges = value;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "node" })
		public static class Nodes extends AbstractJaxbObject {

			@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
			protected List<GJaxbNode> node;

			// Creates the list on the first call and returns the same live list afterwards, so
			// callers add nodes to the result; it never returns null.
			public List<GJaxbNode> getNode() {
				if (node == null) {
					node = new ArrayList<GJaxbNode>();
				}
				return this.node;
			}

		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "edge" })
		public static class Edges extends AbstractJaxbObject {

			@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
			protected List<GJaxbEdge> edge;

			// Same lazy creation as getNode, for edges.
			public List<GJaxbEdge> getEdge() {
				if (edge == null) {
					edge = new ArrayList<GJaxbEdge>();
				}
				return this.edge;
			}

		}

	}

}
