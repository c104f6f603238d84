/**
 * Messages of the workflow engine's deployment service.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/process", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.process;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
