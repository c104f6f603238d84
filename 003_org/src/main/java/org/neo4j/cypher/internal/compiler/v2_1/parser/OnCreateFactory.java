/*
 * Builds OnCreate nodes in two stages. apply takes a SetClause and returns an OnCreateAtPosition,
 * whose own apply later adds the InputPosition and creates the node.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.OnCreate;
import org.neo4j.cypher.internal.compiler.v2_1.ast.SetClause;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class OnCreateFactory extends AbstractFunction1<SetClause, Function1<InputPosition, OnCreate>>
    implements Serializable
{
    /**
     * Declared explicitly so Java serialization compares this fixed value rather than one computed
     * from the class structure.
     */
    public static final long serialVersionUID = 0L;

    @Override
    public final Function1<InputPosition, OnCreate> apply( final SetClause setClause )
    {
        return new OnCreateAtPosition( this, setClause );
    }

    public OnCreateFactory( Object outer) { }
}
