/*
 * Registers the factory methods that JAXB, through the @XmlRegistry annotation, can use to build
 * the sensor model classes while reading XML. Each create method returns a new instance made with
 * the no-argument constructor and no fields set, so every call yields a separate empty object.
 * Nested types such as GJaxbStorageConfiguration.ApplyFunction.Param get their own methods, named
 * by joining the enclosing class names. No method here wraps a value in a JAXBElement.
 */
package fr.belmerix.gind.sensors.model;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry; it holds no state,
     * so every instance behaves the same.
     */
    public ObjectFactory() {
    }

    public GJaxbTweet createGJaxbTweet() {
        return new GJaxbTweet();
    }

    public GJaxbMap createGJaxbMap() {
        return new GJaxbMap();
    }

    public GJaxbPictureStates createGJaxbPictureStates() {
        return new GJaxbPictureStates();
    }

    public GJaxbStorageConfiguration createGJaxbStorageConfiguration() {
        return new GJaxbStorageConfiguration();
    }

    /**
     * A nested class is built through its enclosing class name, as in new
     * GJaxbStorageConfiguration.ApplyFunction(), which the language allows only for static nested
     * classes.
     */
    public GJaxbStorageConfiguration.ApplyFunction createGJaxbStorageConfigurationApplyFunction() {
        return new GJaxbStorageConfiguration.ApplyFunction();
    }

    public GJaxbStorageConfiguration.Time createGJaxbStorageConfigurationTime() {
        return new GJaxbStorageConfiguration.Time();
    }

    public GJaxbStorageConfiguration.XpathNamespaceContext createGJaxbStorageConfigurationXpathNamespaceContext() {
        return new GJaxbStorageConfiguration.XpathNamespaceContext();
    }

    public GJaxbPictureStates.PictureState createGJaxbPictureStatesPictureState() {
        return new GJaxbPictureStates.PictureState();
    }

    public GJaxbMap.MapEvent createGJaxbMapMapEvent() {
        return new GJaxbMap.MapEvent();
    }

    public GJaxbSensorModel createGJaxbSensorModel() {
        return new GJaxbSensorModel();
    }

    public GJaxbSensorUIConfiguration createGJaxbSensorUIConfiguration() {
        return new GJaxbSensorUIConfiguration();
    }

    public GJaxbChartConfig createGJaxbChartConfig() {
        return new GJaxbChartConfig();
    }

    public GJaxbTweet.TweetEvent createGJaxbTweetTweetEvent() {
        return new GJaxbTweet.TweetEvent();
    }

    public GJaxbLineChart createGJaxbLineChart() {
        return new GJaxbLineChart();
    }

    public GJaxbAxisX createGJaxbAxisX() {
        return new GJaxbAxisX();
    }

    public GJaxbAxisY createGJaxbAxisY() {
        return new GJaxbAxisY();
    }

    public GJaxbReferenceLine createGJaxbReferenceLine() {
        return new GJaxbReferenceLine();
    }

    public GJaxbStorageConfiguration.Tag createGJaxbStorageConfigurationTag() {
        return new GJaxbStorageConfiguration.Tag();
    }

    public GJaxbFieldType createGJaxbFieldType() {
        return new GJaxbFieldType();
    }

    /**
     * Three levels of nesting follow the same naming rule: StorageConfiguration, then
     * ApplyFunction, then Param gives createGJaxbStorageConfigurationApplyFunctionParam.
     */
    public GJaxbStorageConfiguration.ApplyFunction.Param createGJaxbStorageConfigurationApplyFunctionParam() {
        return new GJaxbStorageConfiguration.ApplyFunction.Param();
    }

    public GJaxbStorageConfiguration.Time.DateFormatter createGJaxbStorageConfigurationTimeDateFormatter() {
        return new GJaxbStorageConfiguration.Time.DateFormatter();
    }

    public GJaxbStorageConfiguration.XpathNamespaceContext.Namespace createGJaxbStorageConfigurationXpathNamespaceContextNamespace() {
        return new GJaxbStorageConfiguration.XpathNamespaceContext.Namespace();
    }

    public GJaxbPictureStates.PictureState.Picture createGJaxbPictureStatesPictureStatePicture() {
        return new GJaxbPictureStates.PictureState.Picture();
    }

    public GJaxbMap.MapEvent.Polyline createGJaxbMapMapEventPolyline() {
        return new GJaxbMap.MapEvent.Polyline();
    }

}
