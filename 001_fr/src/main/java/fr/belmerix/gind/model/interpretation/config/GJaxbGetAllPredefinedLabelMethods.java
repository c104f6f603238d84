/*
 * Binds the XML root element getAllPredefinedLabelMethods to a class with no fields, so it
 * marshals to an element with no child content.
 */
package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this type anonymous, so it is reached only through its root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getAllPredefinedLabelMethods")
public class GJaxbGetAllPredefinedLabelMethods extends AbstractJaxbObject {

}
