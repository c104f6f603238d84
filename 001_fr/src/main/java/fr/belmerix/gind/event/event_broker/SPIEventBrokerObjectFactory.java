package fr.belmerix.gind.event.event_broker;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

/**
 * Exposes the event broker data factory under the SPIJaxbObjectFactory contract, so that
 * EventBrokerClient's requests and answers are bound by the XML context.
 */
public class SPIEventBrokerObjectFactory extends fr.belmerix.gind.event.event_broker.data.ObjectFactory implements SPIJaxbObjectFactory {

}
