/*
 * JAXB registry for the topic types: each method returns a new empty TopicSet, TopicNamespace or
 * nested Topic bean for a JAXBContext built on this package.
 */
package gind.org.oasis_open.docs.wsn.t_1;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	public ObjectFactory() {
	}

	public GJaxbTopicSetType createGJaxbTopicSetType() {
		return new GJaxbTopicSetType();
	}

	public GJaxbTopicNamespaceType createGJaxbTopicNamespaceType() {
		return new GJaxbTopicNamespaceType();
	}

	public GJaxbTopicNamespaceType.Topic createGJaxbTopicNamespaceTypeTopic() {
		return new GJaxbTopicNamespaceType.Topic();
	}

}
