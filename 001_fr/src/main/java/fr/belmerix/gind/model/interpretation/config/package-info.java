/**
 * Interpretation configurations and the messages of the interpretation engine's command port.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/InterpretationConfigs", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.model.interpretation.config;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
