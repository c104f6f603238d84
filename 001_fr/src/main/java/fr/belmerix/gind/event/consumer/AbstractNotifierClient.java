/*
 * Base for web-service notification consumers that subscribe to and unsubscribe from producers on
 * their own behalf. Each instance registers itself in LocalRegistry under its address when it is
 * constructed. A subscription takes one of two routes. Given a producer address string, the
 * request goes through the SubscribeOn web operation, which marshals a WS-Notification Subscribe
 * and sends it over SOAP. Given an in-process NotificationManagerImpl, the Subscribe is passed
 * straight to producer.subscribe together with this client, with no SOAP round trip.
 * Unsubscription always goes over SOAP through UnSubscribeOn.
 */
package fr.belmerix.gind.event.consumer;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.notifier.NotifierClient;
import fr.belmerix.gind.notifier.SubscribeOnFault;
import fr.belmerix.gind.notifier.UnSubscribeOnFault;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbAndmessageContaining;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbOrmessageContaining;

import gind.notifier.data.GJaxbSubscribeOn;
import gind.notifier.data.GJaxbSubscribeOnResponse;
import gind.notifier.data.GJaxbUnSubscribeOn;
import gind.notifier.data.GJaxbUnSubscribeOnResponse;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbSubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbSubscribeResponse;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbUnsubscribeResponse;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

@WebService(
                      serviceName = "NotifierClientService",
                      portName = "NotifierClientEndpoint",
                      targetNamespace = "http://www.gind.belmerix.fr/notifier",
                      endpointInterface = "fr.belmerix.gind.notifier.NotifierClient")
                      
public abstract class AbstractNotifierClient implements NotifierClient {

	private static final Logger LOG = LoggerFactory.getLogger(AbstractNotifierClient.class.getName());
	
    protected String address = null;

    private SOAPSender soapSender = new SOAPSender();
	
    /**
     * Registration uses the address given to the constructor; setAddress later changes the address
     * used in new subscriptions but leaves the registry entry unchanged.
     */
    public AbstractNotifierClient(String address) throws Exception {
    	this.address = address ;
    	LocalRegistry.getInstance().addNotifier(address, this) ;
    }
    
    public void setAddress(String address) {
		this.address = address;
	}
    
	public String getAddress() {
		return address;
	}

    /**
     * These shorthands take no message filters and delegate to the four-argument overloads with
     * null filters.
     */
    public String subscribeOn(String producer, QName topic) throws Exception {
    	return subscribeOn(producer, topic, null, null);
    }
	
	public String subscribeOn(NotificationManagerImpl producer, QName topic) throws Exception {
    	return subscribeOn(producer, topic, null, null);
	}
    
    /**
     * Builds the SubscribeOn request and runs it through the SOAP-based web operation below,
     * leaving null filters unset. Returns the subscription id, which is null when the producer's
     * reply has no reference address.
     */
    public String subscribeOn(String producer, QName topic,GJaxbAndmessageContaining andmessageContaining, GJaxbOrmessageContaining ormessageContaining) throws Exception {
    	GJaxbSubscribeOn request = new GJaxbSubscribeOn();

    	request.setProducer(producer);
    	request.setTopic(topic);
    	if(andmessageContaining!=null){
    		request.setAndmessageContaining(andmessageContaining);
    	}
    	if(ormessageContaining!=null){
    		request.setOrmessageContaining(ormessageContaining);
    	}
    	
    	GJaxbSubscribeOnResponse res = subscribeOn(request);
    	
    	return res.getSubscriptionId() ;
	}
    
