package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "indice", "trainLoss", "trainAccuracy", "validationLoss", "validationAccuracy" })
@XmlRootElement(name = "epoch")
public class GJaxbEpoch extends AbstractJaxbObject {

	// The index is a String here, not a number. Any numeric ordering of epochs must parse it
	// first.
	@XmlElement(required = true)
	protected String indice;
	// The primitive training loss and accuracy are always marshalled. They default to 0.0 when
	// never set, which cannot be told apart from a real zero.
	protected float trainLoss;
	protected float trainAccuracy;
	// The boxed validation loss and accuracy may be null, and null omits the element. This lets an
	// epoch without a validation run leave those fields out.
	protected Float validationLoss;
	protected Float validationAccuracy;

	/**
	 * Gets the value of the indice property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIndice() {
		return indice;
	}

	/**
	 * Sets the value of the indice property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIndice(String value) {
		this.indice = value;
	}

	/**
	 * Returns true if indice is set.
	 * 
	 */
	public boolean isSetIndice() {
		return (this.indice != null);
	}

	/**
	 * Gets the value of the trainLoss property.
	 * 
	 */
	public float getTrainLoss() {
		return trainLoss;
	}

	/**
	 * Sets the value of the trainLoss property.
	 * 
	 */
	public void setTrainLoss(float value) {
		this.trainLoss = value;
	}

	/**
	 * Returns true if trainLoss is set.
	 * 
	 */
	public boolean isSetTrainLoss() {
		// Always returns true, because a primitive float cannot be absent. The same holds for
		// isSetTrainAccuracy.
		return true;
	}

	/**
	 * Gets the value of the trainAccuracy property.
	 * 
	 */
	public float getTrainAccuracy() {
		return trainAccuracy;
	}

	/**
	 * Sets the value of the trainAccuracy property.
	 * 
	 */
	public void setTrainAccuracy(float value) {
		this.trainAccuracy = value;
	}

	/**
	 * Returns true if trainAccuracy is set.
	 * 
	 */
	public boolean isSetTrainAccuracy() {
		return true;
	}

	/**
	 * Gets the value of the validationLoss property.
	 * 
	 * @return possible object is {@link Float }
	 * 
	 */
	public Float getValidationLoss() {
		return validationLoss;
	}

	/**
	 * Sets the value of the validationLoss property.
	 * 
	 * @param value allowed object is {@link Float }
	 * 
	 */
	public void setValidationLoss(Float value) {
		this.validationLoss = value;
	}

	/**
	 * Returns true if validationLoss is set.
	 * 
	 */
	public boolean isSetValidationLoss() {
		return (this.validationLoss != null);
	}

	/**
	 * Gets the value of the validationAccuracy property.
	 * 
	 * @return possible object is {@link Float }
	 * 
	 */
	public Float getValidationAccuracy() {
		return validationAccuracy;
	}

	/**
	 * Sets the value of the validationAccuracy property.
	 * 
	 * @param value allowed object is {@link Float }
	 * 
	 */
	public void setValidationAccuracy(Float value) {
		this.validationAccuracy = value;
	}

	/**
	 * Returns true if validationAccuracy is set.
	 * 
	 */
	public boolean isSetValidationAccuracy() {
		return (this.validationAccuracy != null);
	}
}
