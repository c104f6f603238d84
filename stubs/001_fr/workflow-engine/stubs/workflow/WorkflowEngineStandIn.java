/*
 * Stand-in for the workflow engine (an outside server): its deployment service
 * (DeploymentServicePortType, as ProcessClient calls it), one ProcessInstance port per deployed
 * process, and the DefaultProcess port. In memory. A deployed zip must hold at least one entry; the
 * process is named after the zip and published at <base>/processes/<name>. The engine itself is not
 * rebuilt: a run answers with its input data as output data. An asynchronous run answers at once,
 * then sends the result to each callback address (ProcessInstanceASyncCallBackClient for process
 * instances, the DefaultProcessASyncCallBack port for the default process).
 */
package stubs.workflow;

import fr.belmerix.gind.defaultprocess.DefaultProcess;
import fr.belmerix.gind.defaultprocess.DefaultProcessASyncCallBack_Service;
import fr.belmerix.gind.process.DeployFault;
import fr.belmerix.gind.process.DeploymentServicePortType;
import fr.belmerix.gind.process.GJaxbDeploy;
import fr.belmerix.gind.process.GJaxbDeployResponse;
import fr.belmerix.gind.process.GJaxbDeployResult;
import fr.belmerix.gind.process.GJaxbGetProcess;
import fr.belmerix.gind.process.GJaxbGetProcessResponse;
import fr.belmerix.gind.process.GJaxbListProcesses;
import fr.belmerix.gind.process.GJaxbListProcessesResponse;
import fr.belmerix.gind.process.GJaxbSubscribeOnDeploymentService;
import fr.belmerix.gind.process.GJaxbSubscribeOnDeploymentServiceResponse;
import fr.belmerix.gind.process.GJaxbUndeploy;
import fr.belmerix.gind.process.GJaxbUndeployResponse;
import fr.belmerix.gind.process.UndeployFault;
import fr.belmerix.gind.process.instance.GJaxbRunASync;
import fr.belmerix.gind.process.instance.GJaxbRunASyncResponse;
import fr.belmerix.gind.process.instance.GJaxbRunSync;
import fr.belmerix.gind.process.instance.GJaxbRunSyncResponse;
import fr.belmerix.gind.process.instance.GJaxbSendASyncResponse;
import fr.belmerix.gind.process.instance.ProcessInstance;
import fr.belmerix.gind.workflow.engine.ProcessInstanceASyncCallBackClient;

import jakarta.jws.WebService;
import jakarta.xml.ws.Endpoint;

import java.net.URL;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipInputStream;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import stubs.soap.SoapHost;

/**
 * Process ports are published on the host that start() creates, so start() has to run before any
 * deploy. Each deployment is stored under the same collaboration/knowledge-space/name key in two
 * maps: deployed holds its result and endpoints holds its published port. Undeploy uses that key
 * to drop the result and stop the port together. getProcess matches on the service QName, and
 * listProcesses matches on the key prefix. Subscriptions are only recorded, under a fresh random
 * id.
 */
public class WorkflowEngineStandIn {

	public static final String PROCESS_NAMESPACE = "http://www.gind.belmerix.fr/process/instance";

	private final String baseAddress;
	private final String name;
	private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
	private SoapHost host;
	private final Map<String, GJaxbDeployResult> deployed = new ConcurrentHashMap<>();
	private final Map<String, String> subscribers = new ConcurrentHashMap<>();

	public WorkflowEngineStandIn(String baseAddress, String name) {
		this.baseAddress = baseAddress;
		this.name = name;
	}

	public String getDeploymentAddress() {
		return baseAddress + "/DeploymentService";
	}

	public String getDefaultProcessAddress() {
		return baseAddress + "/DefaultProcess";
	}

	public WorkflowEngineStandIn start() throws Exception {
		host = SoapHost.of(baseAddress);
		host.publish(getDeploymentAddress(), new Deployment());
		host.publish(getDefaultProcessAddress(), new DefaultProcessPort());
		return this;
	}

	public void stop() {
		host.stop();
	}

	/** Consumers subscribed to the deployment service, by subscription id. */
	public Map<String, String> getSubscribers() {
		return subscribers;
	}

