/*
 * Declares the SOAP contract of a governance service that manages users, collaborations and
 * knowledge spaces. It covers create, read, update and remove for each of the three, attaching and
 * detaching knowledge spaces to collaborations, connecting and disconnecting users, listing and
 * lookup queries, and exporting a collaboration. Each operation takes one generated JAXB request
 * object and returns its matching response object, or signals failure with FaultMessage. The
 * interface holds no state and needs no call order. Clients get an implementation as a proxy from
 * SystemGov_Service.getSystemGovSOAP, and a server-side implementation would be bound to the same
 * namespace and operation names.
 */
package fr.belmerix.gind.gov.system_gov;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * The target namespace and the name "system_gov" identify the port type in the bundled WSDL. Every
 * element name and SOAP action below uses this same namespace, so changing it on one side alone
 * breaks the match with the WSDL and with clients. The BARE parameter style on the next line makes
 * each parameter object the whole SOAP body element rather than a wrapper's child. This is why
 * every method takes exactly one request type, such as GJaxbAddUser, and returns one response
 * type.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", name = "system_gov")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing both ObjectFactory classes makes the JAXB runtime add all types they register to the
    // binding context. This includes types from the generic-model package, which are then known
    // when marshalling and unmarshalling even if no method signature reaches them directly.
    // Removing an entry can leave such types unknown to the context.
    fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class,
    fr.belmerix.gind.gov.system_gov.ObjectFactory.class
})
public interface SystemGov {


