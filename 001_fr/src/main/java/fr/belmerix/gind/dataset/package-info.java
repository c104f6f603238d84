/**
 * Places the dataset types in their namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/dataset", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.dataset;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
