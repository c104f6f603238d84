package fr.belmerix.gind.timeseries.mongodb.client;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.timeseries.FaultMessage;
import fr.belmerix.gind.timeseries.GJaxbWrite;
import fr.belmerix.gind.timeseries.GJaxbWriteResponse;
import fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNames;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNamesResponse;
import fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbUpdate;
import fr.belmerix.gind.timeseries.GJaxbUpdateResponse;
import fr.belmerix.gind.timeseries.Timeseries;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

/**
 * Client of the time series: the MongoDB ones (MongoDBTimeseries) for a mongodb:// address, else the SOAP
 * time-series service; a locally registered implementation is used instead when
 * there is one.
 */
public class TimeSeriesMongoDBClient implements Timeseries {

	private SOAPSender sender = null;
	private String serverAddress = null;

	private TimeSeriesMongoDBClient(String serverAddress) throws Exception {
		this.serverAddress = serverAddress;
		this.sender = new SOAPSender();
	}

	public static Timeseries createTimeSeriesMongoDBClient(String remoteAddress) throws Exception {
		Timeseries client = (Timeseries) LocalRegistry.getInstance().findWSImplementation(Timeseries.class);
		if (client == null && remoteAddress.startsWith("mongodb://")) {
			client = new MongoDBTimeseries(remoteAddress);
		} else if (client == null) {
			client = new TimeSeriesMongoDBClient(remoteAddress);
		}
		return client;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	@Override
	public GJaxbUpdateResponse update(GJaxbUpdate parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/timeseries/update");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbUpdateResponse.class);
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}
	@Override
	public GJaxbWriteResponse write(GJaxbWrite parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/timeseries/write");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbWriteResponse.class);
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbCreateTimeseriesCollectionResponse createTimeseriesCollection(GJaxbCreateTimeseriesCollection parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/timeseries/createTimeseriesCollection");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbCreateTimeseriesCollectionResponse.class);
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbGetTimeseriesCollectionNamesResponse getTimeseriesCollectionNames(GJaxbGetTimeseriesCollectionNames parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/timeseries/getTimeseriesCollectionNames");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbGetTimeseriesCollectionNamesResponse.class);
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbDumpTimeseriesCollectionResponse dumpTimeseriesCollection(GJaxbDumpTimeseriesCollection parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/timeseries/dumpTimeseriesCollection");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbDumpTimeseriesCollectionResponse.class);
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbRestoreTimeseriesCollectionResponse restoreTimeseriesCollection(GJaxbRestoreTimeseriesCollection parameters) throws FaultMessage {
		try {
			Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
			Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/timeseries/restoreTimeseriesCollection");
			if (SOAPHandler.isSoapFault(responseDOM)) {
				throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
			}
			return XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbRestoreTimeseriesCollectionResponse.class);
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}
}
