package fr.belmerix.gind.websocket.command.data;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Registered as a SPIJaxbObjectFactory, so the marshalling contexts know the command results.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	public GJaxbGetResult createGJaxbGetResult() {
		return new GJaxbGetResult();
	}

}
