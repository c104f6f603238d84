/*
 * Response binding with one optional dataset handler element; when the field is null, the response
 * is written as an empty element.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response element updateDatasetConfigurationResponse: the updated handler.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "datasetHandler" })
@XmlRootElement(name = "updateDatasetConfigurationResponse")
public class GJaxbUpdateDatasetConfigurationResponse extends AbstractJaxbObject {

	// Not marked required, unlike in the request, so a document without it is still valid.
	protected GJaxbDatasetHandler datasetHandler;

	public GJaxbDatasetHandler getDatasetHandler() {
		return datasetHandler;
	}

	public void setDatasetHandler(GJaxbDatasetHandler value) {
		this.datasetHandler = value;
	}

}
