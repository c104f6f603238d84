// Stand-in for the administration command runtime of the enterprise edition (not in any served
// jar), with only the members the planners call. Plain: running a check query is not rebuilt here.
package org.neo4j.cypher.internal

import org.neo4j.cypher.internal.expressions.Parameter
import org.neo4j.cypher.internal.notification.ImpossibleRevokeCommandWarning
import org.neo4j.cypher.internal.notification.InternalNotification
import org.neo4j.cypher.internal.procs.NotifyAndContinue
import org.neo4j.cypher.internal.procs.QueryHandlerResult
import org.neo4j.cypher.internal.procs.ThrowException
import org.neo4j.internal.kernel.api.security.SecurityAuthorizationHandler
import org.neo4j.internal.kernel.api.security.SecurityContext
import org.neo4j.kernel.api.KernelTransaction
import org.neo4j.kernel.impl.query.TransactionalContext
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.IntegralValue
import org.neo4j.values.virtual.MapValue

object EnterpriseAdministrationCommandRuntime {

  // Runs a check query with full access, whatever the caller's own privileges.
  def changeToFullAccessMode(securityAuthorizationHandler: SecurityAuthorizationHandler)
    : (TransactionalContext, SecurityContext) => KernelTransaction.Revertable =
    (tc, _) => tc.kernelTransaction().overrideWith(SecurityContext.AUTH_DISABLED)

  // A REVOKE that cannot take effect: a warning under Cypher 5, the error under later versions.
  def errorOrNotificationOnImpossibleRevokeCommand(
    command: String,
    cause: String,
    notifications: Set[InternalNotification],
    cypherVersion: CypherVersion,
    error: Exception
  ): QueryHandlerResult =
    if (cypherVersion == CypherVersion.Cypher5)
      NotifyAndContinue(notifications + ImpossibleRevokeCommandWarning(command, cause))
    else ThrowException(error)

  // An integer given literally or as a parameter, which must lie within [min, max].
  def runtimeIntInRange(params: MapValue, min: Int, max: Int, name: String, value: Either[Int, Parameter]): Int = {
    val number = value match {
      case Left(literal) => literal
      case Right(parameter) => params.get(parameter.name) match {
          case integral: IntegralValue => integral.longValue().toInt
          case other => throw new IllegalArgumentException(s"Expected $name to be an integer, but got $other.")
        }
    }
    if (number < min || number > max) throw new IllegalArgumentException(s"$name must be between $min and $max, but was $number.")
    number
  }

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
