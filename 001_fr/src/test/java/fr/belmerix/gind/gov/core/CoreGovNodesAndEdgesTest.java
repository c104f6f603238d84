/*
 * Exercises the core governance service's add, update, read and remove operations on nodes and
 * edges, plus the rules on duplicate ids, updates of unknown nodes and conflicting statuses. The
 * tests call the in-process implementation that GovernanceServer registers, so every request runs
 * inside this JVM with no SOAP round trip. That server keeps its data for the whole run, so each
 * test uses its own knowledge space ("Crud" with Space 1 to 4) to keep its ids apart from the
 * others.
 */
package fr.belmerix.gind.gov.core;

import static fr.belmerix.gind.gov.core.GovernanceServer.addNode;
import static fr.belmerix.gind.gov.core.GovernanceServer.node;
import static fr.belmerix.gind.gov.core.GovernanceServer.space;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.gov.core_gov.*;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoreGovNodesAndEdgesTest {

	/**
	 * Shared by all tests and set once in start; it is the implementation registered in the local
	 * registry, not a SOAP client.
	 */
	static CoreGov gov;

	@BeforeAll
	static void start() throws Exception {
		// start returns at once when an earlier test class has already started the server, so both
		// classes share one server.
		GovernanceServer.start();
		gov = GovernanceServer.coreGov();
	}

	/**
	 * Builds a read request. For an id with no node, getNode returns a response whose node is null
	 * rather than a fault, as the last assertion below relies on.
	 */
	static GJaxbGetNode getNode(String id, GJaxbSelectedKnowledgeSpace space) {
		GJaxbGetNode req = new GJaxbGetNode();
		req.setId(id);
		req.setSelectedKnowledgeSpace(space);
		return req;
	}

	@Test
	void nodesAndEdgesAreAddedUpdatedReadAndRemoved() throws Exception {
		GJaxbSelectedKnowledgeSpace space = space("Crud", "Space 1");
		assertEquals("a", gov.addNode(addNode(node("a", "A"), space)).getId());
		gov.addNode(addNode(node("b", "B"), space));

		GJaxbUpdateNode update = new GJaxbUpdateNode();
		update.setNode(node("a", "A2"));
		update.setSelectedKnowledgeSpace(space);
		gov.updateNode(update);
		// Reading the node back shows the update replaced the "name" property: "A" becomes "A2".
		assertEquals("A2", GenericModelHelper.getName(gov.getNode(getNode("a", space)).getNode()));

		GJaxbAddEdge addEdge = new GJaxbAddEdge();
		addEdge.setEdge(new GJaxbEdge());
		addEdge.getEdge().setId("ab");
		addEdge.getEdge().setType(new QName("urn:test", "Link"));
		addEdge.getEdge().getProperty().add(GenericModelHelper.createProperty("weight", "1"));
		addEdge.setSourceNodeId("a");
		addEdge.setTargetNodeId("b");
		addEdge.setSelectedKnowledgeSpace(space);
		gov.addEdge(addEdge);

		GJaxbUpdateEdge updateEdge = new GJaxbUpdateEdge();
		// The update request holds the same edge object, so setting weight to "2" on the next line
		// still changes what updateEdge receives.
		updateEdge.setEdge(addEdge.getEdge());
		GenericModelHelper.findProperty("weight", addEdge.getEdge().getProperty()).setValue("2");
		updateEdge.setSelectedKnowledgeSpace(space);
		gov.updateEdge(updateEdge);

		GJaxbGetEdge getEdge = new GJaxbGetEdge();
		getEdge.setId("ab");
		getEdge.setSelectedKnowledgeSpace(space);
		GJaxbGetEdgeResponse edge = gov.getEdge(getEdge);
		assertEquals(new QName("urn:test", "Link"), edge.getEdge().getType());
		assertEquals("2", GenericModelHelper.findProperty("weight", edge.getEdge().getProperty()).getValue());
		// The edge response also carries the full target node, so "b" is read from it without a
		// second getNode call.
		assertEquals("b", edge.getTargetNode().getNode().getId());

		GJaxbRemoveEdge removeEdge = new GJaxbRemoveEdge();
		removeEdge.setId("ab");
		removeEdge.setSelectedKnowledgeSpace(space);
		assertEquals("ab", gov.removeEdge(removeEdge).getEdge().getId());
		// After removal, getEdge answers with a null edge rather than throwing.
		assertNull(gov.getEdge(getEdge).getEdge());

		GJaxbRemoveNode removeNode = new GJaxbRemoveNode();
		removeNode.setId("a");
		removeNode.setSelectedKnowledgeSpace(space);
		gov.removeNode(removeNode);
		assertNull(gov.getNode(getNode("a", space)).getNode());
	}

	@Test
	void theSameIdInOneSpaceIsRefusedButAllowedInAnother() throws Exception {
		gov.addNode(addNode(node("dup", "D"), space("Crud", "Space 2")));
		// A second "dup" in Space 2 must fault, while the same id in Space 3 is accepted, so ids
		// only need to be unique within one knowledge space.
		assertThrows(FaultMessage.class, () -> gov.addNode(addNode(node("dup", "D"), space("Crud", "Space 2"))));
		gov.addNode(addNode(node("dup", "D"), space("Crud", "Space 3")));
	}

	@Test
	void anUpdateCreatesAMissingNodeOnlyWhenAskedAndAStatusCannotBeActiveAndFrozen() throws Exception {
		GJaxbSelectedKnowledgeSpace space = space("Crud", "Space 4");
		GJaxbUpdateNode update = new GJaxbUpdateNode();
		update.setNode(node("new", "New"));
		update.setSelectedKnowledgeSpace(space);
		// Without createIfNotExist an update of an unknown id faults; setting the flag makes the
		// same request create the node.
		assertThrows(FaultMessage.class, () -> gov.updateNode(update));
		update.setCreateIfNotExist(true);
		gov.updateNode(update);
		assertEquals("New", GenericModelHelper.getName(gov.getNode(getNode("new", space)).getNode()));

		GJaxbNode both = node("both", "Both");
		both.getStatus().add(GJaxbStatusType.ACTIVE);
		both.getStatus().add(GJaxbStatusType.FREEZE);
		// ACTIVE together with FREEZE is refused at add time, and the fault message names the
		// conflict.
		FaultMessage fault = assertThrows(FaultMessage.class, () -> gov.addNode(addNode(both, space)));
		assertTrue(fault.getMessage().contains("cannot be active and freeze"), fault.getMessage());
		both.getStatus().remove(GJaxbStatusType.FREEZE);
		gov.addNode(addNode(both, space));
		// Once FREEZE is removed, the stored status list is exactly [ACTIVE], in that order and
		// with nothing added.
		assertEquals(java.util.List.of(GJaxbStatusType.ACTIVE), gov.getNode(getNode("both", space)).getNode().getStatus());
	}
}
