/*
 * When the service is initialised, registers a notifier client as a web-service implementation
 * under a configured service name.
 */
package fr.belmerix.gind.event.consumer;

import fr.belmerix.gind.commons.utils.lang.UncheckedException;
import fr.belmerix.gind.commons.utils.ws.SPIWebServicePrimitives;

import java.util.Map;

public class NotificationConsumerWebService extends SPIWebServicePrimitives {

	public NotificationConsumerWebService() throws Exception {
		super();
	}

	public void onInit(Map<String, Object> context) {
		// Both keys are required and are checked before use; serviceName must also be a String, or
		// the cast below fails.
		if (context.get("serviceName") == null) throw  new UncheckedException("Configuration Error: serviceName cannot be null!!!");
		if (context.get("notifierClient") == null) throw  new UncheckedException("Configuration Error: notifierClient cannot be null!!!");
	
		Object clientClass = context.get("notifierClient");
		String serviceName = (String) context.get("serviceName");
		
		this.registerWSImplementation(serviceName, clientClass);
	}

}
