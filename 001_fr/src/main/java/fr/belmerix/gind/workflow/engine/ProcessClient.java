/*
 * Client for the remote deployment service: it builds a JAX-WS port proxy aimed at a given address
 * and forwards calls to it. The convenience deploy method turns a zip file into a GJaxbDeploy
 * request, and the convenience undeploy sends back the GJaxbDeployResult that deploy returned. The
 * class also implements DeploymentServicePortType, so it can stand in for the port. Those
 * overrides delegate to the proxy, and three of the five wrap failures in the operation's declared
 * fault. The proxy is set up once in the constructor and shared by every call.
 */
package fr.belmerix.gind.workflow.engine;

import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.process.DeployFault;
import fr.belmerix.gind.process.DeploymentService;
import fr.belmerix.gind.process.DeploymentServicePortType;
import fr.belmerix.gind.process.GJaxbDeploy;
import fr.belmerix.gind.process.GJaxbDeployResponse;
import fr.belmerix.gind.process.GJaxbDeployResult;
import fr.belmerix.gind.process.GJaxbGetProcess;
import fr.belmerix.gind.process.GJaxbGetProcessResponse;
import fr.belmerix.gind.process.GJaxbListProcesses;
import fr.belmerix.gind.process.GJaxbListProcessesResponse;
import fr.belmerix.gind.process.GJaxbPackage;
import fr.belmerix.gind.process.GJaxbSubscribeOnDeploymentService;
import fr.belmerix.gind.process.GJaxbSubscribeOnDeploymentServiceResponse;
import fr.belmerix.gind.process.GJaxbUndeploy;
import fr.belmerix.gind.process.GJaxbUndeployResponse;
import fr.belmerix.gind.process.SubscribeOnDeploymentServiceFault;
import fr.belmerix.gind.process.UndeployFault;

import jakarta.activation.DataHandler;
import jakarta.activation.FileDataSource;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.ws.BindingProvider;

import java.io.File;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebService(name = "DeploymentServicePortType", targetNamespace = "http://www.gind.belmerix.fr/process")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public class ProcessClient implements DeploymentServicePortType {

    private static Logger LOG = LoggerFactory.getLogger(ProcessClient.class.getName());

    /**
     * Proxy created once in the constructor; every operation goes through it, so its request
     * context settings apply to all calls.
     */
    private DeploymentServicePortType port = null;
    private String serverAddress = null;

    public ProcessClient(String serverAddress) throws Exception {
        // The assert runs only when assertions are enabled; otherwise a null address reaches the
        // request context unchecked.
        assert (serverAddress != null);
        this.serverAddress = (serverAddress);

        DeploymentService service = new DeploymentService();
        port = service.getPort(DeploymentServicePortType.class);
        // Set Address
        BindingProvider bp = (BindingProvider) port;
        // Points the proxy at serverAddress, replacing whatever endpoint the service description
        // gives.
        bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, serverAddress);
        // A connect timeout of 0, which for the underlying HTTP connection means waiting without
        // limit.
        bp.getRequestContext().put(com.sun.xml.ws.developer.JAXWSProperties.CONNECT_TIMEOUT, 0);

    }

    public String getServerAddress() {
        return serverAddress;
    }

    public GJaxbDeployResult deploy(String workflowEngineName, File parent, String collaborationName, String knowledgeSpaceName) throws Exception {
        // Delegates with null parameters, so the request carries no properties.
        return this.deploy(workflowEngineName, parent, null, collaborationName, knowledgeSpaceName);
    }

    public GJaxbDeployResult deploy(String workflowEngineName, File parent, List<GJaxbProperty> parameters, String collaborationName, String knowledgeSpaceName)
            throws Exception {
        assert (parent != null);
        LOG.debug("##### Deploy Worklow at :" + serverAddress);
        String name = null;
        GJaxbPackage _package = new GJaxbPackage();
        DataHandler bin = null;

        // Only the path suffix is checked, and case-sensitively: archive.zip passes, archive.ZIP
        // throws, and a directory named x.zip would also pass this test.
        if (parent.toString().endsWith(".zip")) {
            name = parent.getName();
            // FileDataSource reads the file only when the request is sent, so the file must still
            // exist at that point.
            bin = new DataHandler(new FileDataSource(parent));
            if (bin != null) {
                _package.setZip(bin);
            }
        } else {
            throw new Exception("This resource must be a zip file: " + parent);
        }

        // The request name is the zip's file name, for example flow.zip for /tmp/flow.zip.
        GJaxbDeploy request = new GJaxbDeploy();
        request.setName(name);
        request.setPackage(_package);
        request.setCollaborationName(collaborationName);
        request.setKnowledgeSpaceName(knowledgeSpaceName);
        request.setWorkflowEngineName(workflowEngineName);
        if (parameters != null) {
            request.getProperty().addAll(parameters);
        }

        // Call Web Service Operation
        GJaxbDeployResponse response = port.deploy(request);
        // Returns only the inner deploy result, the same object the convenience undeploy takes
        // back.
        return response.getResponse();
    }

    /**
     * Sends the result of an earlier deploy; the response object is discarded.
     */
    public void undeploy(GJaxbDeployResult result, String collaborationName, String knowledgeSpaceName) throws UndeployFault {
        GJaxbUndeploy request = new GJaxbUndeploy();
        request.setRequest(result);
        request.setCollaborationName(collaborationName);
        request.setKnowledgeSpaceName(knowledgeSpaceName);
        // Call Web Service Operation
        port.undeploy(request);
    }

    @Override
    public GJaxbUndeployResponse undeploy(GJaxbUndeploy parameters) throws UndeployFault {
        LOG.info("Executing operation undeploy");
        // Any exception from the proxy, including an UndeployFault it throws itself, is rewrapped
        // as a new UndeployFault with the same message and null fault info.
        try {
            return port.undeploy(parameters);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new UndeployFault(ex.getMessage(), null, ex);
        }
    }

    @Override
    public GJaxbGetProcessResponse getProcess(GJaxbGetProcess parameters) {
        try {
            // Only unchecked exceptions can reach this catch, so the original is rethrown
            // unchanged after its stack trace is printed.
            return port.getProcess(parameters);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    @Override
    public GJaxbListProcessesResponse listProcesses(GJaxbListProcesses parameters) {
        // No logging or wrapping: exceptions from the proxy pass straight to the caller.
        return port.listProcesses(parameters);
    }

    @Override
    public GJaxbDeployResponse deploy(GJaxbDeploy parameters) throws DeployFault {
        LOG.info("Executing operation deploy");
        try {
            // Same wrapping as undeploy: any failure becomes a DeployFault with null fault info.
            return port.deploy(parameters);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new DeployFault(ex.getMessage(), null, ex);
        }
    }

    @Override
    public GJaxbSubscribeOnDeploymentServiceResponse subscribeOnDeploymentService(GJaxbSubscribeOnDeploymentService parameters) throws SubscribeOnDeploymentServiceFault {
        LOG.info("Executing operation subscribeOnDeploymentService");
        try {
            // Same wrapping again, into a SubscribeOnDeploymentServiceFault.
            return port.subscribeOnDeploymentService(parameters);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new SubscribeOnDeploymentServiceFault(ex.getMessage(), null, ex);
        }
    }
}
