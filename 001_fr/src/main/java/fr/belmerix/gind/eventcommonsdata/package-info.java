/**
 * Puts this package's elements, local ones included, in the EventCommonsData namespace.
 */
@jakarta.xml.bind.annotation.XmlSchema(namespace = "http://www.gind.belmerix.fr/EventCommonsData", elementFormDefault = jakarta.xml.bind.annotation.XmlNsForm.QUALIFIED)
package fr.belmerix.gind.eventcommonsdata;
