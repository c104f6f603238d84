/**
 * Binds this package's JAXB types to its namespace and qualifies every local element with it as
 * well.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/sensors/controler/data", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.sensors.controler.data;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
