/*
 * JAXB registry of the default process messages. It has one creation method for each root element
 * class of the data package, and each method returns a new empty object for the context to fill.
 * No JAXBElement factories are declared, so elements bind through each class's XmlRootElement.
 */
package fr.belmerix.gind.defaultprocess.data;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the default process's messages.
 */
@XmlRegistry
public class ObjectFactory {

	public GJaxbRunSync createGJaxbRunSync() {
		return new GJaxbRunSync();
	}

	public GJaxbRunSyncResponse createGJaxbRunSyncResponse() {
		return new GJaxbRunSyncResponse();
	}

	public GJaxbRunASync createGJaxbRunASync() {
		return new GJaxbRunASync();
	}

	public GJaxbRunASyncResponse createGJaxbRunASyncResponse() {
		return new GJaxbRunASyncResponse();
	}

	public GJaxbSendASyncResponse createGJaxbSendASyncResponse() {
		return new GJaxbSendASyncResponse();
	}

	/**
	 * The callback's reply has no content, because the element alone confirms delivery.
	 */
	public GJaxbSendASyncResponseResponse createGJaxbSendASyncResponseResponse() {
		return new GJaxbSendASyncResponseResponse();
	}

	public GJaxbRunSyncFault createGJaxbRunSyncFault() {
		return new GJaxbRunSyncFault();
	}

	public GJaxbRunASyncFault createGJaxbRunASyncFault() {
		return new GJaxbRunASyncFault();
	}

}
