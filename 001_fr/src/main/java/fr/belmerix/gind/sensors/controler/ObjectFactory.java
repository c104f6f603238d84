package fr.belmerix.gind.sensors.controler;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{
	/**
	 * Must match the namespace and name in the XmlElementDecl on createAuthInfo, or the declared
	 * element and the created one diverge.
	 */
	private final static QName _AuthInfo_QNAME = new QName("http://www.gind.belmerix.fr/sensors/controler/", "authInfo");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package :
	 * fr.belmerix.gind.sensors.controler
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link Fault }
	 * 
	 */
	public Fault createFault()
	{
		return new Fault();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.gind.belmerix.fr/sensors/controler/", name = "authInfo")
	public JAXBElement<String> createAuthInfo(String value)
	{
		// The null scope makes authInfo a global element; its content is a plain String.
		return new JAXBElement<String>(_AuthInfo_QNAME, String.class, null, value);
	}
}
