/*
 * Builds SetPropertyItem nodes in two stages. apply takes the target Property and the value
 * expression, and returns a function that creates the node when an InputPosition is supplied.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Property;
import org.neo4j.cypher.internal.compiler.v2_1.ast.SetPropertyItem;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class SetPropertyItemFactory extends AbstractFunction2<Property, Expression, Function1<InputPosition, SetPropertyItem>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, SetPropertyItem> apply( final Property property, final Expression expression )
    {
        return new scala.runtime.AbstractFunction1<InputPosition, SetPropertyItem>() {
            // The anonymous class captures property and expression and passes them, with the
            // position, to the node constructor in that order.
            @Override public SetPropertyItem apply( InputPosition position ) { return new SetPropertyItem( property, expression, position ); }
        };
    }

    public SetPropertyItemFactory( Object outer) { }
}
