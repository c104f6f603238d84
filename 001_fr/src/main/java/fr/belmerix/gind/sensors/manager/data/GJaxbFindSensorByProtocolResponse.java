package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * 			
 * <p>
 * .... pour construire cette classe <pre>
 * {@code
 * <complexType name=" ">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.gind.belmerix.fr/sensors/model}sensorModel" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlRootElement(name = "findSensorByProtocolResponse")
public class GJaxbFindSensorByProtocolResponse extends AbstractJaxbObject {

	// Zero or more matching sensors. An empty result marshals with no sensorModel elements.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/sensors/model")
	protected List<GJaxbSensorModel> sensorModel;

	/**
	 * Il n'y a pas de méthode «Set» pour la collection de sensorModel car la
	 * méthode «Get» renvoie une collection en ligne de l'objet réel.
	 * L'opération «Add» sur la propriété renvoyée vous donne l'effet de
	 * définition.
	 * <p>
	 * Pour ajouter une valeur à cette propriété, vous pouvez utiliser la méthode «add»
	 * comme suit
	 * <pre>
	 * getSensorModel().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Les objets suivants sont autorisés <pre>
	 * {@link GJaxbSensorModel } {@code
	 * }
	 * 
	 */
	public List<GJaxbSensorModel> getSensorModel() {
		// Created lazily so callers can always add to the returned live list. No setter exists.
		if (sensorModel == null) {
			sensorModel = new ArrayList<GJaxbSensorModel>();
		}
		return this.sensorModel;
	}

	/**
	 * Vérifie si la propriété sensorModel est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetSensorModel() {
		// An empty list counts as unset, the same as null.
		return ((this.sensorModel != null) && (!this.sensorModel.isEmpty()));
	}

	/**
	 * Réinitialise value de la propriété sensorModel.
	 * 
	 */
	public void unsetSensorModel() {
		// Clears the list so that the next getSensorModel returns a fresh empty one.
		this.sensorModel = null;
	}

}
