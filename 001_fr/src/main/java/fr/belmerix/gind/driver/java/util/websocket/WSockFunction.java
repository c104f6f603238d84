/*
 * A handler bound to a method path; WebsocketClientEndpoint runs the first one whose trimmed path
 * equals a received message's method_path.
 */
package fr.belmerix.gind.driver.java.util.websocket;

import fr.belmerix.gind.event.pubsub.GJaxbMessage;

public abstract class WSockFunction {
	
	String methodNamePath ;
	
	public WSockFunction(String  methodNamePath) {
		this.methodNamePath  = methodNamePath ;
	}
	
	public String getMethodNamePath() {
		return methodNamePath;
	}

	public abstract void run(GJaxbMessage message) throws Exception ;

}
