/*
 * Makes the eventtype ObjectFactory usable as an SPIJaxbObjectFactory, adding no members.
 */
package fr.belmerix.gind.rio.models.eventtypes;

import fr.belmerix.gind.eventtype.ObjectFactory;
import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

public class EventTypeObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
