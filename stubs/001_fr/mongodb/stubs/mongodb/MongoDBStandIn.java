/*
 * Stand-in for the MongoDB server that holds the sensors' time series: the in-memory server of
 * de.bwaldvogel:mongo-java-server, which speaks MongoDB's wire protocol, started on a loopback port
 * (default 27017) for the README's runs.
 */
package stubs.mongodb;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoDBStandIn {

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
		new MongoServer(new MemoryBackend()).bind("127.0.0.1", port);
		System.out.println("MongoDB stand-in at mongodb://127.0.0.1:" + port);
	}
}
