/**
 * Binds the process instance package to its namespace with qualified elements.
 */
@jakarta.xml.bind.annotation.XmlSchema(namespace = "http://www.gind.belmerix.fr/process/instance", elementFormDefault = jakarta.xml.bind.annotation.XmlNsForm.QUALIFIED)
package fr.belmerix.gind.process.instance;
