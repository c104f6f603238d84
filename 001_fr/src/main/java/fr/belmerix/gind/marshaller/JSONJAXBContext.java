/*
 * Holds one process-wide EclipseLink MOXy JAXB context configured for JSON and converts between
 * JSON text and bound objects with it. The context is built from the classes of each
 * SPIJaxbObjectFactory service provider that loads, and addOtherObjectFactory can add classes and
 * rebuild it. Each thread caches its own marshaller and unmarshaller; before each use
 * refreshThreadMarshallers compares the context they came from with the current one and discards
 * them when it differs. Every conversion method is synchronized on the single instance, so
 * conversions run one at a time.
 */
package fr.belmerix.gind.marshaller;

import fr.belmerix.gind.commons.utils.json.JSONHelper;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import javax.xml.transform.stream.StreamSource;

import org.eclipse.persistence.jaxb.JAXBContextFactory;
import org.eclipse.persistence.jaxb.JAXBContextProperties;
import org.eclipse.persistence.jaxb.MarshallerProperties;
import org.eclipse.persistence.jaxb.UnmarshallerProperties;
import org.eclipse.persistence.oxm.MediaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JSONJAXBContext {

	private static Logger LOG = LoggerFactory.getLogger(JSONJAXBContext.class.getName());

	private JAXBContext jsonJaxbContext;
	/**
	 * Classes registered with the context; only the providers' classes are kept, not the provider
	 * instances.
	 */
	protected List<Class<?>> currentObjectFactories = new ArrayList<Class<?>>();
	protected ServiceLoader<SPIJaxbObjectFactory> objectFactoryLoader = ServiceLoader.load(SPIJaxbObjectFactory.class);
	private static JSONJAXBContext INSTANCE = null;

	/**
	 * The context from which the current thread's marshaller and unmarshaller were created.
	 */
	private ThreadLocal<JAXBContext> threadContext = new ThreadLocal<JAXBContext>();

	/**
	 * Marshallers and unmarshallers are not thread-safe, so each thread gets its own, created from
	 * the context current at use and recreated when the context changes.
	 */
	private ThreadLocal<Unmarshaller> unmarshaller = new ThreadLocal<Unmarshaller>() {
		@Override
		protected Unmarshaller initialValue() {
			Unmarshaller unmarshaller = null;
			try {
				unmarshaller = JSONJAXBContext.getInstance().getJaxbContext().createUnmarshaller();
				unmarshaller.setProperty(UnmarshallerProperties.MEDIA_TYPE, MediaType.APPLICATION_JSON);
				return unmarshaller;
			} catch (Exception e) {
				e.printStackTrace();
				// The wrapped failure reaches the caller through ThreadLocal.get, where the
				// calling method's catch wraps it once more.
				throw new RuntimeException(e);
			}
		}
	};

	/**
	 * A thread's cached marshaller is recreated when addOtherObjectFactory has rebuilt the
	 * context, so factories added later are seen by every thread.
	 */
	private ThreadLocal<Marshaller> marshaller = new ThreadLocal<Marshaller>() {
		@Override
		protected Marshaller initialValue() {
			Marshaller marshaller = null;
			try {
				marshaller = JSONJAXBContext.getInstance().getJaxbContext().createMarshaller();
				marshaller.setProperty(MarshallerProperties.MEDIA_TYPE, MediaType.APPLICATION_JSON);
				marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
				return marshaller;
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
	};

	private JSONJAXBContext() throws Exception {
		try {
			Map<String, Object> properties = new HashMap<String, Object>();
			properties.put(JAXBContextProperties.MEDIA_TYPE, MediaType.APPLICATION_JSON);
			properties.put(UnmarshallerProperties.MEDIA_TYPE, MediaType.APPLICATION_JSON);
			properties.put(Marshaller.JAXB_ENCODING, "UTF-8");

			this.currentObjectFactories.clear();
			this.objectFactoryLoader.reload();
			Iterator<SPIJaxbObjectFactory> objectFactoryIterator = this.objectFactoryLoader.iterator();
			while (objectFactoryIterator.hasNext()) {
				try {
					// A provider that fails to load, for example with a ServiceConfigurationError,
					// is logged as a warning and skipped, so the context is built from the rest.
					SPIJaxbObjectFactory command = (SPIJaxbObjectFactory) objectFactoryIterator.next();
					LOG.debug("Load Object factory: " + command.getClass());
					this.currentObjectFactories.add(command.getClass());
				} catch (Throwable e) {
					LOG.warn(e.getMessage());
				}
			}

			this.jsonJaxbContext = JAXBContextFactory.createContext(this.currentObjectFactories.toArray(new Class[this.currentObjectFactories.size()]), properties);
		} catch (JAXBException e) {
			throw new Exception(e);
		}
	}

	/**
	 * Synchronised so that only one context is built at first use.
	 */
	public static synchronized JSONJAXBContext getInstance() throws Exception {
		if (INSTANCE == null) {
			INSTANCE = new JSONJAXBContext();
		}
		return INSTANCE;
	}

	@SuppressWarnings("rawtypes")
	public synchronized void addOtherObjectFactory(Class<?>... list) throws Exception {
		if (list != null) {
			for (Class clazz : list) {
				if (!this.currentObjectFactories.contains(clazz)) {
					this.currentObjectFactories.add(clazz);
				}
			}
			try {
				Map<String, Object> properties = new HashMap<String, Object>();
				properties.put(JAXBContextProperties.MEDIA_TYPE, MediaType.APPLICATION_JSON);
				properties.put(UnmarshallerProperties.MEDIA_TYPE, MediaType.APPLICATION_JSON);
				properties.put(Marshaller.JAXB_ENCODING, "UTF-8");
				this.jsonJaxbContext = JAXBContextFactory.createContext(this.currentObjectFactories.toArray(new Class[this.currentObjectFactories.size()]), properties);

			} catch (JAXBException e) {
				throw new Exception(e);
			}
		}
	}

	public JAXBContext getJaxbContext() {
		return this.jsonJaxbContext;
	}

	private void refreshThreadMarshallers() {
		// Compared by identity. On a thread's first call the stored context is null, so the
		// removes do nothing and the current context is recorded; after addOtherObjectFactory
		// swaps the context, the next call on each thread drops its cached pair and the following
		// get builds new ones from the new context.
		if (this.threadContext.get() != this.jsonJaxbContext) {
			this.marshaller.remove();
			this.unmarshaller.remove();
			this.threadContext.set(this.jsonJaxbContext);
		}
	}

	@SuppressWarnings({ "unchecked" })
	public synchronized <T> T unmarshall(String json) throws Exception {
		T res = null;
		try {
			refreshThreadMarshallers();
			// A null json fails here with a NullPointerException, which is wrapped like any other
			// error; a JAXBElement result is unwrapped to its value.
			Object obj = this.unmarshaller.get().unmarshal(new ByteArrayInputStream(json.getBytes("UTF-8")));
			if (obj instanceof JAXBElement) {
				JAXBElement binding = (JAXBElement) obj;
				res = (T) binding.getValue();
			} else {
				res = (T) obj;
			}
			return res;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> T unmarshall(String json, Class<T> clazz) throws Exception {
		T res = null;
		// Null input returns null without touching the thread's unmarshaller.
		if (json != null) {
			try {
				refreshThreadMarshallers();
				// This class-taking form of unmarshal returns a JAXBElement, unwrapped below.
				Object obj = this.unmarshaller.get().unmarshal(new StreamSource(new ByteArrayInputStream(json.getBytes("UTF-8"))), clazz);
				if (obj instanceof JAXBElement) {
					JAXBElement binding = (JAXBElement) obj;
					res = (T) binding.getValue();
				} else {
					res = (T) obj;
				}
			} catch (Exception e) {
				throw new Exception(e);
			}
		}
		return res;
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> T unmarshallWithoutChangeEncoding(String json, Class<T> clazz) throws Exception {
		T res = null;
		try {
			refreshThreadMarshallers();
			// getBytes() uses the JVM's default charset rather than UTF-8, so the bytes produced
			// for non-ASCII text depend on that setting.
			Object obj = this.unmarshaller.get().unmarshal(new StreamSource(new ByteArrayInputStream(json.getBytes())), clazz);
			if (obj instanceof JAXBElement) {
				JAXBElement binding = (JAXBElement) obj;
				res = (T) binding.getValue();
			} else {
				res = (T) obj;
			}
			return res;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	public synchronized String marshallAnyElement(Object jaxbElmt) throws Exception {
		// Defaults to indented output.
		return marshallAnyElement(jaxbElmt, true);
	}

	public synchronized String marshallAnyElement(Object jaxbElmt, boolean format) throws Exception {
		String res = null;
		if (jaxbElmt != null) {
			try {
				refreshThreadMarshallers();
				Marshaller marshall = this.marshaller.get();
				// Set on every call because the per-thread marshaller is reused and would
				// otherwise keep the format chosen last.
				marshall.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, format);
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				marshall.marshal(jaxbElmt, output);
				// Decoded as UTF-8 to match the JAXB_ENCODING set on the marshaller.
				res = output.toString("UTF-8");
				// Runs only when the output contains a double quote followed by a colon. A single
				// quote after any character other than / becomes //" (x'y gives x//"y), then each
				// ////' becomes '; the rewritten text is kept only if JSONHelper.isJSONValid
				// accepts it, otherwise the marshaller's output is returned.
				if (res.contains("\":")) {
					String newRes = res.replaceAll("([^/])\'", "$1//\"").replaceAll("////\'", "\'");
					if (JSONHelper.isJSONValid(newRes)) {
						res = newRes;
					}
				}
			} catch (Exception ex) {
				throw new Exception(ex);
			}
		}

		return res;
	}
}
