/*
 * Each create method returns a fresh instance of one message type, and a JAXB context built from
 * this @XmlRegistry class learns the types those methods return. Methods come in request/response
 * pairs named after the message each builds, plus one create method for a fault type. No state is
 * kept: every call builds a new object through the type's no-arg constructor, so callers own what
 * they get and nothing is shared between calls.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the system governance messages; registered as an SPIJaxbObjectFactory so the XML context binds them.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	/**
	 * Public no-arg constructor that JAXB uses to instantiate the registry; the factory has no
	 * fields, so one instance serves any number of calls.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each create method below only calls the message's no-arg constructor; a new message class
	 * added to this package needs its own create method here to be reachable through this
	 * registry.
	 */
	public GJaxbAddUser createGJaxbAddUser() {
		return new GJaxbAddUser();
	}

	/**
	 * Response classes are distinct types from their requests, so a reply is built with its own
	 * create method and is never derived from the request object.
	 */
	public GJaxbAddUserResponse createGJaxbAddUserResponse() {
		return new GJaxbAddUserResponse();
	}

	public GJaxbRemoveUser createGJaxbRemoveUser() {
		return new GJaxbRemoveUser();
	}

	public GJaxbRemoveUserResponse createGJaxbRemoveUserResponse() {
		return new GJaxbRemoveUserResponse();
	}

	/**
	 * Instances come out with fields at their Java defaults, so a GJaxbGetUser needs setId before
	 * marshalling or its id element is left out.
	 */
	public GJaxbGetUser createGJaxbGetUser() {
		return new GJaxbGetUser();
	}

	public GJaxbGetUserResponse createGJaxbGetUserResponse() {
		return new GJaxbGetUserResponse();
	}

	/**
	 * An update request carries a full GJaxbNode, while its response, as GJaxbUpdateUserResponse
	 * shows, holds only an id string.
	 */
	public GJaxbUpdateUser createGJaxbUpdateUser() {
		return new GJaxbUpdateUser();
	}

	public GJaxbUpdateUserResponse createGJaxbUpdateUserResponse() {
		return new GJaxbUpdateUserResponse();
	}

	public GJaxbAddCollaboration createGJaxbAddCollaboration() {
		return new GJaxbAddCollaboration();
	}

	public GJaxbAddCollaborationResponse createGJaxbAddCollaborationResponse() {
		return new GJaxbAddCollaborationResponse();
	}

	/**
	 * Remove replies such as GJaxbRemoveCollaborationResponse have no fields, so callers only
	 * learn that the call returned.
	 */
	public GJaxbRemoveCollaboration createGJaxbRemoveCollaboration() {
		return new GJaxbRemoveCollaboration();
	}

	public GJaxbRemoveCollaborationResponse createGJaxbRemoveCollaborationResponse() {
		return new GJaxbRemoveCollaborationResponse();
	}

	/**
	 * Get by id pairs a request holding one id with a response holding one GJaxbNode, which stays
	 * null if the reply had no node element.
	 */
	public GJaxbGetCollaboration createGJaxbGetCollaboration() {
		return new GJaxbGetCollaboration();
	}

	public GJaxbGetCollaborationResponse createGJaxbGetCollaborationResponse() {
		return new GJaxbGetCollaborationResponse();
	}

	public GJaxbUpdateCollaboration createGJaxbUpdateCollaboration() {
		return new GJaxbUpdateCollaboration();
	}

	public GJaxbUpdateCollaborationResponse createGJaxbUpdateCollaborationResponse() {
		return new GJaxbUpdateCollaborationResponse();
	}

	public GJaxbAddKnowledgeSpace createGJaxbAddKnowledgeSpace() {
		return new GJaxbAddKnowledgeSpace();
	}

	public GJaxbAddKnowledgeSpaceResponse createGJaxbAddKnowledgeSpaceResponse() {
		return new GJaxbAddKnowledgeSpaceResponse();
	}

	public GJaxbRemoveKnowledgeSpace createGJaxbRemoveKnowledgeSpace() {
		return new GJaxbRemoveKnowledgeSpace();
	}

	public GJaxbRemoveKnowledgeSpaceResponse createGJaxbRemoveKnowledgeSpaceResponse() {
		return new GJaxbRemoveKnowledgeSpaceResponse();
	}

	public GJaxbGetKnowledgeSpace createGJaxbGetKnowledgeSpace() {
		return new GJaxbGetKnowledgeSpace();
	}

	public GJaxbGetKnowledgeSpaceResponse createGJaxbGetKnowledgeSpaceResponse() {
		return new GJaxbGetKnowledgeSpaceResponse();
	}

	public GJaxbUpdateKnowledgeSpace createGJaxbUpdateKnowledgeSpace() {
		return new GJaxbUpdateKnowledgeSpace();
	}

	public GJaxbUpdateKnowledgeSpaceResponse createGJaxbUpdateKnowledgeSpaceResponse() {
		return new GJaxbUpdateKnowledgeSpaceResponse();
	}

	public GJaxbAttachKnowledgeSpaceToCollaboration createGJaxbAttachKnowledgeSpaceToCollaboration() {
		return new GJaxbAttachKnowledgeSpaceToCollaboration();
	}

	public GJaxbAttachKnowledgeSpaceToCollaborationResponse createGJaxbAttachKnowledgeSpaceToCollaborationResponse() {
		return new GJaxbAttachKnowledgeSpaceToCollaborationResponse();
	}

	public GJaxbDetachKnowledgeSpaceToCollaboration createGJaxbDetachKnowledgeSpaceToCollaboration() {
		return new GJaxbDetachKnowledgeSpaceToCollaboration();
	}

	public GJaxbDetachKnowledgeSpaceToCollaborationResponse createGJaxbDetachKnowledgeSpaceToCollaborationResponse() {
		return new GJaxbDetachKnowledgeSpaceToCollaborationResponse();
	}

	public GJaxbConnectUserToCollaboration createGJaxbConnectUserToCollaboration() {
		return new GJaxbConnectUserToCollaboration();
	}

	public GJaxbConnectUserToCollaborationResponse createGJaxbConnectUserToCollaborationResponse() {
		return new GJaxbConnectUserToCollaborationResponse();
	}

	public GJaxbDisconnectUserToCollaboration createGJaxbDisconnectUserToCollaboration() {
		return new GJaxbDisconnectUserToCollaboration();
	}

	public GJaxbDisconnectUserToCollaborationResponse createGJaxbDisconnectUserToCollaborationResponse() {
		return new GJaxbDisconnectUserToCollaborationResponse();
	}

	/**
	 * Collaboration-scoped listings take a collaborationId and answer with a lazily created node
	 * list, so an empty answer and an absent one both read back as an empty list.
	 */
	public GJaxbGetKnowledgeSpacesInCollaboration createGJaxbGetKnowledgeSpacesInCollaboration() {
		return new GJaxbGetKnowledgeSpacesInCollaboration();
	}

	public GJaxbGetKnowledgeSpacesInCollaborationResponse createGJaxbGetKnowledgeSpacesInCollaborationResponse() {
		return new GJaxbGetKnowledgeSpacesInCollaborationResponse();
	}

	public GJaxbGetUsersInCollaboration createGJaxbGetUsersInCollaboration() {
		return new GJaxbGetUsersInCollaboration();
	}

	public GJaxbGetUsersInCollaborationResponse createGJaxbGetUsersInCollaborationResponse() {
		return new GJaxbGetUsersInCollaborationResponse();
	}

	/**
	 * GJaxbGetAllUsers has no fields, so createGJaxbGetAllUsers() followed by marshalling yields a
	 * bare getAllUsers element; the reply's node list starts null and is created on the first
	 * getNode() call.
	 */
	public GJaxbGetAllUsers createGJaxbGetAllUsers() {
		return new GJaxbGetAllUsers();
	}

	public GJaxbGetAllUsersResponse createGJaxbGetAllUsersResponse() {
		return new GJaxbGetAllUsersResponse();
	}

	public GJaxbGetAllCollaborations createGJaxbGetAllCollaborations() {
		return new GJaxbGetAllCollaborations();
	}

	public GJaxbGetAllCollaborationsResponse createGJaxbGetAllCollaborationsResponse() {
		return new GJaxbGetAllCollaborationsResponse();
	}

	/**
	 * GJaxbGetAdministrators, like the other parameterless list requests, has no fields and can be
	 * marshalled straight from this method.
	 */
	public GJaxbGetAdministrators createGJaxbGetAdministrators() {
		return new GJaxbGetAdministrators();
	}

	public GJaxbGetAdministratorsResponse createGJaxbGetAdministratorsResponse() {
		return new GJaxbGetAdministratorsResponse();
	}

	public GJaxbFindUserByEmail createGJaxbFindUserByEmail() {
		return new GJaxbFindUserByEmail();
	}

	public GJaxbFindUserByEmailResponse createGJaxbFindUserByEmailResponse() {
		return new GJaxbFindUserByEmailResponse();
	}

	public GJaxbFindUserByLoginAndPassword createGJaxbFindUserByLoginAndPassword() {
		return new GJaxbFindUserByLoginAndPassword();
	}

	public GJaxbFindUserByLoginAndPasswordResponse createGJaxbFindUserByLoginAndPasswordResponse() {
		return new GJaxbFindUserByLoginAndPasswordResponse();
	}

	public GJaxbExportCollaboration createGJaxbExportCollaboration() {
		return new GJaxbExportCollaboration();
	}

	public GJaxbExportCollaborationResponse createGJaxbExportCollaborationResponse() {
		return new GJaxbExportCollaborationResponse();
	}

	public GJaxbFindKnowledgeSpacesByUserAndCollaboration createGJaxbFindKnowledgeSpacesByUserAndCollaboration() {
		return new GJaxbFindKnowledgeSpacesByUserAndCollaboration();
	}

	public GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse createGJaxbFindKnowledgeSpacesByUserAndCollaborationResponse() {
		return new GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse();
	}

	public GJaxbFindCollaborationsByName createGJaxbFindCollaborationsByName() {
		return new GJaxbFindCollaborationsByName();
	}

	public GJaxbFindCollaborationsByNameResponse createGJaxbFindCollaborationsByNameResponse() {
		return new GJaxbFindCollaborationsByNameResponse();
	}

	public GJaxbFindKnowledgeSpacesByName createGJaxbFindKnowledgeSpacesByName() {
		return new GJaxbFindKnowledgeSpacesByName();
	}

	public GJaxbFindKnowledgeSpacesByNameResponse createGJaxbFindKnowledgeSpacesByNameResponse() {
		return new GJaxbFindKnowledgeSpacesByNameResponse();
	}

	public GJaxbFindCollaborationsOfUser createGJaxbFindCollaborationsOfUser() {
		return new GJaxbFindCollaborationsOfUser();
	}

	public GJaxbFindCollaborationsOfUserResponse createGJaxbFindCollaborationsOfUserResponse() {
		return new GJaxbFindCollaborationsOfUserResponse();
	}

	/**
	 * The by-name lookup request writes knowledgeSpaceName then collaborationName in that order,
	 * and its response holds a single GJaxbNode.
	 */
	public GJaxbGetKnowledgeSpaceByNameInCollaboration createGJaxbGetKnowledgeSpaceByNameInCollaboration() {
		return new GJaxbGetKnowledgeSpaceByNameInCollaboration();
	}

	public GJaxbGetKnowledgeSpaceByNameInCollaborationResponse createGJaxbGetKnowledgeSpaceByNameInCollaborationResponse() {
		return new GJaxbGetKnowledgeSpaceByNameInCollaborationResponse();
	}

	/**
	 * The fault type has no paired response; it is the only create method here without one.
	 */
	public GJaxbFault createGJaxbFault() {
		return new GJaxbFault();
	}
}
