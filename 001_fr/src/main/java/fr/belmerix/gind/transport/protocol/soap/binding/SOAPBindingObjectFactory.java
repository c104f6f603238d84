/*
 * Exposes the generated SOAP binding ObjectFactory under the SPIJaxbObjectFactory type, adding no
 * members.
 */
package fr.belmerix.gind.transport.protocol.soap.binding;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import gind.org.xmlsoap.schemas.wsdl.soap.ObjectFactory;

public class SOAPBindingObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
