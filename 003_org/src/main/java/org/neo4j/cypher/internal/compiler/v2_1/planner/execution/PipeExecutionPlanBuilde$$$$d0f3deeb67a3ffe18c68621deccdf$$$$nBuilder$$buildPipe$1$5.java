/*
 * Turns an ast Expression into a commands Expression by forwarding to the builder's
 * buildExpression$1 method. The forwarding call carries the PipeExecutionBuilderContext and
 * VolatileObjectRef stored at construction. All apply calls on one instance reuse the same context
 * and the same shared reference holder.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.VolatileObjectRef;

public final class PipeExecutionPlanBuilde$$$$d0f3deeb67a3ffe18c68621deccdf$$$$nBuilder$$buildPipe$1$5 extends AbstractFunction1<Expression, org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression
    apply( Expression v1 ) {
        return this.$outer.org$neo4j$cypher$internal$compiler$v2_1$planner$execution$PipeExecutionPlanBuilder$$buildExpression$1( v1, this.context$1, this.buildPipeExpressions$module$5
        );
    }

    public PipeExecutionPlanBuilde$$$$d0f3deeb67a3ffe18c68621deccdf$$$$nBuilder$$buildPipe$1$5( PipeExecutionPlanBuilder $outer, PipeExecutionBuilderContext context$1, VolatileObjectRef buildPipeExpressions$module$5 ) {
        super();
        // Because apply calls into the builder, a null builder is refused here rather than failing
        // later during conversion.
        if ( $outer == null ) {
            throw new NullPointerException();
        }
        this.$outer = $outer;
        this.context$1 = context$1;
        this.buildPipeExpressions$module$5 = buildPipeExpressions$module$5;
    }

    private final PipeExecutionPlanBuilder $outer;
    private final PipeExecutionBuilderContext context$1;
    private final VolatileObjectRef buildPipeExpressions$module$5;
}
