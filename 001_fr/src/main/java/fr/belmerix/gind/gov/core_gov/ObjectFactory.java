/*
 * Creates empty instances of this package's message classes, one factory method per class, each
 * returning a new object with no fields set. The @XmlRegistry annotation marks the class so that a
 * JAXB context built from it can find the bound types through these methods' return types. The
 * GJaxbFault made here is this package's own type, not the like-named class in models_gov.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the core governance messages; registered as an SPIJaxbObjectFactory so the XML context binds them.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	/**
	 * Public and argument-free, so the class can be instantiated reflectively.
	 */
	public ObjectFactory() {
	}

	/**
	 * Nothing here links a created GJaxbSelectedKnowledgeSpace to any message; callers set it on
	 * the request themselves.
	 */
	public GJaxbSelectedKnowledgeSpace createGJaxbSelectedKnowledgeSpace() {
		return new GJaxbSelectedKnowledgeSpace();
	}

	public GJaxbAddNode createGJaxbAddNode() {
		return new GJaxbAddNode();
	}

	public GJaxbAddNodeResponse createGJaxbAddNodeResponse() {
		return new GJaxbAddNodeResponse();
	}

	public GJaxbUpdateNode createGJaxbUpdateNode() {
		return new GJaxbUpdateNode();
	}

	public GJaxbUpdateNodeResponse createGJaxbUpdateNodeResponse() {
		return new GJaxbUpdateNodeResponse();
	}

	public GJaxbGetNode createGJaxbGetNode() {
		return new GJaxbGetNode();
	}

	public GJaxbGetNodeResponse createGJaxbGetNodeResponse() {
		return new GJaxbGetNodeResponse();
	}

	public GJaxbRemoveNode createGJaxbRemoveNode() {
		return new GJaxbRemoveNode();
	}

	public GJaxbRemoveNodeResponse createGJaxbRemoveNodeResponse() {
		return new GJaxbRemoveNodeResponse();
	}

	public GJaxbAddEdge createGJaxbAddEdge() {
		return new GJaxbAddEdge();
	}

	public GJaxbAddEdgeResponse createGJaxbAddEdgeResponse() {
		return new GJaxbAddEdgeResponse();
	}

	public GJaxbUpdateEdge createGJaxbUpdateEdge() {
		return new GJaxbUpdateEdge();
	}

	public GJaxbUpdateEdgeResponse createGJaxbUpdateEdgeResponse() {
		return new GJaxbUpdateEdgeResponse();
	}

	public GJaxbGetEdge createGJaxbGetEdge() {
		return new GJaxbGetEdge();
	}

	public GJaxbRemoveEdge createGJaxbRemoveEdge() {
		return new GJaxbRemoveEdge();
	}

	public GJaxbRemoveEdgeResponse createGJaxbRemoveEdgeResponse() {
		return new GJaxbRemoveEdgeResponse();
	}

	public GJaxbQuery createGJaxbQuery() {
		return new GJaxbQuery();
	}

	public GJaxbFault createGJaxbFault() {
		return new GJaxbFault();
	}

	public GJaxbGetEdgeResponse createGJaxbGetEdgeResponse() {
		return new GJaxbGetEdgeResponse();
	}

	public GJaxbQueryResponse createGJaxbQueryResponse() {
		return new GJaxbQueryResponse();
	}
}
