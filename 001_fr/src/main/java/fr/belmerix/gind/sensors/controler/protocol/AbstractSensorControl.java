/*
 * Keeps named datasets of XML event elements per topic and replays them to a SensorManager on
 * background threads. addDataset registers a handler in the model and stores the elements the
 * subclass builds. playDataSetOnTopic copies those elements and sends them either at a fixed
 * period or at listed times, then publishes an ended-dataset event to the broker. Pause, stop and
 * replay share concurrent maps keyed by dataset name: pausesObjects holds the monitor an emission
 * thread waits on, stops ends a loop, and currentTasks lets a newer play retire an older thread.
 * Subclasses supply the element conversion and the dataset size.
 */
package fr.belmerix.gind.sensors.controler.protocol;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLCompactPrinter;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.dataset.GJaxbDataset;
import fr.belmerix.gind.dataset.GJaxbDatasetConfiguration;
import fr.belmerix.gind.eventtype.GJaxbEndedDatasetEvent;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.sensors.controler.SensorControlerImpl;
import fr.belmerix.gind.sensors.controler.SensorControlerWebService;
import fr.belmerix.gind.sensors.controler.data.GJaxbDatasetHandler;
import fr.belmerix.gind.sensors.controler.data.GJaxbDatasetStatusType;
import fr.belmerix.gind.sensors.controler.data.GJaxbSensorControlerModel;
import fr.belmerix.gind.sensors.manager.SensorManager;
import fr.belmerix.gind.sensors.manager.data.GJaxbListen;
import fr.belmerix.gind.sensors.manager.protocol.json_connector.JSONConnectorSensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class AbstractSensorControl {

	/** log. */
	private static Logger LOG = LoggerFactory.getLogger(AbstractSensorControl.class);

	public static final String RIO_PRIMITIVE_EVENTS = "rio_primitive_events";

	/**
	 * Milliseconds slept between events in period mode, applied when play finds a dataset with no
	 * configuration; addDataset uses 500 instead.
	 */
	private static final int DEFAULT_PERIOD = 300;

	/** cpt. */
	private static int cpt = 0;

	/**
	 * Static, so it is shared by every instance and thread; it adds up the element counts of
	 * period-mode plays and is only logged.
	 */
	private static int numberEvents = 0;

	/**
	 * Holds the dataSourceId, the protocol and the list of dataset handlers; every lookup by name
	 * scans this list.
	 */
	protected GJaxbSensorControlerModel sensorControlerModel = null;

	/**
	 * An entry means a pause is pending or active for that dataset; the emission thread waits on
	 * the object, and play or stop notifies it.
	 */
	protected Map<String, Object> pausesObjects = new ConcurrentHashMap<>();

	/**
	 * Flags exposed through getPauses; the emission loops set them to true when they pause, and
	 * play and stop set them to false.
	 */
	protected Map<String, Boolean> pauses = new ConcurrentHashMap<String, Boolean>();

	/**
	 * Play puts false before it starts any thread, so the loops' unboxing reads of this map find a
	 * value.
	 */
	protected Map<String, Boolean> stops = new ConcurrentHashMap<String, Boolean>();

	/** The emission task that the last play of each dataset started; an older task stops before its next event. */
	private Map<String, Object> currentTasks = new ConcurrentHashMap<String, Object>();

	/**
	 * Datasets: <TopicName -> <datasetName -> Events>>
	 */
	protected Map<QName, Map<String, List<Element>>> datasetsMap = new HashMap<QName, Map<String, List<Element>>>();

	/**
	 * Receives the ended-dataset event through sendSpecificInternalEventToBroker.
	 */
	protected SensorControlerImpl sensorControlerMaster = null;

	/**
	 * Receives every replayed event through listen in sendEvent.
	 */
	protected SensorManager sensorManager = null;

	protected SensorControlerWebService eventSensorControlerWebService = null;

	protected String collaborationName = null;

	protected String knowledgeSpaceName = null;

	/**
	 * Constructor.
	 * 
	 * @param sensorControler
	 * @param dataSourceId
	 * @param protocol
	 * @throws Exception
	 */
	public AbstractSensorControl(SensorControlerImpl sensorControler, String dataSourceId, String protocol,
			String collaborationName, String knowledgeSpaceName, List<GJaxbProperty> context) throws Exception {
		// The model is created fresh here, so a new control starts with no dataset handlers.
		this.sensorControlerMaster = sensorControler;
		this.sensorManager = sensorControler.getSensorManager();
		this.eventSensorControlerWebService = sensorControler.getEventSensorControlerWebService();
		this.sensorControlerModel = new GJaxbSensorControlerModel();
		this.sensorControlerModel.setDataSourceId(dataSourceId);
		this.sensorControlerModel.setProtocol(protocol);
		this.collaborationName = collaborationName;
		this.knowledgeSpaceName = knowledgeSpaceName;

	}

	/**
	 * Getter for model.
	 * 
	 * @return
	 */
	public GJaxbSensorControlerModel getSensorControlerModel() {
		return sensorControlerModel;
	}

	/**
	 * Getter for datasetsMap.
	 * 
	 * @return
	 */
	public Map<QName, Map<String, List<Element>>> getDatasetsMap() {
		return datasetsMap;
	}

	/**
	 * Find a DatasetHandler.
	 * 
	 * @param name name of the dataset
	 * @return the datasetHandler if it founds in the model, null otherwise
	 */
	public GJaxbDatasetHandler findDatasetHandlerByName(String name) {
		// Returns the first handler with an equal name; play and updateDatasetConfiguration use
		// the result directly, so the name must already be registered.
		for (GJaxbDatasetHandler dsh : sensorControlerModel.getDatasetHandler()) {
			if (dsh.getName().equals(name)) {
				return dsh;
			}
		}
		return null;
	}

	/**
	 * This simulates a pause on dataset emittion by putting a pause object in a map.
	 */
	public void pauseDataSetOnTopic(final String datasetName, GJaxbDatasetHandler newDatasetHandler) throws Exception {
		// A missing entry counts as not stopped. The pause only takes effect when an emission loop
		// next checks pausesObjects, which happens after the current event.
		if (stops.get(datasetName) == null || !stops.get(datasetName)) {
			Object pauseObject = pausesObjects.get(datasetName);
			// An existing monitor is reused, so the thread already waiting on it is the one a
			// later notify wakes.
			if (pauseObject == null) {
				pauseObject = new Object();
				pausesObjects.put(datasetName, pauseObject);
			}
			this.pauses.put(datasetName, true);
		}
	}

	/**
	 * @param datasetName
	 */
	public void stopDataSetOnTopic(final String datasetName, GJaxbDatasetHandler newDatasetHandler) {
		// mark as stopped and notify the pause object
		this.stops.put(datasetName, true);
		// Clearing the flag and notifying the monitor wakes a paused thread, which then sees the
		// stop flag and leaves its loop.
		this.pauses.put(datasetName, false);
		Object pause = pausesObjects.get(datasetName);
		if (pause != null) {
			synchronized (pause) {
				pause.notify();
				// With the monitor gone, the next play starts a new emission instead of resuming.
				pausesObjects.remove(datasetName);
			}
		}
	}

	/**
	 * 
	 * @param datasetName
	 * @param newDatasetHandler
	 * @param collaborationName
	 * @param knowledgeSpaceName
	 * @throws Exception
	 */
	public void playDataSetOnTopic(final String datasetName, GJaxbDatasetHandler newDatasetHandler,
			String collaborationName, String knowledgeSpaceName) throws Exception {

		// Don't stop the dataset
		this.stops.put(datasetName, false);

		// Check if the dataset construction is paused
		Object pauseObject = pausesObjects.get(datasetName);
		// A monitor means a pause is pending or active, so play only wakes the waiting thread;
		// that thread removes the monitor itself after it wakes.
		if (pauseObject != null) {
			// just resume the dataset construction if it has been paused
			this.pauses.put(datasetName, false);
			synchronized (pauseObject) {
				pauseObject.notify();
			}
		} else {
			Integer period = null;
			List<Long> time = null;
			// The dataset must have been added first; its handler is reused and marked as playing.
			GJaxbDatasetHandler datasetHandler = AbstractSensorControl.this.findDatasetHandlerByName(datasetName);
			datasetHandler.setDatasetStatus(GJaxbDatasetStatusType.PLAYING_DATASET);
			// init emissions configuration
			if (!datasetHandler.getDataset().isSetDatasetConfiguration()) {
				datasetHandler.getDataset().setDatasetConfiguration(new GJaxbDatasetConfiguration());
				datasetHandler.getDataset().getDatasetConfiguration()
						.setEmissions(new GJaxbDatasetConfiguration.Emissions());
				datasetHandler.getDataset().getDatasetConfiguration().getEmissions().setPeriod(DEFAULT_PERIOD);
			}
			// Check if a new configuration has been set
			if (newDatasetHandler.getDataset().isSetDatasetConfiguration()) {
				if (newDatasetHandler.getDataset().getDatasetConfiguration().getEmissions().isSetFrequency()) {
					datasetHandler.getDataset().getDatasetConfiguration().getEmissions()
							.setFrequency(newDatasetHandler.getDataset().getDatasetConfiguration().getEmissions()
									.getFrequency());
				}
				if (newDatasetHandler.getDataset().getDatasetConfiguration().getEmissions().isSetPeriod()) {
					datasetHandler.getDataset().getDatasetConfiguration().getEmissions()
							.setPeriod(newDatasetHandler.getDataset().getDatasetConfiguration().getEmissions()
									.getPeriod());
				}
			}
			// Period wins when both are set: a period of 300 with a time list still gives the
			// fixed-period loop with 300 ms sleeps.
			if (datasetHandler.getDataset().getDatasetConfiguration().getEmissions().getPeriod() != null) {
				period = datasetHandler.getDataset().getDatasetConfiguration().getEmissions().getPeriod();
			} else if (datasetHandler.getDataset().getDatasetConfiguration().getEmissions().getFrequency().getTime() != null) {
				time = datasetHandler.getDataset().getDatasetConfiguration().getEmissions().getFrequency().getTime();
			} else {
				throw new Exception("Frequency cannot be null !!!");
			}
			// The copy is what the thread consumes, so the stored dataset stays whole for later
			// plays.
			List<Element> elmts = new ArrayList<Element>();
			if (datasetsMap.get(datasetHandler.getTopicToSubscribe()) != null) {
				if (datasetsMap.get(datasetHandler.getTopicToSubscribe()).get(datasetName) != null) {
					elmts.addAll(datasetsMap.get(datasetHandler.getTopicToSubscribe()).get(datasetName));
				}
			}

			// Taken before sending, so the ended event reports this count even when emission stops
			// early.
			int numberOfEvents = elmts.size();
			// A mutable buffer serves as the event index because locals used by the anonymous
			// Runnable must be effectively final.
			StringBuffer index = new StringBuffer("0");
			Object task = new Object();
			// Replacing the previous play's token makes any older thread exit at its next check.
			currentTasks.put(datasetName, task);
			if (period != null) {
				/* Period version */
				final int periodThread = period;
				ExecutorService service = Executors.newCachedThreadPool();
				service.execute(new Runnable() {
					public void run() {
						try {
							numberEvents = numberEvents + elmts.size();
							LOG.debug("****** NUMBER OF EVENTS OF PROVIDERS: " + numberEvents);
							// Stops when all events are sent, the dataset is marked stopped or a
							// later play started another task; the ended event is sent in each case.
							while (!elmts.isEmpty() && !stops.get(datasetName) && currentTasks.get(datasetName) == task) {
								// Events leave in stored order.
								Element data = elmts.remove(0);
								// A matching event is still sent; the thread pauses only at the
								// check after the following sleep.
								if (hasBreakpointOnData(data, datasetHandler.getDataset().getDatasetConfiguration()
										.getEmissions().getBreakpoint())) {
									pauseDataSetOnTopic(datasetName, newDatasetHandler);
								}
								Document payload = DOMUtil.getInstance().createDocumentFromElement(data);
								// The first event gets index 0, the next 1, and so on.
								int currentIndex = Integer.parseInt(index.toString());
								AbstractSensorControl.this.sendEvent(payload, null, null, collaborationName,
										knowledgeSpaceName, currentIndex);
								currentIndex++;
								index.delete(0, index.length());
								index.append(currentIndex);
								LOG.debug("send event " + currentIndex + " on " + numberOfEvents);
								LOG.debug("****** NUMBER OF NOTIFICATION OF PROVIDERS: " + cpt);
								// The sleep follows every event, the last included: 3 events at
								// 300 ms are sent near 0, 300 and 600 ms, and the ended event near
								// 900 ms.
								Thread.sleep(periodThread);
								// Verifies if a pause interception occurred
								if (pausesObjects.get(datasetName) != null) {
									pauses.put(datasetName, true);
									LOG.debug("PLAY FUNC WHILE setting pause to true for topic " + datasetName);
									Object pause = pausesObjects.get(datasetName);
									synchronized (pause) {
										pause.wait();
										pausesObjects.remove(datasetName);
									}
								}
							}
							// Notify the ended of emission
							GJaxbEndedDatasetEvent datasetEnded = new GJaxbEndedDatasetEvent();
							// Sent to both the ended and the all-dataset topics, with the event
							// count taken at start.
							datasetEnded.setDataSourceId(sensorControlerModel.getDataSourceId());
							datasetEnded.setDatasetName(datasetName);
							datasetEnded.setNumberOfEventsSent(numberOfEvents);
							datasetEnded.setCollaborationName(collaborationName);
							datasetEnded.setKnowledgeSpaceName(knowledgeSpaceName);
							Document payload = XMLJAXBContext.getInstance().marshallAnyElement(datasetEnded);
							sensorControlerMaster.sendSpecificInternalEventToBroker(payload,
									Arrays.asList(
											new QName("http://www.gind.belmerix.fr/EventType", "endedDatasetTopic"),
											new QName("http://www.gind.belmerix.fr/EventType", "allDatasetTopic")),
									null, collaborationName, knowledgeSpaceName);
						} catch (Throwable e) {
							// A failure ends the thread with the error logged, and no ended event
							// is sent.
							e.printStackTrace();
							LOG.error(e.getMessage(), e);
						}

					}
				});

			} else if (time != null) {
				final List<Long> times = time;
				ExecutorService service = Executors.newSingleThreadExecutor();
				service.execute(new Runnable() {
					public void run() {
						// t1 is the previous absolute time in ms, so each wait is the gap between
						// entries: times [0, 1000, 1500] give no wait, then 1000, then 500, and
						// round 3 sends the ended event at once.
						Long t1 = 0L;
						// One round more than the time entries, with no wait, ends the emission
						// once the times run out.
						for (int round = 0; round <= times.size(); round++) {
							Long t2 = round < times.size() ? times.get(round) : t1;
							try {
								// wait needs the monitor of the object waited on, so the thread
								// locks itself and uses a timed wait as its sleep.
								synchronized (Thread.currentThread()) {
									Long time = t2 - t1;
									t1 = t2;
									// Zero or negative gaps skip the wait, so an entry equal to or
									// earlier than the previous one fires at once.
									if (time > 0) {
										Thread.currentThread().wait(time);
									}
									// One time entry is consumed per event. When events or times
									// run out, the ended event is sent once and the executor is
									// shut down.
									if (currentTasks.get(datasetName) != task) {
										// A retired task leaves without sending the ended event,
										// then shuts its executor down after the loop.
										break;
									}
									// Each send needs both an element and a time entry: 5 events
									// with 2 times send 2 events, and round 2 sends the ended
									// event.
									if (!elmts.isEmpty() && round < times.size()) {
										Element data = elmts.remove(0);
										if (hasBreakpointOnData(data, datasetHandler.getDataset()
												.getDatasetConfiguration().getEmissions().getBreakpoint())) {
											pauseDataSetOnTopic(datasetName, newDatasetHandler);
										}
										Document payload = DOMUtil.getInstance().createDocumentFromElement(data);
										LOG.debug("payload: \n " + XMLPrettyPrinter.print(payload));
										int currentIndex = Integer.parseInt(index.toString());
										AbstractSensorControl.this.sendEvent(payload, null, null, collaborationName,
												knowledgeSpaceName, currentIndex);
										currentIndex++;
										index.delete(0, index.length());
										index.append(currentIndex);
										LOG.debug("send event " + currentIndex + " on " + numberOfEvents);
										// cpt is incremented only here, in time mode.
										LOG.debug("****** NUMBER OF NOTIFICATION OF PROVIDERS: " + (++cpt));
									} else {
										// Notify the ended of emission
										GJaxbEndedDatasetEvent datasetEnded = new GJaxbEndedDatasetEvent();
										datasetEnded.setDataSourceId(sensorControlerModel.getDataSourceId());
										datasetEnded.setDatasetName(datasetName);
										datasetEnded.setNumberOfEventsSent(numberOfEvents);
										datasetEnded.setCollaborationName(collaborationName);
										datasetEnded.setKnowledgeSpaceName(knowledgeSpaceName);

										Document payload = XMLJAXBContext.getInstance().marshallAnyElement(datasetEnded);
										sensorControlerMaster.sendSpecificInternalEventToBroker(payload,
												Arrays.asList(new QName("http://www.gind.belmerix.fr/EventType",
														"endedDatasetTopic"),
														new QName("http://www.gind.belmerix.fr/EventType",
																"allDatasetTopic")), null, collaborationName,
												knowledgeSpaceName);
										// shutdownNow interrupts this very thread, so the loop is
										// left here rather than waiting again.
										service.shutdownNow();
										// Leaves the loop after the single ended event.
										break;
									}
								}
								// Check if a pause wanted to be intercepted
								if (pausesObjects.get(datasetName) != null) {
									LOG.debug("PLAY FUNC FOR setting pause to true for topic " + datasetName);
									pauses.put(datasetName, true);
									Object pause = pausesObjects.get(datasetName);
									synchronized (pause) {
										pause.wait();
										pausesObjects.remove(datasetName);
									}
								}
								// Checked after any pause, so a stop that woke a paused thread
								// ends the loop without an ended event.
								if (stops.get(datasetName)) {
									break;
								}
							} catch (Exception e) {
								// An error inside a round is printed, and the loop goes on with
								// the next round.
								e.printStackTrace();
							}
						}
						// Lets the executor's thread end once the loop has finished.
						service.shutdown();
					}
				});

			}
		}
	}

	/**
	 * Returns the live map, so callers see the same flags the emission threads update.
	 */
	public Map<String, Boolean> getPauses() {
		return this.pauses;
	}

	public Map<String, Boolean> getStops() {
		return this.stops;
	}

	/**
	 * @param name
	 * @param datasetConfiguration
	 * @return the breakpoint if it has been found by the name in the datasetConfig
	 */
	public GJaxbDatasetConfiguration.Emissions.Breakpoint findBreakpoint(String name,
			GJaxbDatasetConfiguration datasetConfiguration) {
		// Returns the first breakpoint with an equal name, or null; the configuration must have
		// emissions set.
		for (GJaxbDatasetConfiguration.Emissions.Breakpoint bp : datasetConfiguration.getEmissions().getBreakpoint()) {
			if (bp.getName().equals(name)) {
				return bp;
			}
		}
		return null;
	}

	/**
	 * @param data
	 * @param breakpoints
	 * @return true if there is a breakpoint in the data
	 */
	protected boolean hasBreakpointOnData(Element data, List<GJaxbDatasetConfiguration.Emissions.Breakpoint> breakpoints) {
		// Transform the XML event file into a buffer
		String eventBuffer = XMLCompactPrinter.print(data);
		for (GJaxbDatasetConfiguration.Emissions.Breakpoint bp : breakpoints) {
			if (eventBuffer.contains(bp.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * This add a dataset to the datasetsMap: <TopicName -> [Datasets]>
	 * 
	 * @param dataset
	 * @return
	 * @throws Exception
	 */
	public GJaxbDatasetHandler addDataset(GJaxbDataset dataset) throws Exception {
		// A name made only of whitespace is rejected before any state changes.
		if (dataset.getName().isBlank()) {
			throw new Exception("Dataset must be have a name");
		}
		// Re-adding a name reuses its handler; the old element list is removed under the old
		// topic, so a topic change leaves no stale list behind.
		GJaxbDatasetHandler newDatasetHandler = findDatasetHandlerByName(dataset.getName());
		if (newDatasetHandler == null) {
			newDatasetHandler = new GJaxbDatasetHandler();
			sensorControlerModel.getDatasetHandler().add(newDatasetHandler);
		} else {
			// Remove old dataset values
			datasetsMap.get(newDatasetHandler.getTopicToSubscribe()).remove(dataset.getName());
		}
		newDatasetHandler.setName(dataset.getName());
		// Manage topic according to the protocol
		if (dataset.getTopicToSubscribe() == null) {
			String protocol = sensorControlerModel.getProtocol();
			if ("json connector".equals(protocol.toLowerCase())) {
				dataset.setTopicToSubscribe(JSONConnectorSensor.SENSOR_TOPIC);
			}
		}
		newDatasetHandler.setTopicToSubscribe(dataset.getTopicToSubscribe());
		newDatasetHandler.setDataset(dataset);
		// Init default dataset configuration
		if (!newDatasetHandler.getDataset().isSetDatasetConfiguration()) {
			newDatasetHandler.getDataset().setDatasetConfiguration(new GJaxbDatasetConfiguration());
			newDatasetHandler.getDataset().getDatasetConfiguration()
					.setEmissions(new GJaxbDatasetConfiguration.Emissions());
			// An added dataset without configuration gets a 500 ms period, so play's 300 ms
			// default applies only when a configuration is removed later.
			newDatasetHandler.getDataset().getDatasetConfiguration().getEmissions().setPeriod(500);
		}
		// Re-adding a dataset also resets its status to stopped.
		newDatasetHandler.setDatasetStatus(GJaxbDatasetStatusType.STOPPED_DATASET);
		GJaxbDatasetHandler fdh = newDatasetHandler;
		// Each topic's dataset map is created on first use.
		if (datasetsMap.get(fdh.getTopicToSubscribe()) == null) {
			datasetsMap.put(fdh.getTopicToSubscribe(), new HashMap<String, List<Element>>());
		}
		datasetsMap.get(fdh.getTopicToSubscribe()).put(dataset.getName(),
				createXMLElementsFromDataset(dataset));
		// The size comes from the subclass and can differ from the number of elements built.
		newDatasetHandler.setDatasetSize(getDatasetSize(dataset));
		return newDatasetHandler;
	}

	protected abstract int getDatasetSize(GJaxbDataset dataset);

	/**
	 * @param dataset
	 */
	public void removeDataset(GJaxbDataset dataset) {
		// Only the handler leaves the model; its element list stays in datasetsMap under its
		// topic.
		GJaxbDatasetHandler datasetHandler = findDatasetHandlerByName(dataset.getName());
		sensorControlerModel.getDatasetHandler().remove(datasetHandler);
	}

	/**
	 * @param dataset
	 * @return
	 */
	public GJaxbDatasetHandler updateDatasetConfiguration(GJaxbDataset dataset) {
		GJaxbDatasetHandler datasetHandler = findDatasetHandlerByName(dataset.getName());
		// Replaces the whole configuration. A running loop reads breakpoints from it before each
		// event, so new breakpoints apply at once, while period and times are read only when play
		// starts.
		datasetHandler.getDataset().setDatasetConfiguration(dataset.getDatasetConfiguration());
		return datasetHandler;
	}

	/**
	 * @param dataset
	 * @throws Exception
	 */
	protected abstract List<Element> createXMLElementsFromDataset(GJaxbDataset dataset) throws Exception;

	public void deleteAllDataHandlers() {
		// Each topic's dataset map is emptied, but the topic keys stay.
		this.sensorControlerModel.getDatasetHandler().clear();
		for (Map.Entry<QName, Map<String, List<Element>>> entry : this.datasetsMap.entrySet()) {
			entry.getValue().clear();
		}
	}

	public void stopAllDatasets() {
		// Marks every registered dataset stopped and wakes any paused thread; running loops stop
		// at their next check.
		for (GJaxbDatasetHandler dh : sensorControlerModel.getDatasetHandler()) {
			stopDataSetOnTopic(dh.getName(), dh);
		}
	}

	/**
	 * @param payload
	 * @param topics
	 * @param context
	 * @param collaborationName
	 * @param knowledgeSpaceName
	 * @param eventIndex
	 * @throws Exception
	 */
	public void sendEvent(Document payload, List<QName> topics, Map<QName, String> context, String collaborationName,
			String knowledgeSpaceName, Integer eventIndex) throws Exception {
		GJaxbListen request = new GJaxbListen();
		request.setDataSourceId(sensorControlerModel.getDataSourceId());
		request.setCollaborationName(collaborationName);
		request.setKnowledgeSpaceName(knowledgeSpaceName);
		// A null index leaves the request's index unset; play always passes one.
		if (eventIndex != null) {
			request.setEventIndex(eventIndex);
		}
		// Play passes null topics, so its events carry none.
		if (topics != null) {
			request.getTopic().addAll(topics);
		}
		if (context != null) {
			request.getOtherAttributes().putAll(context);
		}
		request.setPayload(new GJaxbListen.Payload());
		// Only the document's root element goes into the payload.
		request.getPayload().setAny(payload.getDocumentElement());
		sensorManager.listen(request);
	}

	/**
	 * @return
	 */
	public List<GJaxbDatasetHandler> getDatasetHandlers() {
		return sensorControlerModel.getDatasetHandler();
	}

}
