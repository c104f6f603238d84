/**
 * Puts every element of this package, local ones included, in the interpretation configs
 * namespace.
 */
@jakarta.xml.bind.annotation.XmlSchema(namespace = "http://www.gind.belmerix.fr/InterpretationConfigs", elementFormDefault = jakarta.xml.bind.annotation.XmlNsForm.QUALIFIED)
package fr.belmerix.gind.model.interpretation.config;
