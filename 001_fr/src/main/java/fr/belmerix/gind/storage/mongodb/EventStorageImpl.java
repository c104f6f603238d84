/*
 * Serves the storage SOAP endpoint by running each operation in the inherited StorageImpl, then
 * announcing document changes and reads as events. After a successful put, get, update or remove,
 * it builds a GJaxbDocument from the id and content at hand. A background thread then sends that
 * event on two topics through the producer's notifier. Query publishes nothing. Responses never
 * wait for notifications, and a failed notification is only logged, while a failed storage call is
 * logged and returned as a Fault.
 */
package fr.belmerix.gind.storage.mongodb;

import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.eventcommonsdata.GJaxbDocument;
import fr.belmerix.gind.eventtype.GJaxbGetDocumentEvent;
import fr.belmerix.gind.eventtype.GJaxbPutDocumentEvent;
import fr.belmerix.gind.eventtype.GJaxbRemoveDocumentEvent;
import fr.belmerix.gind.eventtype.GJaxbUpdateDocumentEvent;
import fr.belmerix.gind.storage.Fault;
import fr.belmerix.gind.storage.GJaxbGet;
import fr.belmerix.gind.storage.GJaxbGetResponse;
import fr.belmerix.gind.storage.GJaxbPut;
import fr.belmerix.gind.storage.GJaxbPutResponse;
import fr.belmerix.gind.storage.GJaxbQuery;
import fr.belmerix.gind.storage.GJaxbQueryResponse;
import fr.belmerix.gind.storage.GJaxbRemove;
import fr.belmerix.gind.storage.GJaxbRemoveResponse;
import fr.belmerix.gind.storage.GJaxbUpdate;
import fr.belmerix.gind.storage.GJaxbUpdateResponse;
import fr.belmerix.gind.storage.Storage;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Publishes this class as storageService with port storageEndpointSOAP. endpointInterface makes
 * the annotations in Storage define the operations, and the binding value selects SOAP 1.1 over
 * HTTP.
 */
