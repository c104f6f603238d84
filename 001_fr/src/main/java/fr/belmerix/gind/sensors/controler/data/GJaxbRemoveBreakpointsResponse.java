/*
 * Defines an empty removeBreakpointsResponse root element with no fields, so its only content is
 * its presence.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "removeBreakpointsResponse")
public class GJaxbRemoveBreakpointsResponse extends AbstractJaxbObject {

}
