/*
 * Runs the whole command cycle of InterpretationConfigsManagerCommandClient against an engine
 * published by InterpretationEngineStandIn. The cycle is deploy, list, get, predict, label,
 * asynchronous learn with its SOAP callback, and undeploy, followed by the faults left after
 * undeploy. A second test checks that InterpretationConfigDeployHelper refuses a package name or
 * zip entry that would leave its folder. Every config shares one collaboration and one knowledge
 * space, so list and get find them.
 */
package fr.belmerix.gind.event.interpretation.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.interpretationconfigs.ApplyPredefinedLabelMethodFault;
import fr.belmerix.gind.interpretationconfigs.GetInterpretationConfigFault;
import fr.belmerix.gind.interpretationconfigs.InterpretationCommand;
import fr.belmerix.gind.interpretationconfigs.InterpretationCommandCallBack;
import fr.belmerix.gind.model.interpretation.config.*;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import jakarta.jws.WebService;

import jakarta.activation.DataHandler;
import jakarta.activation.FileDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.interpretation.InterpretationEngineStandIn;
import stubs.soap.SoapHost;

class InterpretationConfigsManagerCommandClientTest {

	/**
	 * Used in every config and every request, so the engine's lookups by collaboration and
	 * knowledge space match.
	 */
	static final String COLLAB = "collab";
	static final String KS = "ks";

