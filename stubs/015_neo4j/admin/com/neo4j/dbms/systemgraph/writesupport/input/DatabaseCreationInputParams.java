// Stand-in for the input of preparing a database creation (not in any served jar).
package com.neo4j.dbms.systemgraph.writesupport.input;

import java.util.Optional;
import org.neo4j.cypher.internal.CypherVersion;
import org.neo4j.values.virtual.MapValue;

public record DatabaseCreationInputParams(
        String databaseName,
        Optional<Integer> primaries,
        Optional<Integer> secondaries,
        Optional<String> storeFormatNewDb,
        DatabaseSeedInputParams seedOptions,
        boolean isCreateOrReplace,
        boolean isComposite,
        Optional<String> txLogEnrichment,
        Optional<MapValue> allocationHints,
        Optional<CypherVersion> cypherVersion) {
    public static DatabaseCreationInputParams create(
            String databaseName,
            Optional<Integer> primaries,
            Optional<Integer> secondaries,
            Optional<String> storeFormatNewDb,
            DatabaseSeedInputParams seedOptions,
            boolean isCreateOrReplace,
            boolean isComposite,
            Optional<String> txLogEnrichment,
            Optional<MapValue> allocationHints,
            Optional<CypherVersion> cypherVersion) {
        return new DatabaseCreationInputParams(
                databaseName,
                primaries,
                secondaries,
                storeFormatNewDb,
                seedOptions,
                isCreateOrReplace,
                isComposite,
                txLogEnrichment,
                allocationHints,
                cypherVersion);
    }
}
