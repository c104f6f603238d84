/*
 * Exposes the controler.data ObjectFactory, not this package's own factory, as an
 * SPIJaxbObjectFactory with no added members.
 */
package fr.belmerix.gind.sensors.controler;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

public class SPISensorControlerObjectFactory extends fr.belmerix.gind.sensors.controler.data.ObjectFactory implements SPIJaxbObjectFactory {

}
