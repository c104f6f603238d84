/*
 * Process-wide lookup obtained through getInstance. SPIWebServicePrimitives.start adds each
 * container here once it publishes an endpoint. The find methods then scan those containers, or
 * the two name-keyed object maps, to hand implementations to other code.
 */
package fr.belmerix.gind.commons.utils.ws;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalRegistry {

	private static final Logger LOG = LoggerFactory.getLogger(LocalRegistry.class.getName());

	private static LocalRegistry INSTANCE = null;

	private List<SPIWebServicePrimitives> webservices = Collections.synchronizedList(new ArrayList<>());

	private Map<String, Object> dwservices = Collections.synchronizedMap(new HashMap<>());

	private Map<String, Object> notifiers = Collections.synchronizedMap(new HashMap<>());

	private LocalRegistry() {
	}

	/**
	 * Created lazily on the first call, with no locking.
	 */
	static public LocalRegistry getInstance() {
		if (INSTANCE == null)
			INSTANCE = new LocalRegistry();
		return INSTANCE;
	}

	public void clear() {
		webservices.clear();
		dwservices.clear();
		notifiers.clear();
	}

	/**
	 * Duplicates are detected with equals, so re-adding a container that has published again is a
	 * no-op.
	 */
	public void addWebService(SPIWebServicePrimitives webservice) {
		if (!webservices.contains(webservice)) {
			webservices.add(webservice);
			LOG.debug(webservice + " added in registry");
		}
	}

	/**
	 * A match is the exact class or an interface declared directly on that class. Superclasses and
	 * inherited interfaces are not checked, and the first match in insertion order wins.
	 */
	public <T> T findWS(Class<T> implementationClass) {
		for (SPIWebServicePrimitives ws : webservices) {
			if (ws.getClass().equals(implementationClass) || Arrays.asList(ws.getClass().getInterfaces()).contains(implementationClass)) {
				return (T) ws;
			}
		}
		return null;
	}

	/**
	 * Searches every registered container's wsMap with the same class-or-direct-interface test,
	 * returning the first hit.
	 */
	public <T> T findWSImplementation(Class<T> implementationClass) {
		for (SPIWebServicePrimitives ws : webservices) {
			for (Map.Entry<String, Object> entry : ws.getWsMap().entrySet()) {
				String wsName = entry.getKey();
				Object existingImplementation = entry.getValue();
				if (existingImplementation.getClass().equals(implementationClass) || Arrays.asList(existingImplementation.getClass().getInterfaces()).contains(implementationClass)) {
					return (T) existingImplementation;
				}
			}
		}
		LOG.warn("Impossible to find implementation in local registry: " + implementationClass);
		return null;
	}

	/**
	 * A second put under the same name replaces the earlier object.
	 */
	public void addDWService(String name, Object dw) {
		dwservices.put(name, dw);
	}

	public Object findDWImplementation(String name) {
		return dwservices.get(name);
	}

	public void addNotifier(String name, Object n) {
		notifiers.put(name, n);
	}

	public Object findNotifier(String name) {
		return notifiers.get(name);
	}
}
