/*
 * Request binding holding a scheduler id, a data source id, a sensor event, noise and frequency
 * values, and the collaboration and knowledge space names, written as child elements in that
 * order. Each field is read and written directly through its getter and setter, with no checks.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.json_connector.GJaxbSensorEvent;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request element updateContinuousSignalOnJSONConnector: the same content as
 * startContinuousSignalOnJSONConnector; the named scheduler is paused and started again with it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "schedulerId", "dataSourceId", "sensorEvent", "noise", "frequency",
		"collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "updateContinuousSignalOnJSONConnector")
public class GJaxbUpdateContinuousSignalOnJSONConnector extends AbstractJaxbObject {

	// Marked required like the other string fields, but that only shapes the schema; the setter
	// still accepts null.
	@XmlElement(required = true)
	protected String schedulerId;
	@XmlElement(required = true)
	protected String dataSourceId;
	// Qualified by the json_connector namespace rather than this package's, so the element is
	// written under that namespace.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/json_connector", required = true)
	protected GJaxbSensorEvent sensorEvent;
	// Both are primitives, so an absent element leaves 0.0 or 0, and a missing value cannot be
	// told apart from a zero.
	protected double noise;
	protected int frequency;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public String getSchedulerId() {
		return schedulerId;
	}

	public void setSchedulerId(String value) {
		this.schedulerId = value;
	}

	public String getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(String value) {
		this.dataSourceId = value;
	}

	public GJaxbSensorEvent getSensorEvent() {
		return sensorEvent;
	}

	public void setSensorEvent(GJaxbSensorEvent value) {
		this.sensorEvent = value;
	}

	public double getNoise() {
		return noise;
	}

	public void setNoise(double value) {
		this.noise = value;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int value) {
		this.frequency = value;
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

}
