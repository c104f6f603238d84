/*
 * Exposes the generated process instance ObjectFactory under the SPIJaxbObjectFactory type, with
 * no members added.
 */
package fr.belmerix.gind.workflow.engine;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;
import fr.belmerix.gind.process.instance.ObjectFactory;

public class SPIProcessInstanceObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
