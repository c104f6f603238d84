/*
 * Builds SetExactPropertiesFromMapItem nodes in two stages. apply takes an identifier and an
 * expression and returns a SetExactPropertiesFromMapItemAtPosition, which creates the node when
 * given an InputPosition.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Identifier;
import org.neo4j.cypher.internal.compiler.v2_1.ast.SetExactPropertiesFromMapItem;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class SetExactPropertiesFromMapItemFactory extends AbstractFunction2<Identifier, Expression, Function1<InputPosition, SetExactPropertiesFromMapItem>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, SetExactPropertiesFromMapItem> apply( final Identifier identifier, final Expression expression )
    {
        // Arguments are passed on in the same order, identifier then expression, that both the
        // holder's constructor and the node's constructor take.
        return new SetExactPropertiesFromMapItemAtPosition( this, identifier, expression );
    }

    public SetExactPropertiesFromMapItemFactory( Object outer) { }
}