	private static String key(String collaborationName, String knowledgeSpaceName, String name) {
		return collaborationName + "/" + knowledgeSpaceName + "/" + name;
	}

	/** A run of a process: its output data is its input data. */
	private static GJaxbRunSyncResponse run(GJaxbRunSync request) {
		GJaxbRunSyncResponse response = new GJaxbRunSyncResponse();
		response.setOutputData(new GJaxbRunSyncResponse.OutputData());
		if (request.getInputData() != null) {
			response.getOutputData().getAny().addAll(request.getInputData().getAny());
		}
		return response;
	}

	@WebService(serviceName = "DeploymentService", portName = "DeploymentServiceSOAPport", targetNamespace = "http://www.gind.belmerix.fr/process", endpointInterface = "fr.belmerix.gind.process.DeploymentServicePortType")
	public class Deployment implements DeploymentServicePortType {

		@Override
		public GJaxbDeployResponse deploy(GJaxbDeploy request) throws DeployFault {
			try {
				int entries = 0;
				try (ZipInputStream zip = new ZipInputStream(request.getPackage().getZip().getInputStream())) {
					while (zip.getNextEntry() != null) {
						entries++;
					}
				}
				if (entries == 0) {
					throw new Exception("the package " + request.getName() + " holds no process");
				}
				String processName = request.getName().replaceFirst("\\.zip$", "");
				String k = key(request.getCollaborationName(), request.getKnowledgeSpaceName(), processName);
				if (deployed.containsKey(k)) {
					throw new Exception("a process is already deployed under the name " + processName);
				}
				GJaxbDeployResult result = new GJaxbDeployResult();
				result.setEndpointName(processName);
				result.setServiceQName(new QName(PROCESS_NAMESPACE, processName));
				result.setEndpointAddress(baseAddress + "/processes/" + processName);
				result.setProcessResourceUrl(request.getName());
				result.setDeploymentDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
				result.setWorkflowEngineName(name);
				endpoints.put(k, host.publish(result.getEndpointAddress(), new ProcessInstancePort(result.getServiceQName())));
				deployed.put(k, result);
				GJaxbDeployResponse response = new GJaxbDeployResponse();
				response.setResponse(result);
				return response;
			} catch (Exception e) {
				throw new DeployFault(e.getMessage(), null, e);
			}
		}

		@Override
		public GJaxbUndeployResponse undeploy(GJaxbUndeploy request) throws UndeployFault {
			String k = key(request.getCollaborationName(), request.getKnowledgeSpaceName(), request.getRequest().getEndpointName());
			if (deployed.remove(k) == null) {
				throw new UndeployFault("no process deployed under the name " + request.getRequest().getEndpointName(), null);
			}
			endpoints.remove(k).stop();
			return new GJaxbUndeployResponse();
		}

		@Override
		public GJaxbListProcessesResponse listProcesses(GJaxbListProcesses request) {
			GJaxbListProcessesResponse response = new GJaxbListProcessesResponse();
			String prefix = key(request.getCollaborationName(), request.getKnowledgeSpaceName(), "");
			deployed.forEach((k, result) -> {
				if (k.startsWith(prefix)) {
					response.getResult().add(result);
				}
			});
			return response;
		}

		@Override
		public GJaxbGetProcessResponse getProcess(GJaxbGetProcess request) {
			GJaxbGetProcessResponse response = new GJaxbGetProcessResponse();
			deployed.values().stream().filter(r -> r.getServiceQName().equals(request.getProcessName())).findFirst().ifPresent(response::setRequest);
			return response;
		}

		@Override
		public GJaxbSubscribeOnDeploymentServiceResponse subscribeOnDeploymentService(GJaxbSubscribeOnDeploymentService request) {
			String id = UUID.randomUUID().toString();
			subscribers.put(id, request.getConsumerAddress());
			GJaxbSubscribeOnDeploymentServiceResponse response = new GJaxbSubscribeOnDeploymentServiceResponse();
			response.setSubscriptionId(id);
			response.setCollaborationName(request.getCollaborationName());
			response.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
			return response;
		}
	}

	@WebService(serviceName = "ProcessInstance", portName = "ProcessInstanceSOAP", targetNamespace = PROCESS_NAMESPACE, endpointInterface = "fr.belmerix.gind.process.instance.ProcessInstance")
	public static class ProcessInstancePort implements ProcessInstance {

