/*
 * Second stage of OnCreateFactory: holds a SetClause and, for each InputPosition passed to apply,
 * creates a new OnCreate node from that clause and position.
 */
package org.neo4j.cypher.internal.compiler.v2_1.parser;

import org.neo4j.cypher.internal.compiler.v2_1.InputPosition;
import org.neo4j.cypher.internal.compiler.v2_1.ast.OnCreate;
import org.neo4j.cypher.internal.compiler.v2_1.ast.SetClause;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class OnCreateAtPosition extends AbstractFunction1<InputPosition, OnCreate>
    implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor and shared by every OnCreate node this instance builds.
     */
    private final SetClause setClause;

    @Override
    public final OnCreate apply( final InputPosition position ) { return new OnCreate( setClause, position ); }

    public OnCreateAtPosition( OnCreateFactory outer, SetClause setClause )
    {
        this.setClause = setClause;
    }
}
