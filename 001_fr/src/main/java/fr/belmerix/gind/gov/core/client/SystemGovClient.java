/*
 * Acts as a remote proxy for the SystemGov web service. Each operation turns its JAXB request
 * object into a DOM, posts it as a SOAP request to one fixed server address, and binds the reply
 * payload back to the matching JAXB response object. The createClient factory first asks the local
 * registry for an in-process SystemGov implementation and builds a SOAP-backed client only when
 * none is registered. Each client holds one SOAPSender and one address, both set in the private
 * constructor and read by every call. Every failure along the way, including a SOAP fault reply,
 * reaches the caller as a FaultMessage that wraps the original exception.
 */
package fr.belmerix.gind.gov.core.client;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.gov.system_gov.FaultMessage;
import fr.belmerix.gind.gov.system_gov.GJaxbAddCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbAddCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbAddKnowledgeSpace;
import fr.belmerix.gind.gov.system_gov.GJaxbAddKnowledgeSpaceResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbAddUser;
import fr.belmerix.gind.gov.system_gov.GJaxbAddUserResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbAttachKnowledgeSpaceToCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbAttachKnowledgeSpaceToCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbConnectUserToCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbConnectUserToCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbDetachKnowledgeSpaceToCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbDetachKnowledgeSpaceToCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbDisconnectUserToCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbDisconnectUserToCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbExportCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbExportCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbFindCollaborationsByName;
import fr.belmerix.gind.gov.system_gov.GJaxbFindCollaborationsByNameResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbFindCollaborationsOfUser;
import fr.belmerix.gind.gov.system_gov.GJaxbFindCollaborationsOfUserResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbFindKnowledgeSpacesByName;
import fr.belmerix.gind.gov.system_gov.GJaxbFindKnowledgeSpacesByNameResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbFindKnowledgeSpacesByUserAndCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbFindUserByEmail;
import fr.belmerix.gind.gov.system_gov.GJaxbFindUserByEmailResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbFindUserByLoginAndPassword;
import fr.belmerix.gind.gov.system_gov.GJaxbFindUserByLoginAndPasswordResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetAdministrators;
import fr.belmerix.gind.gov.system_gov.GJaxbGetAdministratorsResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetAllCollaborations;
import fr.belmerix.gind.gov.system_gov.GJaxbGetAllCollaborationsResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetAllUsers;
import fr.belmerix.gind.gov.system_gov.GJaxbGetAllUsersResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbGetCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpace;
import fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpaceByNameInCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpaceByNameInCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpaceResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpacesInCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpacesInCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetUser;
import fr.belmerix.gind.gov.system_gov.GJaxbGetUserResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbGetUsersInCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbGetUsersInCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbRemoveCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbRemoveCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbRemoveKnowledgeSpace;
import fr.belmerix.gind.gov.system_gov.GJaxbRemoveKnowledgeSpaceResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbRemoveUser;
import fr.belmerix.gind.gov.system_gov.GJaxbRemoveUserResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbUpdateCollaboration;
import fr.belmerix.gind.gov.system_gov.GJaxbUpdateCollaborationResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbUpdateKnowledgeSpace;
import fr.belmerix.gind.gov.system_gov.GJaxbUpdateKnowledgeSpaceResponse;
import fr.belmerix.gind.gov.system_gov.GJaxbUpdateUser;
import fr.belmerix.gind.gov.system_gov.GJaxbUpdateUserResponse;
import fr.belmerix.gind.gov.system_gov.SystemGov;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

/**
 * Every operation below repeats the same four steps, and only two things change between them: the
 * quoted action string passed to sendSoapRequest and the response class given to
 * unmarshallDocument. When an operation is added, both must agree with its request type, because a
 * wrong class makes the unmarshalling step throw and the call then ends as a FaultMessage.
 */
public class SystemGovClient implements SystemGov {

	/**
	 * Created once in the constructor and reused by every operation of this client, so all calls
	 * from one client go through the same sender instance.
	 */
	private SOAPSender sender = null;
	/**
	 * Endpoint that every request is posted to; it is fixed for the life of the client and exposed
	 * read-only through getServerAddress.
	 */
	private String serverAddress = null;

