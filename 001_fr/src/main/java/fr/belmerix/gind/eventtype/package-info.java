/**
 * Puts every element of this package's classes in the EventType namespace, qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/EventType", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.eventtype;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
