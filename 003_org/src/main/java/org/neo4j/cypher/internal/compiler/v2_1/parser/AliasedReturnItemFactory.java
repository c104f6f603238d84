/*
 * Builds AliasedReturnItem nodes in two stages. apply takes the expression and the identifier it
 * is aliased to, and returns a function that creates the node once an InputPosition is supplied.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.AliasedReturnItem;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Identifier;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class AliasedReturnItemFactory extends AbstractFunction2<Expression, Identifier, Function1<InputPosition, AliasedReturnItem>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, AliasedReturnItem> apply( final Expression expression, final Identifier identifier )
    {
        // The anonymous function captures both final parameters. Each call to it makes a new node,
        // so one returned function can produce several nodes that share the same expression and
        // identifier.
        return new scala.runtime.AbstractFunction1<InputPosition, AliasedReturnItem>() {
            @Override public AliasedReturnItem apply( InputPosition position ) { return new AliasedReturnItem( expression, identifier, position ); }
        };
    }

    public AliasedReturnItemFactory( Object outer)
    {
    }
}
