package fr.belmerix.gind.defaultprocess;

import fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponse;
import fr.belmerix.gind.defaultprocess.data.GJaxbSendASyncResponseResponse;
import fr.belmerix.gind.defaultprocess.data.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * DefaultProcess asynchronous callback service
 * 
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/", name = "DefaultProcessASyncCallBack")
@XmlSeeAlso({ ObjectFactory.class, fr.belmerix.gind.models.process.simulation.results.ObjectFactory.class, fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class,
        fr.belmerix.gind.modeler.metamodel.ObjectFactory.class, fr.belmerix.gind.indicators.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DefaultProcessASyncCallBack {

    /**
     * Receive the async response
     * 
     * @param sendASyncResponse a sendAsyncResponse
     * @return returns GJaxbSendASyncResponseResponse 
     */
    @WebResult(name = "sendASyncResponseResponse", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/data", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/DefaultProcess/sendASyncResponse")
    public GJaxbSendASyncResponseResponse sendASyncResponse(
            @WebParam(partName = "parameters", name = "sendASyncResponse", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/data") GJaxbSendASyncResponse sendASyncResponse);
}
