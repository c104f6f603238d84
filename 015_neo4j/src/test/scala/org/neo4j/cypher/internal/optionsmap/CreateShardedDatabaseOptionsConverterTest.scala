/*
 * Tests the converter of options for creating a sharded database. A seedURI option becomes a
 * single SeedURI with the other options left None. Any other key, here existingData, is rejected
 * with an InvalidArgumentsException whose message names the key and the one expected option.
 */
package org.neo4j.cypher.internal.optionsmap

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.kernel.api.exceptions.InvalidArgumentsException
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.Values
import org.neo4j.values.virtual.VirtualValues

class CreateShardedDatabaseOptionsConverterTest {

  /**
   * Builds a one-entry map holding a string value, the form in which the options reach the
   * converter.
   */
  private def options(key: String, value: String) =
    VirtualValues.map(Array(key), Array[AnyValue](Values.stringValue(value)))

  @Test
  def convertsSeedUriAndLeavesOtherOptionsUnset(): Unit = {
    val converted = CreateShardedDatabaseOptionsConverter
      .convert(options("seedURI", "s3://bucket/neo4j.backup"), None, CypherVersion.Cypher5)
      .get

    assertEquals(org.neo4j.dbms.systemgraph.SeedURI.single("s3://bucket/neo4j.backup"), converted.seedURI.get)
    assertEquals(None, converted.existingData)
    assertEquals(None, converted.txLogEnrichment)
  }

  @Test
  def refusesUnknownKey(): Unit = {
    val error = assertThrows(classOf[InvalidArgumentsException], () =>
      CreateShardedDatabaseOptionsConverter.convert(options("existingData", "use"), None, CypherVersion.Cypher5))

    // The message lists the unrecognised key quoted, then seedURI as the only accepted one.
    assertEquals("Could not create sharded database with unrecognised option(s): 'existingData'. Expected 'seedURI'.", error.getMessage)
  }
}
