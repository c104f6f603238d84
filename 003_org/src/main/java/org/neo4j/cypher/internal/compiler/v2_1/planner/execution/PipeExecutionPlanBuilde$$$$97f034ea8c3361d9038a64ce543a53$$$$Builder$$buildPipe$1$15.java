/*
 * Converts an ast Expression to a commands Expression through ExpressionConverter's
 * asCommandExpression, with no cast on the result. No builder, context or reference holder is
 * kept.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.convert.ExpressionConverters$;
import org.neo4j.cypher.internal.compiler.v2_1.ast.convert.ExpressionConverters;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PipeExecutionPlanBuilde$$$$97f034ea8c3361d9038a64ce543a53$$$$Builder$$buildPipe$1$15 extends AbstractFunction1<Expression, org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final org.neo4j.cypher.internal.compiler.v2_1.commands.expressions.Expression
    apply( Expression v1 ) {
        // Unlike the instances that forward to buildExpression$1, this conversion sees no
        // PipeExecutionBuilderContext, so its output depends only on v1.
        return ExpressionConverters.ExpressionConverter$.MODULE$.asCommandExpression$extension( ExpressionConverters$.MODULE$.ExpressionConverter( v1 ) );
    }

    public PipeExecutionPlanBuilde$$$$97f034ea8c3361d9038a64ce543a53$$$$Builder$$buildPipe$1$15( PipeExecutionPlanBuilder builder ) {
    }

}
