/*
 * Builds and sends a single JSON HTTP request per call through the JDK HttpClient and returns the
 * raw response with its body read as a String. When a user is given, it adds a Basic Authorization
 * header built from that SystemUser's token.
 */
package fr.belmerix.gind.driver.java.util;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.json.JSONObject;

// Simple HTTP client sending JSON requests
public class HTTPClientUtil {
	
	public enum HTTPProtocol{
		GET,
		POST,
		PUT,
		DELETE
	}
	
	public static HttpResponse<String> sendHTTPRequest(HTTPProtocol protocol, String address, JSONObject payload, Long timeout, SystemUser user) throws Exception {
	    if (address == null) throw new Exception("Address cannot be null !!!") ;
	    
	    HttpRequest.Builder re = HttpRequest.newBuilder().uri(URI.create(address));
	    re = re.header("User-Agent","Gind");
	    if (user != null) {
		    re = re.header("Authorization", "Basic " + user.getToken());
	    }
	    re = re.header("Accept", "application/json");
	    re = re.header("Content-Type", "application/json");

	    // The timeout is in milliseconds, so 5000 gives five seconds; null leaves the request
	    // without a per-request timeout.
	    if (timeout != null) {
	    	re = re.timeout(Duration.ofMillis(timeout)) ;
	    }
	    
	    // Only POST and PUT send the payload, as its toString JSON text, and they reject a null
	    // one; GET and DELETE ignore it.
	    switch(protocol) {
	    	case GET:
	    		re = re.GET();
	    		break;
	    	case POST:
		    	if (payload == null) throw new Exception("Payload cannot be null !!!") ;
	    		re = re.POST(HttpRequest.BodyPublishers.ofString(payload.toString()));
	    		break;
	    	case PUT:
		    	if (payload == null) throw new Exception("Payload cannot be null !!!") ;
	    		re = re.PUT(HttpRequest.BodyPublishers.ofString(payload.toString()));
	    		break;
	    	case DELETE:
	    		re = re.DELETE();
	    		break;
	    	default:
	    		throw new IllegalArgumentException("Unexpected value: " + protocol);
	    }
	    
		// A new client is built on every call; send blocks until the reply arrives, and error
		// statuses come back inside the response rather than as exceptions.
		HttpResponse<String> response = HttpClient.newBuilder().build().send(re.build(), HttpResponse.BodyHandlers.ofString());
		
		return response ;
	}

}
