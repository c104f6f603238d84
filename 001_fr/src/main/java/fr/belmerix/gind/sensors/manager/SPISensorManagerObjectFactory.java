package fr.belmerix.gind.sensors.manager;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

/**
 * Exposes the sensor manager data factory under the SPIJaxbObjectFactory contract, as
 * SPISensorControlerObjectFactory does for the controler's.
 */
public class SPISensorManagerObjectFactory extends fr.belmerix.gind.sensors.manager.data.ObjectFactory implements SPIJaxbObjectFactory {

}
