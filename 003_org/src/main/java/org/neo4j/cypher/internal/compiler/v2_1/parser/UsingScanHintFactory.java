/*
 * Builds UsingScanHint nodes in two stages. apply takes an identifier and a label name, and
 * returns a function that creates the hint once given an InputPosition.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Identifier;
import org.neo4j.cypher.internal.compiler.v2_1.ast.LabelName;
import org.neo4j.cypher.internal.compiler.v2_1.ast.UsingScanHint;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class UsingScanHintFactory extends AbstractFunction2<Identifier, LabelName, Function1<InputPosition, UsingScanHint>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, UsingScanHint> apply( final Identifier identifier, final LabelName labelName )
    {
        return new scala.runtime.AbstractFunction1<InputPosition, UsingScanHint>() {
            // Each call to the returned function builds a new UsingScanHint from the two captured
            // arguments and the given position; nothing is cached.
            @Override public UsingScanHint apply( InputPosition position ) { return new UsingScanHint( identifier, labelName, position ); }
        };
    }

    public UsingScanHintFactory( Object outer)
    {
    }
}
