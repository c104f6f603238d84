/**
 * Binds the package to one namespace and qualifies every nested element with it.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/gov/models_gov/", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.gov.models_gov;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
