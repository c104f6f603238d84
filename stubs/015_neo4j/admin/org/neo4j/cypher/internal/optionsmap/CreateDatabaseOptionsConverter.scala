// Stand-in for the converter of CREATE DATABASE options (not in any served jar): it reads each
// option the planners use through the served option validators.
package org.neo4j.cypher.internal.optionsmap

import org.neo4j.configuration.Config
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.values.virtual.MapValue

case object CreateDatabaseOptionsConverter extends OptionsConverter[CreateDatabaseOptions] {

  override def convert(optionsMap: MapValue, config: Option[Config], cypherVersion: CypherVersion)
    : OptionsConverterResult[CreateDatabaseOptions] =
    ParsedOptions(CreateDatabaseOptions(
      ExistingDataOption.findIn(optionsMap, config),
      ExistingMetadataOption.findIn(optionsMap, config),
      ExistingSeedInstanceOption.findIn(optionsMap, config),
      SeedURIOption.findIn(optionsMap, config),
      SeedSourceDatabaseOption.findIn(optionsMap, config),
      SeedCredentialsOption.findIn(optionsMap, config),
      SeedConfigOption.findIn(optionsMap, config),
      SeedRestoreUntilOption.findIn(optionsMap, config),
      StoreFormatOption.findIn(optionsMap, config),
      LogEnrichmentOption.findIn(optionsMap, config),
      AllocationHintsOption.findIn(optionsMap, config)
    ))

  override implicit def operation: String = "create database"
}
