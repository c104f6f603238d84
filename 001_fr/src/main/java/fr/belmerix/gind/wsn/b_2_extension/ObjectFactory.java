/*
 * JAXB registry for the two content-filter elements, with one creator each; it is also an
 * SPIJaxbObjectFactory.
 */
package fr.belmerix.gind.wsn.b_2_extension;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	/**
	 * Public no-argument constructor for reflective creation.
	 */
	public ObjectFactory() {
	}

	public GJaxbAndmessageContaining createGJaxbAndmessageContaining() {
		return new GJaxbAndmessageContaining();
	}

	public GJaxbOrmessageContaining createGJaxbOrmessageContaining() {
		return new GJaxbOrmessageContaining();
	}

}
