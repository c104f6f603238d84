/*
 * Holds the stored record of one campaign scenario as a JAXB-mapped `scenario` element:
 * identifiers, display data, the wrapped run request and response, outcome and timing, indicators,
 * activated risk and strategy strings, and a nested specific analysis. Every property is a plain
 * field with its own get, set and isSet method, and nothing checks one field against another.
 * Callers fill it through the setters and the live indicator list, and then the marshaller in
 * `AbstractJaxbObject`'s library writes the fields in the fixed order given below. No method here
 * has a required call order.
 */
package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.defaultprocess.data.GJaxbRunSync;
import fr.belmerix.gind.defaultprocess.data.GJaxbRunSyncResponse;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.models.process.simulation.results.GJaxbIndicator;
import fr.belmerix.gind.workflow.report.GJaxbDeductionAnalyticReport;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB writes and expects the elements in this propOrder, and it must list every mapped field, so
 * adding or renaming a field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "campaignId", "projectId", "name", "scenarioColor", "sampleName",
		"dataSetName", "deductionAnalyticReport", "rangeStrategySelected", "processToDeploy", "inputMessage",
		"outputMessage", "request", "response", "success", "errorMessage", "errorStackTrace", "time", "startAt", "endAt",
		"indicator", "opportunityThreatsProbability", "risksActivated", "opportunitiesActivated",
		"opportunityThreatsActivated", "preventivesStrategiesActivated", "correctivesStrategiesActivated",
		"specificAnalysis", "retry", "lastExecutionResultSuccess" })
@XmlRootElement(name = "scenario")
public class GJaxbScenario extends AbstractJaxbObject {

	// The collapsing adapter trims the id and reduces inner whitespace runs to single spaces on
	// read, and `@XmlID` makes it the key that IDREF values in the same XML document resolve
	// against, so it should be unique there.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;
	protected String campaignId;
	protected String projectId;
	// `required` only marks the element in the schema; `setName` still accepts null, after which
	// `isSetName` returns false.
	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected String scenarioColor;
	protected String sampleName;
	protected String dataSetName;
	// This element is qualified with the report's own namespace rather than this type's, so
	// incoming XML must use that namespace or the field stays null.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/workflow/report")
	protected GJaxbDeductionAnalyticReport deductionAnalyticReport;
	protected String rangeStrategySelected;
	protected GJaxbProcessToDeploy processToDeploy;
	@XmlElement(required = true)
	protected String inputMessage;
	protected String outputMessage;
	// The wrapper is required in the schema but can be null in memory; the run payload itself sits
	// one level down in `Request.runSync`.
	@XmlElement(required = true)
	protected Request request;
	protected Response response;
	// Primitive, so a missing element leaves it false, the same as an explicit false.
	protected boolean success;
	@XmlElement(required = true)
	protected String errorMessage;
	@XmlElement(required = true)
	protected String errorStackTrace;
	// Primitive long that defaults to 0 when the element is absent; no unit is fixed by this
	// class.
	protected long time;
	// Written as an xs:dateTime value; `startAt` and `endAt` are set independently, so nothing
	// here ensures end follows start.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar startAt;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar endAt;
	// Marshalled as one repeated `indicator` element per entry, with no wrapper, in the results
	// namespace.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/models/process/simulation/results")
	protected List<GJaxbIndicator> indicator;
	// Primitive double, 0.0 when absent; no range is enforced.
	protected double opportunityThreatsProbability;
	protected String risksActivated;
	protected String opportunitiesActivated;
	protected String opportunityThreatsActivated;
	protected String preventivesStrategiesActivated;
	protected String correctivesStrategiesActivated;
	@XmlElement(required = true)
	protected GJaxbSpecificAnalysis specificAnalysis;
	// The default only shows in the schema; because the field is primitive, an absent element
	// already leaves it false.
	@XmlElement(defaultValue = "false")
	protected boolean retry;
	protected boolean lastExecutionResultSuccess;

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	// The object isSet methods test only for non-null, so an empty string still counts as set.
	public boolean isSetId() {
		return (this.id != null);
	}

	public String getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(String value) {
		this.campaignId = value;
	}

	public boolean isSetCampaignId() {
		return (this.campaignId != null);
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String value) {
		this.projectId = value;
	}

