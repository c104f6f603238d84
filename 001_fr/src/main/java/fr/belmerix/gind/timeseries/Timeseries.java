/*
 * JAX-WS contract of the time-series service, with seven operations that each take one request
 * element and return one response element, all in the same namespace. The BARE style makes each
 * request object the whole body part named parameters, with no wrapper element for the operation.
 * Every operation may fail with FaultMessage, whose GJaxbFault becomes the SOAP fault detail. Each
 * action URI is the namespace followed by the operation name.
 */
package fr.belmerix.gind.timeseries;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * Time-series service: collections of points of a measurement, written, updated by event id,
 * listed, dumped and restored as zips, and deleted by collaboration and knowledge space.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/timeseries/", name = "timeseries")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class })
public interface Timeseries {

	// Creates a collection from its name and storage configuration; the empty response means
	// success.
	@WebResult(name = "createTimeseriesCollectionResponse", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/timeseries/createTimeseriesCollection")
	public GJaxbCreateTimeseriesCollectionResponse createTimeseriesCollection(@WebParam(partName = "parameters", name = "createTimeseriesCollection", targetNamespace = "http://www.gind.belmerix.fr/timeseries/") GJaxbCreateTimeseriesCollection parameters) throws FaultMessage;

	// Adds one point; the request element name write has to match the root element of GJaxbWrite.
	@WebResult(name = "writeResponse", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/timeseries/write")
	public GJaxbWriteResponse write(@WebParam(partName = "parameters", name = "write", targetNamespace = "http://www.gind.belmerix.fr/timeseries/") GJaxbWrite parameters) throws FaultMessage;

	// Takes one point, as write does, but under the update element.
	@WebResult(name = "updateResponse", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/timeseries/update")
	public GJaxbUpdateResponse update(@WebParam(partName = "parameters", name = "update", targetNamespace = "http://www.gind.belmerix.fr/timeseries/") GJaxbUpdate parameters) throws FaultMessage;

	// Lists the collection names for one collaboration and knowledge space.
	@WebResult(name = "getTimeseriesCollectionNamesResponse", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/timeseries/getTimeseriesCollectionNames")
	public GJaxbGetTimeseriesCollectionNamesResponse getTimeseriesCollectionNames(@WebParam(partName = "parameters", name = "getTimeseriesCollectionNames", targetNamespace = "http://www.gind.belmerix.fr/timeseries/") GJaxbGetTimeseriesCollectionNames parameters) throws FaultMessage;

	// Returns the named collection's data as zip attachments in the response list.
	@WebResult(name = "dumpTimeseriesCollectionResponse", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/timeseries/dumpTimeseriesCollection")
	public GJaxbDumpTimeseriesCollectionResponse dumpTimeseriesCollection(@WebParam(partName = "parameters", name = "dumpTimeseriesCollection", targetNamespace = "http://www.gind.belmerix.fr/timeseries/") GJaxbDumpTimeseriesCollection parameters) throws FaultMessage;

	// Loads data from zip attachments into the given collaboration and knowledge space.
	@WebResult(name = "restoreTimeseriesCollectionResponse", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/timeseries/restoreTimeseriesCollection")
	public GJaxbRestoreTimeseriesCollectionResponse restoreTimeseriesCollection(@WebParam(partName = "parameters", name = "restoreTimeseriesCollection", targetNamespace = "http://www.gind.belmerix.fr/timeseries/") GJaxbRestoreTimeseriesCollection parameters) throws FaultMessage;

	// Bulk deletion, whose request and response types are also registered in ObjectFactory.
	@WebResult(name = "deleteAllResponse", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/timeseries/deleteAll")
	public GJaxbDeleteAllResponse deleteAll(@WebParam(partName = "parameters", name = "deleteAll", targetNamespace = "http://www.gind.belmerix.fr/timeseries/") GJaxbDeleteAll parameters) throws FaultMessage;
}
