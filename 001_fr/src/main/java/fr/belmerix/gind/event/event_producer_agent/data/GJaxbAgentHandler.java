package fr.belmerix.gind.event.event_producer_agent.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Handler of a sensor's agent, as kept by the driver's RealSensor. It carries nothing yet: a
 * RealSensor built without one gets an empty handler.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "agentHandler")
public class GJaxbAgentHandler extends AbstractJaxbObject {

}
