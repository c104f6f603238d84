/*
 * Supplies JAXB with a no-argument creation method for each generated type of the campaign manager
 * data model, including the member classes nested inside those types. Each method simply
 * constructs and returns a fresh, empty instance; none takes arguments, caches or shares objects,
 * so repeated calls give distinct objects. The registry works with the package-level schema
 * annotation, which places every type built here in one qualified namespace. A model class added
 * to the package calls for a matching method here so the binding context can build it.
 */
package fr.belmerix.gind.campaign.manager.data.model;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * The registry marker lets a JAXB context built for this package discover the model classes
 * through these methods.
 */
@XmlRegistry
public class ObjectFactory {

    public GJaxbMetricComparison createGJaxbMetricComparison() {
        return new GJaxbMetricComparison();
    }

    public GJaxbScenario createGJaxbScenario() {
        return new GJaxbScenario();
    }

    public GJaxbStatistic createGJaxbStatistic() {
        return new GJaxbStatistic();
    }

    public GJaxbSimplePotentialitiesManagement createGJaxbSimplePotentialitiesManagement() {
        return new GJaxbSimplePotentialitiesManagement();
    }

    public GJaxbConceptConsidered createGJaxbConceptConsidered() {
        return new GJaxbConceptConsidered();
    }

    public GJaxbSampledProcess createGJaxbSampledProcess() {
        return new GJaxbSampledProcess();
    }

    public GJaxbSample createGJaxbSample() {
        return new GJaxbSample();
    }

    public GJaxbSampling createGJaxbSampling() {
        return new GJaxbSampling();
    }

    public GJaxbExperimentalPlan createGJaxbExperimentalPlan() {
        return new GJaxbExperimentalPlan();
    }

    public GJaxbCampaign createGJaxbCampaign() {
        return new GJaxbCampaign();
    }

    /**
     * Nested types are built through their outer class; the method name joins the enclosing and
     * inner names, here GJaxbCampaign and ProcessesToDeploy.
     */
    public GJaxbCampaign.ProcessesToDeploy createGJaxbCampaignProcessesToDeploy() {
        return new GJaxbCampaign.ProcessesToDeploy();
    }

    /**
     * The instance is created without any enclosing object, so these nested classes must be static
     * members of their outer classes.
     */
    public GJaxbCampaign.ProcessesToDeploy.AnotherProcess createGJaxbCampaignProcessesToDeployAnotherProcess() {
        return new GJaxbCampaign.ProcessesToDeploy.AnotherProcess();
    }

    public GJaxbSampledProcess.InputData createGJaxbSampledProcessInputData() {
        return new GJaxbSampledProcess.InputData();
    }

    public GJaxbSimplePotentialitiesManagement.Potentiality createGJaxbSimplePotentialitiesManagementPotentiality() {
        return new GJaxbSimplePotentialitiesManagement.Potentiality();
    }

    public GJaxbMetricComparison.Operation createGJaxbMetricComparisonOperation() {
        return new GJaxbMetricComparison.Operation();
    }

    public GJaxbAndExp createGJaxbAndExp() {
        return new GJaxbAndExp();
    }

    /**
     * GJaxbExpression is instantiated directly as well as GJaxbAndExp and GJaxbOrExp, so it is a
     * concrete class rather than abstract.
     */
    public GJaxbExpression createGJaxbExpression() {
        return new GJaxbExpression();
    }

    public GJaxbOrExp createGJaxbOrExp() {
        return new GJaxbOrExp();
    }

    public GJaxbSpecificAnalysis createGJaxbSpecificAnalysis() {
        return new GJaxbSpecificAnalysis();
    }

    public GJaxbProcessToDeploy createGJaxbProcessToDeploy() {
        return new GJaxbProcessToDeploy();
    }

    public GJaxbResourceType createGJaxbResourceType() {
        return new GJaxbResourceType();
    }

    public GJaxbInputRequest createGJaxbInputRequest() {
        return new GJaxbInputRequest();
    }

    /**
     * Request and Response are separate nested members of GJaxbScenario, each built on its own;
     * nothing here links a request to its response.
     */
    public GJaxbScenario.Request createGJaxbScenarioRequest() {
        return new GJaxbScenario.Request();
    }

    public GJaxbScenario.Response createGJaxbScenarioResponse() {
        return new GJaxbScenario.Response();
    }

    public GJaxbStatistic.StatisticMetric createGJaxbStatisticStatisticMetric() {
        return new GJaxbStatistic.StatisticMetric();
    }

    public GJaxbMultiplePotentialitiesManagement createGJaxbMultiplePotentialitiesManagement() {
        return new GJaxbMultiplePotentialitiesManagement();
    }

    /**
     * The base potentialities type is also constructed directly, alongside its simple and multiple
     * variants, so it too is concrete.
     */
    public GJaxbPotentialitiesManagement createGJaxbPotentialitiesManagement() {
        return new GJaxbPotentialitiesManagement();
    }

    public GJaxbConceptConsidered.Property createGJaxbConceptConsideredProperty() {
        return new GJaxbConceptConsidered.Property();
    }

    public GJaxbProperty createGJaxbProperty() {
        return new GJaxbProperty();
    }

    public GJaxbSampledProcess.ModifiedTasks createGJaxbSampledProcessModifiedTasks() {
        return new GJaxbSampledProcess.ModifiedTasks();
    }

    public GJaxbSample.ModifiedNodesInWorld createGJaxbSampleModifiedNodesInWorld() {
        return new GJaxbSample.ModifiedNodesInWorld();
    }

    public GJaxbSampling.ByTime createGJaxbSamplingByTime() {
        return new GJaxbSampling.ByTime();
    }

    public GJaxbExperimentalPlan.SelectedProcess createGJaxbExperimentalPlanSelectedProcess() {
        return new GJaxbExperimentalPlan.SelectedProcess();
    }

    public GJaxbExperimentalPlan.SelectedRangeStrategies createGJaxbExperimentalPlanSelectedRangeStrategies() {
        return new GJaxbExperimentalPlan.SelectedRangeStrategies();
    }

    public GJaxbGlobalCampaign createGJaxbGlobalCampaign() {
        return new GJaxbGlobalCampaign();
    }

    /**
     * Three levels deep; the naming rule still holds, with every enclosing class name concatenated
     * in order before the innermost one.
     */
    public GJaxbCampaign.ProcessesToDeploy.AnotherProcess.ProcessVariant createGJaxbCampaignProcessesToDeployAnotherProcessProcessVariant() {
        return new GJaxbCampaign.ProcessesToDeploy.AnotherProcess.ProcessVariant();
    }

    public GJaxbSampledProcess.InputData.Data createGJaxbSampledProcessInputDataData() {
        return new GJaxbSampledProcess.InputData.Data();
    }

    /**
     * These last two methods build the nested selection types held under Potentiality and, like
     * every method here, return a new empty instance.
     */
    public GJaxbSimplePotentialitiesManagement.Potentiality.PreventivesFunctionsSelected createGJaxbSimplePotentialitiesManagementPotentialityPreventivesFunctionsSelected() {
        return new GJaxbSimplePotentialitiesManagement.Potentiality.PreventivesFunctionsSelected();
    }

    public GJaxbSimplePotentialitiesManagement.Potentiality.CorrectivesProceduresSelected createGJaxbSimplePotentialitiesManagementPotentialityCorrectivesProceduresSelected() {
        return new GJaxbSimplePotentialitiesManagement.Potentiality.CorrectivesProceduresSelected();
    }

}
