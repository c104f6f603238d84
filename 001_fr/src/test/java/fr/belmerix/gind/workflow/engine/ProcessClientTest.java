/*
 * Covers a process lifecycle through `ProcessClient` against a `WorkflowEngineStandIn` on one
 * loopback port. Two callback endpoints are published with `SoapHost` on a second port. The test
 * deploys a zipped BPMN file, then lists and gets the process. It runs the deployed process
 * synchronously and asynchronously, and runs the engine's default process asynchronously. Finally
 * it undeploys. Each run sends an `amount` element and expects the same value back, either in the
 * response or in the callback's queue. A finally block stops both hosts.
 */
package fr.belmerix.gind.workflow.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.defaultprocess.DefaultProcessASyncCallBack;
import fr.belmerix.gind.defaultprocess.DefaultProcess_Service;
import fr.belmerix.gind.process.GJaxbDeployResult;
import fr.belmerix.gind.process.GJaxbGetProcess;
import fr.belmerix.gind.process.GJaxbListProcesses;
import fr.belmerix.gind.process.UndeployFault;
import fr.belmerix.gind.process.instance.GJaxbRunASync;
import fr.belmerix.gind.process.instance.GJaxbRunSync;
import fr.belmerix.gind.process.instance.GJaxbSendASyncResponse;
import fr.belmerix.gind.process.instance.GJaxbSendASyncResponseResponse;
import fr.belmerix.gind.process.instance.ProcessInstance;
import fr.belmerix.gind.process.instance.ProcessInstanceASyncCallBack;
import fr.belmerix.gind.process.instance.ProcessInstance_Service;

import jakarta.jws.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import stubs.soap.SoapHost;
import stubs.workflow.WorkflowEngineStandIn;

class ProcessClientTest {

	/**
	 * Callback for asynchronous instance runs. Each result goes into a queue that the test polls,
	 * and the reply is an empty acknowledgement.
	 */
	@WebService(serviceName = "ProcessInstanceASyncCallBack", portName = "ProcessInstanceASyncSOAP", targetNamespace = "http://www.gind.belmerix.fr/process/instance", endpointInterface = "fr.belmerix.gind.process.instance.ProcessInstanceASyncCallBack")
	public static class InstanceCallBack implements ProcessInstanceASyncCallBack {
		final BlockingQueue<GJaxbSendASyncResponse> received = new LinkedBlockingQueue<>();

		@Override
		public GJaxbSendASyncResponseResponse sendASyncResponse(GJaxbSendASyncResponse result) {
			received.add(result);
			return new GJaxbSendASyncResponseResponse();
		}
	}

	/**
	 * Same role as `InstanceCallBack`, but for the default process, whose message types come from
	 * a different package.
	 */
	@WebService(serviceName = "DefaultProcessASyncCallBack", portName = "DefaultProcessASyncSOAP", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/", endpointInterface = "fr.belmerix.gind.defaultprocess.DefaultProcessASyncCallBack")
	public static class DefaultCallBack implements DefaultProcessASyncCallBack {
		final BlockingQueue<fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponse> received = new LinkedBlockingQueue<>();

		@Override
		public fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponseResponse sendASyncResponse(fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponse result) {
			received.add(result);
			return new fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponseResponse();
		}
	}

	/**
	 * Builds an `amount` element in the urn:order namespace. The runs below expect its text back
	 * unchanged, for example 42 in and 42 out.
	 */
	static Element amount(String value) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element amount = doc.createElementNS("urn:order", "amount");
		amount.setTextContent(value);
		return amount;
	}

	static GJaxbRunSync runSync(String value) throws Exception {
		GJaxbRunSync run = new GJaxbRunSync();
		run.setCollaborationName("collab");
		run.setKnowledgeSpaceName("ks");
		run.setInputData(new GJaxbRunSync.InputData());
		run.getInputData().getAny().add(amount(value));
		return run;
	}

