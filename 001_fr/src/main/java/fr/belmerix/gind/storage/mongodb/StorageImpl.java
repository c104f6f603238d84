/*
 * Maps each storage operation onto MongoDB. put inserts under a fresh hex ObjectId string, get and
 * remove look one document up by that _id, update replaces it whole, removeAll empties a
 * collection and query runs a JSON filter. Documents go back to callers as DOM elements through
 * toElement, and a missing document becomes a Fault through found. One client is opened in the
 * constructor and held until close.
 */
package fr.belmerix.gind.storage.mongodb;

import static com.mongodb.client.model.Filters.eq;

import com.mongodb.ConnectionString;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLCompactPrinter;
import fr.belmerix.gind.storage.Fault;
import fr.belmerix.gind.storage.GJaxbGet;
import fr.belmerix.gind.storage.GJaxbGetResponse;
import fr.belmerix.gind.storage.GJaxbPut;
import fr.belmerix.gind.storage.GJaxbPutResponse;
import fr.belmerix.gind.storage.GJaxbQuery;
import fr.belmerix.gind.storage.GJaxbQueryResponse;
import fr.belmerix.gind.storage.GJaxbRemove;
import fr.belmerix.gind.storage.GJaxbRemoveAll;
import fr.belmerix.gind.storage.GJaxbRemoveAllResponse;
import fr.belmerix.gind.storage.GJaxbRemoveResponse;
import fr.belmerix.gind.storage.GJaxbUpdate;
import fr.belmerix.gind.storage.GJaxbUpdateResponse;
import fr.belmerix.gind.storage.Storage;

import java.net.UnknownHostException;
import java.util.Map;

import org.bson.Document;
import org.bson.types.ObjectId;
import org.w3c.dom.Element;

/**
 * Document store on a MongoDB server, whose connection string is the context's "mongodb" entry (its
 * database, "storage" when it names none, holds one MongoDB collection per storage collection).
 * A document given as a gind:json element is stored as its JSON, so that queries (MongoDB filters in
 * JSON) reach its fields; any other element is stored as its XML text under "_xml".
 */
public class StorageImpl implements Storage {

	public static final String JSON_NAMESPACE = "http://www.gind.belmerix.fr/json";

	/**
	 * Key holding the compact XML text of a non-JSON document; toElement uses its presence to
	 * choose how to convert the document back.
	 */
	private static final String XML_KEY = "_xml";

	private MongoClient client = null;

	private MongoDatabase database = null;

	public StorageImpl(Map<String, Object> context) throws UnknownHostException {
		// A missing entry becomes the text "null" here, which is not a valid connection string.
		ConnectionString address = new ConnectionString(String.valueOf(context.get("mongodb")));
		this.client = MongoClients.create(address);
		this.database = client.getDatabase(address.getDatabase() != null ? address.getDatabase() : "storage");
	}

	public void close() {
		client.close();
	}

	private MongoCollection<Document> collection(String name) {
		// A null name maps to the "documents" collection, so every request that gives no
		// collection shares it.
		return database.getCollection(name != null ? name : "documents");
	}

