/*
 * Turns an ast Expression into a Predicate by forwarding each call to the builder's
 * buildPredicate$1 method. It passes along the PipeExecutionBuilderContext and VolatileObjectRef
 * captured at construction. Every apply call on one instance reuses that same context and
 * reference holder.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.commands.Predicate;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.VolatileObjectRef;

public final class PipeExecutionPlanBuilde$$$$2e32701abcbb8149bbc2fac3c118fabc$$$$nBuilder$$buildPipe$1$7 extends AbstractFunction1<Expression, Predicate> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final Predicate apply( Expression v1 ) {
        return this.$outer.org$neo4j$cypher$internal$compiler$v2_1$planner$execution$PipeExecutionPlanBuilder$$buildPredicate$1( v1, this.context$2, this.buildPipeExpressions$module$2
        );
    }

    public PipeExecutionPlanBuilde$$$$2e32701abcbb8149bbc2fac3c118fabc$$$$nBuilder$$buildPipe$1$7( PipeExecutionPlanBuilder $outer, PipeExecutionBuilderContext context$2, VolatileObjectRef buildPipeExpressions$module$2 ) {
        super();
        // The builder is dereferenced in apply, so a null builder fails fast with
        // NullPointerException here instead of at the first apply.
        if ( $outer == null ) {
            throw new NullPointerException();
        }
        this.$outer = $outer;
        this.context$2 = context$2;
        this.buildPipeExpressions$module$2 = buildPipeExpressions$module$2;
    }

    private final PipeExecutionPlanBuilder $outer;
    private final PipeExecutionBuilderContext context$2;
    private final VolatileObjectRef buildPipeExpressions$module$2;
}
