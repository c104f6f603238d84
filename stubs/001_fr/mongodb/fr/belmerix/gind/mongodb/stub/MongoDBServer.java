package fr.belmerix.gind.mongodb.stub;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stands in for the MongoDB server that the storage service and the time-series client use: the
 * served mongo-java-server (wire protocol, documents kept in memory) on a loopback port.
 * Usage: MongoDBServer [port] (27017 by default).
 */
public class MongoDBServer {

	public static MongoServer start(int port) {
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("127.0.0.1", port);
		return server;
	}

	public static void main(String[] args) throws Exception {
		MongoServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 27017);
		System.out.println("MongoDB replacement listening at " + server.getConnectionString());
		Thread.currentThread().join();
	}
}
