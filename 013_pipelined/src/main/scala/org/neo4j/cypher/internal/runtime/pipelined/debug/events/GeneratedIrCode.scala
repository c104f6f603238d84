/*
 * Debug events for generated code: one marks a pipeline by its id, and three carry class
 * declarations whose type parameter limits what each case accepts.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.codegen.api.ClassDeclaration
import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.PipelineId
import org.neo4j.cypher.internal.runtime.pipelined.operators.CompiledTask
import org.neo4j.cypher.internal.runtime.pipelined.operators.Operator

enum GeneratedIrCode extends DebugCategory.GeneratedIrCode {
  case Pipeline(id: PipelineId)
  case ExtraDeclaration(declaration: ClassDeclaration[_])
  case TaskDeclaration(declaration: ClassDeclaration[CompiledTask])
  /**
   * Accepts a declaration typed as Operator or any subtype, unlike the exact CompiledTask type
   * above.
   */
  case OperatorDeclaration(declaration: ClassDeclaration[_ <: Operator])
}
