/*
 * Maps the getDocumentEvent root element, whose only child is a document element in the
 * EventCommonsData namespace. Only a setter exists, so instances are filled for marshalling.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.eventcommonsdata.GJaxbDocument;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "document" })
@XmlRootElement(name = "getDocumentEvent")
public class GJaxbGetDocumentEvent extends AbstractJaxbObject {

	// JAXB reads this field directly under FIELD access, so no getter is needed to marshal it.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/EventCommonsData", required = true)
	protected GJaxbDocument document;

	public void setDocument(GJaxbDocument value) {
		this.document = value;
	}

}
