package fr.belmerix.gind.marshaller;

import java.net.URI;

import javax.xml.transform.Source;
import javax.xml.transform.URIResolver;

/**
 * Reads the models that a model imports (by public and system id) and registers them, under the
 * URI they were read from, with the manager at the top of the chain.
 */
public class JaxbObjectAdopter {

	private URIResolver resolver;
	private AbstractManager<?> manager;

	public JaxbObjectAdopter(URIResolver resolver, AbstractManager<?> manager) {
		this.resolver = resolver;
		this.manager = manager;
	}

	private Source resolve(AbstractJaxbObject parent, String systemId) throws Exception {
		URI base = parent.findTopParent().getBaseURI();
		return this.resolver.resolve(systemId, base == null ? null : base.toString());
	}

	public boolean isAlreadyAdopted(AbstractJaxbObject parent, String publicId, String systemId) throws Exception {
		Source source = resolve(parent, systemId);
		return source != null && source.getSystemId() != null && this.manager.getChild(new URI(source.getSystemId())) != null;
	}

	public AbstractJaxbObject adoptChild(AbstractJaxbObject parent, String publicId, String systemId, Class<? extends AbstractJaxbObject> importedClazz) throws Exception {
		Source source = resolve(parent, systemId);
		URI uri = new URI(source.getSystemId());
		AbstractJaxbObject child = XMLJAXBContext.getInstance().unmarshallDocument(uri, importedClazz);
		this.manager.addAdoptedChildren(uri, child);
		return child;
	}
}
