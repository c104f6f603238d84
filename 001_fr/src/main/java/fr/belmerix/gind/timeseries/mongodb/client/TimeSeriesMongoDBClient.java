/*
 * Implements the Timeseries operations by storing one MongoDB document per point and translating
 * each request into a collection call. write and update turn a point's tags into a sub-document
 * and, through fields() and value(), turn its fields into typed values. update narrows its query
 * by eventId and tags; the name listing, dump and deleteAll narrow theirs through space(). Dump
 * writes the matching documents as extended JSON lines in an in-memory zip, and restore reads such
 * zips back, matching points by _id. Each operation rethrows any failure as a FaultMessage with
 * the cause attached and no fault detail.
 */
package fr.belmerix.gind.timeseries.mongodb.client;

import static com.mongodb.client.model.Filters.and;
import static com.mongodb.client.model.Filters.eq;

import com.mongodb.ConnectionString;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.ReplaceOptions;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.timeseries.FaultMessage;
import fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbDeleteAll;
import fr.belmerix.gind.timeseries.GJaxbDeleteAllResponse;
import fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbField;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNames;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNamesResponse;
import fr.belmerix.gind.timeseries.GJaxbPointTo;
import fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbTag;
import fr.belmerix.gind.timeseries.GJaxbTimeUnitType;
import fr.belmerix.gind.timeseries.GJaxbUpdate;
import fr.belmerix.gind.timeseries.GJaxbUpdateResponse;
import fr.belmerix.gind.timeseries.GJaxbWrite;
import fr.belmerix.gind.timeseries.GJaxbWriteResponse;
import fr.belmerix.gind.timeseries.Timeseries;

import jakarta.activation.DataHandler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.datatype.DatatypeFactory;

import org.bson.Document;
import org.bson.conversions.Bson;
import org.bson.json.JsonMode;
import org.bson.json.JsonWriterSettings;
import org.eclipse.persistence.internal.oxm.ByteArrayDataSource;

/**
 * Time-series client on a MongoDB server, given by its connection string (its database,
 * "timeseries" when it names none). Each measurement is a collection of points, one document each:
 * eventId, time, tags and fields (each field's value in its point type). The collections are plain
 * ones, which any server keeps. A locally registered Timeseries implementation is used instead when
 * there is one.
 */
public class TimeSeriesMongoDBClient implements Timeseries {

	/**
	 * Address as passed in, kept for getServerAddress; client and database are set once by the
	 * constructor and shared by every operation.
	 */
	private String serverAddress = null;
	private MongoClient client = null;
	private MongoDatabase database = null;

	/**
	 * Relaxed extended JSON, but a 64-bit integer keeps its type marker, so that a restore reads it
	 * back as one.
	 */
	private static final JsonWriterSettings DUMP_SETTINGS = JsonWriterSettings.builder().outputMode(JsonMode.RELAXED).int64Converter((value, writer) -> {
		writer.writeStartObject();
		// For example 42L is written as {"$numberLong": "42"} instead of a bare 42, which
		// Document.parse would read back as a 32-bit integer.
		writer.writeString("$numberLong", Long.toString(value));
		writer.writeEndObject();
	}).build();

	/**
	 * Private, so instances come only from the factory below; a malformed connection string makes
	 * ConnectionString throw before any client is built.
	 */
	private TimeSeriesMongoDBClient(String serverAddress) throws Exception {
		this.serverAddress = serverAddress;
		ConnectionString address = new ConnectionString(serverAddress);
		this.client = MongoClients.create(address);
		// getDatabase only names the database; MongoDB creates it on its first write.
		this.database = client.getDatabase(address.getDatabase() != null ? address.getDatabase() : "timeseries");
	}

