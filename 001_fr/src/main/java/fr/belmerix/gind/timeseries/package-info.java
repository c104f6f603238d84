/**
 * Qualifies the elements of the timeseries types in the timeseries namespace.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/timeseries/", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.timeseries;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
