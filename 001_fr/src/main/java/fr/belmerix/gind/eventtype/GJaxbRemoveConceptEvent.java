/*
 * Maps the removeConceptEvent root element. No fields are declared here, so an instance marshals
 * to that element with no child content of its own.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "removeConceptEvent")
public class GJaxbRemoveConceptEvent extends AbstractJaxbObject {

}
