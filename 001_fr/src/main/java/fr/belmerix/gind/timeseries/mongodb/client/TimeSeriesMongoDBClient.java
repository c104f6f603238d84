package fr.belmerix.gind.timeseries.mongodb.client;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.timeseries.FaultMessage;
import fr.belmerix.gind.timeseries.GJaxbUpdate;
import fr.belmerix.gind.timeseries.GJaxbUpdateResponse;
import fr.belmerix.gind.timeseries.Timeseries;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

/**
 * SOAP client of the time-series service; a locally registered implementation is used instead when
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
		if (client == null) {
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
}
