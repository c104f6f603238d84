/*
 * Wires the sensor controler web service when the hosting framework calls onInit with its context
 * map. The storage and broker entries are checked for null and stored as strings. Next, a
 * notification manager is built from the topic set resource and registered as
 * "sensorControlerSubscriber". A SensorControlerImpl is then registered as "sensorControler" and
 * given this instance. The getters expose the stored context, addresses and subscriber.
 */
package fr.belmerix.gind.sensors.controler;

import fr.belmerix.gind.commons.utils.lang.UncheckedException;
import fr.belmerix.gind.commons.utils.net.IPUtil;
import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.commons.utils.ws.SPIWebServicePrimitives;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.marshaller.XMLJAXBContext;

import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;

import java.util.HashMap;
import java.util.Map;

public class SensorControlerWebService extends SPIWebServicePrimitives {

	private String storageAddress = null;
	private String brokerAddress = null;

	private SensorControlerImpl sensorControlers = null;
	private NotificationManagerImpl sensorControlerSubscriber = null;

	private Map<String, Object> context = null;

	public SensorControlerWebService() throws Exception {
		super();
	}

	@Override
	public void onInit(Map<String, Object> context) {
		try {
			this.context = context;

			// A missing key and a key mapped to null are both rejected; a non-String value fails
			// at the cast instead.
			if (context.get("storage") == null) {
				throw new UncheckedException("Configuration Error: storage cannot be null!!!");
			}
			this.storageAddress = (String) context.get("storage");

			if (context.get("broker") == null) {
				throw new UncheckedException("Configuration Error: broker cannot be null!!!");
			}
			this.brokerAddress = (String) context.get("broker");

			sensorControlerSubscriber = new NotificationManagerImpl(
					createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, getHost(), getPort(), getProxyPort(), "sensorControlerSubscriber"), storageAddress, "SensorControlerSubscriber_"+RegExpHelper.toRegexFriendlyName(getHost().replace(".","_")), new HashMap<>(), createSensorControlerTopicSet(), null);

			registerWSImplementation("sensorControlerSubscriber", sensorControlerSubscriber);

			// The subscriber is created first, so getSensorControlerSubscriber already returns it
			// while SensorControlerImpl is constructed with this.
			sensorControlers = new SensorControlerImpl(createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, getHost(), getPort(), getProxyPort(), "sensorControler"), this);
			registerWSImplementation("sensorControler", sensorControlers);
		} catch (Exception e) {
			// Every failure is rethrown as unchecked, including the configuration errors above,
			// which end up wrapped a second time.
			throw new UncheckedException(e);
		}
	}

	private GJaxbTopicSetType createSensorControlerTopicSet() throws Exception {
		// The topic set is read through the thread's context class loader at a root-relative path.
		GJaxbTopicSetType sensorControlerTopicSet = XMLJAXBContext.getInstance().unmarshallDocument(Thread.currentThread().getContextClassLoader().getResource("sensorControlerTopicSet/TopicSet.xml"), GJaxbTopicSetType.class);
		return sensorControlerTopicSet;
	}

	@Override
	public void stop() throws Exception {
		super.stop();
	}

	public Map<String, Object> getContext() {
		return context;
	}

	public String getStorageAddress() {
		return storageAddress;
	}

	public String getBrokerAddress() {
		return brokerAddress;
	}

	public NotificationManagerImpl getSensorControlerSubscriber() {
		return sensorControlerSubscriber;
	}
}
