/*
 * Exposes REST routes under jsonConnector/{sensorName}/event that turn incoming events into
 * GJaxbListen requests and hand them to the matching sensor. JSON events are unmarshalled to
 * GJaxbSensorEvent and marshalled back to a DOM element for the payload, while non-JSON strings
 * are parsed directly as XML. Every posting route funnels into sendJsonEvent, which finds the
 * target sensor by data source id through the SensorManagerWebService held in the JAX-RS
 * configuration, not by the {sensorName} path segment. Only the status route resolves a sensor by
 * name, through JSONConnectorSensor.findJsonAgent.
 */
package fr.belmerix.gind.sensors.manager.protocol.json_connector;

import fr.belmerix.gind.commons.utils.json.JSONHelper;
import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.json_connector.GJaxbSensorEvent;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.sensors.manager.SensorManagerWebService;
import fr.belmerix.gind.sensors.manager.data.GJaxbListen;
import fr.belmerix.gind.sensors.manager.protocol.AbstractSensor;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Configuration;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

@Path("jsonConnector/{sensorName}/event")
@Produces (MediaType.APPLICATION_JSON)
@Consumes (MediaType.APPLICATION_JSON)
public class SensorsEventsResource {
	private static final Logger LOG = LoggerFactory.getLogger(SensorsEventsResource.class.getName());

	// Injected by JAX-RS. sendJsonEvent reads the SensorManagerWebService from its
	// "sensorManagerWebService" property, so that property must be registered before any event
	// route is called.
	@Context
	Configuration config;

	@GET
	public String getInfos(@PathParam("sensorName") String sensorName) {
		// The name lookup succeeds only for sensors that have already connected with a listener
		// port configured; any other name gives a 404.
		JSONConnectorSensor jsonAgent = JSONConnectorSensor.findJsonAgent(sensorName);
		if (jsonAgent == null) {
			throw new NotFoundException("No sensor found with name: " + sensorName);
		}
		// Returns the sensor model's status as its toString text.
		String res = jsonAgent.getSensorModel().getStatus().toString();
		return res;
	}

