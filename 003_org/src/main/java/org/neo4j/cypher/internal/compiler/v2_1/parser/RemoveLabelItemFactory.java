/*
 * Builds RemoveLabelItem nodes in two stages. apply takes the identifier and the label names to
 * remove, and returns a RemoveLabelItemAtPosition, which creates the node once given an
 * InputPosition.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Identifier;
import org.neo4j.cypher.internal.compiler.v2_1.ast.LabelName;
import org.neo4j.cypher.internal.compiler.v2_1.ast.RemoveLabelItem;

import scala.Function1;
import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction2;

public final class RemoveLabelItemFactory extends AbstractFunction2<Identifier, Seq<LabelName>, Function1<InputPosition, RemoveLabelItem>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, RemoveLabelItem> apply( final Identifier identifier, final Seq<LabelName> labelNames )
    {
        // A new holder is made on every call and nothing is cached between calls, so equal
        // arguments still give distinct function objects.
        return new RemoveLabelItemAtPosition( this, identifier, labelNames );
    }

    public RemoveLabelItemFactory( Object outer) { }
}
