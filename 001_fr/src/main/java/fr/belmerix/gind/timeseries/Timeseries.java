package fr.belmerix.gind.timeseries;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * Time-series service: points of a measurement, updated by event id.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/timeseries/", name = "timeseries")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class })
public interface Timeseries {

	@WebResult(name = "updateResponse", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/timeseries/update")
	public GJaxbUpdateResponse update(@WebParam(partName = "parameters", name = "update", targetNamespace = "http://www.gind.belmerix.fr/timeseries/") GJaxbUpdate parameters) throws FaultMessage;
}