    /**
     * In-process route: the producer's own address is recorded on the request, but the Subscribe
     * goes directly to producer.subscribe.
     */
    public String subscribeOn(NotificationManagerImpl producer, QName topic,GJaxbAndmessageContaining andmessageContaining, GJaxbOrmessageContaining ormessageContaining) throws Exception {
    	GJaxbSubscribeOn request = new GJaxbSubscribeOn();

    	request.setProducer(producer.getAddress());
    	request.setTopic(topic);
    	if(andmessageContaining!=null){
    		request.setAndmessageContaining(andmessageContaining);
    	}
    	if(ormessageContaining!=null){
    		request.setOrmessageContaining(ormessageContaining);
    	}
    	
		// convertAnd and convertOr copy the filters into fresh objects before they go into the
		// subscription, which is built from this client's address and the topic.
		GJaxbSubscribe subscribe = WSNHelper.getInstance().createSubscription(address, request.getTopic(), convertAnd(request.getAndmessageContaining()), convertOr(request.getOrmessageContaining()));
		GJaxbSubscribeResponse subscribeResponse = producer.subscribe(subscribe, this);
		
    	GJaxbSubscribeOnResponse res = new GJaxbSubscribeOnResponse();
    	
    	// The id is the address value of the subscription reference; when either the reference or
    	// its address is absent, the method returns null rather than failing.
    	if (subscribeResponse.getSubscriptionReference() != null && subscribeResponse.getSubscriptionReference().getAddress() != null) {
	    	res.setSubscriptionId(subscribeResponse.getSubscriptionReference().getAddress().getValue());
    	}
    	
    	return res.getSubscriptionId() ;
	}

    /**
     * Web operation: every failure, including the null-address check below, leaves as a
     * SubscribeOnFault that carries the original message and cause.
     */
    @Override
    @WebResult(name = "SubscribeOnResponse", targetNamespace = "http://www.gind.belmerix.fr/notifier/data", partName = "parameters")
    @WebMethod(operationName = "SubscribeOn", action = "http://www.gind.belmerix.fr/notifier/SubscribeOn")
    public GJaxbSubscribeOnResponse subscribeOn(
        @WebParam(partName = "parameters", name = "SubscribeOn", targetNamespace = "http://www.gind.belmerix.fr/notifier/data")
        GJaxbSubscribeOn parameters
    ) throws SubscribeOnFault {
    	
    	GJaxbSubscribeOnResponse res = new GJaxbSubscribeOnResponse();
    	try {
    		
    		// address must be set before subscribing because it goes into the Subscribe request;
    		// the catch below catches this fault and wraps it again.
    		if (address == null) throw new SubscribeOnFault("InitializationError: client address cannot be null!!!", null);
    		
    		GJaxbSubscribe subscribe = WSNHelper.getInstance().createSubscription(address, parameters.getTopic(), convertAnd(parameters.getAndmessageContaining()), convertOr(parameters.getOrmessageContaining()));
    		LOG.debug("Executing operation subscribeOn: " + (XMLPrettyPrinter.print((XMLJAXBContext.getInstance()).marshallAnyElement(subscribe))) );
    		LOG.debug("address " + parameters.getProducer());
    		
    		// parameters.getProducer() is the SOAP endpoint, and the action value is sent with its
    		// surrounding double quotes.
    		Document soapResponse = soapSender.sendSoapRequest((XMLJAXBContext.getInstance()).marshallAnyElement(subscribe),parameters.getProducer(), "\"http://www.gind.belmerix.fr/wsn/service/WsnProducer/Subscribe\"");

    		LOG.debug("SOAP RESPONSE : \n" + XMLPrettyPrinter.print(soapResponse));

    		// A SOAP fault is turned into an exception before any unmarshalling, so only a normal
    		// reply is read as a SubscribeResponse.
    		if (SOAPHandler.isSoapFault(soapResponse)) {
    			LOG.debug("WS ERROR: \n" + (XMLPrettyPrinter.print(soapResponse)));
    			throw new Exception("WS ERROR: \n" + (XMLPrettyPrinter.print(soapResponse)));
    		} 
    		
    		GJaxbSubscribeResponse subscribeResponse = (XMLJAXBContext.getInstance()).unmarshallDocument(SOAPHandler.extractPayload(soapResponse), GJaxbSubscribeResponse.class);

        	if (subscribeResponse.getSubscriptionReference() != null && subscribeResponse.getSubscriptionReference().getAddress() != null) {
    	    	res.setSubscriptionId(subscribeResponse.getSubscriptionReference().getAddress().getValue());
        	}
    	} catch (Exception e) {
			throw new SubscribeOnFault(e.getMessage(), null, e) ;
        }
    	
    	return res;
    }

