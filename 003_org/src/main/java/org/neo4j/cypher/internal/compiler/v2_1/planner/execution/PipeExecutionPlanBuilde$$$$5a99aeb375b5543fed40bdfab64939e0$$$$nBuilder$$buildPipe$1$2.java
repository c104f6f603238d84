/*
 * Converts an ast Expression to a commands Expression by delegating to the builder's
 * buildExpression$1 method. The delegation passes the PipeExecutionBuilderContext and
 * VolatileObjectRef that were captured at construction. One instance therefore applies the same
 * context and shared reference holder to every expression it converts.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.VolatileObjectRef;

public final class PipeExecutionPlanBuilde$$$$5a99aeb375b5543fed40bdfab64939e0$$$$nBuilder$$buildPipe$1$2 extends AbstractFunction1<Expression, org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression
    apply( Expression v1 ) {
        return this.$outer.org$neo4j$cypher$internal$compiler$v2_1$planner$execution$PipeExecutionPlanBuilder$$buildExpression$1( v1, this.context$1, this.buildPipeExpressions$module$2 );
    }

    public PipeExecutionPlanBuilde$$$$5a99aeb375b5543fed40bdfab64939e0$$$$nBuilder$$buildPipe$1$2( PipeExecutionPlanBuilder $outer,PipeExecutionBuilderContext context$1, VolatileObjectRef buildPipeExpressions$module$2 ) {
        super();
        // A null builder would make every apply throw, so construction fails immediately with
        // NullPointerException instead.
        if ( $outer == null ) {
            throw new NullPointerException();
        }
        this.$outer = $outer;
        this.context$1 = context$1;
        this.buildPipeExpressions$module$2 = buildPipeExpressions$module$2;
    }

    private final PipeExecutionPlanBuilder $outer;
    private final PipeExecutionBuilderContext context$1;
    private final VolatileObjectRef buildPipeExpressions$module$2;
}
