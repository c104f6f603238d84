/*
 * Wraps a single status value as the playDataSetOnTopicOfAllSensorControlersResponse root element,
 * and the accessors work straight on that one field.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" })
@XmlRootElement(name = "playDataSetOnTopicOfAllSensorControlersResponse")
public class GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse extends AbstractJaxbObject {

	// @XmlSchemaType declares status as xs:string in the schema. A null status is left out of the
	// marshalled output and makes isSetStatus return false.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected GJaxbDatasetStatusType status;

	public GJaxbDatasetStatusType getStatus() {
		return status;
	}

	public void setStatus(GJaxbDatasetStatusType value) {
		this.status = value;
	}

	public boolean isSetStatus() {
		return (this.status != null);
	}

}
