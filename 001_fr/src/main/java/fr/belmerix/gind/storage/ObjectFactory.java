/*
 * Holds one creation method for each storage message, covering requests, responses and the fault.
 * Each method returns a fresh empty instance for JAXB to fill while unmarshalling.
 */
package fr.belmerix.gind.storage;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the storage messages; registered as an SPIJaxbObjectFactory so the XML context binds them.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	/**
	 * Public and argument-free, which the reflective creation of the factory relies on.
	 */
	public ObjectFactory() {
	}

	public GJaxbPut createGJaxbPut() {
		return new GJaxbPut();
	}

	public GJaxbPutResponse createGJaxbPutResponse() {
		return new GJaxbPutResponse();
	}

	public GJaxbGet createGJaxbGet() {
		return new GJaxbGet();
	}

	public GJaxbGetResponse createGJaxbGetResponse() {
		return new GJaxbGetResponse();
	}

	public GJaxbQuery createGJaxbQuery() {
		return new GJaxbQuery();
	}

	public GJaxbQueryResponse createGJaxbQueryResponse() {
		return new GJaxbQueryResponse();
	}

	/**
	 * The two remove pairs differ: remove deletes one document by id and returns it, while
	 * removeAll empties a collection and returns nothing.
	 */
	public GJaxbRemove createGJaxbRemove() {
		return new GJaxbRemove();
	}

	public GJaxbRemoveResponse createGJaxbRemoveResponse() {
		return new GJaxbRemoveResponse();
	}

	public GJaxbUpdate createGJaxbUpdate() {
		return new GJaxbUpdate();
	}

	public GJaxbUpdateResponse createGJaxbUpdateResponse() {
		return new GJaxbUpdateResponse();
	}

	public GJaxbRemoveAll createGJaxbRemoveAll() {
		return new GJaxbRemoveAll();
	}

	public GJaxbRemoveAllResponse createGJaxbRemoveAllResponse() {
		return new GJaxbRemoveAllResponse();
	}

	public GJaxbFault createGJaxbFault() {
		return new GJaxbFault();
	}
}