		private final QName processQName;

		public ProcessInstancePort() {
			this(null);
		}

		ProcessInstancePort(QName processQName) {
			this.processQName = processQName;
		}

		@Override
		public GJaxbRunSyncResponse runSync(GJaxbRunSync request) {
			return run(request);
		}

		@Override
		public GJaxbRunASyncResponse runASync(GJaxbRunASync request) {
			GJaxbRunASyncResponse response = new GJaxbRunASyncResponse();
			response.setInstanceId(UUID.randomUUID().toString());
			response.setProcessQName(processQName);
			response.setCollaborationName(request.getCollaborationName());
			response.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
			response.setUserId(request.getUserId());
			List<String> callbacks = List.copyOf(request.getCallbackAddress());
			new Thread(() -> {
				GJaxbSendASyncResponse result = new GJaxbSendASyncResponse();
				result.setInstanceId(response.getInstanceId());
				result.setProcessQName(processQName);
				result.setCollaborationName(request.getCollaborationName());
				result.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
				result.setUserId(request.getUserId());
				result.setRunSync(request.getRunSync());
				result.setRunSyncResponse(run(request.getRunSync()));
				for (String callback : callbacks) {
					try {
						ProcessInstanceASyncCallBackClient.createClient(callback).sendASyncResponse(result);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
			return response;
		}
	}

	@WebService(serviceName = "DefaultProcess", portName = "DefaultProcessSOAP", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/", endpointInterface = "fr.belmerix.gind.defaultprocess.DefaultProcess")
	public static class DefaultProcessPort implements DefaultProcess {

		private static final QName DEFAULT_PROCESS = new QName("http://www.gind.belmerix.fr/DefaultProcess/", "DefaultProcess");

		@Override
		public fr.belmerix.gind.defaultprocess.data.GJaxbRunSyncResponse runSync(fr.belmerix.gind.defaultprocess.data.GJaxbRunSync request) {
			fr.belmerix.gind.defaultprocess.data.GJaxbRunSyncResponse response = new fr.belmerix.gind.defaultprocess.data.GJaxbRunSyncResponse();
			response.setOutputData(new GJaxbRunSyncResponse.OutputData());
			if (request.getInputData() != null) {
				response.getOutputData().getAny().addAll(request.getInputData().getAny());
			}
			return response;
		}

		@Override
		public fr.belmerix.gind.defaultprocess.data.GJaxbRunASyncResponse runASync(fr.belmerix.gind.defaultprocess.data.GJaxbRunASync request) {
			fr.belmerix.gind.defaultprocess.data.GJaxbRunASyncResponse response = new fr.belmerix.gind.defaultprocess.data.GJaxbRunASyncResponse();
			response.setInstanceId(UUID.randomUUID().toString());
			response.setProcessQName(DEFAULT_PROCESS);
			response.setCollaborationName(request.getCollaborationName());
			response.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
			response.setUserId(request.getUserId());
			List<String> callbacks = List.copyOf(request.getCallbackAddress());
			new Thread(() -> {
				fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponse result = new fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponse();
				result.setInstanceId(response.getInstanceId());
				result.setProcessQName(DEFAULT_PROCESS);
				result.setCollaborationName(request.getCollaborationName());
				result.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
				result.setUserId(request.getUserId());
				result.setRunSync(request.getRunSync());
				result.setRunSyncResponse(runSync(request.getRunSync()));
				for (String callback : callbacks) {
					try {
						new DefaultProcessASyncCallBack_Service(new URL(callback + "?wsdl")).getDefaultProcessASyncSOAP().sendASyncResponse(result);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
			return response;
		}
	}

	/** Starts the stand-in: WorkflowEngineStandIn [port] (default 8092), under http://127.0.0.1:port/workflow. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
		WorkflowEngineStandIn standIn = new WorkflowEngineStandIn("http://127.0.0.1:" + port + "/workflow", "workflow-engine-stand-in").start();
		System.out.println("Workflow engine stand-in: deployment service on " + standIn.getDeploymentAddress() + ", default process on "
				+ standIn.getDefaultProcessAddress());
	}

}
