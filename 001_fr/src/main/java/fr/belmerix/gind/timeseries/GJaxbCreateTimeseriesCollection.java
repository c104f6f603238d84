/*
 * Request to create a time-series collection, giving the collection's name and a storage
 * configuration from the sensors model, marshalled in that order.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.sensors.model.GJaxbStorageConfiguration;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collectionName", "storageConfiguration" })
@XmlRootElement(name = "createTimeseriesCollection")
public class GJaxbCreateTimeseriesCollection extends AbstractJaxbObject {

	protected String collectionName;
	// Nested element whose content follows the sensors model's own mapping; it may be null, since
	// nothing here checks it.
	protected GJaxbStorageConfiguration storageConfiguration;

	public String getCollectionName() {
		return collectionName;
	}

	public void setCollectionName(String value) {
		this.collectionName = value;
	}

	public GJaxbStorageConfiguration getStorageConfiguration() {
		return storageConfiguration;
	}

	public void setStorageConfiguration(GJaxbStorageConfiguration value) {
		this.storageConfiguration = value;
	}
}
