/*
 * Builds SetIncludingPropertiesFromMapItem nodes in two stages. apply takes an identifier and an
 * expression and returns a function that creates the node once given an InputPosition.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Identifier;
import org.neo4j.cypher.internal.compiler.v2_1.ast.SetIncludingPropertiesFromMapItem;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class SetIncludingPropertiesFromMapItemFactory extends AbstractFunction2<Identifier, Expression, Function1<InputPosition, SetIncludingPropertiesFromMapItem>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, SetIncludingPropertiesFromMapItem> apply( final Identifier identifier, final Expression expression )
    {
        // Unlike SetExactPropertiesFromMapItemFactory, the second stage here is an anonymous
        // function that captures the final parameters rather than a named holder class. Each call
        // to it builds a new node.
        return new scala.runtime.AbstractFunction1<InputPosition, SetIncludingPropertiesFromMapItem>() {
            @Override public SetIncludingPropertiesFromMapItem apply( InputPosition position ) { return new SetIncludingPropertiesFromMapItem( identifier, expression, position ); }
        };
    }

    public SetIncludingPropertiesFromMapItemFactory( Object outer)
    {
    }
}
