/**
 * Messages of a deployed process's instance port and of its asynchronous callback.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/process/instance", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.process.instance;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