    /**
     * 
     * @param addUser
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbAddUserResponse
     * @throws FaultMessage
     */
    @WebResult(name = "addUserResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/addUser")
    public GJaxbAddUserResponse addUser(
        @WebParam(partName = "parameters", name = "addUser", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbAddUser addUser)
        throws FaultMessage
    ;

    /**
     * 
     * @param removeUser
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbRemoveUserResponse
     * @throws FaultMessage
     */
    @WebResult(name = "removeUserResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/removeUser")
    public GJaxbRemoveUserResponse removeUser(
        @WebParam(partName = "parameters", name = "removeUser", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbRemoveUser removeUser)
        throws FaultMessage
    ;

    /**
     * 
     * @param getUser
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetUserResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getUserResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getUser")
    public GJaxbGetUserResponse getUser(
        @WebParam(partName = "parameters", name = "getUser", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetUser getUser)
        throws FaultMessage
    ;

    /**
     * 
     * @param updateUser
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbUpdateUserResponse
     * @throws FaultMessage
     */
    @WebResult(name = "updateUserResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/updateUser")
    public GJaxbUpdateUserResponse updateUser(
        @WebParam(partName = "parameters", name = "updateUser", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbUpdateUser updateUser)
        throws FaultMessage
    ;

    /**
     * 
     * @param addCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbAddCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "addCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/addCollaboration")
    public GJaxbAddCollaborationResponse addCollaboration(
        @WebParam(partName = "parameters", name = "addCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbAddCollaboration addCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param removeCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbRemoveCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "removeCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/removeCollaboration")
    public GJaxbRemoveCollaborationResponse removeCollaboration(
        @WebParam(partName = "parameters", name = "removeCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbRemoveCollaboration removeCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param getCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getCollaboration")
    public GJaxbGetCollaborationResponse getCollaboration(
        @WebParam(partName = "parameters", name = "getCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetCollaboration getCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param updateCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbUpdateCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "updateCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/updateCollaboration")
    public GJaxbUpdateCollaborationResponse updateCollaboration(
        @WebParam(partName = "parameters", name = "updateCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbUpdateCollaboration updateCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param addKnowledgeSpace
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbAddKnowledgeSpaceResponse
     * @throws FaultMessage
     */
    @WebResult(name = "addKnowledgeSpaceResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/addKnowledgeSpace")
    public GJaxbAddKnowledgeSpaceResponse addKnowledgeSpace(
        @WebParam(partName = "parameters", name = "addKnowledgeSpace", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbAddKnowledgeSpace addKnowledgeSpace)
        throws FaultMessage
    ;

    /**
     * 
     * @param removeKnowledgeSpace
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbRemoveKnowledgeSpaceResponse
     * @throws FaultMessage
     */
    @WebResult(name = "removeKnowledgeSpaceResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/removeKnowledgeSpace")
    public GJaxbRemoveKnowledgeSpaceResponse removeKnowledgeSpace(
        @WebParam(partName = "parameters", name = "removeKnowledgeSpace", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbRemoveKnowledgeSpace removeKnowledgeSpace)
        throws FaultMessage
    ;

    /**
     * 
     * @param getKnowledgeSpace
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpaceResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getKnowledgeSpaceResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getKnowledgeSpace")
    public GJaxbGetKnowledgeSpaceResponse getKnowledgeSpace(
        @WebParam(partName = "parameters", name = "getKnowledgeSpace", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetKnowledgeSpace getKnowledgeSpace)
        throws FaultMessage
    ;

    /**
     * 
     * @param updateKnowledgeSpace
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbUpdateKnowledgeSpaceResponse
     * @throws FaultMessage
     */
    @WebResult(name = "updateKnowledgeSpaceResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/updateKnowledgeSpace")
    public GJaxbUpdateKnowledgeSpaceResponse updateKnowledgeSpace(
        @WebParam(partName = "parameters", name = "updateKnowledgeSpace", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbUpdateKnowledgeSpace updateKnowledgeSpace)
        throws FaultMessage
    ;

    /**
     * 
     * @param attachKnowledgeSpaceToCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbAttachKnowledgeSpaceToCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "attachKnowledgeSpaceToCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/attachKnowledgeSpaceToCollaboration")
    public GJaxbAttachKnowledgeSpaceToCollaborationResponse attachKnowledgeSpaceToCollaboration(
        @WebParam(partName = "parameters", name = "attachKnowledgeSpaceToCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbAttachKnowledgeSpaceToCollaboration attachKnowledgeSpaceToCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param detachKnowledgeSpaceToCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbDetachKnowledgeSpaceToCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "detachKnowledgeSpaceToCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/detachKnowledgeSpaceToCollaboration")
    public GJaxbDetachKnowledgeSpaceToCollaborationResponse detachKnowledgeSpaceToCollaboration(
        @WebParam(partName = "parameters", name = "detachKnowledgeSpaceToCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbDetachKnowledgeSpaceToCollaboration detachKnowledgeSpaceToCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param connectUserToCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbConnectUserToCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "connectUserToCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/connectUserToCollaboration")
    public GJaxbConnectUserToCollaborationResponse connectUserToCollaboration(
        @WebParam(partName = "parameters", name = "connectUserToCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbConnectUserToCollaboration connectUserToCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param disconnectUserToCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbDisconnectUserToCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "disconnectUserToCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/disconnectUserToCollaboration")
    public GJaxbDisconnectUserToCollaborationResponse disconnectUserToCollaboration(
        @WebParam(partName = "parameters", name = "disconnectUserToCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbDisconnectUserToCollaboration disconnectUserToCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param getKnowledgeSpacesInCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpacesInCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getKnowledgeSpacesInCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getKnowledgeSpacesInCollaboration")
    public GJaxbGetKnowledgeSpacesInCollaborationResponse getKnowledgeSpacesInCollaboration(
        @WebParam(partName = "parameters", name = "getKnowledgeSpacesInCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetKnowledgeSpacesInCollaboration getKnowledgeSpacesInCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param getUsersInCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetUsersInCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getUsersInCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getUsersInCollaboration")
    public GJaxbGetUsersInCollaborationResponse getUsersInCollaboration(
        @WebParam(partName = "parameters", name = "getUsersInCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetUsersInCollaboration getUsersInCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param getAllUsers
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetAllUsersResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getAllUsersResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getAllUsers")
    public GJaxbGetAllUsersResponse getAllUsers(
        @WebParam(partName = "parameters", name = "getAllUsers", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetAllUsers getAllUsers)
        throws FaultMessage
    ;

    /**
     * 
     * @param getAllCollaborations
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetAllCollaborationsResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getAllCollaborationsResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getAllCollaborations")
    public GJaxbGetAllCollaborationsResponse getAllCollaborations(
        @WebParam(partName = "parameters", name = "getAllCollaborations", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetAllCollaborations getAllCollaborations)
        throws FaultMessage
    ;

    /**
     * 
     * @param getAdministrators
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetAdministratorsResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getAdministratorsResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getAdministrators")
    public GJaxbGetAdministratorsResponse getAdministrators(
        @WebParam(partName = "parameters", name = "getAdministrators", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetAdministrators getAdministrators)
        throws FaultMessage
    ;

    /**
     * 
     * @param findUserByEmail
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbFindUserByEmailResponse
     * @throws FaultMessage
     */
    @WebResult(name = "findUserByEmailResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/findUserByEmail")
    public GJaxbFindUserByEmailResponse findUserByEmail(
        @WebParam(partName = "parameters", name = "findUserByEmail", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbFindUserByEmail findUserByEmail)
        throws FaultMessage
    ;

    /**
     * 
     * @param findUserByLoginAndPassword
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbFindUserByLoginAndPasswordResponse
     * @throws FaultMessage
     */
    @WebResult(name = "findUserByLoginAndPasswordResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/findUserByLoginAndPassword")
    public GJaxbFindUserByLoginAndPasswordResponse findUserByLoginAndPassword(
        @WebParam(partName = "parameters", name = "findUserByLoginAndPassword", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbFindUserByLoginAndPassword findUserByLoginAndPassword)
        throws FaultMessage
    ;

    /**
     * 
     * @param exportCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbExportCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "exportCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/exportCollaboration")
    public GJaxbExportCollaborationResponse exportCollaboration(
        @WebParam(partName = "parameters", name = "exportCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbExportCollaboration exportCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param findKnowledgeSpacesByUserAndCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "findKnowledgeSpacesByUserAndCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/findKnowledgeSpacesByUserAndCollaboration")
    public GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse findKnowledgeSpacesByUserAndCollaboration(
        @WebParam(partName = "parameters", name = "findKnowledgeSpacesByUserAndCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbFindKnowledgeSpacesByUserAndCollaboration findKnowledgeSpacesByUserAndCollaboration)
        throws FaultMessage
    ;

    /**
     * 
     * @param findCollaborationsByName
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbFindCollaborationsByNameResponse
     * @throws FaultMessage
     */
    @WebResult(name = "findCollaborationsByNameResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/findCollaborationsByName")
    public GJaxbFindCollaborationsByNameResponse findCollaborationsByName(
        @WebParam(partName = "parameters", name = "findCollaborationsByName", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbFindCollaborationsByName findCollaborationsByName)
        throws FaultMessage
    ;

    /**
     * 
     * @param findKnowledgeSpacesByName
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbFindKnowledgeSpacesByNameResponse
     * @throws FaultMessage
     */
    @WebResult(name = "findKnowledgeSpacesByNameResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/findKnowledgeSpacesByName")
    public GJaxbFindKnowledgeSpacesByNameResponse findKnowledgeSpacesByName(
        @WebParam(partName = "parameters", name = "findKnowledgeSpacesByName", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbFindKnowledgeSpacesByName findKnowledgeSpacesByName)
        throws FaultMessage
    ;

    /**
     * 
     * @param findCollaborationsOfUser
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbFindCollaborationsOfUserResponse
     * @throws FaultMessage
     */
    @WebResult(name = "findCollaborationsOfUserResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/findCollaborationsOfUser")
    public GJaxbFindCollaborationsOfUserResponse findCollaborationsOfUser(
        @WebParam(partName = "parameters", name = "findCollaborationsOfUser", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbFindCollaborationsOfUser findCollaborationsOfUser)
        throws FaultMessage
    ;

    /**
     * 
     * @param getKnowledgeSpaceByNameInCollaboration
     * @return
     *     returns fr.belmerix.gind.gov.system_gov.GJaxbGetKnowledgeSpaceByNameInCollaborationResponse
     * @throws FaultMessage
     */
    @WebResult(name = "getKnowledgeSpaceByNameInCollaborationResponse", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/gov/system_gov/getKnowledgeSpaceByNameInCollaboration")
    public GJaxbGetKnowledgeSpaceByNameInCollaborationResponse getKnowledgeSpaceByNameInCollaboration(
        @WebParam(partName = "parameters", name = "getKnowledgeSpaceByNameInCollaboration", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
        GJaxbGetKnowledgeSpaceByNameInCollaboration getKnowledgeSpaceByNameInCollaboration)
        throws FaultMessage
    ;

}