    /**
     * Copies only the message list into a new object, so the list elements themselves stay shared
     * with the input; null in gives null out.
     */
    private GJaxbAndmessageContaining convertAnd(GJaxbAndmessageContaining andmessageContaining) {
    	if(andmessageContaining==null)
    		return null;
    	
    	GJaxbAndmessageContaining res = new GJaxbAndmessageContaining();
    	
    	res.getMessage().addAll(andmessageContaining.getMessage());
    	
    	return res;
	}

	/**
	 * Performs the same copy as convertAnd, for the or-filter.
	 */
	private GJaxbOrmessageContaining convertOr(GJaxbOrmessageContaining ormessageContaining) {
    	if(ormessageContaining==null)
    		return null;
    	
    	GJaxbOrmessageContaining res = new GJaxbOrmessageContaining();
    	
    	res.getMessage().addAll(ormessageContaining.getMessage());
    	
    	return res;
	}

    /**
     * Convenience wrapper over UnSubscribeOn that returns the given subscription id on success. An
     * UnSubscribeOnFault has its stack trace printed and is then reported as a SubscribeOnFault
     * with the same message and cause.
     */
    public String unsubscribeOn(String producer, String subscriptionId) throws SubscribeOnFault {
    	GJaxbUnSubscribeOn parameters = new GJaxbUnSubscribeOn();

    	parameters.setProducer(producer);
    	parameters.setSubscriptionId(subscriptionId);

    	try {
	    	unSubscribeOn(parameters);
    	
    		return subscriptionId ;
    	} catch (UnSubscribeOnFault e) {
    		e.printStackTrace();
    		
    		throw new SubscribeOnFault(e.getMessage(), null, e);
    	}
    }

    /**
     * 
     * @see  fr.belmerix.gind.notifier.UnSubscribeOnFault
     * @param parameters
     * @throws UnSubscribeOnFault
     * @return GJaxbUnSubscribeOnResponse
     */
    @Override
    @WebResult(name = "UnSubscribeOnResponse", targetNamespace = "http://www.gind.belmerix.fr/notifier/data", partName = "parameters")
    @WebMethod(operationName = "UnSubscribeOn", action = "http://www.gind.belmerix.fr/notifier/UnSubscribeOn")
    public GJaxbUnSubscribeOnResponse unSubscribeOn(
        @WebParam(partName = "parameters", name = "UnSubscribeOn", targetNamespace = "http://www.gind.belmerix.fr/notifier/data")
        GJaxbUnSubscribeOn parameters
    ) throws UnSubscribeOnFault {
    	
		LOG.info("Executing operation UnSubscribeOn");
		
    	GJaxbUnSubscribeOnResponse res = new GJaxbUnSubscribeOnResponse();
    	try {
    		// The unsubscribe request is built from the subscription id alone; the producer
    		// address serves only as the SOAP endpoint.
    		GJaxbUnsubscribe unsubscribe = WSNHelper.getInstance().createUnSubscription(parameters.getSubscriptionId());
    		
    		Document soapResponse = soapSender.sendSoapRequest((XMLJAXBContext.getInstance()).marshallAnyElement(unsubscribe),parameters.getProducer(), "\"http://www.gind.belmerix.fr/wsn/service/WsnProducer/Unsubscribe\"");

    		if (SOAPHandler.isSoapFault(soapResponse)) {
    			throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(soapResponse));
    		}
    		
    		Document payload = SOAPHandler.extractPayload(soapResponse);

    		LOG.debug("soapResponse: \n" + XMLPrettyPrinter.print(soapResponse));

    		// A reply without a payload counts as a failure, just as a SOAP fault does.
    		if (payload == null) throw new Exception("payload is null !!!");
    		
    		// The unmarshalled reply is not copied into res, so callers receive an empty response;
    		// any failure in this block becomes an UnSubscribeOnFault with the message "Technical
    		// Fault".
    		GJaxbUnsubscribeResponse response = (XMLJAXBContext.getInstance()).unmarshallDocument(payload, GJaxbUnsubscribeResponse.class);
    		
        }catch (Exception ex_) {
        	ex_.printStackTrace();
    		throw new UnSubscribeOnFault("Technical Fault", null, ex_);
        }

    	return res ;
    }
}
