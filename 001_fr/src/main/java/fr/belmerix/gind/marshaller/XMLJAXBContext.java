/*
 * Keeps one process-wide JAXB context, made lazily by getInstance. It is built from the factory
 * classes the service loader finds, plus any later passed to addOtherObjectFactory, which rebuilds
 * the context on every call. Marshalling, unmarshalling and the Binder used by JaxbXPathEvaluator
 * all take whatever context is current when they run. Model classes reached only through a factory
 * added later are therefore unknown until that rebuild.
 */
package fr.belmerix.gind.marshaller;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.bind.annotation.XmlRegistry;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Process-wide XML JAXB context built from every SPIJaxbObjectFactory found by the service loader,
 * plus any added later; the XML twin of JSONJAXBContext.
 */
public class XMLJAXBContext {

	private static Logger LOG = LoggerFactory.getLogger(XMLJAXBContext.class.getName());

	/**
	 * Replaced whole by each createContext; getJaxbContext hands out whichever context was built
	 * last.
	 */
	private JAXBContext jaxbContext;
	/**
	 * The list the context is built from, in load order; addOtherObjectFactory skips classes
	 * already in it.
	 */
	protected List<Class<?>> currentObjectFactories = new ArrayList<Class<?>>();
	protected ServiceLoader<SPIJaxbObjectFactory> objectFactoryLoader = ServiceLoader.load(SPIJaxbObjectFactory.class);
	/**
	 * Created by the first getInstance call, under the class lock.
	 */
	private static XMLJAXBContext INSTANCE = null;

	private XMLJAXBContext() throws Exception {
		// reload clears the loader's provider cache, so the iteration below looks the providers up
		// afresh.
		this.objectFactoryLoader.reload();
		Iterator<SPIJaxbObjectFactory> objectFactoryIterator = this.objectFactoryLoader.iterator();
		while (objectFactoryIterator.hasNext()) {
			// A provider that cannot be loaded or instantiated makes next() throw a
			// ServiceConfigurationError; catching Throwable logs it and goes on, so the other
			// factories still enter the context.
			try {
				SPIJaxbObjectFactory factory = objectFactoryIterator.next();
				LOG.debug("Load Object factory: " + factory.getClass());
				this.currentObjectFactories.add(factory.getClass());
			} catch (Throwable e) {
				LOG.warn(e.getMessage());
			}
		}
		this.createContext();
	}

	private void createContext() throws Exception {
		try {
			// An SPI factory extends the generated ObjectFactory: the context is given that registry.
			List<Class<?>> registries = new ArrayList<Class<?>>();
			for (Class<?> factory : this.currentObjectFactories) {
				Class<?> registry = factory;
				// Climbs superclasses until one carries @XmlRegistry; the json_connector
				// ObjectFactory carries it itself and is used as it is.
				while (registry.getSuperclass() != null && !registry.isAnnotationPresent(XmlRegistry.class)) {
					registry = registry.getSuperclass();
				}
				// If the climb reaches Object without finding the annotation, the factory class
				// itself is passed to JAXB.
				registries.add(registry.isAnnotationPresent(XmlRegistry.class) ? registry : factory);
			}
			// JAXB finds the model classes through the create methods of these registries.
			this.jaxbContext = JAXBContext.newInstance(registries.toArray(new Class[registries.size()]));
		} catch (JAXBException e) {
			throw new Exception(e);
		}
	}

	/**
	 * Synchronized so that two concurrent first calls still build a single instance.
	 */
	public static synchronized XMLJAXBContext getInstance() throws Exception {
		if (INSTANCE == null) {
			INSTANCE = new XMLJAXBContext();
		}
		return INSTANCE;
	}

	/**
	 * The context is rebuilt even when every class was already present or none is given.
	 */
	public synchronized void addOtherObjectFactory(Class<?>... list) throws Exception {
		for (Class<?> clazz : list) {
			if (!this.currentObjectFactories.contains(clazz)) {
				this.currentObjectFactories.add(clazz);
			}
		}
		// If this build throws, the previous context stays in use while the list already holds the
		// new classes.
		this.createContext();
	}

	public JAXBContext getJaxbContext() {
		return this.jaxbContext;
	}

	/**
	 * Marshals a root element (or a JAXBElement) into a new DOM document.
	 */
	public Document marshallAnyElement(Object jaxbElmt) throws Exception {
		Document doc = DOMUtil.getInstance().newDocument();
		// A new marshaller for each call, since JAXB marshallers are not meant to be shared
		// between threads.
		Marshaller marshaller = this.jaxbContext.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.marshal(jaxbElmt, doc);
		return doc;
	}

	/**
	 * Reads an object of the given class from a DOM node, or from a document given as a URL, URI,
	 * file, stream or XML text.
	 */
	@SuppressWarnings("unchecked")
	public <T> T unmarshallDocument(Object source, Class<T> clazz) throws Exception {
		// DOM nodes are used as they are; any other source is parsed into a document first.
		Node node = (source instanceof Node) ? (Node) source : DOMUtil.getInstance().parse(source);
		Unmarshaller unmarshaller = this.jaxbContext.createUnmarshaller();
		// The declared-type form of unmarshal reads the node as clazz whatever the element's name,
		// and returns the result wrapped in a JAXBElement.
		Object obj = unmarshaller.unmarshal(node, clazz);
		if (obj instanceof JAXBElement) {
			obj = ((JAXBElement<?>) obj).getValue();
		}
		// The base URI is only set for URL or URI sources; for a node, file, stream or text it
		// stays null, and JaxbObjectAdopter then resolves imports with no base.
		if (obj instanceof AbstractJaxbObject && (source instanceof URL || source instanceof URI)) {
			((AbstractJaxbObject) obj).setBaseURI(source instanceof URL ? ((URL) source).toURI() : (URI) source);
		}
		return (T) obj;
	}
}
