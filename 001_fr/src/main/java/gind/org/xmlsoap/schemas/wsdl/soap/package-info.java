/**
 * Puts this package's classes in the WSDL SOAP binding namespace, with local elements qualified.
 */
@jakarta.xml.bind.annotation.XmlSchema(namespace = "http://schemas.xmlsoap.org/wsdl/soap/", elementFormDefault = jakarta.xml.bind.annotation.XmlNsForm.QUALIFIED)
package gind.org.xmlsoap.schemas.wsdl.soap;
