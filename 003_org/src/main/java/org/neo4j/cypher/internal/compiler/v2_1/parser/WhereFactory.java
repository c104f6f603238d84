/*
 * Builds Where nodes in two stages. apply takes an expression and returns a WhereAtPosition, whose
 * own apply adds the InputPosition and creates the node.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Where;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class WhereFactory extends AbstractFunction1<Expression, Function1<InputPosition, Where>>
    implements Serializable
{
    /**
     * Declared explicitly so Java serialization checks this fixed value rather than one derived
     * from the class structure.
     */
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, Where> apply( final Expression expression )
    {
        return new WhereAtPosition( this, expression );
    }

    public WhereFactory( Object outer) { }
}
