/*
 * Sets up the service's two endpoints. onInit fails fast without a mongodb entry, loads the
 * storage topic set from the classpath, builds the notification producer on the storageSubscriber
 * address and registers it. It then builds the storage around that producer and registers it as
 * storage. Any failure is rethrown unchecked, which aborts the start.
 */
package fr.belmerix.gind.storage.mongodb;

import fr.belmerix.gind.commons.utils.lang.UncheckedException;
import fr.belmerix.gind.commons.utils.net.IPUtil;
import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.commons.utils.ws.SPIWebServicePrimitives;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.marshaller.XMLJAXBContext;

import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;

import java.util.HashMap;
import java.util.Map;

/**
 * Web service that publishes the document storage ("storage") and the producer of its document
 * events ("storageSubscriber"), where consumers subscribe to them.
 */
public class StorageWebService extends SPIWebServicePrimitives {

	/**
	 * Set by onInit and closed by stop; it stays null until the service has been initialised.
	 */
	private EventStorageImpl storage = null;
	private NotificationManagerImpl producer = null;

	public StorageWebService() throws Exception {
		super();
	}

	@Override
	public void onInit(Map<String, Object> context) {
		try {
			if (context.get("mongodb") == null)
				throw new UncheckedException("Configuration Error: mongodb cannot be null!!!");
			// The topic set is read from storageTopicSet/TopicSet.xml through the context class
			// loader. The producer's name is built from the host with dots turned into
			// underscores, so host a.b passes a_b to RegExpHelper.
			GJaxbTopicSetType topicSet = XMLJAXBContext.getInstance().unmarshallDocument(Thread.currentThread().getContextClassLoader().getResource("storageTopicSet/TopicSet.xml"), GJaxbTopicSetType.class);
			producer = new NotificationManagerImpl(createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, getHost(), getPort(), getProxyPort(), "storageSubscriber"), null,
			        "StorageSubscriber_" + RegExpHelper.toRegexFriendlyName(getHost().replace(".", "_")), new HashMap<>(), topicSet, null);
			registerWSImplementation("storageSubscriber", producer);

			// The producer is created first so that the storage can be handed it at construction.
			storage = new EventStorageImpl(context, producer);
			registerWSImplementation("storage", storage);
		} catch (Exception e) {
			throw new UncheckedException(e);
		}
	}

	/**
	 * The storage's MongoDB client is closed with the endpoints; a start builds a new storage.
	 */
	@Override
	public void stop() throws Exception {
		super.stop();
		storage.close();
	}

	public EventStorageImpl getStorage() {
		return storage;
	}

	public NotificationManagerImpl getProducer() {
		return producer;
	}
}
