// Stand-in for the options of CREATE DATABASE (not in any served jar): one field for each option
// the planners read, each empty unless the options map gave it.
package org.neo4j.cypher.internal.optionsmap

import org.neo4j.dbms.systemgraph.SeedRestoreUntil
import org.neo4j.dbms.systemgraph.SeedURI
import org.neo4j.kernel.database.NormalizedDatabaseName
import org.neo4j.string.SecureString
import org.neo4j.values.virtual.MapValue

case class CreateDatabaseOptions(
  existingData: Option[String],
  existingMetadata: Option[String],
  databaseSeed: Option[String],
  seedURI: Option[SeedURI],
  seedSourceDatabase: Option[NormalizedDatabaseName],
  seedCredentials: Option[SecureString],
  seedConfig: Option[String],
  seedRestoreUntil: Option[SeedRestoreUntil],
  storeFormatNewDb: Option[String],
  txLogEnrichment: Option[String],
  allocationHints: Option[MapValue]
)
