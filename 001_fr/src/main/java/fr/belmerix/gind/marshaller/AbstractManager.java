/*
 * Manages a list of JAXB models that can pull in further documents through reference elements, and
 * answers XPath and XQuery queries over all of them. Managers can be chained through
 * parentManager, and the top of the chain owns one adopted-children map keyed by URI that every
 * manager in the chain reads and writes. Subclasses implement init, which the constructor calls
 * last. The protected addExternalChilds records each model's root under its base URI and, in FULL
 * mode, follows matching elements recursively, adopting each referenced document through
 * JaxbObjectAdopter.
 */
package fr.belmerix.gind.marshaller;

import fr.belmerix.gind.commons.utils.lang.reflect.ReflectionHelper;
import fr.belmerix.gind.commons.utils.xml.resolver.URIMultipleResolvers;
import fr.belmerix.gind.marshaller.query.JaxbXPathEvaluator;
import fr.belmerix.gind.marshaller.query.JaxbXQueryEvaluator;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.transform.URIResolver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractManager<M extends AbstractJaxbObject> {
	private static Logger LOG = LoggerFactory.getLogger(AbstractManager.class.getName());

	/**
	 * FULL makes addExternalChilds follow references; LAZY only registers the models' own roots.
	 */
	public enum Mode {
		FULL, LAZY
	}

	/**
	 * Fixed-size list backed by the constructor's varargs array, so add and remove throw
	 * UnsupportedOperationException.
	 */
	protected List<M> models = null;

	private JaxbObjectAdopter adopter = null;
	private Map<QName, Class<? extends AbstractJaxbObject>> jaxbSpecificImportResolver = null;
	protected URIResolver resolver = null;

	/**
	 * Used only on the top manager of the chain; the others reach it through
	 * getAdoptedChildrenCache.
	 */
	private Map<URI, AbstractJaxbObject> adoptedChildrenCache = null;
	protected AbstractManager<?> parentManager = null;

	protected JaxbXPathEvaluator eval = new JaxbXPathEvaluator();
	protected Mode mode = Mode.FULL;

	public AbstractManager(Mode mode, M... models) throws Exception {
		this(mode, new URIMultipleResolvers(), null, null, models);
	}

	public AbstractManager(M... models) throws Exception {
		this(Mode.FULL, new URIMultipleResolvers(), null, null, models);
	}

	public AbstractManager(Mode mode, URIResolver resolver, AbstractManager<?> parent, Map<QName, Class<? extends AbstractJaxbObject>> jaxbSpecificImportResolver, M... models) throws Exception {
		// parentManager must be set before the adopter is built, because getTopParent reads it.
		this.mode = mode;
		this.resolver = resolver;
		this.parentManager = parent;
		this.adopter = new JaxbObjectAdopter(resolver, getTopParent());
		this.jaxbSpecificImportResolver = jaxbSpecificImportResolver;
		this.models = Arrays.asList(models);
		// init runs inside this superclass constructor, so a subclass's own field initialisers
		// have not run yet when it executes.
		init();
	}

	public Map<QName, Class<? extends AbstractJaxbObject>> getJaxbSpecificImportResolver() {
		return this.jaxbSpecificImportResolver;
	}

	protected AbstractManager<?> getParent() {
		return this.parentManager;
	}

	public boolean isTopParent() {
		if (getParent() == null) {
			return true;
		}
		return false;
	}

	public AbstractManager<?> getTopParent() {
		if (isTopParent()) {
			return this;
		}
		AbstractManager<?> parent = null;
		// Follows parent links to the last non-null one, e.g. C with parent B with parent A gives
		// A; the chain must not loop or this never ends.
		AbstractManager<?> current = getParent();
		while (current != null) {
			parent = current;
			current = current.getParent();
		}
		return parent;
	}

	public abstract void init() throws Exception;

	protected void addExternalChilds(Map<String, Class<? extends AbstractJaxbObject>> xpaths, String publicIdMethod, String systemIdMethod, NamespaceContext nscontext, Class<? extends AbstractJaxbObject> importedClazz) throws Exception {
		for (M model : models) {
			// A null model aborts the loop, leaving the models before it already registered.
			if (model == null) {
				throw new Exception("Model cannot be null !!!");
			}
			if (model.getBaseURI() != null) {
				this.addAdoptedChildren(model.getBaseURI(), model.findTopParent());
			}
			// Each model starts a fresh QName map, so the de-duplication in the recursive walk
			// applies per model.
			if (this.mode == Mode.FULL) {
				addExternalChilds(model, xpaths, publicIdMethod, systemIdMethod, nscontext, importedClazz, new HashMap<QName, AbstractJaxbObject>());
			}
		}
	}

	private synchronized void addExternalChilds(AbstractJaxbObject model, Map<String, Class<? extends AbstractJaxbObject>> xpaths, String publicIdMethod, String systemIdMethod, NamespaceContext nscontext, Class<? extends AbstractJaxbObject> importedClazz,
			Map<QName, AbstractJaxbObject> cacheImportModel) throws Exception {

		try {
			LOG.debug("add child: " + model.getQName());
			for (Map.Entry<String, Class<? extends AbstractJaxbObject>> xpath : xpaths.entrySet()) {
				// xpaths maps each expression to the class it selects; the two id methods are
				// looked up by name through reflection and must take no arguments and return a
				// String.
				AbstractJaxbObject[] impts = model.xpathQuery(xpath.getKey(), xpath.getValue(), nscontext, getTopParent());
				for (AbstractJaxbObject impt : impts) {
					Method publicIdM = ReflectionHelper.getDeclaredMethod(impt.getClass(), publicIdMethod);
					Method systemIdM = ReflectionHelper.getDeclaredMethod(impt.getClass(), systemIdMethod);
					if (!adopter.isAlreadyAdopted(impt, (String) publicIdM.invoke(impt), (String) systemIdM.invoke(impt))) {
						AbstractJaxbObject fj = adopter.adoptChild(impt, (String) publicIdM.invoke(impt), (String) systemIdM.invoke(impt), importedClazz);
						// Recurses into an adopted document only the first time its QName is seen
						// in this walk, which stops documents that reference each other from
						// recursing forever.
						if (cacheImportModel.get(fj.getQName()) == null) {
							cacheImportModel.put(fj.getQName(), fj);
							addExternalChilds(fj, xpaths, publicIdMethod, systemIdMethod, nscontext, importedClazz, cacheImportModel);
						}
					}
				}
			}
		} catch (Exception e) {
			// Every recursion level wraps the exception again, so a failure deep in the reference
			// tree arrives nested several times.
			e.printStackTrace();
			throw new Exception(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <X extends AbstractJaxbObject> X[] xpathQuery(String xpathStr, Class<X> resultInterfaceClass, NamespaceContext context) {
		List<X> listResult = new ArrayList<X>();
		for (M model : models) {
			// Results are merged in model order with duplicates, by equals, dropped; the array is
			// created with the requested component type so it can be returned as X[].
			List<X> temp = Arrays.asList(this.eval.selectJaxbObjectNodes(model, xpathStr, resultInterfaceClass, context, this.getTopParent()));
			for (X t : temp)
				if (!listResult.contains(t))
					(listResult).add(t);
		}

		return listResult.toArray((X[]) Array.newInstance(resultInterfaceClass, listResult.size()));
	}

	@SuppressWarnings("unchecked")
	public <X extends AbstractJaxbObject> X[] xqueryQuery(String xpathStr, Class<X> resultInterfaceClass, NamespaceContext context) {
		// A new evaluator for each call, whereas xpathQuery reuses the eval field.
		JaxbXQueryEvaluator eval = new JaxbXQueryEvaluator();
		List<X> listResult = new ArrayList<X>();
		for (M model : models) {
			List<X> temp = Arrays.asList(eval.selectJaxbObjectNodes(model, xpathStr, resultInterfaceClass, context, this.getTopParent()));
			for (X t : temp)
				if (!listResult.contains(t))
					(listResult).add(t);
		}
		return listResult.toArray((X[]) Array.newInstance(resultInterfaceClass, listResult.size()));
	}

	private Map<URI, AbstractJaxbObject> getAdoptedChildrenCache() {
		if (this.isTopParent()) {
			if (adoptedChildrenCache == null) {
				adoptedChildrenCache = Collections.synchronizedMap(new HashMap<URI, AbstractJaxbObject>());
			}
			return this.adoptedChildrenCache;
		}
		// Non-top managers delegate, so the whole chain shares one map.
		return getTopParent().getAdoptedChildrenCache();
	}

	public List<M> getModels() {
		return models;
	}

	public AbstractJaxbObject getChild(URI ns) {
		return getAdoptedChildrenCache().get(ns);
	}

	public AbstractJaxbObject[] getAdoptedChildren() {
		// Returns a snapshot that later additions to the map do not change.
		return getAdoptedChildrenCache().values().toArray(new AbstractJaxbObject[getAdoptedChildrenCache().values().size()]);
	}

	public void addAdoptedChildren(URI ns, AbstractJaxbObject jaxbObject) {
		getAdoptedChildrenCache().put(ns, jaxbObject);
	}

	public String getInfos() {
		String res = "";
		for (URI jaxb : getAdoptedChildrenCache().keySet()) {
			try {
				// Keeps the last path segment, e.g. a URI with path /a/b/c.xsd lists c.xsd; a URI
				// without a path, such as an opaque one, throws here and the exception message is
				// listed instead.
				res += jaxb.getPath().substring(jaxb.getPath().lastIndexOf("/") + 1, jaxb.getPath().length()) + "\n";
			} catch (Exception e) {
				res += e.getMessage() + "\n";
			}
		}
		res += "\n";
		if (!res.startsWith("List of resources: \n")) {
			res = "List of resources: \n" + res;
		}
		return res;
	}
}
