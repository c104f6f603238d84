/*
 * Creation methods for the time-series messages, the nested parts of a point and the fault, each
 * returning a new empty instance for JAXB to fill while unmarshalling. The service interface names
 * this class in @XmlSeeAlso, so every type created here joins that interface's binding. The two
 * enums get no method, because JAXB binds their constants directly.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the time-series messages; registered as an SPIJaxbObjectFactory so the XML context binds them.
 */
@XmlRegistry
public class ObjectFactory implements SPIJaxbObjectFactory {

	/**
	 * Public and argument-free, which the reflective creation of the factory relies on.
	 */
	public ObjectFactory() {
	}

	public GJaxbUpdate createGJaxbUpdate() {
		return new GJaxbUpdate();
	}

	public GJaxbUpdateResponse createGJaxbUpdateResponse() {
		return new GJaxbUpdateResponse();
	}

	/**
	 * Nested parts of a point, its tags and fields, are created here as well, not only the root
	 * messages.
	 */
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

	public GJaxbCreateTimeseriesCollection createGJaxbCreateTimeseriesCollection() {
		return new GJaxbCreateTimeseriesCollection();
	}

	public GJaxbCreateTimeseriesCollectionResponse createGJaxbCreateTimeseriesCollectionResponse() {
		return new GJaxbCreateTimeseriesCollectionResponse();
	}

	public GJaxbWrite createGJaxbWrite() {
		return new GJaxbWrite();
	}

	public GJaxbWriteResponse createGJaxbWriteResponse() {
		return new GJaxbWriteResponse();
	}

	public GJaxbGetTimeseriesCollectionNames createGJaxbGetTimeseriesCollectionNames() {
		return new GJaxbGetTimeseriesCollectionNames();
	}

	public GJaxbGetTimeseriesCollectionNamesResponse createGJaxbGetTimeseriesCollectionNamesResponse() {
		return new GJaxbGetTimeseriesCollectionNamesResponse();
	}

	/**
	 * The dump and restore pairs are the only messages that carry zip payloads.
	 */
	public GJaxbDumpTimeseriesCollection createGJaxbDumpTimeseriesCollection() {
		return new GJaxbDumpTimeseriesCollection();
	}

	public GJaxbDumpTimeseriesCollectionResponse createGJaxbDumpTimeseriesCollectionResponse() {
		return new GJaxbDumpTimeseriesCollectionResponse();
	}

	public GJaxbRestoreTimeseriesCollection createGJaxbRestoreTimeseriesCollection() {
		return new GJaxbRestoreTimeseriesCollection();
	}

	public GJaxbRestoreTimeseriesCollectionResponse createGJaxbRestoreTimeseriesCollectionResponse() {
		return new GJaxbRestoreTimeseriesCollectionResponse();
	}
}
