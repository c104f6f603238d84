package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the time-series messages; registered as an SPIJaxbObjectFactory so the XML context binds them.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	public ObjectFactory() {
	}

	public GJaxbUpdate createGJaxbUpdate() {
		return new GJaxbUpdate();
	}

	public GJaxbUpdateResponse createGJaxbUpdateResponse() {
		return new GJaxbUpdateResponse();
	}

	public GJaxbTag createGJaxbTag() {
		return new GJaxbTag();
	}

	public GJaxbField createGJaxbField() {
		return new GJaxbField();
	}

	public GJaxbPointTo createGJaxbPointTo() {
		return new GJaxbPointTo();
	}

	public GJaxbFault createGJaxbFault() {
		return new GJaxbFault();
	}

	public GJaxbDeleteAll createGJaxbDeleteAll() {
		return new GJaxbDeleteAll();
	}

	public GJaxbDeleteAllResponse createGJaxbDeleteAllResponse() {
		return new GJaxbDeleteAllResponse();
	}
}