	public boolean isSetProjectId() {
		return (this.projectId != null);
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public boolean isSetName() {
		return (this.name != null);
	}

	public String getScenarioColor() {
		return scenarioColor;
	}

	public void setScenarioColor(String value) {
		this.scenarioColor = value;
	}

	public boolean isSetScenarioColor() {
		return (this.scenarioColor != null);
	}

	public String getSampleName() {
		return sampleName;
	}

	public void setSampleName(String value) {
		this.sampleName = value;
	}

	public boolean isSetSampleName() {
		return (this.sampleName != null);
	}

	public String getDataSetName() {
		return dataSetName;
	}

	public void setDataSetName(String value) {
		this.dataSetName = value;
	}

	public boolean isSetDataSetName() {
		return (this.dataSetName != null);
	}

	public GJaxbDeductionAnalyticReport getDeductionAnalyticReport() {
		return deductionAnalyticReport;
	}

	public void setDeductionAnalyticReport(GJaxbDeductionAnalyticReport value) {
		this.deductionAnalyticReport = value;
	}

	public boolean isSetDeductionAnalyticReport() {
		return (this.deductionAnalyticReport != null);
	}

	public String getRangeStrategySelected() {
		return rangeStrategySelected;
	}

	public void setRangeStrategySelected(String value) {
		this.rangeStrategySelected = value;
	}

	public boolean isSetRangeStrategySelected() {
		return (this.rangeStrategySelected != null);
	}

	public GJaxbProcessToDeploy getProcessToDeploy() {
		return processToDeploy;
	}

	public void setProcessToDeploy(GJaxbProcessToDeploy value) {
		this.processToDeploy = value;
	}

	public boolean isSetProcessToDeploy() {
		return (this.processToDeploy != null);
	}

	public String getInputMessage() {
		return inputMessage;
	}

	public void setInputMessage(String value) {
		this.inputMessage = value;
	}

	public boolean isSetInputMessage() {
		return (this.inputMessage != null);
	}

	public String getOutputMessage() {
		return outputMessage;
	}

	public void setOutputMessage(String value) {
		this.outputMessage = value;
	}

	public boolean isSetOutputMessage() {
		return (this.outputMessage != null);
	}

	public Request getRequest() {
		return request;
	}

	public void setRequest(Request value) {
		this.request = value;
	}

	public boolean isSetRequest() {
		return (this.request != null);
	}

	public Response getResponse() {
		return response;
	}

	public void setResponse(Response value) {
		this.response = value;
	}

	public boolean isSetResponse() {
		return (this.response != null);
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean value) {
		this.success = value;
	}

	// Always true because a primitive boolean has no unset state, so a false from `isSuccess`
	// cannot be told apart from a missing element.
	public boolean isSetSuccess() {
		return true;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String value) {
		this.errorMessage = value;
	}

	public boolean isSetErrorMessage() {
		return (this.errorMessage != null);
	}

	public String getErrorStackTrace() {
		return errorStackTrace;
	}

	public void setErrorStackTrace(String value) {
		this.errorStackTrace = value;
	}

	public boolean isSetErrorStackTrace() {
		return (this.errorStackTrace != null);
	}

	public long getTime() {
		return time;
	}

	public void setTime(long value) {
		this.time = value;
	}

	// Likewise always true; a time of 0 may mean either "not given" or an actual zero.
	public boolean isSetTime() {
		return true;
	}

	public XMLGregorianCalendar getStartAt() {
		return startAt;
	}

	public void setStartAt(XMLGregorianCalendar value) {
		this.startAt = value;
	}

	public boolean isSetStartAt() {
		return (this.startAt != null);
	}

	public XMLGregorianCalendar getEndAt() {
		return endAt;
	}

	public void setEndAt(XMLGregorianCalendar value) {
		this.endAt = value;
	}

	public boolean isSetEndAt() {
		return (this.endAt != null);
	}

	// Creates the list on first call and returns the field itself rather than a copy, so callers
	// add indicators straight into it; there is no setter. For example, `getIndicator().add(i)`
	// makes `isSetIndicator` true.
	public List<GJaxbIndicator> getIndicator() {
		if (indicator == null) {
			indicator = new ArrayList<GJaxbIndicator>();
		}
		return this.indicator;
	}

	// False both for a null list and for an empty one, so calling `getIndicator` without adding
	// anything leaves this false.
	public boolean isSetIndicator() {
		return ((this.indicator != null) && (!this.indicator.isEmpty()));
	}

	// Drops the list; a reference taken earlier keeps the old entries but is no longer attached,
	// and the next `getIndicator` starts a new empty list.
	public void unsetIndicator() {
		this.indicator = null;
	}

	public double getOpportunityThreatsProbability() {
		return opportunityThreatsProbability;
	}

	public void setOpportunityThreatsProbability(double value) {
		this.opportunityThreatsProbability = value;
	}

	// Always true, as with the other primitive fields.
	public boolean isSetOpportunityThreatsProbability() {
		return true;
	}

	public String getRisksActivated() {
		return risksActivated;
	}

	public void setRisksActivated(String value) {
		this.risksActivated = value;
	}

	public boolean isSetRisksActivated() {
		return (this.risksActivated != null);
	}

	public String getOpportunitiesActivated() {
		return opportunitiesActivated;
	}

	public void setOpportunitiesActivated(String value) {
		this.opportunitiesActivated = value;
	}

	public boolean isSetOpportunitiesActivated() {
		return (this.opportunitiesActivated != null);
	}

	public String getOpportunityThreatsActivated() {
		return opportunityThreatsActivated;
	}

	public void setOpportunityThreatsActivated(String value) {
		this.opportunityThreatsActivated = value;
	}

	public boolean isSetOpportunityThreatsActivated() {
		return (this.opportunityThreatsActivated != null);
	}

	public String getPreventivesStrategiesActivated() {
		return preventivesStrategiesActivated;
	}

	public void setPreventivesStrategiesActivated(String value) {
		this.preventivesStrategiesActivated = value;
	}

	public boolean isSetPreventivesStrategiesActivated() {
		return (this.preventivesStrategiesActivated != null);
	}

	public String getCorrectivesStrategiesActivated() {
		return correctivesStrategiesActivated;
	}

	public void setCorrectivesStrategiesActivated(String value) {
		this.correctivesStrategiesActivated = value;
	}

	public boolean isSetCorrectivesStrategiesActivated() {
		return (this.correctivesStrategiesActivated != null);
	}

	public GJaxbSpecificAnalysis getSpecificAnalysis() {
		return specificAnalysis;
	}

	public void setSpecificAnalysis(GJaxbSpecificAnalysis value) {
		this.specificAnalysis = value;
	}

	public boolean isSetSpecificAnalysis() {
		return (this.specificAnalysis != null);
	}

	public boolean isRetry() {
		return retry;
	}

	public void setRetry(boolean value) {
		this.retry = value;
	}

	// Always true; `retry` cannot be detected as absent.
	public boolean isSetRetry() {
		return true;
	}

	public boolean isLastExecutionResultSuccess() {
		return lastExecutionResultSuccess;
	}

	public void setLastExecutionResultSuccess(boolean value) {
		this.lastExecutionResultSuccess = value;
	}

	// Always true; the flag is kept separately from `success` and no code here links the two.
	public boolean isSetLastExecutionResultSuccess() {
		return true;
	}

	// Wraps exactly one `runSync` payload; it has no root element, so it is marshalled only as the
	// `request` child of a scenario.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "runSync" })
	public static class Request extends AbstractJaxbObject {

		// Qualified with the default-process data namespace, so it binds only when the XML uses
		// that namespace.
		@XmlElement(namespace = "http://www.gind.belmerix.fr/DefaultProcess/data", required = true)
		protected GJaxbRunSync runSync;

		public GJaxbRunSync getRunSync() {
			return runSync;
		}

		public void setRunSync(GJaxbRunSync value) {
			this.runSync = value;
		}

		public boolean isSetRunSync() {
			return (this.runSync != null);
		}

	}

	// Mirrors `Request` for the run's answer; it is optional in the parent, so `getResponse`
	// returns null until something sets it.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "runSyncResponse" })
	public static class Response extends AbstractJaxbObject {

		@XmlElement(namespace = "http://www.gind.belmerix.fr/DefaultProcess/data", required = true)
		protected GJaxbRunSyncResponse runSyncResponse;

		public GJaxbRunSyncResponse getRunSyncResponse() {
			return runSyncResponse;
		}

		public void setRunSyncResponse(GJaxbRunSyncResponse value) {
			this.runSyncResponse = value;
		}

		public boolean isSetRunSyncResponse() {
			return (this.runSyncResponse != null);
		}

	}
}
