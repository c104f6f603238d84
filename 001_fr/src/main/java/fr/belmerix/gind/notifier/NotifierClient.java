/*
 * Client-side contract for a notification service with three SOAP operations. Notify is one-way
 * and sends a WS-Notification message: the caller gets no reply and no fault back. SubscribeOn and
 * UnSubscribeOn are request-response calls that return a response element or throw
 * SubscribeOnFault or UnSubscribeOnFault, whose details come from the notifier data schema.
 * Notify's body element is in the OASIS WSN b-2 namespace, while both subscription elements and
 * their responses use the notifier data namespace.
 */
package fr.belmerix.gind.notifier;

import gind.notifier.data.GJaxbSubscribeOn;
import gind.notifier.data.GJaxbSubscribeOnResponse;
import gind.notifier.data.GJaxbUnSubscribeOn;
import gind.notifier.data.GJaxbUnSubscribeOnResponse;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;
import gind.org.oasis_open.docs.wsn.b_2.ObjectFactory;

import jakarta.jws.Oneway;
import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare style makes each parameter element the whole SOAP body. XmlSeeAlso registers the six listed
 * object factories, covering WS-Notification, topics, base faults, addressing, the extension and
 * notifier data, so that every type these messages carry is known to the JAXB context.
 */
@WebService(name = "NotifierClient", targetNamespace = "http://www.gind.belmerix.fr/notifier")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, gind.org.oasis_open.docs.wsn.t_1.ObjectFactory.class, gind.org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class, fr.belmerix.gind.wsn.b_2_extension.ObjectFactory.class, gind.notifier.data.ObjectFactory.class, gind.org.w3._2005._08.addressing.ObjectFactory.class})
public interface NotifierClient {


    /**
     *
     * @param notify
     */
    @WebMethod(operationName = "Notify", action = "http://www.gind.belmerix.fr/notifier/Notify")
    @Oneway
    public void notify(
            @WebParam(partName = "Notify", name = "Notify", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
            GJaxbNotify notify
    );

    /**
     *
     * @param subscribeOn
     * @return
     *     returns GJaxbSubscribeOnResponse
     * @throws SubscribeOnFault
     */
    @WebMethod(operationName = "SubscribeOn", action = "http://www.gind.belmerix.fr/notifier/SubscribeOn")
    @WebResult(name = "SubscribeOnResponse", targetNamespace = "http://www.gind.belmerix.fr/notifier/data", partName = "parameters")
    public GJaxbSubscribeOnResponse subscribeOn(
            @WebParam(partName = "parameters", name = "SubscribeOn", targetNamespace = "http://www.gind.belmerix.fr/notifier/data")
            GJaxbSubscribeOn subscribeOn
    ) throws SubscribeOnFault
    ;

    /**
     *
     * @param unSubscribeOn
     * @return
     *     returns GJaxbUnSubscribeOnResponse
     * @throws UnSubscribeOnFault
     */
    @WebMethod(operationName = "UnSubscribeOn", action = "http://www.gind.belmerix.fr/notifier/UnSubscribeOn")
    @WebResult(name = "UnSubscribeOnResponse", targetNamespace = "http://www.gind.belmerix.fr/notifier/data", partName = "parameters")
    public GJaxbUnSubscribeOnResponse unSubscribeOn(
            @WebParam(partName = "parameters", name = "UnSubscribeOn", targetNamespace = "http://www.gind.belmerix.fr/notifier/data")
            GJaxbUnSubscribeOn unSubscribeOn
    ) throws UnSubscribeOnFault
    ;

}
