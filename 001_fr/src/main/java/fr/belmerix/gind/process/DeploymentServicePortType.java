/*
 * Service contract for the deployment web service, shared by client proxies and the server
 * endpoint. It has five operations: undeploy, deploy, listProcesses, getProcess and
 * subscribeOnDeploymentService. Each one maps a single request element to a single response
 * element in the process namespace, and its SOAPAction is that namespace followed by the operation
 * name. Three operations declare checked faults: UndeployFault, DeployFault and
 * SubscribeOnDeploymentServiceFault. listProcesses and getProcess declare none, so any failure
 * reaches callers only as an unchecked exception.
 */
package fr.belmerix.gind.process;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the whole message body one root element, for example deploy going in and
 * deployResponse coming out. That is why every method takes and returns exactly one wrapper object
 * instead of separate parameters.
 */
@WebService(name = "DeploymentServicePortType", targetNamespace = "http://www.gind.belmerix.fr/process")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registers both ObjectFactory classes with the JAXB context, which is needed because
    // GJaxbDeploy carries GJaxbProperty elements from the genericModel namespace as well as
    // process types.
    fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class,
    ObjectFactory.class
})
public interface DeploymentServicePortType {


    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.process.GJaxbUndeployResponse
     * @throws UndeployFault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/process/undeploy")
    @WebResult(name = "undeployResponse", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
    public GJaxbUndeployResponse undeploy(
        @WebParam(name = "undeploy", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
        GJaxbUndeploy parameters)
        throws UndeployFault
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.process.GJaxbDeployResponse
     * @throws DeployFault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/process/deploy")
    @WebResult(name = "deployResponse", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
    public GJaxbDeployResponse deploy(
        @WebParam(name = "deploy", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
        GJaxbDeploy parameters)
        throws DeployFault
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.process.GJaxbListProcessesResponse
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/process/listProcesses")
    @WebResult(name = "listProcessesResponse", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
    public GJaxbListProcessesResponse listProcesses(
        @WebParam(name = "listProcesses", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
        GJaxbListProcesses parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.process.GJaxbGetProcessResponse
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/process/getProcess")
    @WebResult(name = "getProcessResponse", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
    public GJaxbGetProcessResponse getProcess(
        @WebParam(name = "getProcess", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
        GJaxbGetProcess parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns fr.belmerix.gind.process.GJaxbSubscribeOnDeploymentServiceResponse
     * @throws SubscribeOnDeploymentServiceFault
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/process/subscribeOnDeploymentService")
    @WebResult(name = "subscribeOnDeploymentServiceResponse", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
    public GJaxbSubscribeOnDeploymentServiceResponse subscribeOnDeploymentService(
        @WebParam(name = "subscribeOnDeploymentService", targetNamespace = "http://www.gind.belmerix.fr/process", partName = "parameters")
        GJaxbSubscribeOnDeploymentService parameters)
        throws SubscribeOnDeploymentServiceFault
    ;

}
