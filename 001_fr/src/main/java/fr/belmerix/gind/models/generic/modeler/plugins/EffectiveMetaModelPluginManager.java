/*
 * Lazy singleton. On the first getInstance call it registers the metaModel factory with the shared
 * JAXB context and reads every document listed by each service-loaded plug-in. Meta models fill
 * the concept and relation maps keyed by type; packages are keyed by their first concept's type;
 * domains are gathered in a list. After construction this class only reads those collections. The
 * exception is the synchronized domain cache keyed by collaboration and knowledge-space name.
 */
package fr.belmerix.gind.models.generic.modeler.plugins;

import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.modeler.metamodel.GJaxbEffectiveConceptType;
import fr.belmerix.gind.modeler.metamodel.GJaxbEffectiveDomain;
import fr.belmerix.gind.modeler.metamodel.GJaxbEffectiveMetaModel;
import fr.belmerix.gind.modeler.metamodel.GJaxbRelation;
import fr.belmerix.gind.modeler.metamodel.ObjectFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the meta-models, packages and domains of every meta-model plug-in, and answers the concept
 * or relation of a type, and the meta-model held by a container concept.
 */
public class EffectiveMetaModelPluginManager {

	private static final Logger LOG = LoggerFactory.getLogger(EffectiveMetaModelPluginManager.class.getName());

	/**
	 * Stays null if the constructor throws, so the next call tries the whole load again.
	 */
	private static EffectiveMetaModelPluginManager INSTANCE = null;

	private Map<QName, GJaxbEffectiveConceptType> concepts = new HashMap<>();
	private Map<QName, GJaxbRelation> edges = new HashMap<>();
	private Map<QName, GJaxbEffectiveMetaModel> effectiveMetaModelFromContainerByQNameMap = new HashMap<>();
	private List<GJaxbEffectiveDomain> domains = new ArrayList<>();
	private Map<String, GJaxbEffectiveDomain> cacheEffectiveDomainByCollaborationAndKnowledge = Collections.synchronizedMap(new HashMap<>());

	private EffectiveMetaModelPluginManager() throws Exception {
		// Done first so the shared context can bind the metaModel classes before any plug-in
		// document is read.
		XMLJAXBContext.getInstance().addOtherObjectFactory(ObjectFactory.class);
		for (AbstractMetaModelPlugin plugin : ServiceLoader.load(AbstractMetaModelPlugin.class)) {
			LOG.debug("Load meta-model plugin: " + plugin.getClass());
			for (URL url : plugin.getMetaModels()) {
				GJaxbEffectiveMetaModel metaModel = XMLJAXBContext.getInstance().unmarshallDocument(url, GJaxbEffectiveMetaModel.class);
				// An entry of an already seen type replaces the earlier one, across documents and
				// plug-ins, in ServiceLoader order.
				metaModel.getEffectiveConcept().forEach(c -> concepts.put(c.getType(), c));
				metaModel.getRelation().forEach(r -> edges.put(r.getType(), r));
			}
			for (URL url : plugin.getPackages()) {
				GJaxbEffectiveMetaModel pack = XMLJAXBContext.getInstance().unmarshallDocument(url, GJaxbEffectiveMetaModel.class);
				// A package with no concept makes get(0) throw, which aborts the whole load.
				effectiveMetaModelFromContainerByQNameMap.put(pack.getEffectiveConcept().get(0).getType(), pack);
			}
			for (URL url : plugin.getDomains()) {
				domains.add(XMLJAXBContext.getInstance().unmarshallDocument(url, GJaxbEffectiveDomain.class));
			}
		}
	}

	/**
	 * Synchronized so that concurrent first calls build only one instance.
	 */
	public static synchronized EffectiveMetaModelPluginManager getInstance() throws Exception {
		if (INSTANCE == null) {
			INSTANCE = new EffectiveMetaModelPluginManager();
		}
		return INSTANCE;
	}

	/**
	 * Returns null for a type that no loaded meta model declares.
	 */
	public GJaxbEffectiveConceptType getConceptByType(QName type) {
		return concepts.get(type);
	}

	public GJaxbRelation getEdgeByType(QName type) {
		return edges.get(type);
	}

	/**
	 * Returns the live map, not a copy, so any change a caller makes is seen by every user.
	 */
	public Map<QName, GJaxbEffectiveMetaModel> getEffectiveMetaModelFromContainerByQNameMap() {
		return effectiveMetaModelFromContainerByQNameMap;
	}

	public List<GJaxbEffectiveDomain> getDomains() {
		return domains;
	}

	/**
	 * Caches the effective domain of a knowledge space; a null domain drops the cached one, as when
	 * the concepts of the space change.
	 */
	public void setCacheEffectiveDomainByCollaborationAndKnowledge(String collaborationName, String knowledgeSpaceName, GJaxbEffectiveDomain domain) {
		// E.g. collaboration c1 and space ks give the key c1/ks; a null name becomes the text null
		// in the key.
		String key = collaborationName + "/" + knowledgeSpaceName;
		if (domain == null) {
			cacheEffectiveDomainByCollaborationAndKnowledge.remove(key);
		} else {
			cacheEffectiveDomainByCollaborationAndKnowledge.put(key, domain);
		}
	}
}
