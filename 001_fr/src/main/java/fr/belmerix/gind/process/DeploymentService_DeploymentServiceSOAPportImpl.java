/*
 * Server-side endpoint for DeploymentServicePortType; the container publishes it as the
 * DeploymentServiceSOAPport port of DeploymentService, described by the shared /wsdl/Process.wsdl.
 */
package fr.belmerix.gind.process;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

/**
 * With endpointInterface set, operation names, parameter style and fault mappings come from the
 * interface rather than from this class. portName, serviceName and targetNamespace have to match
 * the WSDL entries.
 */
@WebService(portName = "DeploymentServiceSOAPport", serviceName = "DeploymentService", targetNamespace = "http://www.gind.belmerix.fr/process", wsdlLocation = "/wsdl/Process.wsdl", endpointInterface = "fr.belmerix.gind.process.DeploymentServicePortType")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class DeploymentService_DeploymentServiceSOAPportImpl implements DeploymentServicePortType {

    @Override
    public GJaxbUndeployResponse undeploy(GJaxbUndeploy parameters) throws UndeployFault { return null; }
    @Override
    public GJaxbDeployResponse deploy(GJaxbDeploy parameters) throws DeployFault { return null; }
    @Override
    public GJaxbListProcessesResponse listProcesses(GJaxbListProcesses parameters) { return null; }
    @Override
    public GJaxbGetProcessResponse getProcess(GJaxbGetProcess parameters) { return null; }
    @Override
    public GJaxbSubscribeOnDeploymentServiceResponse subscribeOnDeploymentService(GJaxbSubscribeOnDeploymentService parameters)
            throws SubscribeOnDeploymentServiceFault { return null; }
    
}
