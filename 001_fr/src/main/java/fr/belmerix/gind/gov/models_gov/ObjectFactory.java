/*
 * Gives each message type of the package a no-argument create method that returns a fresh instance
 * with every field unset. JAXB reads the @XmlRegistry class to learn which element classes belong
 * to the package. A new message type therefore needs a matching create method here to be bound
 * when the context is built from this package. The methods keep no state and share nothing, so
 * callers can use them in any order and from any thread.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the models governance messages; registered as an SPIJaxbObjectFactory so the XML context binds them.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	/**
	 * JAXB creates the registry class by reflection before it calls the create methods, so this
	 * public no-argument constructor must stay.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each call returns a new object that belongs to the caller. No instance is cached or reused
	 * between calls.
	 */
	public GJaxbSelectedKnowledgeSpace createGJaxbSelectedKnowledgeSpace() {
		return new GJaxbSelectedKnowledgeSpace();
	}

	public GJaxbPublishOptions createGJaxbPublishOptions() {
		return new GJaxbPublishOptions();
	}

	public GJaxbOptionalParameters createGJaxbOptionalParameters() {
		return new GJaxbOptionalParameters();
	}

	public GJaxbPublishSyncModel createGJaxbPublishSyncModel() {
		return new GJaxbPublishSyncModel();
	}

	public GJaxbUnpublishSyncModel createGJaxbUnpublishSyncModel() {
		return new GJaxbUnpublishSyncModel();
	}

	public GJaxbExtractSyncModel createGJaxbExtractSyncModel() {
		return new GJaxbExtractSyncModel();
	}

	public GJaxbExtractSyncModelResponse createGJaxbExtractSyncModelResponse() {
		return new GJaxbExtractSyncModelResponse();
	}

	public GJaxbFreezeSyncModel createGJaxbFreezeSyncModel() {
		return new GJaxbFreezeSyncModel();
	}

	public GJaxbFreezeSyncModelResponse createGJaxbFreezeSyncModelResponse() {
		return new GJaxbFreezeSyncModelResponse();
	}

	public GJaxbCloneSyncModelFromStatus createGJaxbCloneSyncModelFromStatus() {
		return new GJaxbCloneSyncModelFromStatus();
	}

	/**
	 * The asynchronous request types are created here next to their Response and CallBack types
	 * further down. The factory only builds each one and sets up no link between them.
	 */
	public GJaxbPublishASyncModel createGJaxbPublishASyncModel() {
		return new GJaxbPublishASyncModel();
	}

	public GJaxbUnpublishASyncModel createGJaxbUnpublishASyncModel() {
		return new GJaxbUnpublishASyncModel();
	}

	public GJaxbExtractASyncModel createGJaxbExtractASyncModel() {
		return new GJaxbExtractASyncModel();
	}

	public GJaxbFreezeASyncModel createGJaxbFreezeASyncModel() {
		return new GJaxbFreezeASyncModel();
	}

	public GJaxbCloneASyncModelFromStatus createGJaxbCloneASyncModelFromStatus() {
		return new GJaxbCloneASyncModelFromStatus();
	}

	public GJaxbPublishASyncModelCallBack createGJaxbPublishASyncModelCallBack() {
		return new GJaxbPublishASyncModelCallBack();
	}

	public GJaxbUnpublishASyncModelCallBack createGJaxbUnpublishASyncModelCallBack() {
		return new GJaxbUnpublishASyncModelCallBack();
	}

	public GJaxbExtractASyncModelCallBack createGJaxbExtractASyncModelCallBack() {
		return new GJaxbExtractASyncModelCallBack();
	}

	public GJaxbFreezeASyncModelCallBack createGJaxbFreezeASyncModelCallBack() {
		return new GJaxbFreezeASyncModelCallBack();
	}

	public GJaxbCloneASyncModelFromStatusCallBack createGJaxbCloneASyncModelFromStatusCallBack() {
		return new GJaxbCloneASyncModelFromStatusCallBack();
	}

	/**
	 * The callback-error element and its empty response are built like the rest, with no default
	 * values filled in.
	 */
	public GJaxbSendCallbackError createGJaxbSendCallbackError() {
		return new GJaxbSendCallbackError();
	}

	/**
	 * The name is not qualified and has no import, so it refers to a GJaxbFault type in this same
	 * package. It is not the system governance GJaxbFault, which has the same simple name.
	 */
	public GJaxbFault createGJaxbFault() {
		return new GJaxbFault();
	}

	public GJaxbPublishASyncModelResponse createGJaxbPublishASyncModelResponse() {
		return new GJaxbPublishASyncModelResponse();
	}

	public GJaxbUnpublishASyncModelResponse createGJaxbUnpublishASyncModelResponse() {
		return new GJaxbUnpublishASyncModelResponse();
	}

	public GJaxbExtractASyncModelResponse createGJaxbExtractASyncModelResponse() {
		return new GJaxbExtractASyncModelResponse();
	}

	public GJaxbFreezeASyncModelResponse createGJaxbFreezeASyncModelResponse() {
		return new GJaxbFreezeASyncModelResponse();
	}

	public GJaxbCloneASyncModelFromStatusResponse createGJaxbCloneASyncModelFromStatusResponse() {
		return new GJaxbCloneASyncModelFromStatusResponse();
	}

	public GJaxbPublishASyncModelCallBackResponse createGJaxbPublishASyncModelCallBackResponse() {
		return new GJaxbPublishASyncModelCallBackResponse();
	}

	public GJaxbUnpublishASyncModelCallBackResponse createGJaxbUnpublishASyncModelCallBackResponse() {
		return new GJaxbUnpublishASyncModelCallBackResponse();
	}

	public GJaxbExtractASyncModelCallBackResponse createGJaxbExtractASyncModelCallBackResponse() {
		return new GJaxbExtractASyncModelCallBackResponse();
	}

	public GJaxbFreezeASyncModelCallBackResponse createGJaxbFreezeASyncModelCallBackResponse() {
		return new GJaxbFreezeASyncModelCallBackResponse();
	}

	public GJaxbCloneASyncModelFromStatusCallBackResponse createGJaxbCloneASyncModelFromStatusCallBackResponse() {
		return new GJaxbCloneASyncModelFromStatusCallBackResponse();
	}

	public GJaxbSendCallbackErrorResponse createGJaxbSendCallbackErrorResponse() {
		return new GJaxbSendCallbackErrorResponse();
	}

	public GJaxbSynchronizeRequest createGJaxbSynchronizeRequest() {
		return new GJaxbSynchronizeRequest();
	}

	public GJaxbCloneSyncModelFromStatusResponse createGJaxbCloneSyncModelFromStatusResponse() {
		return new GJaxbCloneSyncModelFromStatusResponse();
	}

	/**
	 * The result type nested in the unpublish callback is also created here, so JAXB can build it
	 * when it reads that callback's result child.
	 */
	public GJaxbPublishUnpublishResultType createGJaxbPublishUnpublishResultType() {
		return new GJaxbPublishUnpublishResultType();
	}
}
