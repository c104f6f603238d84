/*
 * Response element of getEdge. The source and target nodes travel beside the edge, each in its own
 * wrapper element, so the XML reads sourceNode/node and targetNode/node. The two nested types hold
 * the same single node field and differ only in name.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "edge", "sourceNode", "targetNode" })
@XmlRootElement(name = "getEdgeResponse")
public class GJaxbGetEdgeResponse extends AbstractJaxbObject {

	protected GJaxbEdge edge;
	// A null wrapper leaves out the whole sourceNode element; the same holds for targetNode below.
	protected SourceNode sourceNode;
	protected TargetNode targetNode;

	public GJaxbEdge getEdge() {
		return edge;
	}

	public void setEdge(GJaxbEdge value) {
		this.edge = value;
	}

	public SourceNode getSourceNode() {
		return sourceNode;
	}

	public void setSourceNode(SourceNode value) {
		this.sourceNode = value;
	}

	public TargetNode getTargetNode() {
		return targetNode;
	}

	public void setTargetNode(TargetNode value) {
		this.targetNode = value;
	}

	// Anonymous nested type whose one node element is the edge's source.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "node" })
	public static class SourceNode extends AbstractJaxbObject {

		protected GJaxbNode node;

		public GJaxbNode getNode() {
			return node;
		}

		public void setNode(GJaxbNode value) {
			this.node = value;
		}
	}

	// Same shape as SourceNode, bound under the targetNode element.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "node" })
	public static class TargetNode extends AbstractJaxbObject {

		protected GJaxbNode node;

		public GJaxbNode getNode() {
			return node;
		}

		public void setNode(GJaxbNode value) {
			this.node = value;
		}
	}
}
