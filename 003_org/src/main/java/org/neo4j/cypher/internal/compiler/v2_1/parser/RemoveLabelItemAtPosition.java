/*
 * Second stage of RemoveLabelItemFactory: keeps an identifier and its sequence of label names, and
 * creates a RemoveLabelItem from them each time apply receives an InputPosition.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.Identifier;
import org.neo4j.cypher.internal.compiler.v2_1.ast.LabelName;
import org.neo4j.cypher.internal.compiler.v2_1.ast.RemoveLabelItem;

import scala.Serializable;
import scala.collection.Seq;
import scala.runtime.AbstractFunction1;

public final class RemoveLabelItemAtPosition extends AbstractFunction1<InputPosition, RemoveLabelItem>
    implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final Identifier identifier;
    /**
     * This class does not copy the sequence. The same Seq reference is handed to every
     * RemoveLabelItem constructor call made by this instance.
     */
    private final Seq<LabelName> labelNames;

    @Override
    public final RemoveLabelItem apply( final InputPosition position )
    {
        return new RemoveLabelItem( identifier, labelNames, position );
    }

    public RemoveLabelItemAtPosition( RemoveLabelItemFactory outer, Identifier identifier, Seq<LabelName> labelNames )
    {
        this.identifier = identifier;
        this.labelNames = labelNames;
    }
}
