/*
 * Builds the value map for one database row of a SHOW DATABASE result from extended database
 * information. It starts from the map made by BaseDatabaseInfoMapper and adds five columns:
 * primary and secondary counts, store id, last committed transaction id and replication lag.
 */
package org.neo4j.cypher.internal.administration

import org.neo4j.cypher.internal.ast.ShowDatabase
import org.neo4j.dbms.api.DatabaseManagementService
import org.neo4j.dbms.database.ExtendedDatabaseInfo
import org.neo4j.values.storable.Values
import org.neo4j.values.storable.Values.longValue
import org.neo4j.values.storable.Values.stringValue
import org.neo4j.values.virtual.MapValue
import org.neo4j.values.virtual.VirtualValues.map

import scala.jdk.OptionConverters.RichOptional
import scala.jdk.OptionConverters.RichOptionalLong

object EnterpriseExtendedDatabaseInfoMapper extends DatabaseInfoMapper[ExtendedDatabaseInfo] {

  override def toMapValue(databaseManagementService: DatabaseManagementService, extendedDatabaseInfo: ExtendedDatabaseInfo): MapValue = {
    // The key and value arrays pair up by position, so adding or reordering a column means editing
    // both. Empty optionals for store, transaction id or lag become NO_VALUE rather than being
    // left out.
    BaseDatabaseInfoMapper.toMapValue(databaseManagementService, extendedDatabaseInfo).updatedWith(map(
      Array(
        ShowDatabase.CURRENT_PRIMARIES_COUNT_COL,
        ShowDatabase.CURRENT_SECONDARIES_COUNT_COL,
        ShowDatabase.STORE_COL,
        ShowDatabase.LAST_COMMITTED_TX_COL,
        ShowDatabase.REPLICATION_LAG_COL,
      ),
      Array(
        longValue(extendedDatabaseInfo.primariesCount()),
        longValue(extendedDatabaseInfo.secondariesCount()),
        extendedDatabaseInfo.storeId().toScala.map(stringValue).getOrElse(Values.NO_VALUE),
        extendedDatabaseInfo.lastCommittedTxId().toScala.map(longValue).getOrElse(Values.NO_VALUE),
        extendedDatabaseInfo.txCommitLag().toScala.map(longValue).getOrElse(Values.NO_VALUE),
      )
    ))
  }
}
