package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 			
 * <p>
 * .... pour construire cette classe <pre>
 * {@code
 * <complexType name=" ">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.gind.belmerix.fr/sensors/model}sensorModel"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorModel" })
@XmlRootElement(name = "findSensorByInternalUrlResponse")
public class GJaxbFindSensorByInternalUrlResponse extends AbstractJaxbObject {

	// Required single sensor model, written in the sensors model namespace.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/sensors/model", required = true)
	protected GJaxbSensorModel sensorModel;

	/**
	 * Obtient la valeur de la propriété sensorModel.
	 * 
	 * @return possible object is {@link GJaxbSensorModel }
	 * 
	 */
	public GJaxbSensorModel getSensorModel() {
		return sensorModel;
	}

	/**
	 * Définit la valeur de la propriété sensorModel.
	 * 
	 * @param value
	 *            allowed object is {@link GJaxbSensorModel }
	 * 
	 */
	public void setSensorModel(GJaxbSensorModel value) {
		this.sensorModel = value;
	}

	/**
	 * Vérifie si la propriété sensorModel est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetSensorModel() {
		// Null means no sensor model is set.
		return (this.sensorModel != null);
	}

}
