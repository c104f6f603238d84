/*
 * SOAP service contract of the core governance, with add, update, get and remove for nodes and for
 * edges, plus one query operation. The bare parameter style makes each request wrapper element the
 * whole message body, and each answer is a single response element. The SOAP action of every
 * operation is the namespace followed by the operation name. XmlSeeAlso registers both
 * ObjectFactory classes, so the JAXB context also knows the generic model types carried inside the
 * wrappers. Every operation reports failure as a FaultMessage, whose detail is a Fault element.
 */
package fr.belmerix.gind.gov.core_gov;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * Core governance: nodes and edges of each collaboration's knowledge space, and queries over them.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", name = "core_gov")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class, ObjectFactory.class })
public interface CoreGov {

	// The request holds the node, the target knowledge space, labels and two switches, and the
	// answer holds only an id.
	@WebResult(name = "addNodeResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/addNode")
	public GJaxbAddNodeResponse addNode(@WebParam(partName = "parameters", name = "addNode", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbAddNode parameters) throws FaultMessage;

	// The request and the answer are the updateNode wrapper pair, bound the same way as the other
	// operations.
	@WebResult(name = "updateNodeResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/updateNode")
	public GJaxbUpdateNodeResponse updateNode(@WebParam(partName = "parameters", name = "updateNode", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbUpdateNode parameters) throws FaultMessage;

	// The request is an id plus a knowledge space, and the answer wraps the node it finds.
	@WebResult(name = "getNodeResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/getNode")
	public GJaxbGetNodeResponse getNode(@WebParam(partName = "parameters", name = "getNode", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbGetNode parameters) throws FaultMessage;

	// The answer element is empty, so success shows only in the absence of a fault.
	@WebResult(name = "removeNodeResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/removeNode")
	public GJaxbRemoveNodeResponse removeNode(@WebParam(partName = "parameters", name = "removeNode", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbRemoveNode parameters) throws FaultMessage;

	// Source and target are given as node ids next to the edge, and the answer holds one id.
	@WebResult(name = "addEdgeResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/addEdge")
	public GJaxbAddEdgeResponse addEdge(@WebParam(partName = "parameters", name = "addEdge", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbAddEdge parameters) throws FaultMessage;

	// The request holds the same fields as addEdge plus the createIfNotExist flag.
	@WebResult(name = "updateEdgeResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/updateEdge")
	public GJaxbUpdateEdgeResponse updateEdge(@WebParam(partName = "parameters", name = "updateEdge", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbUpdateEdge parameters) throws FaultMessage;

	// The answer holds the edge and also its source and target nodes, each in its own wrapper
	// element.
	@WebResult(name = "getEdgeResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/getEdge")
	public GJaxbGetEdgeResponse getEdge(@WebParam(partName = "parameters", name = "getEdge", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbGetEdge parameters) throws FaultMessage;

	// The request holds an id, a knowledge space and a notification switch, and the answer holds
	// an edge.
	@WebResult(name = "removeEdgeResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/removeEdge")
	public GJaxbRemoveEdgeResponse removeEdge(@WebParam(partName = "parameters", name = "removeEdge", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbRemoveEdge parameters) throws FaultMessage;

	// The query text goes in as a plain string. The answer holds either one generic model or a
	// list of them.
	@WebResult(name = "queryResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/gov/core_gov/query")
	public GJaxbQueryResponse query(@WebParam(partName = "parameters", name = "query", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/") GJaxbQuery parameters) throws FaultMessage;
}
