package fr.belmerix.gind.marshaller;

import java.net.URI;

import fr.belmerix.gind.marshaller.query.JaxbXPathEvaluator;

import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchema;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * Base of every bound model class: remembers the document it was read from and the object that
 * holds it, so that a model can find its root and be queried by XPath.
 */
@XmlTransient
public abstract class AbstractJaxbObject {

	@XmlTransient
	private URI baseURI = null;

	@XmlTransient
	private Object parent = null;

	@XmlTransient
	public URI getBaseURI() {
		return this.baseURI;
	}

	void setBaseURI(URI baseURI) {
		this.baseURI = baseURI;
	}

	/**
	 * Called by the unmarshaller once this object is read; records the object holding it.
	 */
	void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
		this.parent = parent;
	}

	public AbstractJaxbObject findTopParent() {
		AbstractJaxbObject top = this;
		while (top.parent instanceof AbstractJaxbObject) {
			top = (AbstractJaxbObject) top.parent;
		}
		return top;
	}

	/**
	 * The qualified name of the element this class binds: its root element name, else its type name,
	 * in the namespace its annotations or its package give.
	 */
	@XmlTransient
	public QName getQName() {
		String ns = "";
		XmlSchema schema = this.getClass().getPackage().getAnnotation(XmlSchema.class);
		if (schema != null) {
			ns = schema.namespace();
		}
		XmlRootElement root = this.getClass().getAnnotation(XmlRootElement.class);
		if (root != null) {
			if (!"##default".equals(root.namespace())) {
				ns = root.namespace();
			}
			if (!"##default".equals(root.name())) {
				return new QName(ns, root.name());
			}
		}
		XmlType type = this.getClass().getAnnotation(XmlType.class);
		if (type != null && !"##default".equals(type.name()) && !"".equals(type.name())) {
			return new QName(("##default".equals(type.namespace()) ? ns : type.namespace()), type.name());
		}
		String name = this.getClass().getSimpleName().replaceFirst("^GJaxb", "");
		return new QName(ns, Character.toLowerCase(name.charAt(0)) + name.substring(1));
	}

	public <X extends AbstractJaxbObject> X[] xpathQuery(String xpath, Class<X> resultClass, NamespaceContext context, AbstractManager<?> manager) {
		return new JaxbXPathEvaluator().selectJaxbObjectNodes(this, xpath, resultClass, context, manager);
	}
}
