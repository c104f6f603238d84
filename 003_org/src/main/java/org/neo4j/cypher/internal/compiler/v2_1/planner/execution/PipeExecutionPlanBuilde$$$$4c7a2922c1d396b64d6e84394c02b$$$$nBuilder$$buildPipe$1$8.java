/*
 * Combines two Predicates into one by calling a's ++ with b, so a stays the left operand and b the
 * right. The instance keeps no state, and the builder passed to the constructor is discarded.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.commands.Predicate;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class PipeExecutionPlanBuilde$$$$4c7a2922c1d396b64d6e84394c02b$$$$nBuilder$$buildPipe$1$8 extends AbstractFunction2<Predicate, Predicate, Predicate> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final Predicate
    apply( Predicate a, Predicate b ) {
        return a.$plus$plus( b );
    }

    public PipeExecutionPlanBuilde$$$$4c7a2922c1d396b64d6e84394c02b$$$$nBuilder$$buildPipe$1$8( PipeExecutionPlanBuilder builder ) {
    }
}