	@Test
	void deployListGetRunSyncAndAsyncThenUndeploy(@TempDir Path dir) throws Exception {
		int port;
		int callBackPort;
		// Both sockets are open together, so the two ports differ. They are closed before the
		// engine and the callback host bind them.
		try (ServerSocket socket = new ServerSocket(0); ServerSocket other = new ServerSocket(0)) {
			port = socket.getLocalPort();
			callBackPort = other.getLocalPort();
		}
		WorkflowEngineStandIn engine = new WorkflowEngineStandIn("http://127.0.0.1:" + port + "/workflow", "engine").start();
		String base = "http://127.0.0.1:" + callBackPort;
		InstanceCallBack instanceCallBack = new InstanceCallBack();
		DefaultCallBack defaultCallBack = new DefaultCallBack();
		SoapHost callBackHost = new SoapHost("127.0.0.1", callBackPort);
		callBackHost.publish("/instanceCallBack", instanceCallBack);
		callBackHost.publish("/defaultCallBack", defaultCallBack);
		try {
			File zip = dir.resolve("order.zip").toFile();
			// The archive holds a single entry, order.bpmn. The deployed endpoint name, `order`,
			// is asserted to match the entry's base name.
			try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
				out.putNextEntry(new ZipEntry("order.bpmn"));
				out.write("<definitions/>".getBytes());
			}
			ProcessClient client = new ProcessClient(engine.getDeploymentAddress());
			// A directory is not accepted as a deployment archive.
			assertThrows(Exception.class, () -> client.deploy("engine", dir.toFile(), "collab", "ks"));
			GJaxbDeployResult deployed = client.deploy("engine", zip, "collab", "ks");
			assertEquals("order", deployed.getEndpointName());

			GJaxbListProcesses list = new GJaxbListProcesses();
			list.setCollaborationName("collab");
			list.setKnowledgeSpaceName("ks");
			assertEquals(1, client.listProcesses(list).getResult().size());
			GJaxbGetProcess get = new GJaxbGetProcess();
			get.setProcessName(deployed.getServiceQName());
			// A lookup by the service QName returns the same endpoint address the deployment
			// reported.
			assertEquals(deployed.getEndpointAddress(), client.getProcess(get).getRequest().getEndpointAddress());

			// The client is built from the WSDL served at the deployed endpoint address.
			ProcessInstance instance = new ProcessInstance_Service(new URL(deployed.getEndpointAddress() + "?wsdl")).getProcessInstanceSOAP();
			Element output = (Element) instance.runSync(runSync("42")).getOutputData().getAny().get(0);
			assertEquals("42", output.getTextContent());

			GJaxbRunASync runASync = new GJaxbRunASync();
			runASync.setRunSync(runSync("43"));
			runASync.getCallbackAddress().add(base + "/instanceCallBack");
			runASync.setCollaborationName("collab");
			runASync.setKnowledgeSpaceName("ks");
			runASync.setUserId("user");
			String instanceId = instance.runASync(runASync).getInstanceId();
			// Waits up to 20 seconds for the callback. The result must carry the instance id
			// returned by `runASync` and echo 43.
			GJaxbSendASyncResponse result = instanceCallBack.received.poll(20, TimeUnit.SECONDS);
			assertEquals(instanceId, result.getInstanceId());
			assertEquals("43", ((Element) result.getRunSyncResponse().getOutputData().getAny().get(0)).getTextContent());

			fr.belmerix.gind.defaultprocess.data.GJaxbRunSync defaultRun = new fr.belmerix.gind.defaultprocess.data.GJaxbRunSync();
			defaultRun.setInputData(runSync("44").getInputData());
			fr.belmerix.gind.defaultprocess.data.GJaxbRunASync defaultRunASync = new fr.belmerix.gind.defaultprocess.data.GJaxbRunASync();
			defaultRunASync.setRunSync(defaultRun);
			defaultRunASync.getCallbackAddress().add(base + "/defaultCallBack");
			// The default process has its own address on the engine, and only its echoed value 44
			// is checked.
			new DefaultProcess_Service(new URL(engine.getDefaultProcessAddress() + "?wsdl")).getDefaultProcessSOAP().runASync(defaultRunASync);
			fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponse defaultResult = defaultCallBack.received.poll(20, TimeUnit.SECONDS);
			assertEquals("44", ((Element) defaultResult.getRunSyncResponse().getOutputData().getAny().get(0)).getTextContent());

			client.undeploy(deployed, "collab", "ks");
			assertTrue(client.listProcesses(list).getResult().isEmpty());
			// After undeploying, the list is empty, and a second undeploy of the same result
			// raises `UndeployFault`.
			assertThrows(UndeployFault.class, () -> client.undeploy(deployed, "collab", "ks"));
		} finally {
			callBackHost.stop();
			engine.stop();
		}
	}

}
