/**
 * Puts this package's JAXB elements in the service namespace, qualified by default.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/gov/system_gov/", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.gov.system_gov;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
