/*
 * Request with no content, marshalled as an empty getAdministrators root element; its empty
 * propOrder and anonymous type mean it has no children to set.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "getAdministrators")
public class GJaxbGetAdministrators extends AbstractJaxbObject {

}
