/**
 * Binds this package to the indicators namespace, with local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/indicators", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.indicators;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
