/*
 * Checks the MongoDB-backed time-series client by writing points, updating one, listing collection
 * names, and dumping a collection to a zip. It then restores the zip into a second client and
 * dumps that client again. A round trip counts as lossless when the two dump texts are identical.
 * The helpers build a standard point and read the single JSON entry inside a dump.
 */
package fr.belmerix.gind.timeseries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.mongodb.stub.MongoDBServer;
import fr.belmerix.gind.timeseries.mongodb.client.PointHelper;
import fr.belmerix.gind.timeseries.mongodb.client.TimeSeriesMongoDBClient;

import jakarta.activation.DataHandler;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;

/**
 * The time-series client against the MongoDB replacement on loopback.
 */
class TimeSeriesMongoDBClientTest {

	/**
	 * Each call passes port 0 to `MongoDBServer.start`, so it gets a fresh ephemeral port. Source
	 * and target therefore point at different servers.
	 */
	static Timeseries client() throws Exception {
		return TimeSeriesMongoDBClient.createTimeSeriesMongoDBClient("mongodb://127.0.0.1:" + MongoDBServer.start(0).getLocalAddress().getPort());
	}

	/**
	 * The measurement name is also the collection name and the name of the dump entry. The
	 * collaboration and knowledge-space fields are what `dump` and the name listing filter on.
	 */
	static GJaxbPointTo point(String eventId, String temperature) {
		GJaxbPointTo point = new GJaxbPointTo();
		point.setMeasurement("timeseries_sensor");
		point.setEventId(eventId);
		point.setTime("2026-12-18T10:00:00.250Z");
		point.setPrecision(GJaxbTimeUnitType.SECONDS);
		point.getTag().add(PointHelper.createTag("rio__DataSourceId", "sensor-1"));
		point.getField().add(PointHelper.createField("rio__CollaborationName", "collab", GJaxbPointType.STRING));
		point.getField().add(PointHelper.createField("rio__KnowledgeSpaceName", "space", GJaxbPointType.STRING));
		point.getField().add(PointHelper.createField("temperature", temperature, GJaxbPointType.DOUBLE));
		return point;
	}

	/**
	 * Requires exactly one zip whose first entry is `timeseries_sensor.json`, and decodes that
	 * entry as UTF-8.
	 */
	static String content(List<DataHandler> zips) throws Exception {
		assertEquals(1, zips.size());
		try (ZipInputStream zip = new ZipInputStream(zips.get(0).getInputStream())) {
			assertEquals("timeseries_sensor.json", zip.getNextEntry().getName());
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			zip.transferTo(text);
			return text.toString("UTF-8");
		}
	}

	static List<DataHandler> dump(Timeseries client) throws Exception {
		GJaxbDumpTimeseriesCollection dump = new GJaxbDumpTimeseriesCollection();
		dump.setCollaborationName("collab");
		dump.setKnowledgeSpaceName("space");
		dump.setCollectionName("timeseries_sensor");
		return client.dumpTimeseriesCollection(dump).getZip();
	}

	@Test
	void aLongFieldKeepsItsTypeThroughADumpAndARestore() throws Exception {
		Timeseries source = client();
		GJaxbWrite write = new GJaxbWrite();
		write.setPointTo(point("e1", "20.5"));
		write.getPointTo().getField().add(PointHelper.createField("count", "3", GJaxbPointType.LONG));
		source.write(write);
		String dumped = content(dump(source));
		assertTrue(dumped.contains("\"count\": {\"$numberLong\": \"3\"}"), dumped);

		Timeseries target = client();
		GJaxbRestoreTimeseriesCollection restore = new GJaxbRestoreTimeseriesCollection();
		restore.getZip().addAll(dump(source));
		target.restoreTimeseriesCollection(restore);
		assertEquals(dumped, content(dump(target)));
	}

	@Test
	void pointsAreWrittenUpdatedListedDumpedAndRestored() throws Exception {
		Timeseries source = client();
		// The other test writes with no create call, so writing alone is enough there.
		GJaxbCreateTimeseriesCollection create = new GJaxbCreateTimeseriesCollection();
		create.setCollectionName("timeseries_sensor");
		source.createTimeseriesCollection(create);
		for (String eventId : List.of("e1", "e2")) {
			GJaxbWrite write = new GJaxbWrite();
			write.setPointTo(point(eventId, "20.5"));
			source.write(write);
		}
		// The point to change is matched by measurement, eventId e2 and tag. Its INT temperature
		// 21 replaces 20.5 and is dumped as `21`, not `21.0`.
		GJaxbPointTo validation = new GJaxbPointTo();
		validation.setMeasurement("timeseries_sensor");
		validation.setEventId("e2");
		validation.getTag().add(PointHelper.createTag("rio__DataSourceId", "sensor-1"));
		validation.getField().add(PointHelper.createField("temperature", "21", GJaxbPointType.INT));
		GJaxbUpdate update = new GJaxbUpdate();
		update.setPointTo(validation);
		source.update(update);

		GJaxbGetTimeseriesCollectionNames names = new GJaxbGetTimeseriesCollectionNames();
		names.setCollaborationName("collab");
		names.setKnowledgeSpaceName("space");
		assertEquals(List.of("timeseries_sensor"), source.getTimeseriesCollectionNames(names).getTimeSeriesCollectionName());
		// A different knowledge space yields an empty list.
		names.setKnowledgeSpaceName("other");
		assertTrue(source.getTimeseriesCollectionNames(names).getTimeSeriesCollectionName().isEmpty());

		List<DataHandler> zips = dump(source);
		String dumped = content(zips);
		// One JSON document per line, here one line each for e1 and e2.
		String[] lines = dumped.split("\n");
		assertEquals(2, lines.length);
		// With SECONDS precision, the quarter-second fraction of the point time is dropped in the
		// dumped `$date`.
		assertTrue(lines[0].contains("\"eventId\": \"e1\"") && lines[0].contains("\"temperature\": 20.5") && lines[0].contains("\"$date\": \"2026-12-18T10:00:00Z\""), lines[0]);
		assertTrue(lines[1].contains("\"eventId\": \"e2\"") && lines[1].contains("\"temperature\": 21}"), lines[1]);

		Timeseries target = client();
		GJaxbRestoreTimeseriesCollection restore = new GJaxbRestoreTimeseriesCollection();
		restore.getZip().addAll(zips);
		target.restoreTimeseriesCollection(restore);
		assertEquals(dumped, content(dump(target)));
	}
}
