// Stand-in for the enterprise topology-graph write support (not in any served jar): it prepares the
// parameters with which CREATE DATABASE writes a new database into the system graph. The DBMS hands
// in the factory; nothing here implements it.
package com.neo4j.dbms.systemgraph.writesupport;

import com.neo4j.dbms.systemgraph.writesupport.input.DatabaseCreationInputParams;
import com.neo4j.dbms.systemgraph.writesupport.input.ShardedDatabaseCreationInputParams;
import java.util.Set;
import org.neo4j.cypher.internal.notification.InternalNotification;
import org.neo4j.graphdb.Transaction;
import org.neo4j.values.virtual.MapValue;

public interface TopologyGraphWriteSupport {
    OutputParams prepareDatabaseCreation(DatabaseCreationInputParams input);

    OutputParams prepareShardedDatabaseCreation(ShardedDatabaseCreationInputParams input);

    interface Factory {
        TopologyGraphWriteSupport resolveFor(Transaction transaction);
    }

    interface OutputParams {
        MapValue toMapValue();

        Set<InternalNotification> rawNotification();
    }
}
