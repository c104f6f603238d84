// Stand-in for the administration command runtime of the enterprise edition (not in any served
// jar), with only the members the planners call. Plain: running a check query is not rebuilt here.
package org.neo4j.cypher.internal

import org.neo4j.internal.kernel.api.security.SecurityAuthorizationHandler
import org.neo4j.internal.kernel.api.security.SecurityContext
import org.neo4j.kernel.api.KernelTransaction
import org.neo4j.kernel.impl.query.TransactionalContext
import org.neo4j.values.AnyValue
import org.neo4j.values.virtual.MapValue

object EnterpriseAdministrationCommandRuntime {

  // Runs a check query with full access, whatever the caller's own privileges.
  def changeToFullAccessMode()(securityAuthorizationHandler: SecurityAuthorizationHandler)
    : (TransactionalContext, SecurityContext) => KernelTransaction.Revertable =
    (tc, _) => tc.kernelTransaction().overrideWith(SecurityContext.AUTH_DISABLED)

  def forAllRecords(
    tc: TransactionalContext,
    executionEngine: ExecutionEngine,
    query: String,
    params: MapValue,
    emptyResultAllowed: Boolean = false,
    preExecute: Boolean = false
  )(predicate: Array[AnyValue] => Boolean): Boolean =
    throw new UnsupportedOperationException("stand-in: the administration command runtime is not rebuilt here")
}
