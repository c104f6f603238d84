/**
 * Binds the metaModel package to its namespace with qualified elements.
 */
@jakarta.xml.bind.annotation.XmlSchema(namespace = "http://www.gind.belmerix.fr/modeler/metaModel", elementFormDefault = jakarta.xml.bind.annotation.XmlNsForm.QUALIFIED)
package fr.belmerix.gind.modeler.metamodel;
