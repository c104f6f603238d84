package org.neo4j.cypher.internal.optionsmap

import org.neo4j.configuration.Config
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.kernel.api.exceptions.InvalidArgumentsException
import org.neo4j.values.virtual.MapValue

import scala.jdk.CollectionConverters.IterableHasAsScala
import scala.jdk.CollectionConverters.SeqHasAsJava

case object CreateShardedDatabaseOptionsConverter extends OptionsConverter[CreateDatabaseOptions] {

  private val expectedKeys: Set[String] = Set(SeedURIOption.KEY)

  override def convert(optionsMap: MapValue, config: Option[Config], cypherVersion: CypherVersion): OptionsConverterResult[CreateDatabaseOptions] = {
    val optionsKeys: Seq[String] = optionsMap.keySet().asScala.toSeq
    // Keys are compared case-insensitively, so any casing of the seed URI key is accepted. All
    // other keys are reported together in one error, which quotes each key.
    val invalidKeys = optionsKeys.filterNot(found => expectedKeys.exists(expected => found.equalsIgnoreCase(expected)))
    if (invalidKeys.nonEmpty) {
      throw InvalidArgumentsException.unrecognisedOptionsOnlyKeys(operation,
        invalidKeys.asJava,
        expectedKeys.toList.asJava)
    }
    // Only the seed URI option is supported; all other options are left unset
    val createDatabaseOptions = CreateDatabaseOptions(
      None,
      None,
      None,
      SeedURIOption.findIn(optionsMap, config)(operation),
      None,
      None,
      None,
      None,
      None,
      None,
      None
    )
    ParsedOptions(createDatabaseOptions)
  }

  /**
   * Implicit so that findIn and the error messages name this operation.
   */
  override implicit def operation: String = "create sharded database"
}