	@GET
	@Path("/bumper_hardCoded")
	public String sensorEvent(@QueryParam("sensorId") String sensorId) throws Exception {
		String response  = null;
		try {
			String event1;
			String event2;
			String event3;
			String event4;
			List<String> events;
			if ("node_5a18dcc3-ea3e-3d98-16a1-f724c9771699".equals(sensorId)) {
				// SMOKE
				event1 ="{ \"sensorEvent\": { \"sensorId\":\"node_5a18dcc3-ea3e-3d98-16a1-f724c9771699\", \"sensorType\": \"SMOKE\",\"date\": \"2019-05-16T09:06:04.966Z\", \"position\": { \"point\": {\"latitude\": 43.928417, \"longitude\": 2.1427176 } }, \"data\": { \"smoke\":{ \"value\": false } } } }";
				event2 ="{ \"sensorEvent\": { \"sensorId\":\"node_5a18dcc3-ea3e-3d98-16a1-f724c9771699\", \"sensorType\": \"SMOKE\",\"date\": \"2019-05-16T09:06:05.966Z\", \"position\": { \"point\": {\"latitude\": 43.928417, \"longitude\": 2.1427176 } }, \"data\": { \"smoke\":{ \"value\": false } } } }";
				event3 ="{ \"sensorEvent\": { \"sensorId\":\"node_5a18dcc3-ea3e-3d98-16a1-f724c9771699\", \"sensorType\": \"SMOKE\",\"date\": \"2019-05-16T09:06:06.966Z\", \"position\": { \"point\": {\"latitude\": 43.928417, \"longitude\": 2.1427176 } }, \"data\": { \"smoke\":{ \"value\": true } } } }";
				event4 ="{ \"sensorEvent\": { \"sensorId\":\"node_5a18dcc3-ea3e-3d98-16a1-f724c9771699\", \"sensorType\": \"SMOKE\",\"date\": \"2019-05-16T09:06:07.966Z\", \"position\": { \"point\": {\"latitude\": 43.928417, \"longitude\": 2.1427176 } }, \"data\": { \"smoke\":{ \"value\": true } } } }";
				events = Arrays.asList(event1, event2, event3, event4);
				response = sensorEvent(events, sensorId);
			} else  if ("node_a48b2c33-ee69-8568-fcdd-337b01ef7453".equals(sensorId)) {
				// PRESENCE
				event1 ="{ \"sensorEvent\": { \"sensorId\":\r\n" + 
						"\"node_a48b2c33-ee69-8568-fcdd-337b01ef7453\", \"sensorType\":\r\n" + 
						"\"PRESENCE\", \"date\": \"2019-05-16T09:06:04.966Z\", \"position\": {\r\n" + 
						"\"point\": { \"latitude\": 43.921925, \"longitude\": 2.1794531 } }, \"data\":\r\n" + 
						"{ \"presence\": { \"value\": false } } } }";
				
				event2 ="{ \"sensorEvent\": {\r\n" + 
						"\"sensorId\": \"node_a48b2c33-ee69-8568-fcdd-337b01ef7453\",\r\n" + 
						"\"sensorType\": \"PRESENCE\", \"date\": \"2019-05-16T09:06:05.966Z\",\r\n" + 
						"\"position\": { \"point\": { \"latitude\": 43.921925, \"longitude\":\r\n" + 
						"2.1794531 } }, \"data\": { \"presence\": { \"value\": false } } } }";
				
				event3 ="{ \"sensorEvent\": { \"sensorId\":\r\n" + 
						"\"node_a48b2c33-ee69-8568-fcdd-337b01ef7453\", \"sensorType\":\r\n" + 
						"\"PRESENCE\", \"date\": \"2019-05-16T09:06:06.966Z\", \"position\": {\r\n" + 
						"\"point\": { \"latitude\": 43.921925, \"longitude\": 2.1794531 } }, \"data\":\r\n" + 
						"{ \"presence\": { \"value\": true } } } }";
				event4 ="{ \"sensorEvent\": { \"sensorId\":\r\n" + 
						"\"node_a48b2c33-ee69-8568-fcdd-337b01ef7453\", \"sensorType\":\r\n" + 
						"\"PRESENCE\", \"date\": \"2019-05-16T09:06:07.966Z\", \"position\": {\r\n" + 
						"\"point\": { \"latitude\": 43.921925, \"longitude\": 2.1794531 } }, \"data\":\r\n" + 
						"{ \"presence\": { \"value\": true } } } }";
				events = Arrays.asList(event1, event2, event3, event4);
				response = sensorEvent(events, sensorId);
			} else  if ("node_50d94e05-fd41-e673-d26c-4c59e38dd8c2".equals(sensorId)) {
					// WATER LEVEL - JONELIERE
					event1 =
							"<Event_waterLevel\r\n" + 
							"			xmlns=\"http://www.mines-albi.fr/joneliereEvent\"\r\n" + 
							"			xmlns:ns27=\"http://www.gind.belmerix.fr/websocket/command/data\"\r\n" + 
							"			xmlns:ns37=\"http://www.gind.emac.fr/dataset\">\r\n" + 
							"			<id>joneliere_03_2020_041</id>\r\n" + 
							"			<date>2020-03-01T16:00:00.000Z</date>\r\n" + 
							"			<waterLevel>198.8</waterLevel>\r\n" + 
							"		</Event_waterLevel>";
					event2 =
							"<Event_waterLevel\r\n" + 
							"			xmlns=\"http://www.mines-albi.fr/joneliereEvent\"\r\n" + 
							"			xmlns:ns27=\"http://www.gind.belmerix.fr/websocket/command/data\"\r\n" + 
							"			xmlns:ns37=\"http://www.gind.emac.fr/dataset\">\r\n" + 
							"			<id>joneliere_03_2020_042</id>\r\n" + 
							"			<date>2020-03-01T17:00:00.000Z</date>\r\n" + 
							"			<waterLevel>201</waterLevel>\r\n" + 
							"		</Event_waterLevel>";
					
					event3 = 
							"<Event_waterLevel\r\n" + 
							"			xmlns=\"http://www.mines-albi.fr/joneliereEvent\"\r\n" + 
							"			xmlns:ns27=\"http://www.gind.belmerix.fr/websocket/command/data\"\r\n" + 
							"			xmlns:ns37=\"http://www.gind.emac.fr/dataset\">\r\n" + 
							"			<id>joneliere_03_2020_046</id>\r\n" + 
							"			<date>2020-03-01T21:00:00.000Z</date>\r\n" + 
							"			<waterLevel>209.8</waterLevel>\r\n" + 
							"		</Event_waterLevel>";
					
					event4 =
							"<Event_waterLevel\r\n" + 
							"			xmlns=\"http://www.mines-albi.fr/joneliereEvent\"\r\n" + 
							"			xmlns:ns27=\"http://www.gind.belmerix.fr/websocket/command/data\"\r\n" + 
							"			xmlns:ns37=\"http://www.gind.emac.fr/dataset\">\r\n" + 
							"			<id>joneliere_03_2020_047</id>\r\n" + 
							"			<date>2020-03-01T22:00:00.000Z</date>\r\n" + 
							"			<waterLevel>212</waterLevel>\r\n" + 
							"		</Event_waterLevel>";

					
					// These strings are not valid JSON, so sendEvents parses them as XML and
					// attributes each one to the sensorId passed along here.
					events = Arrays.asList(event1, event2, event3, event4);
					response = sensorEvent(events, sensorId);
			} else {
				// An unknown id is caught just below and rethrown wrapped, so the caller sees it
				// as the cause of a generic Exception.
				throw new Exception("No hard coded events for sensor: "+ sensorId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		}
		// Every branch that does not throw assigns response, so it is non-null here.
		return response.toString();
	}

	@GET
	@Path("/sendEvents")
	public String sensorEvent(@QueryParam("events") List<String> events, @QueryParam("sensorId") String sensorId) throws Exception {
		JSONObject response = new JSONObject();
		try {
			List<String> sensorIds = new ArrayList<>();
			int eventIndex = 0;
			System.out.println("events size : \n"+events.size());
			for (String event : events) {
				System.out.println("event: \n"+ event);
				GJaxbListen request = new GJaxbListen();
				request.setPayload(new GJaxbListen.Payload());
				// JSON events carry their own sensor, collaboration and knowledge space ids, so
				// the sensorId parameter is ignored for them.
				if (JSONHelper.isJSONValid(event)) {
					GJaxbSensorEvent eventJson = JSONJAXBContext.getInstance().unmarshall(event, GJaxbSensorEvent.class);
					Document payload = XMLJAXBContext.getInstance().marshallAnyElement(eventJson);
					LOG.debug(XMLPrettyPrinter.print(payload));
					request.getPayload().setAny(payload.getDocumentElement());
					request.setCollaborationName(eventJson.getCollaborationName());
					request.setKnowledgeSpaceName(eventJson.getKnowledgeSpaceName());
					request.setDataSourceId(eventJson.getSensorId());
				} else {
					// Non-JSON events are parsed as XML and attributed to the given sensor
					request.getPayload().setAny(DOMUtil.getInstance().parse(new ByteArrayInputStream(event.getBytes())).getDocumentElement());
					// Unlike the JSON branch, this leaves the collaboration and knowledge space
					// names unset. The bytes above are produced with the platform default charset.
					request.setDataSourceId(sensorId);
				}
				// Position within this call, counting from 0; for three events the indexes are 0,
				// 1 and 2. The single-event POST route sets no index.
				request.setEventIndex(eventIndex);
				JSONObject resp = sendJsonEvent(request);
				eventIndex++;
				// The echoed id is the one put on the request: it comes from the event body for
				// JSON and from the query parameter for XML.
				sensorIds.add(resp.getString("sensorId"));
			}
			response.put("sensorIds", (Object) sensorIds);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		}
		return response.toString();
	}
	
	@POST
	@Path("/sensorEvent")
	public String sensorEvent(GJaxbSensorEvent event) throws Exception {
		JSONObject response = null;
		try {
			GJaxbListen request = new GJaxbListen();
			request.setPayload(new GJaxbListen.Payload());
			// The event is marshalled to XML because GJaxbListen carries its payload as a DOM
			// element.
			Document payload = XMLJAXBContext.getInstance().marshallAnyElement(event);
			LOG.debug(XMLPrettyPrinter.print(payload));
			request.getPayload().setAny(payload.getDocumentElement());
			request.setCollaborationName(event.getCollaborationName());
			request.setKnowledgeSpaceName(event.getKnowledgeSpaceName());
			request.setDataSourceId(event.getSensorId());

			response = sendJsonEvent(request);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		}
		return response.toString();
	}



	// Shared delivery step. It first puts the request's data source id into the response, then
	// collects every registered sensor whose data source id equals it and calls listen on the
	// first one.
	private JSONObject sendJsonEvent(GJaxbListen event) throws Exception {
		JSONObject response = new JSONObject();
		response.put("sensorId", event.getDataSourceId());
		// Marshalled only for the debug log; the request is passed on unchanged.
		Document payload = XMLJAXBContext.getInstance().marshallAnyElement(event);
		LOG.debug(XMLPrettyPrinter.print(payload));
		List<AbstractSensor> possibleSensors = new ArrayList<>();
		SensorManagerWebService eventSensorWebService = (SensorManagerWebService)config.getProperty("sensorManagerWebService");
		// The sensors map is two levels deep, and every inner value is checked, so the cost grows
		// with the total number of registered sensors.
		eventSensorWebService.getSensorManager().getSensorsMap().forEach((k, v) -> {
			v.forEach((k1, v1) -> {
				AbstractSensor sensor = (AbstractSensor)v1;
				if (sensor.getDataSource().getId().equals(event.getDataSourceId())) {
					possibleSensors.add(sensor);
				}
			});
		});
		// A null data source id never equals a sensor's id, so such a request ends here with an
		// exception.
		if (possibleSensors.isEmpty()) {
			throw new Exception("Impossible to find sensor correspondong to: "+ event.getDataSourceId());
		} else if(possibleSensors.size() > 1){
			LOG.warn("Several sensors found with same datasourceId: "+ event.getDataSourceId());
		}
		// When several sensors share the id, the one that receives the event depends on the map
		// iteration order.
		AbstractSensor sensor = possibleSensors.get(0);
		if (sensor == null) {
			throw new Exception("Impossible to find sensor correspondong to: "+ event.getDataSourceId());
		} 
		// listen receives the GJaxbListen exactly as the caller built it, with its payload, names
		// and event index.
		sensor.listen(event);
		return response;
	}

}
