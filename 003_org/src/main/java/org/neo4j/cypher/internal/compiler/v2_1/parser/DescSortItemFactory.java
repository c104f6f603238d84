package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.DescSortItem;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
 * Curried builder for a descending sort item. Only the sort expression is taken here, and the
 * position is applied by the returned function.
 */
public final class DescSortItemFactory extends AbstractFunction1<Expression, Function1<InputPosition, DescSortItem>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, DescSortItem> apply( final Expression expression )
    {
        // The direction is fixed by this factory, so callers pick it by choosing this class rather
        // than passing a flag.
        return new Clauses$$anonfun$org$ne$$$$3926f8b3a643d3b121c99ecfc79a713e$$$$ly$69$$anonfun$apply$70( this, expression);
    }

    public DescSortItemFactory( Clauses$$anonfun$org$neo4j$cypher$internal$compiler$v2_1$parser$Clauses$$SortItem$1 outer)
    {
    }
}
