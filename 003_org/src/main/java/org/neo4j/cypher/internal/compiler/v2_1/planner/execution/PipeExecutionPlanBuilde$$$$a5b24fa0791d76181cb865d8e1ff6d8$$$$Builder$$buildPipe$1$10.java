/*
 * Maps a RelTypeName to its name string and holds no state, since the constructor's builder
 * argument is discarded.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.RelTypeName;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PipeExecutionPlanBuilde$$$$a5b24fa0791d76181cb865d8e1ff6d8$$$$Builder$$buildPipe$1$10 extends AbstractFunction1<RelTypeName, String> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final String
    apply( RelTypeName v1 ) {
        return v1.name();
    }

    public PipeExecutionPlanBuilde$$$$a5b24fa0791d76181cb865d8e1ff6d8$$$$Builder$$buildPipe$1$10( PipeExecutionPlanBuilder builder ) {
    }
}
