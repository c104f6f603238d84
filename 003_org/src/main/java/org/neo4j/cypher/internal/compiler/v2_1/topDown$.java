/*
 * Holds one shared instance in MODULE$, set by the constructor during static initialization; apply
 * wraps a node rewriter in a new topDown$TopDownRewriter.
 */
package org.neo4j.cypher.internal.compiler.v2_1;

import scala.Function1;
import scala.Option;

public final class topDown$
{
    public static topDown$ MODULE$;

    static
    {
        new topDown$();
    }

    public topDown$TopDownRewriter apply(final Function1<Object,Option<Object>> rewriter)
    {
        return new topDown$TopDownRewriter( rewriter );
    }

    private topDown$()
    {
        MODULE$ = this;
    }
}
