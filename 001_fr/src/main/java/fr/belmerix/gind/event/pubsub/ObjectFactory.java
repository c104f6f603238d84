package fr.belmerix.gind.event.pubsub;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Registered as a SPIJaxbObjectFactory, so the marshalling contexts know the channel messages.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	public GJaxbMessage createGJaxbMessage() {
		return new GJaxbMessage();
	}

}