@WebService(portName = "storageEndpointSOAP", serviceName = "storageService", targetNamespace = "http://www.gind.belmerix.fr/storage/", endpointInterface = "fr.belmerix.gind.storage.Storage")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class EventStorageImpl extends StorageImpl implements Storage {

	private static final Logger LOG = LoggerFactory.getLogger(EventStorageImpl.class.getName());

	/**
	 * Source of the notifier used by all four notify methods. It is not null-checked, so with a
	 * null producer each notification fails in its worker thread and is only logged.
	 */
	private NotificationManagerImpl producer = null;
	/**
	 * Cached pool: each notification runs on an idle thread or on a new one, so events from
	 * different calls may be sent in any order.
	 */
	private final Executor notificationRunner = Executors.newCachedThreadPool();

	public EventStorageImpl(Map<String, Object> context, NotificationManagerImpl producer) throws UnknownHostException {
		super(context);
		this.producer = producer;
	}

	@Override
	public GJaxbRemoveResponse remove(GJaxbRemove parameters) throws Fault {
		LOG.debug("Executing operation remove");
		try {
			// The removal runs first, and the event is queued only after it returns, so a failed
			// removal sends no event. The event document combines the requested id with the
			// content returned in the response.
			GJaxbRemoveResponse _return = super.remove(parameters);
			GJaxbDocument doc = new GJaxbDocument();
			doc.setId(parameters.getId());
			doc.setAny(_return.getAny());
			notifyOnRemove(doc);
			return _return;
		} catch (java.lang.Throwable ex) {
			LOG.error(ex.getMessage(), ex);
			throw new Fault(ex.getMessage(), null, ex);
		}
	}

	@Override
	public synchronized GJaxbPutResponse put(GJaxbPut parameters) throws Fault {
		LOG.debug("Executing operation put");
		try {
			GJaxbPutResponse _return = super.put(parameters);
			GJaxbDocument doc = new GJaxbDocument();
			// The id is read from the put response and the content from the request bean.
			doc.setId(_return.getId());
			doc.setAny(parameters.getAny());
			notifyOnPut(doc);
			return _return;
		} catch (java.lang.Throwable ex) {
			LOG.error(ex.getMessage(), ex);
			throw new Fault(ex.getMessage(), null, ex);
		}
	}

	@Override
	public GJaxbQueryResponse query(GJaxbQuery parameters) throws Fault {
		LOG.debug("Executing operation query");
		try {
			GJaxbQueryResponse _return = super.query(parameters);
			return _return;
		} catch (java.lang.Throwable ex) {
			LOG.error(ex.getMessage(), ex);
			throw new Fault(ex.getMessage(), null, ex);
		}
	}

	@Override
	public GJaxbGetResponse get(GJaxbGet parameters) throws Fault {
		LOG.debug("Executing operation get");
		try {
			GJaxbGetResponse _return = super.get(parameters);
			GJaxbDocument doc = new GJaxbDocument();
			doc.setId(parameters.getId());
			// For a get, the content comes from the response, that is, what was read for the
			// requested id.
			doc.setAny(_return.getAny());
			notifyOnGet(doc);
			return _return;
		} catch (java.lang.Throwable ex) {
			LOG.error(ex.getMessage(), ex);
			throw new Fault(ex.getMessage(), null, ex);
		}
	}

	@Override
	public GJaxbUpdateResponse update(GJaxbUpdate parameters) throws Fault {
		LOG.debug("Executing operation update");
		try {
			GJaxbUpdateResponse _return = super.update(parameters);
			GJaxbDocument doc = new GJaxbDocument();
			// Both the id and the content come from the request, so the event carries the content
			// the caller sent.
			doc.setId(parameters.getId());
			doc.setAny(parameters.getAny());
			notifyOnUpdate(doc);
			return _return;
		} catch (java.lang.Exception ex) {
			LOG.error(ex.getMessage(), ex);
			throw new Fault(ex.getMessage(), null, ex);
		}
	}

	private void notifyOnPut(GJaxbDocument res) {
		notificationRunner.execute(new Runnable() {
			public void run() {
				try {
					GJaxbPutDocumentEvent notif = new GJaxbPutDocumentEvent();
					notif.setDocument(res);
					producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "putDocumentTopic"), null, Boolean.valueOf(false));
					// The same event object is sent first on the put topic, then on
					// allDocumentTopic, which also receives update and remove events.
					producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allDocumentTopic"), null, Boolean.valueOf(false));
				} catch (Exception e) {
					// Runs inside the worker thread only; the put call has already returned and is
					// not affected.
					e.printStackTrace();
					LOG.warn(e.getMessage(), e);
				}
			}
		});
	}

	private void notifyOnGet(GJaxbDocument res) {
		notificationRunner.execute(new Runnable() {
			public void run() {
				try {
					GJaxbGetDocumentEvent notif = new GJaxbGetDocumentEvent();
					notif.setDocument(res);
					// Get events go to the query and get topics, never to allDocumentTopic.
					producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "queryDocumentTopic"), null, Boolean.valueOf(false));
					producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "getDocumentTopic"), null, Boolean.valueOf(false));
				} catch (Exception e) {
					e.printStackTrace();
					LOG.warn(e.getMessage(), e);
				}
			}
		});
	}

	private void notifyOnUpdate(GJaxbDocument res) {
		notificationRunner.execute(new Runnable() {
			public void run() {
				try {
					GJaxbUpdateDocumentEvent notif = new GJaxbUpdateDocumentEvent();
					notif.setDocument(res);
					producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "updateDocumentTopic"), null, Boolean.valueOf(false));
					producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allDocumentTopic"), null, Boolean.valueOf(false));
				} catch (Exception e) {
					e.printStackTrace();
					LOG.warn(e.getMessage(), e);
				}
			}
		});
	}

	private void notifyOnRemove(GJaxbDocument res) {
		notificationRunner.execute(new Runnable() {
			public void run() {
				try {
					GJaxbRemoveDocumentEvent notif = new GJaxbRemoveDocumentEvent();
					notif.setDocument(res);
					// Remove events follow the same two-topic pattern as put and update.
					producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "removeDocumentTopic"), null, Boolean.valueOf(false));
					producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allDocumentTopic"), null, Boolean.valueOf(false));
				} catch (Exception e) {
					e.printStackTrace();
					LOG.warn(e.getMessage(), e);
				}
			}
		});
	}
}
