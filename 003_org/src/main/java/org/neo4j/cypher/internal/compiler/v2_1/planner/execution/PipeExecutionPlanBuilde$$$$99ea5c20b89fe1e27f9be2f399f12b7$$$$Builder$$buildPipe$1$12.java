/*
 * Maps an IdName to its name string, and holds no state.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.planner.logical.plans.IdName;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PipeExecutionPlanBuilde$$$$99ea5c20b89fe1e27f9be2f399f12b7$$$$Builder$$buildPipe$1$12 extends AbstractFunction1 implements Serializable
{
    public final String apply( String a1 ) {
        return a1;
    }

    /**
     * The untyped entry point casts its argument to IdName, which throws ClassCastException for
     * any other type, then returns the name unchanged through the String overload.
     */
    @Override
    public final Object apply( Object v1 ) {
        return apply( ((IdName) v1).name() );
    }

    public PipeExecutionPlanBuilde$$$$99ea5c20b89fe1e27f9be2f399f12b7$$$$Builder$$buildPipe$1$12( PipeExecutionPlanBuilder builder ) {
    }

    public static final long serialVersionUID = 0L;
}
