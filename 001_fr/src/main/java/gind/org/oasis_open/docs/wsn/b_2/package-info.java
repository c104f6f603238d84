/**
 * Puts this package's elements, local ones included, in the WS-Notification base namespace.
 */
@XmlSchema(namespace = "http://docs.oasis-open.org/wsn/b-2", elementFormDefault = XmlNsForm.QUALIFIED)
package gind.org.oasis_open.docs.wsn.b_2;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
