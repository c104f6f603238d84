// Stand-in for the seed options of a database to create (not in any served jar).
package com.neo4j.dbms.systemgraph.writesupport.input;

import java.util.Optional;
import org.neo4j.dbms.systemgraph.SeedRestoreUntil;
import org.neo4j.dbms.systemgraph.SeedURI;
import org.neo4j.kernel.database.NormalizedDatabaseName;
import org.neo4j.string.SecureString;

public record DatabaseSeedInputParams(
        Optional<String> existingData,
        Optional<String> existingMetadata,
        Optional<String> databaseSeed,
        Optional<SeedURI> seedURI,
        Optional<NormalizedDatabaseName> seedSourceDatabase,
        Optional<SecureString> seedCredentials,
        Optional<String> seedConfig,
        Optional<SeedRestoreUntil> seedRestoreUntil) {
    public static DatabaseSeedInputParams create(
            Optional<String> existingData,
            Optional<String> existingMetadata,
            Optional<String> databaseSeed,
            Optional<SeedURI> seedURI,
            Optional<NormalizedDatabaseName> seedSourceDatabase,
            Optional<SecureString> seedCredentials,
            Optional<String> seedConfig,
            Optional<SeedRestoreUntil> seedRestoreUntil) {
        return new DatabaseSeedInputParams(
                existingData,
                existingMetadata,
                databaseSeed,
                seedURI,
                seedSourceDatabase,
                seedCredentials,
                seedConfig,
                seedRestoreUntil);
    }
}
