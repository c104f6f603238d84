package fr.belmerix.gind.process.instance;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the fr.belmerix.gind.process.instance package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: fr.belmerix.gind.process.instance
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GJaxbRunSync }
	 * 
	 */
	public GJaxbRunSync createGJaxbRunSync() {
		// Each call returns a new, empty object whose fields are all null; nothing is shared
		// between calls.
		return new GJaxbRunSync();
	}

	/**
	 * Create an instance of {@link GJaxbRunSyncResponse }
	 * 
	 */
	public GJaxbRunSyncResponse createGJaxbRunSyncResponse() {
		return new GJaxbRunSyncResponse();
	}

	/**
	 * Create an instance of {@link GJaxbFault }
	 * 
	 */
	public GJaxbFault createGJaxbFault() {
		return new GJaxbFault();
	}

	/**
	 * Create an instance of {@link GJaxbParameter }
	 * 
	 */
	public GJaxbParameter createGJaxbParameter() {
		return new GJaxbParameter();
	}

	/**
	 * Nested InputData has no root element, so callers build it here and attach it to a
	 * GJaxbRunSync.
	 */
	public GJaxbRunSync.InputData createGJaxbRunSyncInputData() {
		return new GJaxbRunSync.InputData();
	}
	
	/**
	 * Same as InputData: OutputData is only reachable inside a GJaxbRunSyncResponse.
	 */
	public GJaxbRunSyncResponse.OutputData createGJaxbRunSyncResponseOutputData() {
		return new GJaxbRunSyncResponse.OutputData();
	}

	/**
	 * Create an instance of {@link GJaxbRunASync }
	 * 
	 */
	public GJaxbRunASync createGJaxbRunASync() {
		return new GJaxbRunASync();
	}

	/**
	 * Create an instance of {@link GJaxbRunASyncResponse }
	 * 
	 */
	public GJaxbRunASyncResponse createGJaxbRunASyncResponse() {
		return new GJaxbRunASyncResponse();
	}

	/**
	 * Create an instance of {@link GJaxbSendASyncResponse }
	 * 
	 */
	public GJaxbSendASyncResponse createGJaxbSendASyncResponse() {
		// Returned with every field null, so a caller must set all seven required values before
		// sending it as a callback.
		return new GJaxbSendASyncResponse();
	}

	/**
	 * Create an instance of {@link GJaxbSendASyncResponseResponse }
	 * 
	 */
	public GJaxbSendASyncResponseResponse createGJaxbSendASyncResponseResponse() {
		return new GJaxbSendASyncResponseResponse();
	}

	/**
	 * Create an instance of {@link GJaxbRunSyncFault }
	 * 
	 */
	public GJaxbRunSyncFault createGJaxbRunSyncFault() {
		return new GJaxbRunSyncFault();
	}

	/**
	 * Create an instance of {@link GJaxbRunASyncFault }
	 * 
	 */
	public GJaxbRunASyncFault createGJaxbRunASyncFault() {
		return new GJaxbRunASyncFault();
	}

}
