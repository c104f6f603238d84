/*
 * Joins the generated interpretation-config ObjectFactory to the SPIJaxbObjectFactory type and
 * adds no members of its own.
 */
package fr.belmerix.gind.event.interpretation.config;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;
import fr.belmerix.gind.model.interpretation.config.ObjectFactory;

public class InterpretationConfigObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