	/**
	 * A Timeseries found in the LocalRegistry takes precedence and remoteAddress is then ignored.
	 * Only when none is registered is a MongoDB client built, and getServerAddress is reachable
	 * only by casting the result to this class.
	 */
	public static Timeseries createTimeSeriesMongoDBClient(String remoteAddress) throws Exception {
		Timeseries client = (Timeseries) LocalRegistry.getInstance().findWSImplementation(Timeseries.class);
		if (client == null) {
			client = new TimeSeriesMongoDBClient(remoteAddress);
		}
		return client;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	@Override
	public GJaxbCreateTimeseriesCollectionResponse createTimeseriesCollection(GJaxbCreateTimeseriesCollection parameters) throws FaultMessage {
		try {
			// Reads every collection name to decide; an existing collection is left as it is, so a
			// repeated call succeeds without changing anything.
			if (!database.listCollectionNames().into(new ArrayList<>()).contains(parameters.getCollectionName())) {
				database.createCollection(parameters.getCollectionName());
			}
			return new GJaxbCreateTimeseriesCollectionResponse();
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbWriteResponse write(GJaxbWrite parameters) throws FaultMessage {
		try {
			GJaxbPointTo point = parameters.getPointTo();
			// With no time, the point gets the moment of the write; otherwise the value goes
			// through an XMLGregorianCalendar to a java.util.Date in milliseconds.
			Date time = point.getTime() == null ? new Date() : DatatypeFactory.newInstance().newXMLGregorianCalendar(point.getTime()).toGregorianCalendar().getTime();
			// SECONDS precision drops the milliseconds: 1700000000123 ms becomes 1700000000000.
			// Any other precision keeps them.
			if (point.getPrecision() == GJaxbTimeUnitType.SECONDS) {
				time = new Date(time.getTime() / 1000 * 1000);
			}
			Document tags = new Document();
			// Tags are stored as strings under their names; a repeated name keeps its last value.
			for (GJaxbTag tag : point.getTag()) {
				tags.put(tag.getName(), tag.getValue());
			}
			// insertOne adds a generated _id to the document, the key by which restore later
			// matches the point; the measurement's collection is created by the first insert if
			// missing.
			Document doc = new Document("eventId", point.getEventId()).append("time", time).append("tags", tags).append("fields", fields(point));
			database.getCollection(point.getMeasurement()).insertOne(doc);
			return new GJaxbWriteResponse();
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Sets the given fields on the points of the measurement that have the event id and the given
	 * tags; their other fields stay.
	 */
	@Override
	public GJaxbUpdateResponse update(GJaxbUpdate parameters) throws FaultMessage {
		try {
			GJaxbPointTo point = parameters.getPointTo();
			List<Bson> filter = new ArrayList<>();
			// All conditions must hold: eventId equality plus one dotted tags.<name> equality per
			// tag, so a tag site=A adds tags.site = "A".
			filter.add(eq("eventId", point.getEventId()));
			for (GJaxbTag tag : point.getTag()) {
				filter.add(eq("tags." + tag.getName(), tag.getValue()));
			}
			Document set = new Document();
			// Dotted fields.<name> keys make $set touch only these fields; setting {fields: {...}}
			// instead would replace the whole sub-document and lose the other fields.
			fields(point).forEach((name, value) -> set.put("fields." + name, value));
			// updateMany changes every matching point and inserts nothing; when nothing matches,
			// the call still succeeds.
			database.getCollection(point.getMeasurement()).updateMany(and(filter), new Document("$set", set));
			return new GJaxbUpdateResponse();
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * The collections holding points of the collaboration and knowledge space.
	 */
	@Override
	public GJaxbGetTimeseriesCollectionNamesResponse getTimeseriesCollectionNames(GJaxbGetTimeseriesCollectionNames parameters) throws FaultMessage {
		try {
			GJaxbGetTimeseriesCollectionNamesResponse res = new GJaxbGetTimeseriesCollectionNamesResponse();
			// Built once for all collections; with both names null it is empty and matches any
			// document.
			Bson filter = space(parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			for (String name : database.listCollectionNames()) {
				// One query per collection, stopping at the first match; empty collections and
				// those with no point of the space are left out.
				if (database.getCollection(name).find(filter).first() != null) {
					res.getTimeSeriesCollectionName().add(name);
				}
			}
			return res;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * One zip with one entry, "<collection>.json": the collection's points of the collaboration and
	 * knowledge space, one extended JSON document a line.
	 */
	@Override
	public GJaxbDumpTimeseriesCollectionResponse dumpTimeseriesCollection(GJaxbDumpTimeseriesCollection parameters) throws FaultMessage {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The zip must be closed before toByteArray below so that its central directory is
			// written; reading the bytes inside this block would give a truncated archive.
			try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
				zip.putNextEntry(new ZipEntry(parameters.getCollectionName() + ".json"));
				// Uses the same space filter as the listing and deleteAll: with both names null
				// the whole collection is dumped, and with no match the entry is empty.
				for (Document doc : database.getCollection(parameters.getCollectionName())
				        .find(space(parameters.getCollaborationName(), parameters.getKnowledgeSpaceName()))) {
					// Each document, _id included, goes on its own UTF-8 line, which restore reads
					// back with readLine.
					zip.write((doc.toJson(DUMP_SETTINGS) + "\n").getBytes(StandardCharsets.UTF_8));
				}
				zip.closeEntry();
			}
			GJaxbDumpTimeseriesCollectionResponse res = new GJaxbDumpTimeseriesCollectionResponse();
			res.getZip().add(new DataHandler(new ByteArrayDataSource(bytes.toByteArray(), "application/zip")));
			return res;
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Puts back every point of every entry of the zips into the collection the entry names; a point
	 * already there is replaced.
	 */
	@Override
	public GJaxbRestoreTimeseriesCollectionResponse restoreTimeseriesCollection(GJaxbRestoreTimeseriesCollection parameters) throws FaultMessage {
		try {
			for (DataHandler handler : parameters.getZip()) {
				// Zips are read one after another, and each entry is fully restored before the
				// next entry is opened.
				try (ZipInputStream zip = new ZipInputStream(handler.getInputStream())) {
					for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
						// Strips a trailing .json: "sensors.json" gives collection sensors and
						// "a.json.json" gives a.json; a name without the suffix is used whole.
						MongoCollection<Document> collection = database.getCollection(entry.getName().replaceFirst("\\.json$", ""));
						// Deliberately not closed, since closing it would close the
						// ZipInputStream; it reads the current entry until the entry ends, where
						// readLine returns null.
						BufferedReader lines = new BufferedReader(new InputStreamReader(zip, StandardCharsets.UTF_8));
						for (String line = lines.readLine(); line != null; line = lines.readLine()) {
							// Skips blank lines, such as a stray newline, so that only real
							// documents are parsed.
							if (!line.isBlank()) {
								Document doc = Document.parse(line);
								// Upsert by _id: a stored point with that _id is replaced whole,
								// otherwise the line is inserted, so restoring the same zip twice
								// leaves one copy of each point.
								collection.replaceOne(eq("_id", doc.get("_id")), doc, new ReplaceOptions().upsert(true));
							}
						}
					}
				}
			}
			return new GJaxbRestoreTimeseriesCollectionResponse();
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbDeleteAllResponse deleteAll(GJaxbDeleteAll parameters) throws FaultMessage {
		try {
			// Deletes points only and keeps the collection; with both names null the filter is
			// empty and every point of the measurement is deleted.
			database.getCollection(parameters.getMeasurement()).deleteMany(space(parameters.getCollaborationName(), parameters.getKnowledgeSpaceName()));
			return new GJaxbDeleteAllResponse();
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * The points of a collaboration and knowledge space carry their names in the rio__ fields that
	 * the sensors write; a name not given does not filter.
	 */
	private static Bson space(String collaborationName, String knowledgeSpaceName) {
		// Only the names given become conditions: a collaboration name alone gives a single
		// equality on fields.rio__CollaborationName.
		List<Bson> filter = new ArrayList<>();
		if (collaborationName != null) {
			filter.add(eq("fields.rio__CollaborationName", collaborationName));
		}
		if (knowledgeSpaceName != null) {
			filter.add(eq("fields.rio__KnowledgeSpaceName", knowledgeSpaceName));
		}
		// An empty Document is a match-all filter; and() is used only when there is at least one
		// condition.
		return filter.isEmpty() ? new Document() : and(filter);
	}

	/**
	 * Maps field names to typed values in the point's order; a repeated name keeps its last
	 * converted value.
	 */
	private static Document fields(GJaxbPointTo point) {
		Document fields = new Document();
		for (GJaxbField field : point.getField()) {
			fields.put(field.getName(), value(field));
		}
		return fields;
	}

	private static Object value(GJaxbField field) {
		// A missing value or type leaves the string, or null, unconverted.
		if (field.getValue() == null || field.getType() == null) {
			return field.getValue();
		}
		switch (field.getType()) {
		// A value that does not parse, such as "1.5" as INT, throws NumberFormatException, which
		// write and update turn into a FaultMessage.
		case INT:
			return Integer.valueOf(field.getValue());
		case LONG:
			return Long.valueOf(field.getValue());
		case DOUBLE:
		// FLOAT is stored as a 64-bit double, the same as DOUBLE.
		case FLOAT:
			return Double.valueOf(field.getValue());
		case BOOLEAN:
			// Boolean.valueOf gives true only for "true" in any letter case; "yes" or "1" give
			// false.
			return Boolean.valueOf(field.getValue());
		// Any other type keeps the string as it is.
		default:
			return field.getValue();
		}
	}
}
