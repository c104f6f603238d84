/*
 * Exposes governance services as web endpoints: onInit reads the start-up context, builds a
 * notification producer from a classpath topic set, then builds the core governance service on top
 * of it and two further services that wrap the core one, registering each under a fixed name. The
 * order matters because each later object takes an earlier one in its constructor. stop shuts the
 * core service down before the base class stops.
 */
package fr.belmerix.gind.gov.core;

import fr.belmerix.gind.commons.utils.lang.UncheckedException;
import fr.belmerix.gind.commons.utils.net.IPUtil;
import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.commons.utils.ws.SPIWebServicePrimitives;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.gov.core.domains.generic.FactAnRisksModelsPopulateInterceptor;
import fr.belmerix.gind.gov.core.domains.generic.FunctionModelsPopulateInterceptor;
import fr.belmerix.gind.gov.core.service.CoreGovImpl;
import fr.belmerix.gind.gov.core.service.Neo4JBasicConnectorImpl;
import fr.belmerix.gind.gov.core.service.SystemGovImpl;
import fr.belmerix.gind.gov.core_gov.CoreGov;
import fr.belmerix.gind.gov.models.client.ModelsGovClient;
import fr.belmerix.gind.gov.system_gov.SystemGov;
import fr.belmerix.gind.marshaller.XMLJAXBContext;

import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoreGovWebService extends SPIWebServicePrimitives {

	private static final Logger LOG = LoggerFactory.getLogger(CoreGovWebService.class.getName());
	/**
	 * Set only by onInit; stays null if onInit never ran or failed before this assignment, which
	 * stop checks.
	 */
	private CoreGov coreGov = null;
	private SystemGov systemGov = null;
	private Neo4JBasicConnectorImpl neo4jGov = null;
	private NotificationManagerImpl producer = null;

	public CoreGovWebService() throws Exception {
		super();
	}

	public void onInit(Map<String, Object> context) {
		try {
			// The check sits inside the try, so a missing property surfaces as an
			// UncheckedException wrapping this RuntimeException.
			if (context.get("neo4j-database-embedded") == null) {
				throw new RuntimeException("neo4j-database-embedded properties cannot be null!!!");
			}
			URL topicSetUrl = Thread.currentThread().getContextClassLoader().getResource("CoreGovTopicSet.xml");
			GJaxbTopicSetType topicSet = XMLJAXBContext.getInstance().unmarshallDocument(topicSetUrl, GJaxbTopicSetType.class);

			// Notification handlers
			String storageAddress = (String) context.get("storage");
			producer = new NotificationManagerImpl(createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, getHost(), getPort(), getProxyPort(), "GovCoreSubscriber"), storageAddress,
			        "GovCoreSubscriber_" + RegExpHelper.toRegexFriendlyName(getHost().replace(".", "_")), new HashMap<>(), topicSet, null);
			registerWSImplementation("GovCoreSubscriber", producer);

			coreGov = new CoreGovImpl(context, producer, new FactAnRisksModelsPopulateInterceptor(), new FunctionModelsPopulateInterceptor());
			// The models governance client is optional and attached only when a models_gov entry
			// exists; the cast relies on coreGov being the CoreGovImpl built just above.
			if (context.get("models_gov") != null) {
				((CoreGovImpl) coreGov).setModelsGov(ModelsGovClient.createClient(context.get("models_gov").toString()));
			}
			registerWSImplementation("GovCore", coreGov);

			systemGov = new SystemGovImpl(context, coreGov);
			registerWSImplementation("GovSystem", systemGov);

			neo4jGov = new Neo4JBasicConnectorImpl(coreGov);
			registerWSImplementation("GovNeo4J", neo4jGov);

		} catch (Exception e) {
			e.printStackTrace();
			throw new UncheckedException(e);
		}
	}

	@Override
	public void stop() throws Exception {
		// Skips shutdown when initialisation never created the core service.
		if (coreGov != null) {
			((CoreGovImpl) coreGov).shutdown();
		}
		super.stop();
	}

}
