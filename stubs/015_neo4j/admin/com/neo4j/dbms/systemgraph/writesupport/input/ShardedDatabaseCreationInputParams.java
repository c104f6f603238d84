// Stand-in for the input of preparing a sharded database creation (not in any served jar).
package com.neo4j.dbms.systemgraph.writesupport.input;

import java.util.Optional;

public record ShardedDatabaseCreationInputParams(
        String databaseName,
        Optional<Integer> graphShardPrimaries,
        Optional<Integer> graphShardSecondaries,
        Optional<Integer> propertyShardCount,
        Optional<Integer> propertyShardReplicas,
        DatabaseSeedInputParams seedOptions,
        Optional<String> txLogEnrichment) {
    public static ShardedDatabaseCreationInputParams create(
            String databaseName,
            Optional<Integer> graphShardPrimaries,
            Optional<Integer> graphShardSecondaries,
            Optional<Integer> propertyShardCount,
            Optional<Integer> propertyShardReplicas,
            DatabaseSeedInputParams seedOptions,
            Optional<String> txLogEnrichment) {
        return new ShardedDatabaseCreationInputParams(
                databaseName,
                graphShardPrimaries,
                graphShardSecondaries,
                propertyShardCount,
                propertyShardReplicas,
                seedOptions,
                txLogEnrichment);
    }
}
