package fr.belmerix.gind.json_connector;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the JSON connector event; registered as an SPIJaxbObjectFactory so the XML and JSON contexts bind it.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	public ObjectFactory() {
	}

	public GJaxbSensorEvent createGJaxbSensorEvent() {
		return new GJaxbSensorEvent();
	}
}
