/*
 * Second stage of SetExactPropertiesFromMapItemFactory: keeps an identifier and a map expression,
 * and builds a SetExactPropertiesFromMapItem from them and the InputPosition passed to apply.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Identifier;
import org.neo4j.cypher.internal.compiler.v2_1.ast.SetExactPropertiesFromMapItem;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class SetExactPropertiesFromMapItemAtPosition extends AbstractFunction1<InputPosition, SetExactPropertiesFromMapItem>
    implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final Identifier identifier;
    /**
     * Both fields are final and set only in the constructor. Repeated apply calls therefore always
     * use the same identifier and expression, and the nodes differ only in position.
     */
    private final Expression expression;

    @Override
    public final SetExactPropertiesFromMapItem apply( final InputPosition position )
    {
        return new SetExactPropertiesFromMapItem( identifier, expression, position );
    }

    public SetExactPropertiesFromMapItemAtPosition( SetExactPropertiesFromMapItemFactory factory, Identifier identifier, Expression expression )
    {
        this.identifier = identifier;
        this.expression = expression;
    }
}
