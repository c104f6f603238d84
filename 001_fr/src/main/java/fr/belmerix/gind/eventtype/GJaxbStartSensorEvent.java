/*
 * Builds the root element startSensorEvent from a sensor model and the collaboration and
 * knowledge-space names, letting JAXB bind the fields directly and write them in propOrder order.
 * Its fields, namespaces and accessors match those of createSensorEvent, so only the root element
 * name distinguishes the two in XML.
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
@XmlRootElement(name = "startSensorEvent")
public class GJaxbStartSensorEvent extends AbstractJaxbObject {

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

	// A null sensor model gives false here; getSensorModel would then return null, so check this
	// before dereferencing the model.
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
