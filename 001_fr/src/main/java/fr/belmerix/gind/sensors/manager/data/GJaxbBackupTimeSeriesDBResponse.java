package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 			
 * <p>
 * .... pour construire cette classe <pre>
 * {@code
 * <complexType name=" ">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="zip" type="{http://www.w3.org/2004/11/xmlmime}base64Binary" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "", propOrder = { "zip" })
@XmlRootElement(name = "backupTimeSeriesDBResponse")
public class GJaxbBackupTimeSeriesDBResponse extends AbstractJaxbObject {

	// Each entry is sent as application/zip binary. The list may hold zero or more archives.
	@XmlMimeType("application/zip")
	protected List<DataHandler> zip;

	/**
	 * Il n'y a pas de méthode «Set» pour la collection de zip car la méthode
	 * «Get» renvoie une collection en ligne de l'objet réel. L'opération
	 * «Add» sur la propriété renvoyée vous donne l'effet de définition.
	 * <p>
	 * Pour ajouter une valeur à cette propriété, vous pouvez utiliser la méthode «add»
	 * comme suit
	 * <pre>
	 * getZip().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Les objets suivants sont autorisés <pre>
	 * {@link DataHandler } {@code
	 * }
	 * 
	 */
	public List<DataHandler> getZip() {
		// Created lazily so callers can always add to the returned live list. No setter exists.
		if (zip == null) {
			zip = new ArrayList<DataHandler>();
		}
		return this.zip;
	}

	/**
	 * Vérifie si la propriété zip est définie.
	 * 
	 * @return returns true if set else false
	 */
	public boolean isSetZip() {
		// An empty list counts as unset, the same as null.
		return ((this.zip != null) && (!this.zip.isEmpty()));
	}

	/**
	 * Réinitialise value de la propriété zip.
	 * 
	 */
	public void unsetZip() {
		// Clears the list so that the next getZip returns a fresh empty one.
		this.zip = null;
	}

}
