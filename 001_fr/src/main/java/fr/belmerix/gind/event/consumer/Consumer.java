/*
 * Refers to a subscriber either by a remote endpoint reference or by a local
 * AbstractNotifierClient. Each constructor sets one of them and leaves the other null, and only
 * the local one can be replaced later.
 */
package fr.belmerix.gind.event.consumer;

import gind.org.w3._2005._08.addressing.GJaxbEndpointReferenceType;

public class Consumer {

	private GJaxbEndpointReferenceType remoteClient;
	
	private AbstractNotifierClient localClient;
	
	public Consumer(GJaxbEndpointReferenceType remoteClient) {
		this.remoteClient = remoteClient;
	}
	
	public Consumer(AbstractNotifierClient localClient) {
		this.localClient = localClient ;
	}
	

	public GJaxbEndpointReferenceType getRemoteClient() {
		return remoteClient;
	}

	public AbstractNotifierClient getLocalClient() {
		return localClient;
	}

	public void setLocalClient(AbstractNotifierClient localClient) {
		this.localClient = localClient;
	}
	
}
