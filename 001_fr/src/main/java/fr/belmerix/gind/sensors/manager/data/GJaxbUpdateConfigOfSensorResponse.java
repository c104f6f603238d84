/*
 * Empty JAXB root element named updateConfigOfSensorResponse; having no fields and no propOrder,
 * it marshals to a bare element with no children.
 */
package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "updateConfigOfSensorResponse")
public class GJaxbUpdateConfigOfSensorResponse extends AbstractJaxbObject {
}
