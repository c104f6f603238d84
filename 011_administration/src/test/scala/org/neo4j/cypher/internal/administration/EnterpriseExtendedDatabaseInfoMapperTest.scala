/*
 * Checks that the enterprise database info mapper builds the base mapper's row and adds five
 * columns: current primaries, current secondaries, last committed transaction, replication lag and
 * store version. Both tests build their input through one helper that varies only the store id and
 * the last transaction. An unknown store id and the not-available transaction marker turn three of
 * those columns into NO_VALUE without changing how many columns the row has.
 */
package org.neo4j.cypher.internal.administration

import java.util.UUID

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.neo4j.configuration.helpers.SocketAddress
import org.neo4j.cypher.internal.ast.ShowDatabase
import org.neo4j.dbms.database.DatabaseInfo.DatabaseType
import org.neo4j.dbms.database.ExtendedDatabaseInfo
import org.neo4j.dbms.identity.ServerId
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.DatabaseAccess
import org.neo4j.kernel.database.DatabaseIdFactory
import org.neo4j.storageengine.api.StoreId
import org.neo4j.values.storable.Values

class EnterpriseExtendedDatabaseInfoMapperTest {

  /**
   * The fixed arguments give the values the assertions expect: 3 returns as the replication lag, 2
   * as current primaries and 1 as current secondaries. The database and server ids are random on
   * each call, so rows built from two calls differ, and the first test compares the base and
   * extended rows only by size.
   */
  private def info(storeId: StoreId, lastTx: Long): ExtendedDatabaseInfo =
    new ExtendedDatabaseInfo(DatabaseIdFactory.from("db1", UUID.randomUUID()), new ServerId(UUID.randomUUID()),
      DatabaseAccess.READ_WRITE, new SocketAddress("127.0.0.1", 7687), null, "primary", true, "online", "",
      DatabaseType.STANDARD, lastTx, 3, storeId, 2, 1, null)

  @Test
  def addsItsFiveColumnsToTheBaseRow(): Unit = {
    val base = BaseDatabaseInfoMapper.toMapValue(null, info(new StoreId(1, 2, "engine", "format", 1, 0), 10))
    val row = EnterpriseExtendedDatabaseInfoMapper.toMapValue(null, info(new StoreId(1, 2, "engine", "format", 1, 0), 10))
    assertEquals(base.size() + 5, row.size())
    assertEquals(Values.longValue(2), row.get(ShowDatabase.CURRENT_PRIMARIES_COUNT_COL))
    assertEquals(Values.longValue(1), row.get(ShowDatabase.CURRENT_SECONDARIES_COUNT_COL))
    assertEquals(Values.longValue(10), row.get(ShowDatabase.LAST_COMMITTED_TX_COL))
    assertEquals(Values.longValue(3), row.get(ShowDatabase.REPLICATION_LAG_COL))
    assertEquals(Values.stringValue(new StoreId(1, 2, "engine", "format", 1, 0).getStoreVersionUserString),
      row.get(ShowDatabase.STORE_COL))
  }

  @Test
  def emptyOptionalsGiveNoValue(): Unit = {
    // Even when three of the five added columns hold NO_VALUE, they are still present, so the size
    // stays base plus five.
    val row = EnterpriseExtendedDatabaseInfoMapper.toMapValue(null, info(StoreId.UNKNOWN, ExtendedDatabaseInfo.COMMITTED_TX_ID_NOT_AVAILABLE))
    assertEquals(Values.NO_VALUE, row.get(ShowDatabase.STORE_COL))
    assertEquals(Values.NO_VALUE, row.get(ShowDatabase.LAST_COMMITTED_TX_COL))
    assertEquals(Values.NO_VALUE, row.get(ShowDatabase.REPLICATION_LAG_COL))
    assertEquals(5 + BaseDatabaseInfoMapper.toMapValue(null, info(StoreId.UNKNOWN, 0)).size(), row.size())
  }
}
