/*
 * Empty reply to deleteAll: the deleteAllResponse root element has no content, so receiving it
 * only signals that the call returned.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "deleteAllResponse")
public class GJaxbDeleteAllResponse extends AbstractJaxbObject {

}
