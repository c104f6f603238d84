/**
 * Places this package's JAXB elements, local ones included, in the event broker namespace.
 */
@jakarta.xml.bind.annotation.XmlSchema(namespace = "http://www.gind.belmerix.fr/event/event_broker/data", elementFormDefault = jakarta.xml.bind.annotation.XmlNsForm.QUALIFIED)
package fr.belmerix.gind.event.event_broker.data;
