/*
 * JAX-WS client factory for the Neo4J query service: it looks up the bundled WSDL once, when the
 * class loads, then hands out Neo4J proxies for the neo4jSOAPEndpoint port. The constructors
 * without a URL go through __getWsdlLocation, which rethrows any stored lookup failure, while
 * constructors given a URL never consult the lookup result.
 */
package fr.belmerix.gind.neo4j;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "neo4jService", 
                  targetNamespace = "http://www.gind.belmerix.fr/neo4j/", 
                  wsdlLocation = "wsdl/neo4j.wsdl")
public class Neo4JService extends Service {

    private final static URL NEO4JSERVICE_WSDL_LOCATION;

    /**
     * Holds the lookup failure instead of throwing it, so a missing WSDL does not break class
     * loading and the URL-taking constructors still work.
     */
    private final static WebServiceException NEO4JSERVICE_EXCEPTION;

    private final static QName NEO4JSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/neo4j/", "neo4jService");

    static {
        URL url = null;
        WebServiceException e = null;
        // The path has no leading slash, so it resolves relative to the fr/belmerix/gind/neo4j package
        // directory on the classpath.
        url = Neo4JService.class.getResource("wsdl/neo4j.wsdl");
        // A null URL means the resource is absent; the error is built here but is thrown only
        // later, when a default-location constructor runs.
        if (url == null) {
            e = new WebServiceException("Cannot find 'wsdl/neo4j.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        NEO4JSERVICE_WSDL_LOCATION = url;
        NEO4JSERVICE_EXCEPTION = e;
    }

    public Neo4JService() {
        super(__getWsdlLocation(), NEO4JSERVICE_QNAME);
    }

    public Neo4JService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), NEO4JSERVICE_QNAME, features);
    }

    /**
     * 
     * @param wsdlLocation
     */
    public Neo4JService(URL wsdlLocation) {
        // Uses the caller's WSDL, so a failed bundled lookup does not matter here.
        super(wsdlLocation, NEO4JSERVICE_QNAME);
    }

    /**
     * 
     * @param wsdlLocation
     */
    public Neo4JService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, NEO4JSERVICE_QNAME, features);
    }

    /**
     * 
     * @param wsdlLocation
     * @param serviceName
     */
    public Neo4JService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Neo4JService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns Neo4J
     */
    @WebEndpoint(name = "neo4jSOAPEndpoint")
    public Neo4J getNeo4JSOAPEndpoint() {
        // Asks the Service base for a Neo4J proxy bound to the neo4jSOAPEndpoint port described in
        // the WSDL.
        return super.getPort(new QName("http://www.gind.belmerix.fr/neo4j/", "neo4jSOAPEndpoint"), Neo4J.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Neo4J
     */
    @WebEndpoint(name = "neo4jSOAPEndpoint")
    public Neo4J getNeo4JSOAPEndpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/neo4j/", "neo4jSOAPEndpoint"), Neo4J.class, features);
    }

    private static URL __getWsdlLocation() {
        if (NEO4JSERVICE_EXCEPTION != null) {
            // The same stored exception instance is thrown on every attempt, so its stack trace
            // points at class initialization rather than at the failing constructor.
            throw NEO4JSERVICE_EXCEPTION;
        }
        return NEO4JSERVICE_WSDL_LOCATION;
    }

}
