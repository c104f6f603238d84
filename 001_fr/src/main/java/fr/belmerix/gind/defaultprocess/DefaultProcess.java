package fr.belmerix.gind.defaultprocess;

import fr.belmerix.gind.defaultprocess.data.GJaxbRunASync;
import fr.belmerix.gind.defaultprocess.data.GJaxbRunASyncResponse;
import fr.belmerix.gind.defaultprocess.data.GJaxbRunSync;
import fr.belmerix.gind.defaultprocess.data.GJaxbRunSyncResponse;
import fr.belmerix.gind.defaultprocess.data.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * DefaultProcess Service
 * 
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/", name = "DefaultProcess")
@XmlSeeAlso({ ObjectFactory.class, fr.belmerix.gind.models.process.simulation.results.ObjectFactory.class, fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class,
        fr.belmerix.gind.modeler.metamodel.ObjectFactory.class, fr.belmerix.gind.indicators.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DefaultProcess {

    /**
     * Runs the process synchronously.
     *
     * @param runSync
     *            runSync
     * @return returns GJaxbRunSyncResponse
     * @throws RunSyncFault
     */
    @WebResult(name = "runSyncResponse", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/data", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/DefaultProcess/runSync")
    public GJaxbRunSyncResponse runSync(
            @WebParam(partName = "parameters", name = "runSync", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/data") GJaxbRunSync runSync)
            throws RunSyncFault;

    /**
     * Runs the process asynchronously.
     * 
     * @param runASync
     *            runASync
     * @return returns GJaxbRunASyncResponse
     * @throws RunASyncFault
     */
    @WebResult(name = "runASyncResponse", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/data", partName = "parameters")
    @WebMethod(action = "http://www.gind.belmerix.fr/DefaultProcess/runASync")
    public GJaxbRunASyncResponse runASync(
            @WebParam(partName = "parameters", name = "runASync", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/data") GJaxbRunASync runASync)
            throws RunASyncFault;
}
