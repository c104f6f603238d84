/*
 * Offers the results ObjectFactory through SPIJaxbObjectFactory and adds no members.
 */
package fr.belmerix.gind.models.process.simulation.results;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

public class SPISimulationProcessResultObjectFactory extends ObjectFactory
	implements SPIJaxbObjectFactory {

}
