/*
 * Sets up the sensor manager service from a configuration map. onInit requires storage and broker
 * addresses, starts one shared Grizzly HTTP server for the JSON connector resources if none is
 * running, then builds and registers a notification subscriber and the sensor manager. The server
 * carries this instance under the "sensorManagerWebService" property so its resources can reach
 * it. stop shuts the shared server only from the instance that started it, then stops every sensor
 * in the manager's nested map. Until onInit succeeds, the getters return null.
 */
package fr.belmerix.gind.sensors.manager;

import fr.belmerix.gind.commons.utils.lang.UncheckedException;
import fr.belmerix.gind.commons.utils.net.IPUtil;
import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.commons.utils.ws.SPIWebServicePrimitives;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.sensors.manager.protocol.AbstractSensor;

import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;

public class SensorManagerWebService extends SPIWebServicePrimitives {

	private String storageAddress = null;
	/**
	 * Not checked like storage and broker, so it may stay null; it is handed unchanged to
	 * SensorManagerImpl.
	 */
	private String timeseriesAddress = null;
	private String brokerAddress = null;

	private SensorManagerImpl sensorManager = null;
	private NotificationManagerImpl sensorManagerSubscriber = null;

	/**
	 * The whole configuration map, kept for getContext; it also holds the JSON listener port.
	 */
	private Map<String,Object> context = null;

	/** Whether this instance started WEB_APP, and so shuts it down on stop. */
	private boolean webAppStarter = false;
	
public SensorManagerWebService() throws Exception {
		super();
	}

	@Override
	public void onInit(Map<String, Object> context) {		
		try {
			if(context.get("storage")==null)
				throw new UncheckedException("Configuration Error: storage cannot be null!!!");
			this.storageAddress = (String) context.get("storage");
			this.timeseriesAddress = (String) context.get("timeseries");
			if(context.get("broker")==null)
				throw new UncheckedException("Configuration Error: broker cannot be null!!!");
			this.brokerAddress = (String) context.get("broker");	
			// Must be stored before the server block, because the port below is read through
			// getContext().
			this.context = context;
			// WEB_APP is static, so only the first instance to init starts the server. Later
			// instances reuse it and do not reread the port; only the first shuts it down.
			if(WEB_APP == null) {
				// Configuration du grizzly
				ResourceConfig rc = new ResourceConfig().packages("fr.belmerix.gind.sensors.manager.protocol.json_connector");
				Map<String, Object> mapProp = new HashMap<>();
				mapProp.put("sensorManagerWebService", this);
				rc.setProperties(mapProp);
				rc.register(JacksonFeature.class);
				rc.property("jersey.config.server.tracing.type", "OFF");
				rc.property("jersey.config.server.tracing.threshold", "VERBOSE");
				int port = Integer.parseInt(getContext().get("json-connector-listener-port").toString());
				String base_uri = "http://0.0.0.0:" + port;
				System.out.println("base uri: " + base_uri);
				// The final true starts the server at once, so the connector accepts requests
				// before the managers below exist.
				WEB_APP = GrizzlyHttpServerFactory.createHttpServer(URI.create(base_uri), rc, true);
				webAppStarter = true;
			}
			
			sensorManagerSubscriber = new NotificationManagerImpl(createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, getHost(), getPort(), getProxyPort(), "sensorManagerSubscriber"), storageAddress,"SensorManagerSubscriber_"+RegExpHelper.toRegexFriendlyName(getHost().replace(".", "_")), new HashMap<>(), createSensorTopicSet(), null);
			registerWSImplementation("sensorManagerSubscriber", sensorManagerSubscriber);

			sensorManager = new SensorManagerImpl(createAddress(IPUtil.TRANSPORT_PROTOCOL.HTTP, getHost(), getPort(), getProxyPort(), "sensorManager"),this,timeseriesAddress, brokerAddress);
			registerWSImplementation("sensorManager", sensorManager);
		} catch (Exception e) { 
			// The configuration errors thrown above are caught here too and wrapped a second time.
			throw new UncheckedException(e);
		}
	}

	// Charge le TopicSet des capteurs depuis le classpath
	private static GJaxbTopicSetType createSensorTopicSet() throws Exception {
		GJaxbTopicSetType sensorManagerTopicSet = XMLJAXBContext.getInstance().unmarshallDocument(Thread.currentThread().getContextClassLoader().getResource("sensorManagerTopicSet/TopicSet.xml"), GJaxbTopicSetType.class);
		return sensorManagerTopicSet;
	}

	@Override
	public void stop() throws Exception {
		super.stop();
		// Shared server goes down first, then each sensor; other instances that reused it lose it
		// as well.
		if (webAppStarter) {
			WEB_APP.shutdown();
			WEB_APP = null;
			webAppStarter = false;
		}
		if(sensorManager != null) {
			// On termine proprement toutes les tâches.
			if(sensorManager.getSensorsMap() != null) {			
				for(Map<String, AbstractSensor> agents : sensorManager.getSensorsMap().values()) {
					for(AbstractSensor agent : agents.values()) {
						agent.stop();
					}
				}
			}
		}
	}

	public Map<String,Object> getContext() {
		return this.context;
	}
	
	public String getStorageAddress() {
		return this.storageAddress;
	}
	
	public String getBrokerAddress() {
		return this.brokerAddress;
	}
	
	public SensorManagerImpl getSensorManager() {
		return sensorManager;
	}

	public NotificationManagerImpl getSensorManagerSubscriber() {
		return sensorManagerSubscriber;
	}

	 /**
	  * Shared by all instances. It is null until the first onInit and set back to null when the
	  * instance that started it stops, so a later init creates the server again.
	  */
	 private static HttpServer WEB_APP = null;
}
