package fr.belmerix.gind.timeseries.mongodb.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.timeseries.FaultMessage;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNames;
import fr.belmerix.gind.timeseries.GJaxbPointTo;
import fr.belmerix.gind.timeseries.GJaxbPointType;
import fr.belmerix.gind.timeseries.GJaxbUpdate;
import fr.belmerix.gind.timeseries.GJaxbWrite;
import fr.belmerix.gind.timeseries.Timeseries;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The time series of a mongodb:// address, on the in-memory MongoDB server: a governance update sets the fields it
 * names on the point of its event and keeps the others; the collections of a knowledge space are those holding its points.
 */
class MongoDBTimeseriesTest {

	static GJaxbPointTo point(String eventId, String... fields) {
		GJaxbPointTo point = new GJaxbPointTo();
		point.setMeasurement("timeseries_door");
		point.setEventId(eventId);
		for (int i = 0; i < fields.length; i += 2) {
			point.getField().add(PointHelper.createField(fields[i], fields[i + 1], GJaxbPointType.STRING));
		}
		return point;
	}

	@Test
	void updateSetsTheNamedFieldsOfTheEventsPoint() throws Exception {
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		InetSocketAddress address = server.getLocalAddress();
		try {
			Timeseries timeseries = TimeSeriesMongoDBClient.createTimeSeriesMongoDBClient("mongodb://127.0.0.1:" + address.getPort());
			assertTrue(timeseries instanceof MongoDBTimeseries);
			GJaxbWrite write = new GJaxbWrite();
			write.setPointTo(point("event-1", "rio__CollaborationName", "c", "rio__KnowledgeSpaceName", "k", "state", "open"));
			timeseries.write(write);

			GJaxbUpdate update = new GJaxbUpdate();
			update.setPointTo(point("event-1", "state", "closed", "validatedBy", "[]"));
			timeseries.update(update);
			GJaxbGetTimeseriesCollectionNames names = new GJaxbGetTimeseriesCollectionNames();
			names.setCollaborationName("c");
			names.setKnowledgeSpaceName("k");
			assertEquals(List.of("timeseries_door"), timeseries.getTimeseriesCollectionNames(names).getTimeSeriesCollectionName());
			names.setKnowledgeSpaceName("other");
			assertTrue(timeseries.getTimeseriesCollectionNames(names).getTimeSeriesCollectionName().isEmpty());

			List<org.bson.Document> fields = com.mongodb.client.MongoClients.create("mongodb://127.0.0.1:" + address.getPort()).getDatabase("timeseries")
					.getCollection("timeseries_door").find().first().getList("field", org.bson.Document.class);
			assertEquals(List.of("rio__CollaborationName=c", "rio__KnowledgeSpaceName=k", "state=closed", "validatedBy=[]"),
					fields.stream().map(f -> f.getString("name") + "=" + f.getString("value")).toList());

			update.setPointTo(point("event-2", "state", "closed"));
			assertThrows(FaultMessage.class, () -> timeseries.update(update));
		} finally {
			server.shutdownNow();
		}
	}
}
