/*
 * Maps an IdName to its name string, and keeps no state of its own.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.planner.logical.plans.IdName;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PipeExecutionPlanBuilde$$$$37d9fab04716f7c074367e7d566a3a73$$$$Builder$$buildPipe$1$13 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final String apply( String a1 ) {
        return a1;
    }

    /**
     * Callers going through the untyped AbstractFunction1 interface land here; the argument is
     * cast to IdName, so any other type throws ClassCastException.
     */
    @Override
    public final Object apply( Object v1 ) {
        return apply( ((IdName) v1).name() );
    }

    /**
     * The builder argument is not stored.
     */
    public PipeExecutionPlanBuilde$$$$37d9fab04716f7c074367e7d566a3a73$$$$Builder$$buildPipe$1$13( PipeExecutionPlanBuilder builder ) {
    }

}
