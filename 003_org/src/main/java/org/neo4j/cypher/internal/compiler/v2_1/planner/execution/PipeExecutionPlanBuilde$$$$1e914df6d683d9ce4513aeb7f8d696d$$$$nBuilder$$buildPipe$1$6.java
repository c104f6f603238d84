/*
 * Converts an ast Expression into a commands Expression by forwarding each call to the builder's
 * buildExpression$1 method. The constructor captures three things: the builder, a
 * PipeExecutionBuilderContext and a VolatileObjectRef. Every apply call passes the same context
 * and reference along with its argument, so all conversions made through one instance share that
 * context and that mutable reference.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.VolatileObjectRef;

public final class PipeExecutionPlanBuilde$$$$1e914df6d683d9ce4513aeb7f8d696d$$$$nBuilder$$buildPipe$1$6 extends AbstractFunction1<Expression, org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression
    apply( Expression v1 ) {
        return this.$outer.org$neo4j$cypher$internal$compiler$v2_1$planner$execution$PipeExecutionPlanBuilder$$buildExpression$1( v1, this.context$1, this.buildPipeExpressions$module$6
        );
    }

    public PipeExecutionPlanBuilde$$$$1e914df6d683d9ce4513aeb7f8d696d$$$$nBuilder$$buildPipe$1$6( PipeExecutionPlanBuilder $outer, PipeExecutionBuilderContext context$1, VolatileObjectRef buildPipeExpressions$module$6 ) {
        super();
        // apply dereferences the builder on every call, so a null builder is rejected here at
        // construction rather than at the first apply.
        if ( $outer == null ) {
            throw new NullPointerException();
        }
        this.$outer = $outer;
        this.context$1 = context$1;
        this.buildPipeExpressions$module$6 = buildPipeExpressions$module$6;
    }

    private final PipeExecutionPlanBuilder $outer;
    private final PipeExecutionBuilderContext context$1;
    /**
     * The holder is passed through to buildExpression$1 as it is, so whatever that method stores
     * in it is seen by later calls made through this instance.
     */
    private final VolatileObjectRef buildPipeExpressions$module$6;
}
