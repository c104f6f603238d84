/**
 * Sets this package's default XML namespace and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/gov/core_gov/", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.gov.core_gov;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
