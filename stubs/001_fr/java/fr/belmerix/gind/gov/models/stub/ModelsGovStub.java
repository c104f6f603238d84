/*
 * Stand-in for the models governance server (an outside server of the governance): it keeps the
 * published models in memory, one per knowledge space, and answers the asynchronous requests on
 * their callback address.
 */
package fr.belmerix.gind.gov.models.stub;

import fr.belmerix.gind.gov.models.client.ModelsGovCallbackClient;
import fr.belmerix.gind.gov.models_gov.*;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;

import jakarta.jws.WebService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.datatype.DatatypeFactory;

@WebService(portName = "models_govSOAP", serviceName = "models_gov", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/", endpointInterface = "fr.belmerix.gind.gov.models_gov.ModelsGov")
public class ModelsGovStub implements ModelsGov {

	private final Map<String, GJaxbGenericModel> models = new ConcurrentHashMap<>();
	private final ExecutorService callbacks = Executors.newSingleThreadExecutor();

	private static String key(GJaxbSelectedKnowledgeSpace space) {
		return space.getCollaborationName() + "/" + space.getKnowledgeName();
	}

	public GJaxbGenericModel getModel(String collaborationName, String knowledgeName) {
		return models.get(collaborationName + "/" + knowledgeName);
	}

	private GJaxbGenericModel model(GJaxbSelectedKnowledgeSpace space) {
		return models.computeIfAbsent(key(space), k -> new GJaxbGenericModel());
	}

	private synchronized GJaxbPublishUnpublishResultType publish(GJaxbGenericModel published, GJaxbSelectedKnowledgeSpace space, GJaxbPublishOptions options, boolean remove) {
		GJaxbGenericModel model = model(space);
		GJaxbPublishUnpublishResultType res = new GJaxbPublishUnpublishResultType();
		for (GJaxbNode node : published.getNode()) {
			model.getNode().removeIf(n -> n.getId().equals(node.getId()));
			if (!remove && (options == null || !options.getExcludeItems().contains(node.getId()))) {
				model.getNode().add(node);
			}
			res.getNodeId().add(node.getId());
		}
		for (GJaxbEdge edge : published.getEdge()) {
			model.getEdge().removeIf(e -> e.getId().equals(edge.getId()));
			if (!remove) {
				model.getEdge().add(edge);
			}
			res.getEdgeId().add(edge.getId());
		}
		return res;
	}

	private GJaxbGenericModel extract(GJaxbSelectedKnowledgeSpace space, GJaxbStatusType status) {
		GJaxbGenericModel res = new GJaxbGenericModel();
		GJaxbGenericModel model = model(space);
		model.getNode().stream().filter(n -> status == null || n.getStatus().contains(status)).forEach(res.getNode()::add);
		model.getEdge().stream().filter(e -> res.getNode().contains(e.getSource()) && res.getNode().contains(e.getTarget())).forEach(res.getEdge()::add);
		return res;
	}

	private GJaxbGenericModel freeze(GJaxbSelectedKnowledgeSpace space) {
		GJaxbGenericModel model = model(space);
		for (GJaxbNode node : model.getNode()) {
			node.getStatus().remove(GJaxbStatusType.ACTIVE);
			if (!node.getStatus().contains(GJaxbStatusType.FREEZE)) {
				node.getStatus().add(GJaxbStatusType.FREEZE);
			}
		}
		return model;
	}

	private GJaxbCloneSyncModelFromStatusResponse cloneModel(GJaxbSelectedKnowledgeSpace space, GJaxbStatusType status, GJaxbSelectedKnowledgeSpace target) throws Exception {
		GJaxbGenericModel extracted = extract(space, status);
		publish(extracted, target, null, false);
		GJaxbCloneSyncModelFromStatusResponse res = new GJaxbCloneSyncModelFromStatusResponse();
		res.setClonedAt(DatatypeFactory.newInstance().newXMLGregorianCalendar(new java.util.GregorianCalendar()));
		return res;
	}

	@Override
	public GJaxbPublishUnpublishResultType publishSyncModel(GJaxbPublishSyncModel parameters) throws FaultMessage {
		return publish(parameters.getGenericModel(), parameters.getSelectedKnowledgeSpace(), parameters.getPublishOptions(), false);
	}

	@Override
	public GJaxbPublishUnpublishResultType unpublishSyncModel(GJaxbUnpublishSyncModel parameters) throws FaultMessage {
		return publish(parameters.getGenericModel(), parameters.getSelectedKnowledgeSpace(), null, true);
	}

	@Override
	public GJaxbExtractSyncModelResponse extractSyncModel(GJaxbExtractSyncModel parameters) throws FaultMessage {
		GJaxbExtractSyncModelResponse res = new GJaxbExtractSyncModelResponse();
		res.setGenericModel(extract(parameters.getSelectedKnowledgeSpace(), parameters.getStatus()));
		return res;
	}

	@Override
	public GJaxbFreezeSyncModelResponse freezeSyncModel(GJaxbFreezeSyncModel parameters) throws FaultMessage {
		GJaxbFreezeSyncModelResponse res = new GJaxbFreezeSyncModelResponse();
		res.setGenericModel(freeze(parameters.getSelectedKnowledgeSpace()));
		return res;
	}

	@Override
	public GJaxbCloneSyncModelFromStatusResponse cloneSyncModelFromStatus(GJaxbCloneSyncModelFromStatus parameters) throws FaultMessage {
		try {
			return cloneModel(parameters.getSelectedKnowledgeSpace(), parameters.getStatus(), parameters.getTargetKnowledgeSpace());
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	private interface Callback {
		void send(ModelsGovCallback client) throws Exception;
	}

	private void answer(String requestId, String callbackAddress, Callback callback) {
		callbacks.execute(() -> {
			try {
				ModelsGovCallback client = ModelsGovCallbackClient.createClient(callbackAddress);
				try {
					callback.send(client);
				} catch (Exception e) {
					GJaxbSendCallbackError error = new GJaxbSendCallbackError();
					error.setRequestId(requestId);
					error.setMessage(e.getMessage());
					client.sendCallbackError(error);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	@Override
	public GJaxbPublishASyncModelResponse publishASyncModel(GJaxbPublishASyncModel p) throws FaultMessage {
		answer(p.getRequestId(), p.getCallbackAddress(), client -> {
			GJaxbPublishASyncModelCallBack cb = new GJaxbPublishASyncModelCallBack();
			cb.setRequestId(p.getRequestId());
			cb.setResult(publish(p.getGenericModel(), p.getSelectedKnowledgeSpace(), p.getPublishOptions(), false));
			client.publishASyncModelCallBack(cb);
		});
		GJaxbPublishASyncModelResponse res = new GJaxbPublishASyncModelResponse();
		res.setRequestId(p.getRequestId());
		return res;
	}

	@Override
	public GJaxbUnpublishASyncModelResponse unpublishASyncModel(GJaxbUnpublishASyncModel p) throws FaultMessage {
		answer(p.getRequestId(), p.getCallbackAddress(), client -> {
			GJaxbUnpublishASyncModelCallBack cb = new GJaxbUnpublishASyncModelCallBack();
			cb.setRequestId(p.getRequestId());
			cb.setResult(publish(p.getGenericModel(), p.getSelectedKnowledgeSpace(), null, true));
			client.unpublishASyncModelCallBack(cb);
		});
		GJaxbUnpublishASyncModelResponse res = new GJaxbUnpublishASyncModelResponse();
		res.setRequestId(p.getRequestId());
		return res;
	}

	@Override
	public GJaxbExtractASyncModelResponse extractASyncModel(GJaxbExtractASyncModel p) throws FaultMessage {
		answer(p.getRequestId(), p.getCallbackAddress(), client -> {
			GJaxbExtractASyncModelCallBack cb = new GJaxbExtractASyncModelCallBack();
			cb.setRequestId(p.getRequestId());
			cb.setGenericModel(extract(p.getSelectedKnowledgeSpace(), p.getStatus()));
			client.extractASyncModelCallBack(cb);
		});
		GJaxbExtractASyncModelResponse res = new GJaxbExtractASyncModelResponse();
		res.setRequestId(p.getRequestId());
		return res;
	}

	@Override
	public GJaxbFreezeASyncModelResponse freezeASyncModel(GJaxbFreezeASyncModel p) throws FaultMessage {
		answer(p.getRequestId(), p.getCallbackAddress(), client -> {
			GJaxbFreezeASyncModelCallBack cb = new GJaxbFreezeASyncModelCallBack();
			cb.setRequestId(p.getRequestId());
			cb.setGenericModel(freeze(p.getSelectedKnowledgeSpace()));
			client.freezeASyncModelCallBack(cb);
		});
		GJaxbFreezeASyncModelResponse res = new GJaxbFreezeASyncModelResponse();
		res.setRequestId(p.getRequestId());
		return res;
	}

	@Override
	public GJaxbCloneASyncModelFromStatusResponse cloneASyncModelFromStatus(GJaxbCloneASyncModelFromStatus p) throws FaultMessage {
		answer(p.getRequestId(), p.getCallbackAddress(), client -> {
			GJaxbCloneASyncModelFromStatusCallBack cb = new GJaxbCloneASyncModelFromStatusCallBack();
			cb.setRequestId(p.getRequestId());
			cb.setClonedAt(cloneModel(p.getSelectedKnowledgeSpace(), p.getStatus(), p.getTargetKnowledgeSpace()).getClonedAt());
			client.cloneASyncModelFromStatusCallBack(cb);
		});
		GJaxbCloneASyncModelFromStatusResponse res = new GJaxbCloneASyncModelFromStatusResponse();
		res.setRequestId(p.getRequestId());
		return res;
	}

	/**
	 * Starts the stand-in for the README's runs: ModelsGovStub [address] (by default
	 * http://127.0.0.1:9200/ModelsGov, the governance's models_gov setting).
	 */
	public static void main(String[] args) {
		String address = args.length > 0 ? args[0] : "http://127.0.0.1:9200/ModelsGov";
		jakarta.xml.ws.Endpoint.publish(address, new ModelsGovStub());
		System.out.println("Models governance stand-in on " + address);
	}
}