	/**
	 * Private, so instances come only from createClient, which lets the local registry answer
	 * before a remote client is built.
	 */
	private SystemGovClient(String serverAddress) throws Exception {
		// Java assertions run only when enabled with -ea; with them off, a null address is stored
		// without complaint and only causes trouble once a call tries to send.
		assert serverAddress != null;
		this.serverAddress = serverAddress;
		this.sender = new SOAPSender();
	}

	/**
	 * Returns whatever SystemGov the local registry holds for this interface, and in that case
	 * remoteAddress is ignored and calls do not go over SOAP. Only when the lookup gives null is a
	 * new SOAP client built for remoteAddress, and nothing is cached, so each such call builds a
	 * fresh client. Callers cannot assume the result is a SystemGovClient.
	 */
	public static SystemGov createClient(String remoteAddress) throws Exception {
		// The cast assumes the registry hands back an object of the requested interface; a null
		// result means no implementation was registered.
		SystemGov client = (SystemGov) LocalRegistry.getInstance().findWSImplementation(SystemGov.class);
		if (client == null) {
			client = new SystemGovClient(remoteAddress);
		}
		return client;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	/**
	 * Round trip for the getKnowledgeSpace operation; the sibling methods below differ only in
	 * action string and types. A request that marshals, sends and parses cleanly returns the
	 * unmarshalled response. Any exception thrown on the way, from marshalling, transport, the
	 * fault check or unmarshalling, is caught by the single handler and rewrapped.
	 */
	@Override
	public GJaxbGetKnowledgeSpaceResponse getKnowledgeSpace(GJaxbGetKnowledgeSpace body) throws FaultMessage {
		// One try block covers all four steps, so the caller sees only FaultMessage and must
		// inspect its cause to tell a transport failure from a server fault.
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getKnowledgeSpace\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				// A fault reply becomes a plain Exception that carries the whole pretty-printed
				// response, so its message reads "Ws Error:", a newline, then the full envelope;
				// the catch below then wraps it like any other error. This check comes before
				// extractPayload so that a fault body is never unmarshalled as if it were the
				// expected response type.
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			// extractPayload takes the body content out of the SOAP envelope and
			// unmarshallDocument binds it to the given class, so that class must be the one the
			// server returns for this action.
			GJaxbGetKnowledgeSpaceResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbGetKnowledgeSpaceResponse.class);
			return response;
		} catch (Exception e) {
			// The fault-info argument is null, so callers get no structured fault detail, only the
			// message text and the cause; e.getMessage() can itself be null, and then null is what
			// is passed as the message.
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Same path as getKnowledgeSpace, under the getCollaboration action; a mismatch between the
	 * action string and GJaxbGetCollaborationResponse would only show up at run time, at the
	 * unmarshalling step, as a FaultMessage.
	 */
	@Override
	public GJaxbGetCollaborationResponse getCollaboration(GJaxbGetCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbGetCollaborationResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Sends the attach request under an action string that repeats the method name; because the
	 * response type is given as a class literal, the generic unmarshallDocument call returns it
	 * with no cast.
	 */
	@Override
	public GJaxbAttachKnowledgeSpaceToCollaborationResponse attachKnowledgeSpaceToCollaboration(
			GJaxbAttachKnowledgeSpaceToCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/attachKnowledgeSpaceToCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbAttachKnowledgeSpaceToCollaborationResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
							GJaxbAttachKnowledgeSpaceToCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Counterpart of the attach call above, with the same flow; only the request type, the action
	 * string and the response class change, and those three are all that change when copying this
	 * method for a new operation.
	 */
	@Override
	public GJaxbDetachKnowledgeSpaceToCollaborationResponse detachKnowledgeSpaceToCollaboration(
			GJaxbDetachKnowledgeSpaceToCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/detachKnowledgeSpaceToCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbDetachKnowledgeSpaceToCollaborationResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
							GJaxbDetachKnowledgeSpaceToCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * A server-side failure to remove comes back as a SOAP fault and so surfaces as a FaultMessage
	 * whose message holds the full printed reply rather than a parsed fault object.
	 */
	@Override
	public GJaxbRemoveCollaborationResponse removeCollaboration(GJaxbRemoveCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/removeCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbRemoveCollaborationResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbRemoveCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * The body is marshalled exactly as given, with no local checks, so a missing or bad field is
	 * reported only if the server answers with a fault.
	 */
	@Override
	public GJaxbAddKnowledgeSpaceResponse addKnowledgeSpace(GJaxbAddKnowledgeSpace body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/addKnowledgeSpace\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbAddKnowledgeSpaceResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbAddKnowledgeSpaceResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Posts to the same serverAddress as every other call; nothing here retries, so one failed
	 * send ends the call with a FaultMessage.
	 */
	@Override
	public GJaxbRemoveUserResponse removeUser(GJaxbRemoveUser body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/removeUser\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbRemoveUserResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbRemoveUserResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Marshalling happens before anything is sent, so a request object the JAXB context cannot
	 * marshal fails locally and no request reaches the server.
	 */
	@Override
	public GJaxbAddCollaborationResponse addCollaboration(GJaxbAddCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/addCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbAddCollaborationResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbAddCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * The response is returned exactly as unmarshalled; this method makes no check of its own on
	 * what the reply contains.
	 */
	@Override
	public GJaxbConnectUserToCollaborationResponse connectUserToCollaboration(GJaxbConnectUserToCollaboration body)
			throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/connectUserToCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbConnectUserToCollaborationResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbConnectUserToCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * The whole round trip is synchronous: this method blocks until sendSoapRequest returns a
	 * response document or throws.
	 */
	@Override
	public GJaxbUpdateCollaborationResponse updateCollaboration(GJaxbUpdateCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/updateCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbUpdateCollaborationResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUpdateCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Both marshalling and unmarshalling go through the XMLJAXBContext instance returned by
	 * getInstance, so every JAXB type used here must be one that context can handle.
	 */
	@Override
	public GJaxbUpdateUserResponse updateUser(GJaxbUpdateUser body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/updateUser\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbUpdateUserResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUpdateUserResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * For a fault reply, the FaultMessage built below has as its cause the Exception thrown at the
	 * fault check, so its message and its cause's message are the same Ws Error text.
	 */
	@Override
	public GJaxbGetUserResponse getUser(GJaxbGetUser body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getUser\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbGetUserResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetUserResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * The action string literal includes escaped double quotes, so the value handed to
	 * sendSoapRequest starts and ends with a quote character; every method here keeps that form.
	 */
	@Override
	public GJaxbRemoveKnowledgeSpaceResponse removeKnowledgeSpace(GJaxbRemoveKnowledgeSpace body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/removeKnowledgeSpace\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbRemoveKnowledgeSpaceResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbRemoveKnowledgeSpaceResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Adds a user through the same round trip; whatever the request object carries is marshalled
	 * into the request document in full.
	 */
	@Override
	public GJaxbAddUserResponse addUser(GJaxbAddUser body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/addUser\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbAddUserResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbAddUserResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Same round trip under the updateKnowledgeSpace action; the class literal on the
	 * unmarshalling line fixes the type that is returned.
	 */
	@Override
	public GJaxbUpdateKnowledgeSpaceResponse updateKnowledgeSpace(GJaxbUpdateKnowledgeSpace body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/updateKnowledgeSpace\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbUpdateKnowledgeSpaceResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUpdateKnowledgeSpaceResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Counterpart of connectUserToCollaboration and built the same way; the two are independent
	 * calls, and this client keeps no record of which users are connected.
	 */
	@Override
	public GJaxbDisconnectUserToCollaborationResponse disconnectUserToCollaboration(GJaxbDisconnectUserToCollaboration body)
			throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/disconnectUserToCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbDisconnectUserToCollaborationResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbDisconnectUserToCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Returns whatever the server lists for the collaboration inside the response object; the
	 * client adds no paging, sorting or filtering of its own.
	 */
	@Override
	public GJaxbGetKnowledgeSpacesInCollaborationResponse getKnowledgeSpacesInCollaboration(GJaxbGetKnowledgeSpacesInCollaboration body)
			throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getKnowledgeSpacesInCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbGetKnowledgeSpacesInCollaborationResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbGetKnowledgeSpacesInCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Even a read-only query is sent over SOAP, so each call costs a full round trip and nothing
	 * is cached between calls.
	 */
	@Override
	public GJaxbGetUsersInCollaborationResponse getUsersInCollaboration(GJaxbGetUsersInCollaboration body)
			throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getUsersInCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbGetUsersInCollaborationResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbGetUsersInCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * A request object is still marshalled for this list-everything call, because every operation
	 * sends its body through marshallAnyElement.
	 */
	@Override
	public GJaxbGetAllCollaborationsResponse getAllCollaborations(GJaxbGetAllCollaborations body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getAllCollaborations\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbGetAllCollaborationsResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbGetAllCollaborationsResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * The whole result arrives in one response document held as a DOM, so its size grows with the
	 * number of users the server returns.
	 */
	@Override
	public GJaxbGetAllUsersResponse getAllUsers(GJaxbGetAllUsers body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getAllUsers\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbGetAllUsersResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetAllUsersResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * When nothing matches, the result is whatever the server puts in the response, because only a
	 * SOAP fault is turned into an exception here.
	 */
	@Override
	public GJaxbFindUserByEmailResponse findUserByEmail(GJaxbFindUserByEmail body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/findUserByEmail\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbFindUserByEmailResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbFindUserByEmailResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Uses the same sender, address and error wrapping as every other query in this client.
	 */
	@Override
	public GJaxbGetAdministratorsResponse getAdministrators(GJaxbGetAdministrators body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getAdministrators\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbGetAdministratorsResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetAdministratorsResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Whatever the request object holds is placed in the SOAP request as is; the text printed on a
	 * fault comes from the response document, not from the request.
	 */
	@Override
	public GJaxbFindUserByLoginAndPasswordResponse findUserByLoginAndPassword(GJaxbFindUserByLoginAndPassword body)
			throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/findUserByLoginAndPassword\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbFindUserByLoginAndPasswordResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbFindUserByLoginAndPasswordResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * The export reply is held in memory as a DOM before it is bound, and it is returned inside
	 * the unmarshalled response object.
	 */
	@Override
	public GJaxbExportCollaborationResponse exportCollaboration(GJaxbExportCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/exportCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbExportCollaborationResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbExportCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Both criteria travel inside the single request object; this method reads none of its fields
	 * and forwards it whole.
	 */
	@Override
	public GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse findKnowledgeSpacesByUserAndCollaboration(
			GJaxbFindKnowledgeSpacesByUserAndCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/findKnowledgeSpacesByUserAndCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
							GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Any matching rule for the name is applied by the server, since the client forwards the
	 * request unchanged.
	 */
	@Override
	public GJaxbFindKnowledgeSpacesByNameResponse findKnowledgeSpacesByName(GJaxbFindKnowledgeSpacesByName body)
			throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/findKnowledgeSpacesByName\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbFindKnowledgeSpacesByNameResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbFindKnowledgeSpacesByNameResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Collaboration counterpart of findKnowledgeSpacesByName, with the same flow and the same
	 * error wrapping.
	 */
	@Override
	public GJaxbFindCollaborationsByNameResponse findCollaborationsByName(GJaxbFindCollaborationsByName body)
			throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/findCollaborationsByName\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbFindCollaborationsByNameResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbFindCollaborationsByNameResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Like the other finders, this returns the response object itself and leaves unpacking the
	 * result to the caller.
	 */
	@Override
	public GJaxbFindCollaborationsOfUserResponse findCollaborationsOfUser(GJaxbFindCollaborationsOfUser body)
			throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/findCollaborationsOfUser\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbFindCollaborationsOfUserResponse response = XMLJAXBContext.getInstance().unmarshallDocument(
					SOAPHandler.extractPayload(responseDOM), GJaxbFindCollaborationsOfUserResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Last operation, same pattern: marshal, send with its own action, reject a fault with the
	 * printed reply, then unmarshal; its long response class name is split across lines but is
	 * still one class literal.
	 */
	@Override
	public GJaxbGetKnowledgeSpaceByNameInCollaborationResponse getKnowledgeSpaceByNameInCollaboration(
			GJaxbGetKnowledgeSpaceByNameInCollaboration body) throws FaultMessage {
		try {
// Request DOM
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(body);
// Send request
			Document responseDOM = this.sender.sendSoapRequest(requestDOM, this.serverAddress,
					"\"http://www.gind.belmerix.fr/gov/system_gov/getKnowledgeSpaceByNameInCollaboration\"");

// Response
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			GJaxbGetKnowledgeSpaceByNameInCollaborationResponse response = XMLJAXBContext.getInstance()
					.unmarshallDocument(SOAPHandler.extractPayload(responseDOM),
							GJaxbGetKnowledgeSpaceByNameInCollaborationResponse.class);
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

}
