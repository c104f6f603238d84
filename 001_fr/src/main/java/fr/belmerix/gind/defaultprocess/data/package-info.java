/**
 * Messages of the default process, in its data namespace.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/DefaultProcess/data", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.defaultprocess.data;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
