/**
 * Binds this package's JAXB types to the neo4j namespace, with elements qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/neo4j/", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.neo4j;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
