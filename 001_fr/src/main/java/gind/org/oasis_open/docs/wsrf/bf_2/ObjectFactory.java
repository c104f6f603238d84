/*
 * JAXB registry for the base fault package; its only method returns a new empty base fault bean.
 */
package gind.org.oasis_open.docs.wsrf.bf_2;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	public ObjectFactory() {
	}

	public GJaxbBaseFaultType createGJaxbBaseFaultType() {
		return new GJaxbBaseFaultType();
	}

}
