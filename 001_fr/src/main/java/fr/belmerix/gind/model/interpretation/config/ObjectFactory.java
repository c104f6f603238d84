package fr.belmerix.gind.model.interpretation.config;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the fr.belmerix.gind.model.interpretation.config package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: fr.belmerix.gind.model.interpretation.config
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GJaxbCommonLearningConfig }
     * 
     */
    public GJaxbCommonLearningConfig createGJaxbCommonLearningConfig() {
        // Each factory method returns a new instance with all fields null and lists not yet
        // created.
        return new GJaxbCommonLearningConfig();
    }

    /**
     * Create an instance of {@link GJaxbLearningConfig }
     * 
     */
    public GJaxbLearningConfig createGJaxbLearningConfig() {
        return new GJaxbLearningConfig();
    }

    /**
     * Create an instance of {@link GJaxbLearnASync }
     * 
     */
    public GJaxbLearnASync createGJaxbLearnASync() {
        return new GJaxbLearnASync();
    }

    /**
     * Create an instance of {@link GJaxbInterpretationConfigs }
     * 
     */
    public GJaxbInterpretationConfigs createGJaxbInterpretationConfigs() {
        return new GJaxbInterpretationConfigs();
    }

    /**
     * Create an instance of {@link GJaxbInterpretationConfig }
     * 
     */
    public GJaxbInterpretationConfig createGJaxbInterpretationConfig() {
        return new GJaxbInterpretationConfig();
    }

    /**
     * Create an instance of {@link GJaxbCepRule }
     * 
     */
    public GJaxbCepRule createGJaxbCepRule() {
        return new GJaxbCepRule();
    }

    /**
     * Create an instance of {@link GJaxbMlConfig }
     * 
     */
    public GJaxbMlConfig createGJaxbMlConfig() {
        return new GJaxbMlConfig();
    }

    /**
     * Create an instance of {@link GJaxbRequestType }
     * 
     */
    public GJaxbRequestType createGJaxbRequestType() {
        return new GJaxbRequestType();
    }

    /**
     * Create an instance of {@link GJaxbCommonLearningConfig.OthersParams }
     * 
     */
    public GJaxbCommonLearningConfig.OthersParams createGJaxbCommonLearningConfigOthersParams() {
        // Nested static class, built through its outer class name.
        return new GJaxbCommonLearningConfig.OthersParams();
    }

    /**
     * Create an instance of {@link GJaxbNeuralNetworkConfig }
     * 
     */
    public GJaxbNeuralNetworkConfig createGJaxbNeuralNetworkConfig() {
        return new GJaxbNeuralNetworkConfig();
    }

    /**
     * Create an instance of {@link GJaxbModel }
     * 
     */
    public GJaxbModel createGJaxbModel() {
        return new GJaxbModel();
    }

    /**
     * Create an instance of {@link GJaxbLearningConfig.OthersParams }
     * 
     */
    public GJaxbLearningConfig.OthersParams createGJaxbLearningConfigOthersParams() {
        // Another nested OthersParams, distinct from the one in the common learning config despite
        // the same simple name.
        return new GJaxbLearningConfig.OthersParams();
    }

    /**
     * Create an instance of {@link GJaxbLearningResult }
     * 
     */
    public GJaxbLearningResult createGJaxbLearningResult() {
        return new GJaxbLearningResult();
    }

    /**
     * Create an instance of {@link GJaxbEpoch }
     * 
     */
    public GJaxbEpoch createGJaxbEpoch() {
        return new GJaxbEpoch();
    }

    /**
     * Create an instance of {@link GJaxbSpecificChart }
     * 
     */
    public GJaxbSpecificChart createGJaxbSpecificChart() {
        return new GJaxbSpecificChart();
    }

    /**
     * Create an instance of {@link GJaxbResourcesToDownload }
     * 
     */
    public GJaxbResourcesToDownload createGJaxbResourcesToDownload() {
        return new GJaxbResourcesToDownload();
    }

    /**
     * Create an instance of {@link GJaxbPythonFunctionType }
     * 
     */
    public GJaxbPythonFunctionType createGJaxbPythonFunctionType() {
        return new GJaxbPythonFunctionType();
    }

    /**
     * Create an instance of {@link GJaxbCommonLearningResult }
     * 
     */
    public GJaxbCommonLearningResult createGJaxbCommonLearningResult() {
        return new GJaxbCommonLearningResult();
    }

    /**
     * Create an instance of {@link GJaxbPredictConfig }
     * 
     */
    public GJaxbPredictConfig createGJaxbPredictConfig() {
        return new GJaxbPredictConfig();
    }

    /**
     * Create an instance of {@link GJaxbInputPropertyFromLearning }
     * 
     */
    public GJaxbInputPropertyFromLearning createGJaxbInputPropertyFromLearning() {
        return new GJaxbInputPropertyFromLearning();
    }

    /**
     * Create an instance of {@link GJaxbMlMetaProperty }
     * 
     */
    public GJaxbMlMetaProperty createGJaxbMlMetaProperty() {
        return new GJaxbMlMetaProperty();
    }

    /**
     * Create an instance of {@link GJaxbRuntimeMetaPropertyForTestRequest }
     * 
     */
    public GJaxbRuntimeMetaPropertyForTestRequest createGJaxbRuntimeMetaPropertyForTestRequest() {
        return new GJaxbRuntimeMetaPropertyForTestRequest();
    }

    /**
     * Create an instance of {@link GJaxbRuntimeResultMetaProperty }
     * 
     */
    public GJaxbRuntimeResultMetaProperty createGJaxbRuntimeResultMetaProperty() {
        return new GJaxbRuntimeResultMetaProperty();
    }

    /**
     * Create an instance of {@link GJaxbPredictPostTreatment }
     * 
     */
    public GJaxbPredictPostTreatment createGJaxbPredictPostTreatment() {
        return new GJaxbPredictPostTreatment();
    }

    /**
     * Create an instance of {@link GJaxbPushAutomaticallyConcepts }
     * 
     */
    public GJaxbPushAutomaticallyConcepts createGJaxbPushAutomaticallyConcepts() {
        return new GJaxbPushAutomaticallyConcepts();
    }

    /**
     * Create an instance of {@link GJaxbPushAutomaticallyConcept }
     * 
     */
    public GJaxbPushAutomaticallyConcept createGJaxbPushAutomaticallyConcept() {
        return new GJaxbPushAutomaticallyConcept();
    }

    /**
     * Create an instance of {@link GJaxbEventAction }
     * 
     */
    public GJaxbEventAction createGJaxbEventAction() {
        return new GJaxbEventAction();
    }

    /**
     * Create an instance of {@link GJaxbSchemaDefinition }
     * 
     */
    public GJaxbSchemaDefinition createGJaxbSchemaDefinition() {
        return new GJaxbSchemaDefinition();
    }

    /**
     * Create an instance of {@link GJaxbContext }
     * 
     */
    public GJaxbContext createGJaxbContext() {
        return new GJaxbContext();
    }

    /**
     * Create an instance of {@link GJaxbSubscriptionsRequired }
     * 
     */
    public GJaxbSubscriptionsRequired createGJaxbSubscriptionsRequired() {
        // Its entry list starts null and is created on first getEntry call.
        return new GJaxbSubscriptionsRequired();
    }

    /**
     * Create an instance of {@link GJaxbSubscriptionRequiredType }
     * 
     */
    public GJaxbSubscriptionRequiredType createGJaxbSubscriptionRequiredType() {
        // Entry type for the subscriptions list; its required topic starts null and must be set by
        // the caller.
        return new GJaxbSubscriptionRequiredType();
    }

    /**
     * Create an instance of {@link GJaxbLearningResultByNetworkName }
     * 
     */
    public GJaxbLearningResultByNetworkName createGJaxbLearningResultByNetworkName() {
        return new GJaxbLearningResultByNetworkName();
    }

    /**
     * Create an instance of {@link GJaxbLastLearningResult }
     * 
     */
    public GJaxbLastLearningResult createGJaxbLastLearningResult() {
        return new GJaxbLastLearningResult();
    }

    /**
     * Create an instance of {@link GJaxbLearnASync.Inputs }
     * 
     */
    public GJaxbLearnASync.Inputs createGJaxbLearnASyncInputs() {
        // Nested Inputs, distinct from the top-level inputs type built below.
        return new GJaxbLearnASync.Inputs();
    }

    /**
     * Create an instance of {@link GJaxbLearnASyncResponse }
     * 
     */
    public GJaxbLearnASyncResponse createGJaxbLearnASyncResponse() {
        return new GJaxbLearnASyncResponse();
    }

    /**
     * Create an instance of {@link GJaxbLearnASyncFault }
     * 
     */
    public GJaxbLearnASyncFault createGJaxbLearnASyncFault() {
        return new GJaxbLearnASyncFault();
    }

    /**
     * Create an instance of {@link GJaxbLearnASyncCallBack }
     * 
     */
    public GJaxbLearnASyncCallBack createGJaxbLearnASyncCallBack() {
        return new GJaxbLearnASyncCallBack();
    }

    /**
     * Create an instance of {@link GJaxbLearnASyncCallBackResponse }
     * 
     */
    public GJaxbLearnASyncCallBackResponse createGJaxbLearnASyncCallBackResponse() {
        return new GJaxbLearnASyncCallBackResponse();
    }

    /**
     * Create an instance of {@link GJaxbLearnASyncCallBackFault }
     * 
     */
    public GJaxbLearnASyncCallBackFault createGJaxbLearnASyncCallBackFault() {
        return new GJaxbLearnASyncCallBackFault();
    }

    /**
     * Create an instance of {@link GJaxbInputs }
     * 
     */
    public GJaxbInputs createGJaxbInputs() {
        // Top-level inputs type, not the nested Inputs of the asynchronous learn request.
        return new GJaxbInputs();
    }

    /**
     * Create an instance of {@link GJaxbOutputs }
     * 
     */
    public GJaxbOutputs createGJaxbOutputs() {
        return new GJaxbOutputs();
    }

    /**
     * Create an instance of {@link GJaxbOriginOfInputData }
     * 
     */
    public GJaxbOriginOfInputData createGJaxbOriginOfInputData() {
        return new GJaxbOriginOfInputData();
    }

    /**
     * Create an instance of {@link GJaxbPredict }
     * 
     */
    public GJaxbPredict createGJaxbPredict() {
        return new GJaxbPredict();
    }

    /**
     * Create an instance of {@link GJaxbPredictResponse }
     * 
     */
    public GJaxbPredictResponse createGJaxbPredictResponse() {
        return new GJaxbPredictResponse();
    }

    /**
     * Create an instance of {@link GJaxbPredictFault }
     * 
     */
    public GJaxbPredictFault createGJaxbPredictFault() {
        return new GJaxbPredictFault();
    }

    /**
     * Create an instance of {@link GJaxbUndeploy }
     * 
     */
    public GJaxbUndeploy createGJaxbUndeploy() {
        // The request, the deploy result to undo, starts null and must be set before marshalling
        // to match the schema.
        return new GJaxbUndeploy();
    }

    /**
     * Create an instance of {@link GJaxbDeployResult }
     * 
     */
    public GJaxbDeployResult createGJaxbDeployResult() {
        return new GJaxbDeployResult();
    }

    /**
     * Create an instance of {@link GJaxbGetInterpretationConfig }
     * 
     */
    public GJaxbGetInterpretationConfig createGJaxbGetInterpretationConfig() {
        return new GJaxbGetInterpretationConfig();
    }

    /**
     * Create an instance of {@link GJaxbDeploy }
     * 
     */
    public GJaxbDeploy createGJaxbDeploy() {
        return new GJaxbDeploy();
    }

    /**
     * Create an instance of {@link GJaxbPackage }
     * 
     */
    public GJaxbPackage createGJaxbPackage() {
        return new GJaxbPackage();
    }

    /**
     * Create an instance of {@link GJaxbUndeployResponse }
     * 
     */
    public GJaxbUndeployResponse createGJaxbUndeployResponse() {
        // Response with no content; its presence alone signals completion.
        return new GJaxbUndeployResponse();
    }

    /**
     * Create an instance of {@link GJaxbGetInterpretationConfigResponse }
     * 
     */
    public GJaxbGetInterpretationConfigResponse createGJaxbGetInterpretationConfigResponse() {
        return new GJaxbGetInterpretationConfigResponse();
    }

    /**
     * Create an instance of {@link GJaxbDeployResponse }
     * 
     */
    public GJaxbDeployResponse createGJaxbDeployResponse() {
        return new GJaxbDeployResponse();
    }

    /**
     * Create an instance of {@link GJaxbFault }
     * 
     */
    public GJaxbFault createGJaxbFault() {
        return new GJaxbFault();
    }

    /**
     * Create an instance of {@link GJaxbUndeployFault }
     * 
     */
    public GJaxbUndeployFault createGJaxbUndeployFault() {
        // The wrapped fault starts null and must be set by the caller.
        return new GJaxbUndeployFault();
    }

    /**
     * Create an instance of {@link GJaxbDeployFault }
     * 
     */
    public GJaxbDeployFault createGJaxbDeployFault() {
        return new GJaxbDeployFault();
    }

    /**
     * Create an instance of {@link GJaxbGetInterpretationConfigs }
     * 
     */
    public GJaxbGetInterpretationConfigs createGJaxbGetInterpretationConfigs() {
        return new GJaxbGetInterpretationConfigs();
    }

    /**
     * Create an instance of {@link GJaxbGetInterpretationConfigsResponse }
     * 
     */
    public GJaxbGetInterpretationConfigsResponse createGJaxbGetInterpretationConfigsResponse() {
        return new GJaxbGetInterpretationConfigsResponse();
    }

    /**
     * Create an instance of {@link GJaxbGetInterpretationConfigsFault }
     * 
     */
    public GJaxbGetInterpretationConfigsFault createGJaxbGetInterpretationConfigsFault() {
        return new GJaxbGetInterpretationConfigsFault();
    }

    /**
     * Create an instance of {@link GJaxbGetInterpretationConfigFault }
     * 
     */
    public GJaxbGetInterpretationConfigFault createGJaxbGetInterpretationConfigFault() {
        return new GJaxbGetInterpretationConfigFault();
    }

    /**
     * Create an instance of {@link GJaxbUpdateInterpretationConfig }
     * 
     */
    public GJaxbUpdateInterpretationConfig createGJaxbUpdateInterpretationConfig() {
        // The config to update starts null and must be set by the caller.
        return new GJaxbUpdateInterpretationConfig();
    }

    /**
     * Create an instance of {@link GJaxbUpdateInterpretationConfigResponse }
     * 
     */
    public GJaxbUpdateInterpretationConfigResponse createGJaxbUpdateInterpretationConfigResponse() {
        // Response with no content; receiving it is the acknowledgement.
        return new GJaxbUpdateInterpretationConfigResponse();
    }

    /**
     * Create an instance of {@link GJaxbUpdateInterpretationConfigFault }
     * 
     */
    public GJaxbUpdateInterpretationConfigFault createGJaxbUpdateInterpretationConfigFault() {
        // The fault text starts null and must be set by the caller.
        return new GJaxbUpdateInterpretationConfigFault();
    }

    /**
     * Create an instance of {@link GJaxbGenerateGraphicalViewFromModel }
     * 
     */
    public GJaxbGenerateGraphicalViewFromModel createGJaxbGenerateGraphicalViewFromModel() {
        return new GJaxbGenerateGraphicalViewFromModel();
    }

    /**
     * Create an instance of {@link GJaxbGenerateGraphicalViewFromModelResponse }
     * 
     */
    public GJaxbGenerateGraphicalViewFromModelResponse createGJaxbGenerateGraphicalViewFromModelResponse() {
        return new GJaxbGenerateGraphicalViewFromModelResponse();
    }

    /**
     * Create an instance of {@link GJaxbGenerateGraphicalViewFromModelFault }
     * 
     */
    public GJaxbGenerateGraphicalViewFromModelFault createGJaxbGenerateGraphicalViewFromModelFault() {
        return new GJaxbGenerateGraphicalViewFromModelFault();
    }

    /**
     * Create an instance of {@link GJaxbApplyPredefinedLabelMethod }
     * 
     */
    public GJaxbApplyPredefinedLabelMethod createGJaxbApplyPredefinedLabelMethod() {
        return new GJaxbApplyPredefinedLabelMethod();
    }

    /**
     * Create an instance of {@link GJaxbAdditionalInformation }
     * 
     */
    public GJaxbAdditionalInformation createGJaxbAdditionalInformation() {
        return new GJaxbAdditionalInformation();
    }

    /**
     * Create an instance of {@link GJaxbTreeItem }
     * 
     */
    public GJaxbTreeItem createGJaxbTreeItem() {
        // Its required id, property and meta property all start null.
        return new GJaxbTreeItem();
    }

    /**
     * Create an instance of {@link GJaxbRealizedBy }
     * 
     */
    public GJaxbRealizedBy createGJaxbRealizedBy() {
        return new GJaxbRealizedBy();
    }

    /**
     * Create an instance of {@link GJaxbPredefinedLabelMethodReturn }
     * 
     */
    public GJaxbPredefinedLabelMethodReturn createGJaxbPredefinedLabelMethodReturn() {
        return new GJaxbPredefinedLabelMethodReturn();
    }

    /**
     * Create an instance of {@link GJaxbTreeToType }
     * 
     */
    public GJaxbTreeToType createGJaxbTreeToType() {
        // A root node with no item and no children until the caller fills them in.
        return new GJaxbTreeToType();
    }

    /**
     * Create an instance of {@link GJaxbApplyPredefinedLabelMethodResponse }
     * 
     */
    public GJaxbApplyPredefinedLabelMethodResponse createGJaxbApplyPredefinedLabelMethodResponse() {
        return new GJaxbApplyPredefinedLabelMethodResponse();
    }

    /**
     * Create an instance of {@link GJaxbApplyPredefinedLabelMethodFault }
     * 
     */
    public GJaxbApplyPredefinedLabelMethodFault createGJaxbApplyPredefinedLabelMethodFault() {
        return new GJaxbApplyPredefinedLabelMethodFault();
    }

    /**
     * Create an instance of {@link GJaxbMethodDescription }
     * 
     */
    public GJaxbMethodDescription createGJaxbMethodDescription() {
        return new GJaxbMethodDescription();
    }

    /**
     * Create an instance of {@link GJaxbGetAllPredefinedLabelMethods }
     * 
     */
    public GJaxbGetAllPredefinedLabelMethods createGJaxbGetAllPredefinedLabelMethods() {
        return new GJaxbGetAllPredefinedLabelMethods();
    }

    /**
     * Create an instance of {@link GJaxbGetAllPredefinedLabelMethodsResponse }
     * 
     */
    public GJaxbGetAllPredefinedLabelMethodsResponse createGJaxbGetAllPredefinedLabelMethodsResponse() {
        return new GJaxbGetAllPredefinedLabelMethodsResponse();
    }

    /**
     * Create an instance of {@link GJaxbGetAllPredefinedLabelMethodsFault }
     * 
     */
    public GJaxbGetAllPredefinedLabelMethodsFault createGJaxbGetAllPredefinedLabelMethodsFault() {
        return new GJaxbGetAllPredefinedLabelMethodsFault();
    }

}
