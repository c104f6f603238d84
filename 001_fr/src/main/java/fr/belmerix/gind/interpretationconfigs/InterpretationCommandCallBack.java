/*
 * Service endpoint interface for the callback side of the InterpretationConfigs contract, with its
 * single learnASyncCallBack operation. It uses the same namespace, BARE style and JAXB factories
 * as InterpretationCommand, so the same message types resolve on both sides.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", name = "InterpretationCommandCallBack")
@XmlSeeAlso({ObjectFactory.class, fr.belmerix.gind.modeler.metamodel.ObjectFactory.class, fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InterpretationCommandCallBack {

    // One callback request element in, one response element out; the action and element names must
    // match the WSDL, and failures surface as LearnASyncCallBackFault.
    @WebMethod(action = "http://www.gind.belmerix.fr/InterpretationConfigs/learnASyncCallBack")
    @WebResult(name = "learnASyncCallBackResponse", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs", partName = "parameters")
    public fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBackResponse learnASyncCallBack(
            @WebParam(partName = "parameters", name = "learnASyncCallBack", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
            fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBack request
    ) throws LearnASyncCallBackFault;
}
