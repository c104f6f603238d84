/*
 * Builds UnaliasedReturnItem nodes in two stages. apply takes the expression together with a
 * String form of it, and returns a function that creates the node when an InputPosition is
 * supplied.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.UnaliasedReturnItem;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class UnaliasedReturnItemFactory extends AbstractFunction2<Expression, String, Function1<InputPosition, UnaliasedReturnItem>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, UnaliasedReturnItem> apply( final Expression expression, final String expressionAsString )
    {
        return new scala.runtime.AbstractFunction1<InputPosition, UnaliasedReturnItem>() {
            // The String is passed through as given. Nothing here checks that it matches the
            // expression or that it is non-null.
            @Override public UnaliasedReturnItem apply( InputPosition position ) { return new UnaliasedReturnItem( expression, expressionAsString, position ); }
        };
    }

    public UnaliasedReturnItemFactory( Object outer)
    {
    }
}
