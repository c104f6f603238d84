/*
 * Base for containers that publish JAX-WS implementations on the shared Jetty server. The
 * constructor starts that server. start() then runs init, which reads host, port, proxy-port and
 * protocol from the context map before calling the subclass hook onInit. After that it publishes
 * every wsMap entry that has no endpoint yet and registers the container in LocalRegistry. The
 * stop methods tear endpoints down and release the port's connector, waiting until the OS frees
 * the port.
 */
package fr.belmerix.gind.commons.utils.ws;

import fr.belmerix.gind.commons.utils.lang.UncheckedException;
import fr.belmerix.gind.commons.utils.net.IPUtil;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.ws.Endpoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SPIWebServicePrimitives {

	private static final Logger LOG = LoggerFactory.getLogger(SPIWebServicePrimitives.class.getName());

	protected String host = null;

	protected int port = -1;

	protected int proxyPort = -1;

	protected IPUtil.TRANSPORT_PROTOCOL protocol = IPUtil.TRANSPORT_PROTOCOL.HTTP;

	protected boolean isStarted = false;

	/**
	 * Keys are query paths and values are implementation objects; endpoints is keyed by those same
	 * implementation objects.
	 */
	private Map<String, Object> wsMap = Collections.synchronizedMap(new HashMap<>());

	// use this map for the end point because you can have more than one endpoint for the same wsMap resource
	protected Map<Object, Endpoint> endpoints = Collections.synchronizedMap(new HashMap<>());

	protected Map<String, Object> context = Collections.synchronizedMap(new HashMap<>());

	public SPIWebServicePrimitives() throws Exception {
		StaticJettyServer.getInstance().start();
	}

	public void init(Map<String, Object> context) throws RuntimeException {
		this.host = (String) context.get("host");
		// A missing port becomes the string "null", so parseInt throws NumberFormatException
		// before the -1 check below is reached.
		this.port = Integer.valueOf(Integer.parseInt(String.valueOf(context.get("port"))));
		if (context.get("proxy-port") != null) {
			this.proxyPort = Integer.valueOf(Integer.parseInt(String.valueOf(context.get("proxy-port"))));
		}
		if (context.get("protocol") != null) {
			this.protocol = IPUtil.TRANSPORT_PROTOCOL.fromString(context.get("protocol").toString());
		}
		if (host == null)
			throw new UncheckedException(new Exception("host variable must be set statically in init method"));
		if (port == -1)
			throw new UncheckedException(new Exception("port variable must be set statically in init method"));
		onInit(context);

	}

	public abstract void onInit(Map<String, Object> context) throws RuntimeException;

	public boolean isStarted() {
		return isStarted;
	}

	public static String createAddress(IPUtil.TRANSPORT_PROTOCOL protocol, String host, int port, int proxify, String queryPath) {
		// For example, HTTP, "localhost", port 8080, proxify 0 and path "/svc" give "/"+"/svc" =
		// "//svc", collapsed to "/svc". The result is the protocol's text followed by
		// "://localhost:8080/svc". With proxify 9090 the port becomes 9090.
		return protocol + "://" + host + ":" + (proxify > 0 ? proxify : port) + ("/" + queryPath).replace("//", "/");
	}

	public static String createTwoInterfacesAddresses(IPUtil.TRANSPORT_PROTOCOL protocol, int port, String queryPath) {
		// This is the real listen address on all interfaces, so the proxy port and host are
		// ignored here.
		return protocol + "://0.0.0.0" + ":" + port + ("/" + queryPath).replace("//", "/");
	}

	public void start(String queryPath, Object implementation, JAXBContext... jaxbcontexts) throws Exception {
		start(queryPath, implementation, (ClassLoader) null, jaxbcontexts);
	}

	public void start(String queryPath, Object implementation, ClassLoader cl, JAXBContext... jaxbcontexts) throws Exception {
		// The connector must exist before publish so that the port is served by the shared Jetty
		// instance.
		StaticJettyServer.getInstance().addConnector(port);
		String prettyAddress = createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, host, port, proxyPort, queryPath);
		String twoInterfaceAddresses = createTwoInterfacesAddresses(IPUtil.TRANSPORT_PROTOCOL.HTTP, port, queryPath);
		LOG.info("Start ws at: " + prettyAddress + " with implementation: " + implementation.getClass().getSimpleName());
		Endpoint endpoint = Endpoint.publish(twoInterfaceAddresses, implementation);
		LOG.info(implementation.getClass().getSimpleName() + " is started at: " + prettyAddress);
		endpoints.put(implementation, endpoint);
		// Registered after publishing, so start() later skips this implementation because its
		// endpoint is already present.
		registerWSImplementation(queryPath, implementation);
		LocalRegistry.getInstance().addWebService(this);
	}

	public void registerWSImplementation(String key, Object wsComponent) {
		wsMap.put(key, wsComponent);
	}

	public void start() throws Exception {
		// init runs on every call, so the context must hold host and port each time. Repeated
		// calls publish only entries that were added since the last run.
		init(context);
		for (Map.Entry<String, Object> entry : wsMap.entrySet()) {
			if (endpoints.get(entry.getValue()) == null) {
				start(entry.getKey(), entry.getValue());
			}
		}
		isStarted = true;
	}

	public void start(Map<String, Object> context) throws Exception {
		if (context != null) {
			// A null argument keeps the previously stored context.
			this.context = context;
		}
		start();
	}

	public void stop(Object implementation) throws Exception {
		// The stopped endpoint stays in the map, which is why the port check below tests
		// isPublished instead of map emptiness.
		Endpoint server = endpoints.get(implementation);
		if (server != null) {
			server.stop();

		}

		// The port is released only when no endpoint of the map is published any more.
		if (server != null && endpoints.values().stream().noneMatch(Endpoint::isPublished)) {
			StaticJettyServer.getInstance().removeConnector(port);
			// Polls every 300 ms until the port can be bound again, so a following start on the
			// same port does not fail.
			while (!IPUtil.available(port)) {
				LOG.debug("Wait port become available : " + port);
				Thread.sleep(300);
			}
			isStarted = false;
		}
	}

	/**
	 * Stops every endpoint and clears the endpoints map, then frees the shared port.
	 */
	public void stop() throws Exception {
		Iterator<Object> implementations = endpoints.keySet().iterator();
		while (implementations.hasNext()) {
			Object implementation = implementations.next();
			Endpoint server = endpoints.get(implementation);
			String address = getAddress(implementation.getClass());
			LOG.debug("stopping  " + server.getImplementor() + " " + address + ".");
			server.stop();
		}
		endpoints.clear();

		StaticJettyServer.getInstance().removeConnector(port);
		while (!IPUtil.available(port)) {
			LOG.debug("Wait port become available : " + port);
			Thread.sleep(300);
		}
		isStarted = false;
	}

	public String getAddress(Class<?> implementationClass) {
		for (Map.Entry<String, Object> entry : wsMap.entrySet()) {
			// Compares class names, not identity, so the same class loaded by another loader still
			// matches. The first match in map order is returned.
			if (implementationClass.getName().equals(entry.getValue().getClass().getName())) {
				return createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, host, port, proxyPort, entry.getKey());
			}
		}
		return null;
	}

	public Endpoint getEndpoint(Class<?> implementationClass) {
		for (Map.Entry<Object, Endpoint> entry : endpoints.entrySet()) {
			if (implementationClass.getName().equals(entry.getKey().getClass().getName())) {
				return entry.getValue();
			}
		}
		return null;
	}

	public Endpoint findEndpointByQueryPath(String name) {
		for (Map.Entry<String, Object> entry : wsMap.entrySet()) {
			if (entry.getKey().equals(name)) {
				return endpoints.get(entry.getValue());
			}
		}
		return null;
	}

	/**
	 * The class argument only fixes the return type, and matching is by key alone. A wrong type
	 * surfaces as a ClassCastException at the caller.
	 */
	public <T> T findImplementationByQueryPath(String name, Class<T> implementationClass) {
		for (Map.Entry<String, Object> entry : wsMap.entrySet()) {
			if (entry.getKey().equals(name)) {
				return (T) entry.getValue();
			}
		}
		return null;
	}

	public <T> T getImplementation(Class<T> implementationClass) {
		for (Map.Entry<String, Object> entry : wsMap.entrySet()) {
			if (implementationClass.getName().equals(entry.getValue().getClass().getName())) {
				return (T) entry.getValue();
			}
		}
		return null;
	}

	public List<String> getAllAddresses() {
		List<String> res = new ArrayList<>();
		for (Map.Entry<String, Object> entry : wsMap.entrySet()) {
			res.add(createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, host, port, proxyPort, entry.getKey()));
		}
		return res;
	}

	public Map<String, Object> getWsMap() {
		return wsMap;
	}

	public int getPort() {
		return port;
	}

	public String getHost() {
		return host;
	}

	public int getProxyPort() {
		return proxyPort;
	}
}
