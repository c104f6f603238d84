/*
 * Makes the sensors model ObjectFactory usable as an SPIJaxbObjectFactory, adding no members of
 * its own.
 */
package fr.belmerix.gind.sensors;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;
import fr.belmerix.gind.sensors.model.ObjectFactory;

public class SPISensorsObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
