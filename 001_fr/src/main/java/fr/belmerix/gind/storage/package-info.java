/**
 * Places this package's JAXB elements in the storage namespace, with locally declared elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/storage/", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.storage;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
