/*
 * Stand-in for the interpretation engine (an outside server) behind the InterpretationCommand SOAP
 * port, as InterpretationConfigsManagerCommandClient calls it. In memory: deployed configurations
 * are unpacked with InterpretationConfigDeployHelper and kept by collaboration, knowledge space and
 * name. Predefined label methods are the rules it is given (addLabelRule): a method labels a
 * request with the label of each of its rules whose property value matches the rule's regular
 * expression. Learning and prediction are not rebuilt: learnASync answers at once and then sends
 * its report to the callback address it was started with; predict answers with the inputs of a
 * deployed configuration.
 */
package stubs.interpretation;

import fr.belmerix.gind.event.interpretation.config.InterpretationConfigDeployHelper;
import fr.belmerix.gind.interpretationconfigs.ApplyPredefinedLabelMethodFault;
import fr.belmerix.gind.interpretationconfigs.DeployFault;
import fr.belmerix.gind.interpretationconfigs.GenerateGraphicalViewFromModelFault;
import fr.belmerix.gind.interpretationconfigs.GetAllPredefinedLabelMethodsFault;
import fr.belmerix.gind.interpretationconfigs.GetInterpretationConfigFault;
import fr.belmerix.gind.interpretationconfigs.GetInterpretationConfigsFault;
import fr.belmerix.gind.interpretationconfigs.InterpretationCommand;
import fr.belmerix.gind.interpretationconfigs.LearnASyncFault;
import fr.belmerix.gind.interpretationconfigs.PredictFault;
import fr.belmerix.gind.interpretationconfigs.UndeployFault;
import fr.belmerix.gind.interpretationconfigs.UpdateInterpretationConfigFault;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.model.interpretation.config.*;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import jakarta.jws.WebService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import stubs.soap.SoapHost;