	/**
	 * Published on its own port; the engine calls it when an asynchronous learn ends.
	 */
	@WebService(serviceName = "InterpretationConfigsCommandServiceCallbackService", portName = "InterpretationConfigsCommandCallbackSOAP", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", endpointInterface = "fr.belmerix.gind.interpretationconfigs.InterpretationCommandCallBack")
	public static class CallBack implements InterpretationCommandCallBack {
		/**
		 * A blocking queue, so the test thread can wait for a callback made on a server thread.
		 */
		final BlockingQueue<GJaxbLearnASyncCallBack> received = new LinkedBlockingQueue<>();

		@Override
		public GJaxbLearnASyncCallBackResponse learnASyncCallBack(GJaxbLearnASyncCallBack request) {
			received.add(request);
			return new GJaxbLearnASyncCallBackResponse();
		}
	}

	/**
	 * Port 0 gives a free port, and the socket closes before the port is used.
	 */
	static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * Builds one config per name, each with its own context holding COLLAB and KS.
	 */
	static GJaxbInterpretationConfigs configs(String... names) {
		GJaxbInterpretationConfigs configs = new GJaxbInterpretationConfigs();
		for (String name : names) {
			GJaxbInterpretationConfig config = new GJaxbInterpretationConfig();
			config.setName(name);
			config.setContext(new GJaxbContext());
			config.getContext().setCollaborationName(COLLAB);
			config.getContext().setKnowledgeSpaceName(KS);
			configs.getInterpretationConfig().add(config);
		}
		return configs;
	}

	static GJaxbProperty property(String name, String value) {
		GJaxbProperty property = new GJaxbProperty();
		property.setName(name);
		property.setValue(value);
		return property;
	}

	@Test
	void deployListGetPredictLabelLearnAndUndeploy() throws Exception {
		int port = freePort();
		int callBackPort = freePort();
		CallBack callBack = new CallBack();
		SoapHost callBackHost = new SoapHost("127.0.0.1", callBackPort);
		callBackHost.publish("/callback", callBack);
		// The label rule alarm applies the regex ^(high|critical)$ to the property level and gives
		// the label ALARM. The callback URL is where learnASync results are sent.
		InterpretationEngineStandIn engine = new InterpretationEngineStandIn("http://127.0.0.1:" + callBackPort + "/callback")
				.addLabelRule("alarm", "labels high levels", "level", "^(high|critical)$", "ALARM").publish("http://127.0.0.1:" + port + "/InterpretationEngine");
		try {
			InterpretationCommand client = InterpretationConfigsManagerCommandClient.createClient("http://127.0.0.1:" + port + "/InterpretationEngine");

			// buildRequest packs the configs into the deploy request.
			GJaxbDeployResponse deployed = client.deploy(InterpretationConfigDeployHelper.buildRequest(configs("temperature", "presence"), COLLAB, KS));
			// Names are sorted so that the check does not rely on the order of the result.
			assertEquals(List.of("presence", "temperature"), deployed.getResult().getName().stream().sorted().toList());

			GJaxbGetInterpretationConfigs list = new GJaxbGetInterpretationConfigs();
			list.setCollaborationName(COLLAB);
			list.setKnowledgeSpaceName(KS);
			assertEquals(2, client.getInterpretationConfigs(list).getInterpretationConfig().size());
			GJaxbGetInterpretationConfig get = new GJaxbGetInterpretationConfig();
			get.setName("temperature");
			get.setCollaborationName(COLLAB);
			get.setKnowledgeSpaceName(KS);
			assertEquals("temperature", client.getInterpretationConfig(get).getInterpretationConfig().getName());

			GJaxbPredict predict = new GJaxbPredict();
			predict.setPluginName("temperature");
			predict.setCollaborationName(COLLAB);
			predict.setKnowledgeSpaceName(KS);
			predict.setInputs(new GJaxbInputs());
			predict.getInputs().getProperty().add(property("celsius", "21"));
			// The engine's output carries the input value 21 back.
			assertEquals("21", client.predict(predict).getOutputs().getProperty().get(0).getValue());

			assertEquals("alarm", client.getAllPredefinedLabelMethods(new GJaxbGetAllPredefinedLabelMethods()).getMethodDescription().get(0).getMethodName());
			GJaxbApplyPredefinedLabelMethod apply = new GJaxbApplyPredefinedLabelMethod();
			apply.setMethodName("alarm");
			apply.getProperty().add(property("level", "critical"));
			// critical matches the regex, so one label whose tree item is ALARM comes back.
			GJaxbPredefinedLabelMethodReturn labelled = client.applyPredefinedLabelMethod(apply).getPredefinedLabelMethodReturn();
			assertEquals("ALARM", labelled.getLabel().get(0).getTreeItem().getId());
			apply.getProperty().get(0).setValue("low");
			// low does not match, which gives an empty label list rather than a fault.
			assertTrue(client.applyPredefinedLabelMethod(apply).getPredefinedLabelMethodReturn().getLabel().isEmpty());

			GJaxbLearnASync learn = new GJaxbLearnASync();
			learn.setRequestId("request-1");
			learn.setPluginName("temperature");
			learn.setCollaborationName(COLLAB);
			learn.setKnowledgeSpaceName(KS);
			// Returns before learning ends. The result reaches the callback within 20 s, matched
			// by its request id.
			client.learnASync(learn);
			GJaxbLearnASyncCallBack reported = callBack.received.poll(20, TimeUnit.SECONDS);
			assertEquals("request-1", reported.getRequestId());

			GJaxbUndeploy undeploy = new GJaxbUndeploy();
			// Undeploy takes its names from the deploy result.
			undeploy.setRequest(deployed.getResult());
			undeploy.setCollaborationName(COLLAB);
			undeploy.setKnowledgeSpaceName(KS);
			client.undeploy(undeploy);
			assertTrue(client.getInterpretationConfigs(list).getInterpretationConfig().isEmpty());
			// After undeploy the config is gone, so get raises GetInterpretationConfigFault.
			assertThrows(GetInterpretationConfigFault.class, () -> client.getInterpretationConfig(get));
			apply.setMethodName("unknown");
			// An unknown method name raises ApplyPredefinedLabelMethodFault.
			assertThrows(ApplyPredefinedLabelMethodFault.class, () -> client.applyPredefinedLabelMethod(apply));
		} finally {
			engine.stop();
			callBackHost.stop();
		}
	}

	@Test
	void deployHelperRefusesAPackageNameOrEntryLeavingItsFolder(@TempDir Path dir) throws Exception {
		GJaxbDeploy request = InterpretationConfigDeployHelper.buildRequest(configs("temperature"), COLLAB, KS);
		// A well-formed request comes back as the one config named temperature.
		assertEquals("temperature", InterpretationConfigDeployHelper.extractInterpretationConfig(request).getInterpretationConfig().get(0).getName());
		request.setName("../interpretationConfig.zip");
		// A name containing ../ would resolve outside the extraction folder, so it is refused with
		// IOException.
		assertThrows(IOException.class, () -> InterpretationConfigDeployHelper.extractInterpretationConfig(request));

		File zip = dir.resolve("interpretationConfig.zip").toFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// An entry path that climbs out with ../ is refused too, even under a normal package
			// name.
			out.putNextEntry(new ZipEntry("../escaped.ic"));
			out.write("<interpretationConfig/>".getBytes());
		}
		request.setName(zip.getName());
		// The request package now points at the zip file just written.
		request.getPackage().setZip(new DataHandler(new FileDataSource(zip)));
		assertThrows(IOException.class, () -> InterpretationConfigDeployHelper.extractInterpretationConfig(request));
	}

}
