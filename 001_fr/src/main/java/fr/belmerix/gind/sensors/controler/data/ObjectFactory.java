/*
 * JAXB registry for the sensor controler data package. It has one creation method per element
 * class: each request is paired with its Response class, and four classes have no Response
 * partner. Each method only calls the no-argument constructor, so the object comes back with every
 * field at its default. JAXB reads the return types of these methods to learn which classes belong
 * to the context.
 */
package fr.belmerix.gind.sensors.controler.data;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * The request, response and model elements of the sensor controler service.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Holds no state, so one instance can be shared, and each call below returns a fresh object.
	 */
	public ObjectFactory() {
	}

	/**
	 * Methods follow the alphabetical order of the class names, with each Response method right
	 * after its request. As a result, related operations such as adding, getting and removing
	 * breakpoints are not next to each other.
	 */
	public GJaxbAddBreakpoints createGJaxbAddBreakpoints() {
		return new GJaxbAddBreakpoints();
	}

	public GJaxbAddBreakpointsResponse createGJaxbAddBreakpointsResponse() {
		return new GJaxbAddBreakpointsResponse();
	}

	public GJaxbAddDatasetOnSensorControler createGJaxbAddDatasetOnSensorControler() {
		return new GJaxbAddDatasetOnSensorControler();
	}

	public GJaxbAddDatasetOnSensorControlerResponse createGJaxbAddDatasetOnSensorControlerResponse() {
		return new GJaxbAddDatasetOnSensorControlerResponse();
	}

	/**
	 * The is-started check, pause, start and update exist only in JSON connector form.
	 */
	public GJaxbContinuousSignalIsStartedOnJSONConnector createGJaxbContinuousSignalIsStartedOnJSONConnector() {
		return new GJaxbContinuousSignalIsStartedOnJSONConnector();
	}

	public GJaxbContinuousSignalIsStartedOnJSONConnectorResponse createGJaxbContinuousSignalIsStartedOnJSONConnectorResponse() {
		return new GJaxbContinuousSignalIsStartedOnJSONConnectorResponse();
	}

	public GJaxbCreateSensorControler createGJaxbCreateSensorControler() {
		return new GJaxbCreateSensorControler();
	}

	public GJaxbCreateSensorControlerResponse createGJaxbCreateSensorControlerResponse() {
		return new GJaxbCreateSensorControlerResponse();
	}

	/**
	 * One of the four classes without a Response partner, along with the dataset info, the
	 * controler backup and the controler model. Both updateDatasetConfiguration messages carry it
	 * as their datasetHandler field.
	 */
	public GJaxbDatasetHandler createGJaxbDatasetHandler() {
		return new GJaxbDatasetHandler();
	}

	public GJaxbDatasetInfo createGJaxbDatasetInfo() {
		return new GJaxbDatasetInfo();
	}

	public GJaxbDestroySensorControler createGJaxbDestroySensorControler() {
		return new GJaxbDestroySensorControler();
	}

	public GJaxbDestroySensorControlerResponse createGJaxbDestroySensorControlerResponse() {
		return new GJaxbDestroySensorControlerResponse();
	}

	public GJaxbFindSensorControlerByProtocol createGJaxbFindSensorControlerByProtocol() {
		return new GJaxbFindSensorControlerByProtocol();
	}

	public GJaxbFindSensorControlerByProtocolResponse createGJaxbFindSensorControlerByProtocolResponse() {
		return new GJaxbFindSensorControlerByProtocolResponse();
	}

	public GJaxbGetBreakpoints createGJaxbGetBreakpoints() {
		return new GJaxbGetBreakpoints();
	}

	public GJaxbGetBreakpointsResponse createGJaxbGetBreakpointsResponse() {
		return new GJaxbGetBreakpointsResponse();
	}

	public GJaxbGetDatasetOnSensorControler createGJaxbGetDatasetOnSensorControler() {
		return new GJaxbGetDatasetOnSensorControler();
	}

	public GJaxbGetDatasetOnSensorControlerResponse createGJaxbGetDatasetOnSensorControlerResponse() {
		return new GJaxbGetDatasetOnSensorControlerResponse();
	}

	public GJaxbGetSensorControler createGJaxbGetSensorControler() {
		return new GJaxbGetSensorControler();
	}

	public GJaxbGetSensorControlerResponse createGJaxbGetSensorControlerResponse() {
		return new GJaxbGetSensorControlerResponse();
	}

	public GJaxbGetSensorControlers createGJaxbGetSensorControlers() {
		return new GJaxbGetSensorControlers();
	}

	public GJaxbGetSensorControlersResponse createGJaxbGetSensorControlersResponse() {
		return new GJaxbGetSensorControlersResponse();
	}

	public GJaxbGetXMLDataOfDataset createGJaxbGetXMLDataOfDataset() {
		return new GJaxbGetXMLDataOfDataset();
	}

	public GJaxbGetXMLDataOfDatasetResponse createGJaxbGetXMLDataOfDatasetResponse() {
		return new GJaxbGetXMLDataOfDatasetResponse();
	}

	public GJaxbPauseContinuousSignalOnJSONConnector createGJaxbPauseContinuousSignalOnJSONConnector() {
		return new GJaxbPauseContinuousSignalOnJSONConnector();
	}

	public GJaxbPauseContinuousSignalOnJSONConnectorResponse createGJaxbPauseContinuousSignalOnJSONConnectorResponse() {
		return new GJaxbPauseContinuousSignalOnJSONConnectorResponse();
	}

	/**
	 * The AllSensorControlers and single SensorControler variants are separate element classes,
	 * each with its own response. This holds for pause, play, stop and store alike.
	 */
	public GJaxbPauseDataSetOnTopicOfAllSensorControlers createGJaxbPauseDataSetOnTopicOfAllSensorControlers() {
		return new GJaxbPauseDataSetOnTopicOfAllSensorControlers();
	}

	public GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse createGJaxbPauseDataSetOnTopicOfAllSensorControlersResponse() {
		return new GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse();
	}

	public GJaxbPauseDataSetOnTopicOfSensorControler createGJaxbPauseDataSetOnTopicOfSensorControler() {
		return new GJaxbPauseDataSetOnTopicOfSensorControler();
	}

	public GJaxbPauseDataSetOnTopicOfSensorControlerResponse createGJaxbPauseDataSetOnTopicOfSensorControlerResponse() {
		return new GJaxbPauseDataSetOnTopicOfSensorControlerResponse();
	}

	public GJaxbPlayDataSetOnTopicOfAllSensorControlers createGJaxbPlayDataSetOnTopicOfAllSensorControlers() {
		return new GJaxbPlayDataSetOnTopicOfAllSensorControlers();
	}

	public GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse createGJaxbPlayDataSetOnTopicOfAllSensorControlersResponse() {
		return new GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse();
	}

	public GJaxbPlayDataSetOnTopicOfSensorControler createGJaxbPlayDataSetOnTopicOfSensorControler() {
		return new GJaxbPlayDataSetOnTopicOfSensorControler();
	}

	public GJaxbPlayDataSetOnTopicOfSensorControlerResponse createGJaxbPlayDataSetOnTopicOfSensorControlerResponse() {
		return new GJaxbPlayDataSetOnTopicOfSensorControlerResponse();
	}

	public GJaxbRemoveBreakpoints createGJaxbRemoveBreakpoints() {
		return new GJaxbRemoveBreakpoints();
	}

	public GJaxbRemoveBreakpointsResponse createGJaxbRemoveBreakpointsResponse() {
		return new GJaxbRemoveBreakpointsResponse();
	}

	public GJaxbRemoveDatasetOnSensorControler createGJaxbRemoveDatasetOnSensorControler() {
		return new GJaxbRemoveDatasetOnSensorControler();
	}

	public GJaxbRemoveDatasetOnSensorControlerResponse createGJaxbRemoveDatasetOnSensorControlerResponse() {
		return new GJaxbRemoveDatasetOnSensorControlerResponse();
	}

	public GJaxbSendEventToSensor createGJaxbSendEventToSensor() {
		return new GJaxbSendEventToSensor();
	}

	public GJaxbSendEventToSensorResponse createGJaxbSendEventToSensorResponse() {
		return new GJaxbSendEventToSensorResponse();
	}

	public GJaxbSensorControlerBackup createGJaxbSensorControlerBackup() {
		return new GJaxbSensorControlerBackup();
	}

	public GJaxbSensorControlerModel createGJaxbSensorControlerModel() {
		return new GJaxbSensorControlerModel();
	}

	public GJaxbStartContinuousSignalOnJSONConnector createGJaxbStartContinuousSignalOnJSONConnector() {
		return new GJaxbStartContinuousSignalOnJSONConnector();
	}

	public GJaxbStartContinuousSignalOnJSONConnectorResponse createGJaxbStartContinuousSignalOnJSONConnectorResponse() {
		return new GJaxbStartContinuousSignalOnJSONConnectorResponse();
	}

	public GJaxbStopDataSetOnTopicOfAllSensorControlers createGJaxbStopDataSetOnTopicOfAllSensorControlers() {
		return new GJaxbStopDataSetOnTopicOfAllSensorControlers();
	}

	public GJaxbStopDataSetOnTopicOfAllSensorControlersResponse createGJaxbStopDataSetOnTopicOfAllSensorControlersResponse() {
		return new GJaxbStopDataSetOnTopicOfAllSensorControlersResponse();
	}

	public GJaxbStopDataSetOnTopicOfSensorControler createGJaxbStopDataSetOnTopicOfSensorControler() {
		return new GJaxbStopDataSetOnTopicOfSensorControler();
	}

	public GJaxbStopDataSetOnTopicOfSensorControlerResponse createGJaxbStopDataSetOnTopicOfSensorControlerResponse() {
		return new GJaxbStopDataSetOnTopicOfSensorControlerResponse();
	}

	public GJaxbStoreAllDatasetsOfAllSensorControlers createGJaxbStoreAllDatasetsOfAllSensorControlers() {
		return new GJaxbStoreAllDatasetsOfAllSensorControlers();
	}

	public GJaxbStoreAllDatasetsOfAllSensorControlersResponse createGJaxbStoreAllDatasetsOfAllSensorControlersResponse() {
		return new GJaxbStoreAllDatasetsOfAllSensorControlersResponse();
	}

	public GJaxbStoreDatasetOfSensorControler createGJaxbStoreDatasetOfSensorControler() {
		return new GJaxbStoreDatasetOfSensorControler();
	}

	public GJaxbStoreDatasetOfSensorControlerResponse createGJaxbStoreDatasetOfSensorControlerResponse() {
		return new GJaxbStoreDatasetOfSensorControlerResponse();
	}

	/**
	 * The update request holds a scheduler id besides the signal settings, while its response
	 * class has no fields, so a reply carries only an empty element.
	 */
	public GJaxbUpdateContinuousSignalOnJSONConnector createGJaxbUpdateContinuousSignalOnJSONConnector() {
		return new GJaxbUpdateContinuousSignalOnJSONConnector();
	}

	public GJaxbUpdateContinuousSignalOnJSONConnectorResponse createGJaxbUpdateContinuousSignalOnJSONConnectorResponse() {
		return new GJaxbUpdateContinuousSignalOnJSONConnectorResponse();
	}

	/**
	 * Request and response share the GJaxbDatasetHandler type, so a handler received in the
	 * response can be set on a new request as it is.
	 */
	public GJaxbUpdateDatasetConfiguration createGJaxbUpdateDatasetConfiguration() {
		return new GJaxbUpdateDatasetConfiguration();
	}

	public GJaxbUpdateDatasetConfigurationResponse createGJaxbUpdateDatasetConfigurationResponse() {
		return new GJaxbUpdateDatasetConfigurationResponse();
	}

}
