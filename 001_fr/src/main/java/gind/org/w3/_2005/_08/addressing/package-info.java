/**
 * Puts this package's classes in the WS-Addressing namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.w3.org/2005/08/addressing", elementFormDefault = XmlNsForm.QUALIFIED)
package gind.org.w3._2005._08.addressing;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
