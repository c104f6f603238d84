/*
 * Converts ast Expressions into commands Expressions via the builder's buildExpression$1 method.
 * Each apply passes the argument together with the PipeExecutionBuilderContext and
 * VolatileObjectRef stored by the constructor. Since those fields are final, all calls on one
 * instance share the same context and reference holder.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.VolatileObjectRef;

public final class PipeExecutionPlanBuilde$$$$5cd92e9f96f6b75a6cbcf1ab1c63316b$$$$nBuilder$$buildPipe$1$1 extends AbstractFunction1<Expression, org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression
    apply( Expression v1 ) {
        return this.$outer.org$neo4j$cypher$internal$compiler$v2_1$planner$execution$PipeExecutionPlanBuilder$$buildExpression$1( v1, this.context$1, this.buildPipeExpressions$module$1 );
    }

    public PipeExecutionPlanBuilde$$$$5cd92e9f96f6b75a6cbcf1ab1c63316b$$$$nBuilder$$buildPipe$1$1( PipeExecutionPlanBuilder $outer, PipeExecutionBuilderContext context$1, VolatileObjectRef buildPipeExpressions$module$1 ) {
        super();
        // The builder is needed by apply, so construction with a null builder throws
        // NullPointerException up front.
        if ( $outer == null ) {
            throw new NullPointerException();
        }
        this.$outer = $outer;
        this.context$1 = context$1;
        this.buildPipeExpressions$module$1 = buildPipeExpressions$module$1;
    }

    private final PipeExecutionPlanBuilder $outer;
    private final PipeExecutionBuilderContext context$1;
    private final VolatileObjectRef buildPipeExpressions$module$1;
}
