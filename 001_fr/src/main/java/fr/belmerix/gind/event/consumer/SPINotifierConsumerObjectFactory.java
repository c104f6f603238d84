package fr.belmerix.gind.event.consumer;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import gind.notifier.data.ObjectFactory;

/**
 * Register package in the SPI
 * 
 *
 */

public class SPINotifierConsumerObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
