@XmlSchema(namespace = "http://www.gind.belmerix.fr/event/event_broker/data", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.event.event_broker.data;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
