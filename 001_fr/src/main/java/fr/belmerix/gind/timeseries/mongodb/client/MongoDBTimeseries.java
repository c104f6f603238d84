package fr.belmerix.gind.timeseries.mongodb.client;

import fr.belmerix.gind.timeseries.FaultMessage;
import fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbField;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNames;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNamesResponse;
import fr.belmerix.gind.timeseries.GJaxbPointTo;
import fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbTag;
import fr.belmerix.gind.timeseries.GJaxbUpdate;
import fr.belmerix.gind.timeseries.GJaxbUpdateResponse;
import fr.belmerix.gind.timeseries.GJaxbWrite;
import fr.belmerix.gind.timeseries.GJaxbWriteResponse;
import fr.belmerix.gind.timeseries.Timeseries;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.ReplaceOptions;

import jakarta.activation.DataHandler;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.bson.Document;
import org.bson.conversions.Bson;
import org.eclipse.persistence.internal.oxm.ByteArrayDataSource;

/**
 * The time series kept in MongoDB (database "timeseries"): one collection per measurement, one document per point,
 * holding its event id, time, precision, tags and fields. A collaboration's knowledge space owns the points whose
 * rio__CollaborationName and rio__KnowledgeSpaceName fields name it. A dump is a zip with one entry, the collection's
 * points of the space as a JSON array, named after the collection.
 */
public class MongoDBTimeseries implements Timeseries {

	private static final Map<String, MongoClient> CLIENTS = new ConcurrentHashMap<>();

	private final MongoDatabase database;

	public MongoDBTimeseries(String mongoAddress) {
		this.database = CLIENTS.computeIfAbsent(mongoAddress, MongoClients::create).getDatabase("timeseries");
	}

	private static Document toDocument(GJaxbPointTo point) {
		List<Document> tags = new ArrayList<>();
		for (GJaxbTag tag : point.getTag()) {
			tags.add(new Document("name", tag.getName()).append("value", tag.getValue()));
		}
		List<Document> fields = new ArrayList<>();
		for (GJaxbField field : point.getField()) {
			fields.add(new Document("name", field.getName()).append("value", field.getValue()).append("type", field.getType() == null ? null : field.getType().name()));
		}
		return new Document("eventId", point.getEventId()).append("time", point.getTime()).append("precision", point.getPrecision() == null ? null : point.getPrecision().name())
				.append("tag", tags).append("field", fields);
	}

	private static Bson ofSpace(String collaborationName, String knowledgeSpaceName) {
		return Filters.and(Filters.elemMatch("field", Filters.and(Filters.eq("name", "rio__CollaborationName"), Filters.eq("value", collaborationName))),
				Filters.elemMatch("field", Filters.and(Filters.eq("name", "rio__KnowledgeSpaceName"), Filters.eq("value", knowledgeSpaceName))));
	}

	@Override
	public GJaxbWriteResponse write(GJaxbWrite parameters) throws FaultMessage {
		try {
			database.getCollection(parameters.getPointTo().getMeasurement()).insertOne(toDocument(parameters.getPointTo()));
			return new GJaxbWriteResponse();
		} catch (RuntimeException e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Sets the point's tags and fields of the given names on the stored point of the same event id.
	 */
	@Override
	public GJaxbUpdateResponse update(GJaxbUpdate parameters) throws FaultMessage {
		try {
			MongoCollection<Document> collection = database.getCollection(parameters.getPointTo().getMeasurement());
			Document stored = collection.find(Filters.eq("eventId", parameters.getPointTo().getEventId())).first();
			if (stored == null) {
				throw new FaultMessage("No point of event " + parameters.getPointTo().getEventId() + " in " + parameters.getPointTo().getMeasurement(), null);
			}
			Document update = toDocument(parameters.getPointTo());
			for (String list : new String[] { "tag", "field" }) {
				List<Document> merged = new ArrayList<>(stored.getList(list, Document.class));
				for (Document entry : update.getList(list, Document.class)) {
					merged.removeIf(old -> old.getString("name").equals(entry.getString("name")));
					merged.add(entry);
				}
				stored.put(list, merged);
			}
			collection.replaceOne(Filters.eq("_id", stored.get("_id")), stored);
			return new GJaxbUpdateResponse();
		} catch (RuntimeException e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbCreateTimeseriesCollectionResponse createTimeseriesCollection(GJaxbCreateTimeseriesCollection parameters) throws FaultMessage {
		try {
			if (!database.listCollectionNames().into(new ArrayList<>()).contains(parameters.getCollectionName())) {
				database.createCollection(parameters.getCollectionName());
			}
			return new GJaxbCreateTimeseriesCollectionResponse();
		} catch (RuntimeException e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbGetTimeseriesCollectionNamesResponse getTimeseriesCollectionNames(GJaxbGetTimeseriesCollectionNames parameters) throws FaultMessage {
		GJaxbGetTimeseriesCollectionNamesResponse response = new GJaxbGetTimeseriesCollectionNamesResponse();
		for (String name : database.listCollectionNames()) {
			if (database.getCollection(name).countDocuments(ofSpace(parameters.getCollaborationName(), parameters.getKnowledgeSpaceName())) > 0) {
				response.getTimeSeriesCollectionName().add(name);
			}
		}
		return response;
	}

	@Override
	public GJaxbDumpTimeseriesCollectionResponse dumpTimeseriesCollection(GJaxbDumpTimeseriesCollection parameters) throws FaultMessage {
		try {
			List<String> points = new ArrayList<>();
			for (Document point : database.getCollection(parameters.getCollectionName()).find(ofSpace(parameters.getCollaborationName(), parameters.getKnowledgeSpaceName()))) {
				point.remove("_id");
				points.add(point.toJson());
			}
			ByteArrayOutputStream zip = new ByteArrayOutputStream();
			try (ZipOutputStream out = new ZipOutputStream(zip)) {
				out.putNextEntry(new ZipEntry(parameters.getCollectionName() + ".json"));
				out.write(("[" + String.join(",", points) + "]").getBytes(StandardCharsets.UTF_8));
				out.closeEntry();
			}
			GJaxbDumpTimeseriesCollectionResponse response = new GJaxbDumpTimeseriesCollectionResponse();
			response.getZip().add(new DataHandler(new ByteArrayDataSource(zip.toByteArray(), "application/zip")));
			return response;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Puts back the points of each zip entry into the collection the entry is named after, in place of the stored
	 * points of the same event id.
	 */
	@Override
	public GJaxbRestoreTimeseriesCollectionResponse restoreTimeseriesCollection(GJaxbRestoreTimeseriesCollection parameters) throws FaultMessage {
		try {
			for (DataHandler zip : parameters.getZip()) {
				try (ZipInputStream in = new ZipInputStream(zip.getInputStream())) {
					for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
						MongoCollection<Document> collection = database.getCollection(entry.getName().replaceFirst("\\.json$", ""));
						String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
						for (Document point : Document.parse("{\"points\": " + json + "}").getList("points", Document.class)) {
							collection.replaceOne(Filters.eq("eventId", point.getString("eventId")), point, new ReplaceOptions().upsert(true));
						}
					}
				}
			}
			return new GJaxbRestoreTimeseriesCollectionResponse();
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}
}
