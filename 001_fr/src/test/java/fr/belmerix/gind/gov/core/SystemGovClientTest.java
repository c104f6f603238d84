/*
 * Drives the governance system service end to end over SOAP. A shared server is started once and a
 * single client is built against its GovSystem endpoint. The first test adds, updates, links,
 * queries, exports, unlinks and removes users, collaborations and knowledge spaces. Its calls
 * depend on their order, because each query checks state left by earlier calls in the same method,
 * and the space content that the export must include is written straight through the core
 * governance service rather than the client. The second test checks that unknown ids come back as
 * FaultMessage with the id in the text.
 */
package fr.belmerix.gind.gov.core;

import static fr.belmerix.gind.gov.core.GovernanceServer.addNode;
import static fr.belmerix.gind.gov.core.GovernanceServer.node;
import static fr.belmerix.gind.gov.core.GovernanceServer.space;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.gov.core.client.SystemGovClient;
import fr.belmerix.gind.gov.system_gov.*;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SystemGovClientTest {

	/**
	 * The SOAP proxy built once in start and shared by both tests; it stays null if start fails,
	 * and every test then fails on first use.
	 */
	static SystemGov client;

	@BeforeAll
	static void start() throws Exception {
		// Started before the client is built, so that the GovSystem endpoint under
		// GovernanceServer.base answers when the tests call it.
		GovernanceServer.start();
		// the SOAP client itself: createClient would hand the implementation of this JVM
		Constructor<SystemGovClient> constructor = SystemGovClient.class.getDeclaredConstructor(String.class);
		// The constructor taking the endpoint URL is not public, so reflection opens it;
		// newInstance then yields a client bound to base + "/GovSystem".
		constructor.setAccessible(true);
		client = constructor.newInstance(GovernanceServer.base + "/GovSystem");
	}

	/**
	 * Builds a node with the given id and one property per name/value pair, in order; e.g.
	 * entity("map", "name", "Map") gives one property name=Map. An odd number of strings makes
	 * properties[i + 1] throw ArrayIndexOutOfBoundsException on the last pair.
	 */
	static GJaxbNode entity(String id, String... properties) {
		GJaxbNode node = new GJaxbNode();
		node.setId(id);
		for (int i = 0; i < properties.length; i += 2) {
			node.getProperty().add(GenericModelHelper.createProperty(properties[i], properties[i + 1]));
		}
		return node;
	}

	/**
	 * Sorts the ids so the assertions do not depend on the order in which the service returns
	 * nodes; nodes returned as bob then alice give [alice, bob].
	 */
	static List<String> ids(List<GJaxbNode> nodes) {
		return nodes.stream().map(GJaxbNode::getId).sorted().collect(Collectors.toList());
	}

	@Test
	void usersCollaborationsAndKnowledgeSpacesAreManagedThroughTheClient() throws Exception {
		GJaxbAddUser addUser = new GJaxbAddUser();
		// Only this user carries role=administrator, which getAdministrators must later return
		// alone.
		addUser.setNode(entity("alice", "name", "Alice", "login", "alice", "password", "secret", "email", "alice@example.org", "role", "administrator"));
		assertEquals("alice", client.addUser(addUser).getId());
		GJaxbAddUser addBob = new GJaxbAddUser();
		addBob.setNode(entity("bob", "name", "Bob", "login", "bob", "password", "pwd", "email", "bob@example.org"));
		client.addUser(addBob);
		GJaxbUpdateUser updateUser = new GJaxbUpdateUser();
		updateUser.setNode(entity("bob", "name", "Robert", "login", "bob", "password", "pwd", "email", "bob@example.org"));
		// The update sends the full property set again with only the name changed; getUser must
		// then return the new name.
		client.updateUser(updateUser);
		GJaxbGetUser getUser = new GJaxbGetUser();
		getUser.setId("bob");
		assertEquals("Robert", GenericModelHelper.getName(client.getUser(getUser).getNode()));

		GJaxbAddCollaboration addCollaboration = new GJaxbAddCollaboration();
		addCollaboration.setNode(entity("crisis", "name", "Crisis"));
		client.addCollaboration(addCollaboration);
		GJaxbUpdateCollaboration updateCollaboration = new GJaxbUpdateCollaboration();
		updateCollaboration.setNode(entity("crisis", "name", "Crisis cell"));
		client.updateCollaboration(updateCollaboration);
		GJaxbAddKnowledgeSpace addSpace = new GJaxbAddKnowledgeSpace();
		addSpace.setNode(entity("map", "name", "Map"));
		client.addKnowledgeSpace(addSpace);
		GJaxbUpdateKnowledgeSpace updateSpace = new GJaxbUpdateKnowledgeSpace();
		// Updated with the same name, so the following get checks that an unchanged update keeps
		// Map.
		updateSpace.setNode(entity("map", "name", "Map"));
		client.updateKnowledgeSpace(updateSpace);
		GJaxbGetKnowledgeSpace getSpace = new GJaxbGetKnowledgeSpace();
		getSpace.setId("map");
		assertEquals("Map", GenericModelHelper.getName(client.getKnowledgeSpace(getSpace).getNode()));

		GJaxbAttachKnowledgeSpaceToCollaboration attach = new GJaxbAttachKnowledgeSpaceToCollaboration();
		attach.setCollaborationId("crisis");
		attach.setKnowledgeSpaceId("map");
		// The space is attached and both users are connected before any query, so the later
		// lookups see one space and two users in the collaboration.
		client.attachKnowledgeSpaceToCollaboration(attach);
		for (String user : List.of("alice", "bob")) {
			GJaxbConnectUserToCollaboration connect = new GJaxbConnectUserToCollaboration();
			connect.setUserId(user);
			connect.setCollaborationId("crisis");
			client.connectUserToCollaboration(connect);
		}
		// content of the knowledge space, exported with the collaboration
		GovernanceServer.coreGov().addNode(addNode(node("river", "River"), space("Crisis cell", "Map")));

		GJaxbGetUsersInCollaboration users = new GJaxbGetUsersInCollaboration();
		users.setCollaborationId("crisis");
		// Sorted by ids(), so the expected list holds regardless of connection order.
		assertEquals(List.of("alice", "bob"), ids(client.getUsersInCollaboration(users).getNode()));
		GJaxbGetKnowledgeSpacesInCollaboration spaces = new GJaxbGetKnowledgeSpacesInCollaboration();
		spaces.setCollaborationId("crisis");
		assertEquals(List.of("map"), ids(client.getKnowledgeSpacesInCollaboration(spaces).getNode()));
		GJaxbFindCollaborationsOfUser ofUser = new GJaxbFindCollaborationsOfUser();
		ofUser.setUserId("alice");
		assertEquals(List.of("crisis"), ids(client.findCollaborationsOfUser(ofUser).getNode()));
		GJaxbFindKnowledgeSpacesByUserAndCollaboration byUser = new GJaxbFindKnowledgeSpacesByUserAndCollaboration();
		byUser.setUserId("bob");
		byUser.setCollaborationId("crisis");
		assertEquals(List.of("map"), ids(client.findKnowledgeSpacesByUserAndCollaboration(byUser).getNode()));
		GJaxbFindCollaborationsByName byName = new GJaxbFindCollaborationsByName();
		byName.setName("Crisis cell");
		assertEquals(List.of("crisis"), ids(client.findCollaborationsByName(byName).getNode()));
		GJaxbFindKnowledgeSpacesByName spaceByName = new GJaxbFindKnowledgeSpacesByName();
		spaceByName.setName("Map");
		assertEquals(List.of("map"), ids(client.findKnowledgeSpacesByName(spaceByName).getNode()));
		GJaxbGetKnowledgeSpaceByNameInCollaboration inCollaboration = new GJaxbGetKnowledgeSpaceByNameInCollaboration();
		inCollaboration.setCollaborationName("Crisis cell");
		inCollaboration.setKnowledgeSpaceName("Map");
		assertEquals("map", client.getKnowledgeSpaceByNameInCollaboration(inCollaboration).getNode().getId());
		// Checked with containsAll and contains rather than equality, so other entries held by the
		// shared server do not fail the test.
		assertTrue(ids(client.getAllUsers(new GJaxbGetAllUsers()).getNode()).containsAll(List.of("alice", "bob")));
		assertTrue(ids(client.getAllCollaborations(new GJaxbGetAllCollaborations()).getNode()).contains("crisis"));
		// The second user has no role property, so only the first user is expected.
		assertEquals(List.of("alice"), ids(client.getAdministrators(new GJaxbGetAdministrators()).getNode()));
		GJaxbFindUserByEmail byEmail = new GJaxbFindUserByEmail();
		byEmail.setEmail("bob@example.org");
		assertEquals("bob", client.findUserByEmail(byEmail).getNode().getId());
		GJaxbFindUserByLoginAndPassword login = new GJaxbFindUserByLoginAndPassword();
		login.setLogin("alice");
		login.setPassword("secret");
		assertEquals("alice", client.findUserByLoginAndPassword(login).getNode().getId());
		// The same request is reused with a wrong password; the service answers with a null node
		// rather than a fault.
		login.setPassword("wrong");
		assertNull(client.findUserByLoginAndPassword(login).getNode());

		GJaxbExportCollaboration export = new GJaxbExportCollaboration();
		export.setCollaborationId("crisis");
		// The export holds the two connected users, the collaboration, the attached space and the
		// node added to it through the core service, which are five ids in sorted order.
		assertEquals(List.of("alice", "bob", "crisis", "map", "river"), ids(client.exportCollaboration(export).getGenericModel().getNode()));

		GJaxbDisconnectUserToCollaboration disconnect = new GJaxbDisconnectUserToCollaboration();
		disconnect.setUserId("bob");
		disconnect.setCollaborationId("crisis");
		client.disconnectUserToCollaboration(disconnect);
		// The users query from above is sent again; after the disconnect only the first user
		// remains.
		assertEquals(List.of("alice"), ids(client.getUsersInCollaboration(users).getNode()));
		GJaxbDetachKnowledgeSpaceToCollaboration detach = new GJaxbDetachKnowledgeSpaceToCollaboration();
		detach.setCollaborationId("crisis");
		detach.setKnowledgeSpaceId("map");
		client.detachKnowledgeSpaceToCollaboration(detach);
		// After the detach, the collaboration has no space left, so the sorted list is empty.
		assertEquals(List.of(), ids(client.getKnowledgeSpacesInCollaboration(spaces).getNode()));

		// Links are already undone at this point; the space, the collaboration and then the second
		// user are removed.
		GJaxbRemoveKnowledgeSpace removeSpace = new GJaxbRemoveKnowledgeSpace();
		removeSpace.setId("map");
		client.removeKnowledgeSpace(removeSpace);
		GJaxbRemoveCollaboration removeCollaboration = new GJaxbRemoveCollaboration();
		removeCollaboration.setId("crisis");
		client.removeCollaboration(removeCollaboration);
		GJaxbRemoveUser removeUser = new GJaxbRemoveUser();
		removeUser.setId("bob");
		client.removeUser(removeUser);
		// The getUser request that succeeded earlier now names a removed user and must raise
		// FaultMessage.
		assertThrows(FaultMessage.class, () -> client.getUser(getUser));
	}

	@Test
	void anUnknownUserOrCollaborationGivesTheServiceFault() {
		GJaxbGetUser getUser = new GJaxbGetUser();
		getUser.setId("nobody");
		FaultMessage fault = assertThrows(FaultMessage.class, () -> client.getUser(getUser));
		assertTrue(fault.getMessage().contains("User not found: nobody"), fault.getMessage());
		GJaxbConnectUserToCollaboration connect = new GJaxbConnectUserToCollaboration();
		connect.setUserId("nobody");
		connect.setCollaborationId("none");
		// Both ids are unknown here, so only the fault itself is checked, not which of them it
		// names.
		assertThrows(FaultMessage.class, () -> client.connectUserToCollaboration(connect));
		GJaxbGetCollaboration getCollaboration = new GJaxbGetCollaboration();
		getCollaboration.setId("none");
		fault = assertThrows(FaultMessage.class, () -> client.getCollaboration(getCollaboration));
		assertTrue(fault.getMessage().contains("Collaboration not found: none"), fault.getMessage());
	}
}