	@Override
	public GJaxbPutResponse put(GJaxbPut parameters) throws Fault {
		try {
			Document doc = toDocument(parameters.getAny());
			// The id is the 24-character hex form of a new ObjectId, stored as a string rather
			// than an ObjectId, which is why get, remove and update can match _id against the
			// plain string they receive. Any _id already inside the given JSON is overwritten.
			doc.put("_id", new ObjectId().toHexString());
			collection(parameters.getCollection()).insertOne(doc);
			GJaxbPutResponse res = new GJaxbPutResponse();
			res.setId(doc.getString("_id"));
			return res;
		} catch (Exception e) {
			// Any failure, from parsing the JSON to the insert itself, comes back as a Fault
			// carrying the cause.
			throw new Fault(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbGetResponse get(GJaxbGet parameters) throws Fault {
		// A null result from first() means nothing matched, and found then throws a Fault naming
		// the id and the collection.
		Document doc = collection(parameters.getCollection()).find(eq("_id", parameters.getId())).first();
		GJaxbGetResponse res = new GJaxbGetResponse();
		res.setAny(toElement(found(doc, parameters.getCollection(), parameters.getId())));
		return res;
	}

	@Override
	public GJaxbQueryResponse query(GJaxbQuery parameters) throws Fault {
		try {
			String filter = parameters.getQuery();
			GJaxbQueryResponse res = new GJaxbQueryResponse();
			// A null or blank query becomes {}, which matches every document. Otherwise the text
			// must parse as a JSON filter, such as {"name":"a"}. A document stored as XML exposes
			// only _id and _xml to filters.
			for (Document doc : collection(parameters.getCollection()).find(Document.parse(filter == null || filter.isBlank() ? "{}" : filter))) {
				res.getAny().add(toElement(doc));
			}
			return res;
		} catch (Fault e) {
			throw e;
		} catch (Exception e) {
			throw new Fault(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbRemoveResponse remove(GJaxbRemove parameters) throws Fault {
		// findOneAndDelete returns the document as it was before deletion, so the response carries
		// the removed content.
		Document doc = collection(parameters.getCollection()).findOneAndDelete(eq("_id", parameters.getId()));
		GJaxbRemoveResponse res = new GJaxbRemoveResponse();
		res.setAny(toElement(found(doc, parameters.getCollection(), parameters.getId())));
		return res;
	}

	@Override
	public GJaxbUpdateResponse update(GJaxbUpdate parameters) throws Fault {
		Document doc;
		try {
			doc = toDocument(parameters.getAny());
		} catch (Exception e) {
			throw new Fault(e.getMessage(), null, e);
		}
		// The id from the request overrides any _id in the new content, so the replacement keeps
		// the same key.
		doc.put("_id", parameters.getId());
		// replaceOne never inserts here, so zero matches means the id is unknown, and found(null,
		// ...) throws the same Fault that get would.
		if (collection(parameters.getCollection()).replaceOne(eq("_id", parameters.getId()), doc).getMatchedCount() == 0) {
			found(null, parameters.getCollection(), parameters.getId());
		}
		return new GJaxbUpdateResponse();
	}

	@Override
	public GJaxbRemoveAllResponse removeAll(GJaxbRemoveAll parameters) throws Fault {
		// An empty filter matches every document; the collection itself stays and only its
		// documents are removed.
		collection(parameters.getCollection()).deleteMany(new Document());
		return new GJaxbRemoveAllResponse();
	}

	/**
	 * Turns a null lookup into a Fault without fault info and otherwise returns the document
	 * unchanged.
	 */
	private static Document found(Document doc, String collection, String id) throws Fault {
		if (doc == null) {
			throw new Fault("No document " + id + " in collection " + collection, null);
		}
		return doc;
	}

	private static Document toDocument(Element element) throws Exception {
		// Only an element named json in the JSON namespace qualifies, whatever its prefix. Its
		// text, CDATA included, is parsed as one JSON object.
		if (JSON_NAMESPACE.equals(element.getNamespaceURI()) && "json".equals(element.getLocalName())) {
			return Document.parse(element.getTextContent());
		}
		// Any other element, including one named json in another namespace, is stored whole as
		// compact XML under _xml.
		return new Document(XML_KEY, XMLCompactPrinter.print(element));
	}

	private static Element toElement(Document doc) throws Fault {
		try {
			// A document holding _xml was stored from XML, so it is reparsed, and its stored _id
			// is not added to the returned element.
			if (doc.containsKey(XML_KEY)) {
				// A copy in a document built at once: the parser's document expands its nodes when
				// first read, and the answer and its event are written on two threads.
				return DOMUtil.getInstance().createDocumentFromElement(DOMUtil.getInstance().parse(doc.getString(XML_KEY)).getDocumentElement()).getDocumentElement();
			}
			org.w3c.dom.Document dom = DOMUtil.getInstance().newDocument();
			Element json = dom.createElementNS(JSON_NAMESPACE, "gind:json");
			json.appendChild(dom.createCDATASection(doc.toJson()));
			// Appending the wrapper makes it the root of its new DOM document.
			dom.appendChild(json);
			return json;
		} catch (Exception e) {
			throw new Fault(e.getMessage(), null, e);
		}
	}
}
