/*
 * Models the root element stopSensorEvent as a sensor model plus collaboration and knowledge-space
 * names, bound by JAXB at field level in propOrder order. The layout is the same as
 * startSensorEvent's, so a reader tells the two apart only by the root element name. Setters
 * overwrite the stored reference, and each isSet method is a null test.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorModel", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "stopSensorEvent")
public class GJaxbStopSensorEvent extends AbstractJaxbObject {

	// Written in the sensors model namespace, unlike the two name elements. It is listed first in
	// propOrder, so it precedes them in the XML.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/sensors/model", required = true)
	protected GJaxbSensorModel sensorModel;
	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;

	public GJaxbSensorModel getSensorModel() {
		return sensorModel;
	}

	public void setSensorModel(GJaxbSensorModel value) {
		this.sensorModel = value;
	}

	public boolean isSetSensorModel() {
		return (this.sensorModel != null);
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public boolean isSetCollaborationName() {
		return (this.collaborationName != null);
	}

	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}

}
