/*
 * JAXB registry with one creator per bound tweet class, plus the element declaration that gives
 * GJaxbTweetObject its tweet element.
 */
package fr.belmerix.gind.tweet;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * Factory of the tweet element; registered as an SPIJaxbObjectFactory so the XML and JSON contexts bind it.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	private static final QName TWEET_QNAME = new QName("http://www.gind.belmerix.fr/tweet", "tweet");

	/**
	 * Public no-argument constructor, needed for reflective instantiation.
	 */
	public ObjectFactory() {
	}

	public GJaxbTweetObject createGJaxbTweetObject() {
		return new GJaxbTweetObject();
	}

	public GJaxbMediaObject createGJaxbMediaObject() {
		return new GJaxbMediaObject();
	}

	@XmlElementDecl(namespace = "http://www.gind.belmerix.fr/tweet", name = "tweet")
	public JAXBElement<GJaxbTweetObject> createTweet(GJaxbTweetObject value) {
		// A null scope makes tweet a global element; the value is wrapped, not copied.
		return new JAXBElement<GJaxbTweetObject>(TWEET_QNAME, GJaxbTweetObject.class, null, value);
	}
}
