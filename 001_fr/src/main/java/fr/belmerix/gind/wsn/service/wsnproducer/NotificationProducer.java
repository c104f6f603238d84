/*
 * JAX-WS service endpoint interface with two operations whose request and response are the WS-N
 * Subscribe and Unsubscribe elements themselves. Each operation declares the checked faults it may
 * raise, such as InvalidFilterFault or InvalidTopicExpressionFault. The @XmlSeeAlso factories add
 * the WS-N, topic, base-fault, extension and addressing types to the binding context, so that
 * extension filters such as andmessageContaining in a request unmarshal into their bound classes.
 */
package fr.belmerix.gind.wsn.service.wsnproducer;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbSubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbSubscribeResponse;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribeResponse;
import gind.org.oasis_open.docs.wsn.b_2.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * WS-Notification producer: consumers subscribe to its topics and end their subscription by its
 * reference. BARE style, so each body element is the WS-N element itself.
 */
@WebService(name = "NotificationProducer", targetNamespace = "http://www.gind.belmerix.fr/wsn/service/WsnProducer")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, gind.org.oasis_open.docs.wsn.t_1.ObjectFactory.class, gind.org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class, fr.belmerix.gind.wsn.b_2_extension.ObjectFactory.class, gind.org.w3._2005._08.addressing.ObjectFactory.class})
public interface NotificationProducer {

    // The SOAPAction lies under the service namespace, while the request and response elements lie
    // in the OASIS b-2 namespace. Twelve checked faults may be thrown, from an unacceptable
    // initial termination time to an invalid message content expression.
    @WebMethod(operationName = "Subscribe", action = "http://www.gind.belmerix.fr/wsn/service/WsnProducer/Subscribe")
    @WebResult(name = "SubscribeResponse", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "SubscribeResponse")
    public GJaxbSubscribeResponse subscribe(
            @WebParam(partName = "Subscribe", name = "Subscribe", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
            GJaxbSubscribe subscribeRequest
    ) throws UnacceptableInitialTerminationTimeFault, TopicNotSupportedFault, UnrecognizedPolicyRequestFault, UnsupportedPolicyRequestFault,
            ResourceUnknownFault, SubscribeCreationFailedFault, NotifyMessageNotSupportedFault, InvalidFilterFault, InvalidTopicExpressionFault,
            InvalidProducerPropertiesExpressionFault, TopicExpressionDialectUnknownFault, InvalidMessageContentExpressionFault;

    // Declares only two faults: an unknown subscription resource, or a subscription that cannot be
    // destroyed.
    @WebMethod(operationName = "Unsubscribe", action = "http://www.gind.belmerix.fr/wsn/service/WsnProducer/Unsubscribe")
    @WebResult(name = "UnsubscribeResponse", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "UnsubscribeResponse")
    public GJaxbUnsubscribeResponse unsubscribe(
            @WebParam(partName = "Unsubscribe", name = "Unsubscribe", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
            GJaxbUnsubscribe unsubscribeRequest
    ) throws ResourceUnknownFault, UnableToDestroySubscriptionFault;

}
