/*
 * Converts ast Expressions into commands Expressions by calling the builder's buildExpression$1
 * method. Each call passes the PipeExecutionBuilderContext and VolatileObjectRef captured at
 * construction. Every conversion through one instance therefore shares that context and that
 * reference holder.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.VolatileObjectRef;

public final class PipeExecutionPlanBuilde$$$$c63920efc6763788aa3a499366c547c$$$$nBuilder$$buildPipe$1$3 extends AbstractFunction1<Expression, org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression
    apply( Expression v1 ) {
        return this.$outer.org$neo4j$cypher$internal$compiler$v2_1$planner$execution$PipeExecutionPlanBuilder$$buildExpression$1( v1, this.context$1, this.buildPipeExpressions$module$3
        );
    }

    public PipeExecutionPlanBuilde$$$$c63920efc6763788aa3a499366c547c$$$$nBuilder$$buildPipe$1$3( PipeExecutionPlanBuilder $outer, PipeExecutionBuilderContext context$1, VolatileObjectRef buildPipeExpressions$module$3 ) {
        super();
        // apply dereferences the builder, so a null builder is rejected with NullPointerException
        // before the instance can be used.
        if ( $outer == null ) {
            throw new NullPointerException();
        }
        this.$outer = $outer;
        this.context$1 = context$1;
        this.buildPipeExpressions$module$3 = buildPipeExpressions$module$3;
    }

    private final PipeExecutionPlanBuilder $outer;
    private final PipeExecutionBuilderContext context$1;
    private final VolatileObjectRef buildPipeExpressions$module$3;
}
