/*
 * Makes the eventcommonsdata ObjectFactory usable as an SPIJaxbObjectFactory without adding any
 * members.
 */
package fr.belmerix.gind.rio.models.eventtypes;

import fr.belmerix.gind.eventcommonsdata.ObjectFactory;
import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

public class EventCommonDataObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
