/*
 * Extracts the name string from a RelTypeName. It keeps no state, because the builder given to the
 * constructor is not stored.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.RelTypeName;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PipeExecutionPlanBuilde$$$$c83874ccb3ad5482d05e11a9e572c48$$$$Builder$$buildPipe$1$11 extends AbstractFunction1<RelTypeName, String> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final String
    apply( RelTypeName v1 ) {
        return v1.name();
    }

    public PipeExecutionPlanBuilde$$$$c83874ccb3ad5482d05e11a9e572c48$$$$Builder$$buildPipe$1$11( PipeExecutionPlanBuilder builder ) {
    }
}
