/*
 * Converts an ast Expression to an AggregationExpression. It wraps the expression in an
 * ExpressionConverter and calls asCommandExpression on it, then casts the result. No builder
 * context is used, and the constructor's builder argument is discarded.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.convert.ExpressionConverters$;
import org.neo4j.cypher.internal.compiler.v2_1.ast.convert.ExpressionConverters;
import org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.AggregationExpression;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PipeExecutionPlanBuilde$$$$78c4f52f7fd59cbc6a8815806d55a547$$$$Builder$$buildPipe$1$16 extends AbstractFunction1<Expression, AggregationExpression> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final AggregationExpression
    apply( Expression v1 ) {
        // The cast throws ClassCastException when the converted expression is not an
        // AggregationExpression, so only aggregate expressions may be mapped through this
        // function.
        return (AggregationExpression)ExpressionConverters.ExpressionConverter$.MODULE$.asCommandExpression$extension( ExpressionConverters$.MODULE$.ExpressionConverter( v1 ) );
    }

    public PipeExecutionPlanBuilde$$$$78c4f52f7fd59cbc6a8815806d55a547$$$$Builder$$buildPipe$1$16( PipeExecutionPlanBuilder builder ) {
    }

}
