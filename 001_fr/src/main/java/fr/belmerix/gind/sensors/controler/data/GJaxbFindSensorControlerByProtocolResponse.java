/*
 * Response element listing the sensor controller models from a protocol search, possibly none. The
 * getter creates the list lazily and callers edit it in place; there is no setter.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorControlerModel" })
@XmlRootElement(name = "findSensorControlerByProtocolResponse")
public class GJaxbFindSensorControlerByProtocolResponse extends AbstractJaxbObject {

	protected List<GJaxbSensorControlerModel> sensorControlerModel;

	public List<GJaxbSensorControlerModel> getSensorControlerModel() {
		// Lazy creation means the getter never returns null; add results through the returned live
		// list.
		if (sensorControlerModel == null) {
			sensorControlerModel = new ArrayList<GJaxbSensorControlerModel>();
		}
		return sensorControlerModel;
	}
	public boolean isSetSensorControlerModel() {
		// False both for a null list and for an empty one, so an empty result reads as unset.
		return ((this.sensorControlerModel != null) && (!this.sensorControlerModel.isEmpty()));
	}
	public void unsetSensorControlerModel() {
		this.sensorControlerModel = null;
	}
}
