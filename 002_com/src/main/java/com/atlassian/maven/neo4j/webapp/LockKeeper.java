/*
 * Runs each query callback inside a database transaction while holding the shared read lock, so
 * queries can run together but never alongside a holder of the write lock.
 */
package com.atlassian.maven.neo4j.webapp;

import java.util.concurrent.locks.Lock;

import org.neo4j.graphdb.GraphDatabaseService;
import org.neo4j.graphdb.Transaction;

public class LockKeeper {

    public static void performQuery(Operation operation) throws Exception {
        Lock read = JettyServer.graphDbLock.readLock();
        read.lock();
        try {
            GraphDatabaseService graph = JettyServer.graphDb;
            Transaction tx = graph.beginTx();
            try {
                operation.run(graph);
            } finally {
                // The transaction is marked successful even when the operation throws, and the
                // exception still propagates after the close and the unlock.
                tx.success();
                tx.close();
            }
        } finally {
            read.unlock();
        }

    }

    public interface Operation {

        public void run(GraphDatabaseService gDb) throws Exception;
    }
}
