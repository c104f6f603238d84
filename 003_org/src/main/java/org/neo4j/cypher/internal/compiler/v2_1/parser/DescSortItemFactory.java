/*
 * Builds DescSortItem nodes in two stages. apply takes the sorted expression and returns a
 * function that creates the node when an InputPosition is passed to it.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.DescSortItem;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class DescSortItemFactory extends AbstractFunction1<Expression, Function1<InputPosition, DescSortItem>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, DescSortItem> apply( final Expression expression )
    {
        // No null check is made here. The captured expression reaches the DescSortItem constructor
        // exactly as it was given to apply, together with whatever position each later call
        // supplies.
        return new scala.runtime.AbstractFunction1<InputPosition, DescSortItem>() {
            @Override public DescSortItem apply( InputPosition position ) { return new DescSortItem( expression, position ); }
        };
    }

    public DescSortItemFactory( Object outer)
    {
    }
}
