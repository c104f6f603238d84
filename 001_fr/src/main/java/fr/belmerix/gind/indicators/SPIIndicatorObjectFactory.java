/*
 * Exposes the indicator factory methods under the marshaller's provider interface, adding nothing.
 */
package fr.belmerix.gind.indicators;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

public class SPIIndicatorObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