@WebService(serviceName = "InterpretationConfigsCommandService", portName = "InterpretationConfigsCommandSOAP", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", endpointInterface = "fr.belmerix.gind.interpretationconfigs.InterpretationCommand")
public class InterpretationEngineStandIn implements InterpretationCommand {

	private record Rule(String property, Pattern pattern, String label) {
	}

	private final Map<String, GJaxbInterpretationConfig> configs = new ConcurrentHashMap<>();
	private final Map<String, String> descriptions = new LinkedHashMap<>();
	private final Map<String, List<Rule>> rules = new ConcurrentHashMap<>();
	private final String callbackAddress;
	private SoapHost host;

	/** callbackAddress: where learnASync reports go (an InterpretationCommandCallBack port), or null. */
	public InterpretationEngineStandIn(String callbackAddress) {
		this.callbackAddress = callbackAddress;
	}

	public synchronized InterpretationEngineStandIn addLabelRule(String methodName, String description, String property, String regex, String label) {
		descriptions.putIfAbsent(methodName, description);
		rules.computeIfAbsent(methodName, m -> new ArrayList<>()).add(new Rule(property, Pattern.compile(regex), label));
		return this;
	}

	public InterpretationEngineStandIn publish(String address) throws Exception {
		host = SoapHost.of(address);
		host.publish(address, this);
		return this;
	}

	public void stop() {
		host.stop();
	}

	private static String key(String collaborationName, String knowledgeSpaceName, String name) {
		return collaborationName + "/" + knowledgeSpaceName + "/" + name;
	}

	@Override
	public GJaxbDeployResponse deploy(GJaxbDeploy request) throws DeployFault {
		try {
			GJaxbDeployResult result = new GJaxbDeployResult();
			for (GJaxbInterpretationConfig config : InterpretationConfigDeployHelper.extractInterpretationConfig(request).getInterpretationConfig()) {
				configs.put(key(request.getCollaborationName(), request.getKnowledgeSpaceName(), config.getName()), config);
				result.getName().add(config.getName());
			}
			GJaxbDeployResponse response = new GJaxbDeployResponse();
			response.setResult(result);
			return response;
		} catch (Exception e) {
			throw new DeployFault(e.getMessage(), null);
		}
	}

	@Override
	public GJaxbUndeployResponse undeploy(GJaxbUndeploy request) throws UndeployFault {
		for (String name : request.getRequest().getName()) {
			if (configs.remove(key(request.getCollaborationName(), request.getKnowledgeSpaceName(), name)) == null) {
				throw new UndeployFault("no interpretation config deployed under the name " + name, null);
			}
		}
		return new GJaxbUndeployResponse();
	}

	@Override
	public GJaxbGetInterpretationConfigResponse getInterpretationConfig(GJaxbGetInterpretationConfig request) throws GetInterpretationConfigFault {
		GJaxbInterpretationConfig config = configs.get(key(request.getCollaborationName(), request.getKnowledgeSpaceName(), request.getName()));
		if (config == null) {
			throw new GetInterpretationConfigFault("no interpretation config deployed under the name " + request.getName(), null);
		}
		GJaxbGetInterpretationConfigResponse response = new GJaxbGetInterpretationConfigResponse();
		response.setInterpretationConfig(config);
		return response;
	}

	@Override
	public GJaxbGetInterpretationConfigsResponse getInterpretationConfigs(GJaxbGetInterpretationConfigs request) throws GetInterpretationConfigsFault {
		GJaxbGetInterpretationConfigsResponse response = new GJaxbGetInterpretationConfigsResponse();
		String prefix = key(request.getCollaborationName(), request.getKnowledgeSpaceName(), "");
		configs.forEach((k, config) -> {
			if (k.startsWith(prefix)) {
				response.getInterpretationConfig().add(config);
			}
		});
		return response;
	}

	@Override
	public GJaxbUpdateInterpretationConfigResponse updateInterpretationConfig(GJaxbUpdateInterpretationConfig request) throws UpdateInterpretationConfigFault {
		GJaxbInterpretationConfig config = request.getInterpretationConfig();
		String k = key(config.getContext().getCollaborationName(), config.getContext().getKnowledgeSpaceName(), config.getName());
		if (configs.replace(k, config) == null) {
			throw new UpdateInterpretationConfigFault("no interpretation config deployed under the name " + config.getName(), null);
		}
		return new GJaxbUpdateInterpretationConfigResponse();
	}

	@Override
	public GJaxbGenerateGraphicalViewFromModelResponse generateGraphicalViewFromModel(GJaxbGenerateGraphicalViewFromModel request)
			throws GenerateGraphicalViewFromModelFault {
		// No renderer here: the view is named after the model it would show.
		GJaxbGenerateGraphicalViewFromModelResponse response = new GJaxbGenerateGraphicalViewFromModelResponse();
		response.setGraphicalViewUrl(request.getStructuralModelJsonUrl().replaceFirst("(\\.json)?$", ".svg"));
		return response;
	}

	@Override
	public GJaxbPredictResponse predict(GJaxbPredict request) throws PredictFault {
		if (!configs.containsKey(key(request.getCollaborationName(), request.getKnowledgeSpaceName(), request.getPluginName()))) {
			throw new PredictFault("no interpretation config deployed under the name " + request.getPluginName(), null);
		}
		GJaxbPredictResponse response = new GJaxbPredictResponse();
		response.setOutputs(new GJaxbOutputs());
		// Nothing is predicted here: the outputs are the request's input properties copied as they
		// are, and a request without inputs gets an empty outputs element rather than a fault.
		if (request.getInputs() != null) {
			response.getOutputs().getProperty().addAll(request.getInputs().getProperty());
		}
		return response;
	}

	@Override
	public GJaxbLearnASyncResponse learnASync(GJaxbLearnASync request) throws LearnASyncFault {
		if (!configs.containsKey(key(request.getCollaborationName(), request.getKnowledgeSpaceName(), request.getPluginName()))) {
			throw new LearnASyncFault("no interpretation config deployed under the name " + request.getPluginName(), null);
		}
		long start = System.currentTimeMillis();
		Thread reporter = new Thread(() -> {
			try {
				GJaxbCommonLearningResult common = new GJaxbCommonLearningResult();
				// The reported learning time is only the milliseconds between this call and the
				// moment the reporter thread builds its message, so it is near zero and says
				// nothing about any learning.
				common.setCommonTime((int) (System.currentTimeMillis() - start));
				common.setCommonReportMsg("learned " + request.getPluginName() + " from " + (request.getInputs() == null ? 0 : request.getInputs().getProperty().size()) + " inputs");
				GJaxbLastLearningResult last = new GJaxbLastLearningResult();
				last.setCommonLearningResult(common);
				GJaxbLearnASyncCallBack callBack = new GJaxbLearnASyncCallBack();
				callBack.setRequestId(request.getRequestId());
				callBack.setCollaborationName(request.getCollaborationName());
				callBack.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
				callBack.setLastLearningResult(last);
				new SOAPSender().sendSoapRequest(XMLJAXBContext.getInstance().marshallAnyElement(callBack), callbackAddress,
						"\"http://www.gind.belmerix.fr/InterpretationConfigs/learnASyncCallBack\"");
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// Without a callback address the request is still accepted and answered at once, but no
		// report is ever sent.
		if (callbackAddress != null) {
			reporter.start();
		}
		return new GJaxbLearnASyncResponse();
	}

	@Override
	public synchronized GJaxbGetAllPredefinedLabelMethodsResponse getAllPredefinedLabelMethods(GJaxbGetAllPredefinedLabelMethods request)
			throws GetAllPredefinedLabelMethodsFault {
		GJaxbGetAllPredefinedLabelMethodsResponse response = new GJaxbGetAllPredefinedLabelMethodsResponse();
		descriptions.forEach((name, description) -> {
			GJaxbMethodDescription method = new GJaxbMethodDescription();
			method.setMethodName(name);
			method.setDescription(description);
			response.getMethodDescription().add(method);
		});
		return response;
	}

	@Override
	public GJaxbApplyPredefinedLabelMethodResponse applyPredefinedLabelMethod(GJaxbApplyPredefinedLabelMethod request) throws ApplyPredefinedLabelMethodFault {
		List<Rule> methodRules = rules.get(request.getMethodName());
		if (methodRules == null) {
			throw new ApplyPredefinedLabelMethodFault("unknown predefined label method " + request.getMethodName(), null);
		}
		GJaxbPredefinedLabelMethodReturn result = new GJaxbPredefinedLabelMethodReturn();
		result.setMethod(request.getMethodName());
		for (Rule rule : methodRules) {
			for (GJaxbProperty property : request.getProperty()) {
				if (rule.property().equals(property.getName()) && property.getValue() != null && rule.pattern().matcher(property.getValue()).find()) {
					GJaxbTreeItem item = new GJaxbTreeItem();
					item.setId(rule.label());
					item.setProperty(property("label", rule.label()));
					GJaxbTreeToType label = new GJaxbTreeToType();
					label.setTreeItem(item);
					result.getLabel().add(label);
					break;
				}
			}
		}
		GJaxbRealizedBy realizedBy = new GJaxbRealizedBy();
		realizedBy.setProperty(property("realizedBy", request.getMethodName()));
		result.setRealizedBy(realizedBy);
		GJaxbApplyPredefinedLabelMethodResponse response = new GJaxbApplyPredefinedLabelMethodResponse();
		response.setPredefinedLabelMethodReturn(result);
		return response;
	}

	private static GJaxbProperty property(String name, String value) {
		GJaxbProperty property = new GJaxbProperty();
		property.setName(name);
		property.setValue(value);
		return property;
	}

	/**
	 * Starts the stand-in: InterpretationEngineStandIn [port [callbackAddress [method,property,regex,label]...]]
	 * (default port 9140, the sensor manager's setting); its address is http://127.0.0.1:port/InterpretationEngine, and
	 * the same port is served at /LowLevelInterpretationManager, the address the sensors derive from it.
	 */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9140;
		InterpretationEngineStandIn standIn = new InterpretationEngineStandIn(args.length > 1 && !args[1].isEmpty() ? args[1] : null);
		for (int i = 2; i < args.length; i++) {
			String[] rule = args[i].split(",", 4);
			standIn.addLabelRule(rule[0], "labels by " + rule[1], rule[1], rule[2], rule[3]);
		}
		String address = "http://127.0.0.1:" + port + "/InterpretationEngine";
		standIn.publish(address);
		standIn.host.publish(address.replace("/InterpretationEngine", "/LowLevelInterpretationManager"), standIn);
		System.out.println("Interpretation engine stand-in on " + address);
	}

}
