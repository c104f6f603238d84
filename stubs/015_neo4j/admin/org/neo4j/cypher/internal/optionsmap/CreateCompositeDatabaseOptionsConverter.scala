// Stand-in for the converter of CREATE COMPOSITE DATABASE options (not in any served jar). Plain:
// a composite database is created with every option unset.
package org.neo4j.cypher.internal.optionsmap

import org.neo4j.configuration.Config
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.values.virtual.MapValue

case object CreateCompositeDatabaseOptionsConverter extends OptionsConverter[CreateDatabaseOptions] {

  override def convert(optionsMap: MapValue, config: Option[Config], cypherVersion: CypherVersion)
    : OptionsConverterResult[CreateDatabaseOptions] =
    ParsedOptions(CreateDatabaseOptions(None, None, None, None, None, None, None, None, None, None, None))

  override implicit def operation: String = "create composite database"
}
