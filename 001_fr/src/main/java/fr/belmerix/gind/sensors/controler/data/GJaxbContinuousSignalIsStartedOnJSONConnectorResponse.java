package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schema suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="isStarted" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "isStarted" })
@XmlRootElement(name = "continuousSignalIsStartedOnJSONConnectorResponse")
public class GJaxbContinuousSignalIsStartedOnJSONConnectorResponse extends AbstractJaxbObject {

	// A primitive boolean defaults to false, so an unset value is indistinguishable from a
	// reported false.
	protected boolean isStarted;

	/**
	 * Recupere la valeur de la propriete isStarted.
	 * 
	 */
	public boolean isIsStarted() {
		return isStarted;
	}

	/**
	 * Definit la valeur de la propriete isStarted.
	 * 
	 */
	public void setIsStarted(boolean value) {
		this.isStarted = value;
	}

	/**
	 * Verifie si la propriete isStarted est definie.
	 * 
	 */
	public boolean isSetIsStarted() {
		// Always true because a primitive field cannot be absent.
		return true;
	}

}
