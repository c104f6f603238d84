/*
 * Builds UsingIndexHint nodes in two stages. apply takes an identifier, a label name and a
 * property key, and returns a function that creates the hint once given an InputPosition.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Identifier;
import org.neo4j.cypher.internal.compiler.v2_1.ast.LabelName;
import org.neo4j.cypher.internal.compiler.v2_1.ast.UsingIndexHint;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction3;

public final class UsingIndexHintFactory extends AbstractFunction3<Identifier, LabelName, Identifier, Function1<InputPosition, UsingIndexHint>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, UsingIndexHint> apply( final Identifier identifier, final LabelName labelName, final Identifier propertyKey )
    {
        return new scala.runtime.AbstractFunction1<InputPosition, UsingIndexHint>() {
            // The property key is itself an Identifier, so the first and third arguments share a
            // type. Swapping them would still compile, so the order here must match the
            // UsingIndexHint constructor.
            @Override public UsingIndexHint apply( InputPosition position ) { return new UsingIndexHint( identifier, labelName, propertyKey, position ); }
        };
    }

    public UsingIndexHintFactory( Object outer)
    {
    }
}
