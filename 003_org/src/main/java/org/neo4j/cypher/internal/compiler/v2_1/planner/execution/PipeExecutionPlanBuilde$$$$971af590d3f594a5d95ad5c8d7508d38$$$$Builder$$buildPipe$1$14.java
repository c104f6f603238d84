/*
 * Converts an ast SortItem into a commands SortItem by wrapping it in a SortItemConverter and
 * calling asCommandSortItem. The instance holds no state.
 */
package org.neo4j.cypher.internal.compiler.v2_1.planner.execution;

import org.neo4j.cypher.internal.compiler.v2_1.ast.SortItem;
import org.neo4j.cypher.internal.compiler.v2_1.ast.convert.OtherConverters$;
import org.neo4j.cypher.internal.compiler.v2_1.ast.convert.OtherConverters;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class PipeExecutionPlanBuilde$$$$971af590d3f594a5d95ad5c8d7508d38$$$$Builder$$buildPipe$1$14 extends AbstractFunction1<SortItem, org.neo4j.cypher.internal.compiler.v2_1.commands.SortItem> implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final org.neo4j.cypher.internal.compiler.v2_1.commands.SortItem apply( SortItem v1 ) {
        return OtherConverters.SortItemConverter$.MODULE$.asCommandSortItem$extension( OtherConverters$.MODULE$.SortItemConverter( v1 ) );
    }

    /**
     * The builder argument is ignored, so the result depends only on the SortItem passed to apply.
     */
    public PipeExecutionPlanBuilde$$$$971af590d3f594a5d95ad5c8d7508d38$$$$Builder$$buildPipe$1$14( PipeExecutionPlanBuilder builder ) {
    }
}
