/*
 * Second stage of WhereFactory: holds an expression and creates a new Where node from it and the
 * InputPosition each time apply is called.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Expression;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Where;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class WhereAtPosition extends AbstractFunction1<InputPosition, Where>
        implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor; the same expression is shared by every Where built here.
     */
    private final Expression expression;

    @Override
    public final Where apply( final InputPosition position )
    {
        return new Where( expression, position );
    }

    public WhereAtPosition( WhereFactory outer, Expression expression )
    {
        this.expression = expression;
    }
}
