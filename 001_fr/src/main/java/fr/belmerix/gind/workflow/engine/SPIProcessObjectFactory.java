/*
 * Exposes the generated process ObjectFactory under the SPIJaxbObjectFactory type without adding
 * members.
 */
package fr.belmerix.gind.workflow.engine;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;
import fr.belmerix.gind.process.ObjectFactory;

public class SPIProcessObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
