/*
 * Returns the name string of a RelTypeName. The constructor discards the builder, so the instance
 * has no state of its own.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.RelTypeName;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PipeExecutionPlanBuilde$$$$a8ba683013813e49e2382265798f1887$$$$nBuilder$$buildPipe$1$9 extends AbstractFunction1<RelTypeName, String> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final String
    apply( RelTypeName v1 ) {
        return v1.name();
    }

    public PipeExecutionPlanBuilde$$$$a8ba683013813e49e2382265798f1887$$$$nBuilder$$buildPipe$1$9( PipeExecutionPlanBuilder builder ) {
    }
}
