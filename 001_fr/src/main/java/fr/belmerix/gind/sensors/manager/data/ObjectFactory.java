/*
 * Registry of no-argument factory methods that JAXB finds through the XmlRegistry annotation when
 * a context is built for this package or this class. Each method returns a fresh instance with
 * every field unset, so callers fill the required elements themselves before marshalling. Most
 * request types sit next to their matching response type. The nested Context and Payload classes
 * get their own methods too, so nested elements can be created the same way as root elements.
 */
package fr.belmerix.gind.sensors.manager.data;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Method order carries no meaning for JAXB: Listen is created here, while its Payload and
     * response appear further down.
     */
    public GJaxbCreateSensor createGJaxbCreateSensor() {
        return new GJaxbCreateSensor();
    }

    public GJaxbListen createGJaxbListen() {
        return new GJaxbListen();
    }

    /**
     * Context is a static nested class of GJaxbCreateSensor, hence the qualified type and
     * constructor call.
     */
    public GJaxbCreateSensor.Context createGJaxbCreateSensorContext() {
        return new GJaxbCreateSensor.Context();
    }

    public GJaxbCreateSensorResponse createGJaxbCreateSensorResponse() {
        return new GJaxbCreateSensorResponse();
    }

    public GJaxbSetStoreMediaOnSensor createGJaxbSetStoreMediaOnSensor() {
        return new GJaxbSetStoreMediaOnSensor();
    }

    public GJaxbSetStoreMediaOnSensorResponse createGJaxbSetStoreMediaOnSensorResponse() {
        return new GJaxbSetStoreMediaOnSensorResponse();
    }

    public GJaxbDeleteSensor createGJaxbDeleteSensor() {
        return new GJaxbDeleteSensor();
    }

    public GJaxbDeleteSensorResponse createGJaxbDeleteSensorResponse() {
        return new GJaxbDeleteSensorResponse();
    }

    /**
     * The update request returned here holds a GJaxbSensorModel in the sensors model namespace
     * plus collaboration and knowledge space names, all marked required.
     */
    public GJaxbUpdateConfigOfSensor createGJaxbUpdateConfigOfSensor() {
        return new GJaxbUpdateConfigOfSensor();
    }

    /**
     * The response type declares no fields, so the new instance needs no further setup before it
     * is marshalled.
     */
    public GJaxbUpdateConfigOfSensorResponse createGJaxbUpdateConfigOfSensorResponse() {
        return new GJaxbUpdateConfigOfSensorResponse();
    }

    public GJaxbStartSensor createGJaxbStartSensor() {
        return new GJaxbStartSensor();
    }

    public GJaxbStartSensorResponse createGJaxbStartSensorResponse() {
        return new GJaxbStartSensorResponse();
    }

    /**
     * The stop request has three required string elements (url, collaborationName,
     * knowledgeSpaceName) and a primitive deleteAllDataHandlers flag that starts as false, so it
     * is never unset.
     */
    public GJaxbStopSensor createGJaxbStopSensor() {
        return new GJaxbStopSensor();
    }

    /**
     * The stop response wraps a single required GJaxbSensorModel, which starts out null here.
     */
    public GJaxbStopSensorResponse createGJaxbStopSensorResponse() {
        return new GJaxbStopSensorResponse();
    }

    /**
     * Payload is nested inside GJaxbListen and is created separately from its enclosing request.
     */
    public GJaxbListen.Payload createGJaxbListenPayload() {
        return new GJaxbListen.Payload();
    }

    public GJaxbListenResponse createGJaxbListenResponse() {
        return new GJaxbListenResponse();
    }

    public GJaxbSetLocked createGJaxbSetLocked() {
        return new GJaxbSetLocked();
    }

    public GJaxbSetLockedResponse createGJaxbSetLockedResponse() {
        return new GJaxbSetLockedResponse();
    }

    public GJaxbStopAllSensor createGJaxbStopAllSensor() {
        return new GJaxbStopAllSensor();
    }

    public GJaxbStopAllSensorResponse createGJaxbStopAllSensorResponse() {
        return new GJaxbStopAllSensorResponse();
    }

    public GJaxbBackupTimeSeriesDB createGJaxbBackupTimeSeriesDB() {
        return new GJaxbBackupTimeSeriesDB();
    }

    public GJaxbBackupTimeSeriesDBResponse createGJaxbBackupTimeSeriesDBResponse() {
        return new GJaxbBackupTimeSeriesDBResponse();
    }

    public GJaxbRestoreTimeSeriesDB createGJaxbRestoreTimeSeriesDB() {
        return new GJaxbRestoreTimeSeriesDB();
    }

    public GJaxbRestoreTimeSeriesDBResponse createGJaxbRestoreTimeSeriesDBResponse() {
        return new GJaxbRestoreTimeSeriesDBResponse();
    }

    public GJaxbGetSensor createGJaxbGetSensor() {
        return new GJaxbGetSensor();
    }

    public GJaxbGetSensorResponse createGJaxbGetSensorResponse() {
        return new GJaxbGetSensorResponse();
    }

    public GJaxbGetSensors createGJaxbGetSensors() {
        return new GJaxbGetSensors();
    }

    public GJaxbGetSensorsResponse createGJaxbGetSensorsResponse() {
        return new GJaxbGetSensorsResponse();
    }

    public GJaxbFindSensorByInternalUrl createGJaxbFindSensorByInternalUrl() {
        return new GJaxbFindSensorByInternalUrl();
    }

    public GJaxbFindSensorByInternalUrlResponse createGJaxbFindSensorByInternalUrlResponse() {
        return new GJaxbFindSensorByInternalUrlResponse();
    }

    public GJaxbFindSensorByProtocol createGJaxbFindSensorByProtocol() {
        return new GJaxbFindSensorByProtocol();
    }

    public GJaxbFindSensorByProtocolResponse createGJaxbFindSensorByProtocolResponse() {
        return new GJaxbFindSensorByProtocolResponse();
    }

    public GJaxbFindSensorByTopic createGJaxbFindSensorByTopic() {
        return new GJaxbFindSensorByTopic();
    }

    public GJaxbFindSensorByTopicResponse createGJaxbFindSensorByTopicResponse() {
        return new GJaxbFindSensorByTopicResponse();
    }
}
