/*
 * Wraps a node-level rewriter into a function that rewrites a whole tree from the root down. For
 * each node, apply first runs the rewriter on the node through Rewritable's rewrite extension. It
 * then takes the children of that rewritten result via Foldable and recurses into each with this
 * same instance. Finally it rebuilds the rewritten node with the duplicate extension from the list
 * of rewritten children. The only state is the rewriter field, read by every recursive call, while
 * the many apply, compose and andThen variants add no behaviour of their own and pass through to
 * Function1$class.
 */
package org.neo4j.cypher.internal.compiler.v2_1;

import scala.Function1;
import scala.Function1$class;
import scala.Option;
import scala.Some;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * Its own signature matches the rewriter it wraps (Object to Option<Object>), so a TopDownRewriter
 * can itself be given as the rewriter of another one; apply narrows the result type to Some.
 */
public class topDown$TopDownRewriter implements Function1<Object,Option<Object>>
{
    /**
     * Applied once to every node visited; set in the constructor and never reassigned, so all
     * levels of one traversal use the same function.
     */
    private final Function1<Object,Option<Object>> rewriter;

    /**
     * Like every apply$mc..., compose$mc... and andThen$mc... method below, this forwards to the
     * static implementation in Function1$class with this instance as receiver, so its result
     * depends only on that library code and on apply(Object); none of them read the rewriter field
     * directly.
     */
    public boolean apply$mcZD$sp( final double v1 )
    {
        return Function1$class.apply$mcZD$sp( this, v1 );
    }

    public double apply$mcDD$sp( final double v1 )
    {
        return Function1$class.apply$mcDD$sp( this, v1 );
    }

    public float apply$mcFD$sp( final double v1 )
    {
        return Function1$class.apply$mcFD$sp( this, v1 );
    }

    public int apply$mcID$sp( final double v1 )
    {
        return Function1$class.apply$mcID$sp( this, v1 );
    }

    public long apply$mcJD$sp( final double v1 )
    {
        return Function1$class.apply$mcJD$sp( this, v1 );
    }

    public void apply$mcVD$sp( final double v1 )
    {
        Function1$class.apply$mcVD$sp( this, v1 );
    }

    public boolean apply$mcZF$sp( final float v1 )
    {
        return Function1$class.apply$mcZF$sp( this, v1 );
    }

    public double apply$mcDF$sp( final float v1 )
    {
        return Function1$class.apply$mcDF$sp( this, v1 );
    }

    public float apply$mcFF$sp( final float v1 )
    {
        return Function1$class.apply$mcFF$sp( this, v1 );
    }

    public int apply$mcIF$sp( final float v1 )
    {
        return Function1$class.apply$mcIF$sp( this, v1 );
    }

    public long apply$mcJF$sp( final float v1 )
    {
        return Function1$class.apply$mcJF$sp( this, v1 );
    }

    public void apply$mcVF$sp( final float v1 )
    {
        Function1$class.apply$mcVF$sp( this, v1 );
    }

    public boolean apply$mcZI$sp( final int v1 )
    {
        return Function1$class.apply$mcZI$sp( this, v1 );
    }

    public double apply$mcDI$sp( final int v1 )
    {
        return Function1$class.apply$mcDI$sp( this, v1 );
    }

    public float apply$mcFI$sp( final int v1 )
    {
        return Function1$class.apply$mcFI$sp( this, v1 );
    }

    public int apply$mcII$sp( final int v1 )
    {
        return Function1$class.apply$mcII$sp( this, v1 );
    }

    public long apply$mcJI$sp( final int v1 )
    {
        return Function1$class.apply$mcJI$sp( this, v1 );
    }

    public void apply$mcVI$sp( final int v1 )
    {
        Function1$class.apply$mcVI$sp( this, v1 );
    }

    public boolean apply$mcZJ$sp( final long v1 )
    {
        return Function1$class.apply$mcZJ$sp( this, v1 );
    }

    public double apply$mcDJ$sp( final long v1 )
    {
        return Function1$class.apply$mcDJ$sp( this, v1 );
    }

    public float apply$mcFJ$sp( final long v1 )
    {
        return Function1$class.apply$mcFJ$sp( this, v1 );
    }

    public int apply$mcIJ$sp( final long v1 )
    {
        return Function1$class.apply$mcIJ$sp( this, v1 );
    }

    public long apply$mcJJ$sp( final long v1 )
    {
        return Function1$class.apply$mcJJ$sp( this, v1 );
    }

    public void apply$mcVJ$sp( final long v1 )
    {
        Function1$class.apply$mcVJ$sp( this, v1 );
    }

    /**
     * Function1's default compose yields x -> apply(g(x)), so whatever g returns is rewritten
     * top-down, and the composed function still returns the Some produced by apply.
     */
    public <A> Function1<A,Option<Object>> compose( final Function1<A,Object> g )
    {
        return Function1$class.compose( this, g );
    }

    public <A> Function1<A,Object> compose$mcZD$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcZD$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcDD$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcDD$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcFD$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcFD$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcID$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcID$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcJD$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcJD$sp( this, g );
    }

    public <A> Function1<A,BoxedUnit> compose$mcVD$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcVD$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcZF$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcZF$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcDF$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcDF$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcFF$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcFF$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcIF$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcIF$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcJF$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcJF$sp( this, g );
    }

    public <A> Function1<A,BoxedUnit> compose$mcVF$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcVF$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcZI$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcZI$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcDI$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcDI$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcFI$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcFI$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcII$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcII$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcJI$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcJI$sp( this, g );
    }

    public <A> Function1<A,BoxedUnit> compose$mcVI$sp( final Function1<A, Object> g )
    {
        return Function1$class.compose$mcVI$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcZJ$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcZJ$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcDJ$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcDJ$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcFJ$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcFJ$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcIJ$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcIJ$sp( this, g );
    }

    public <A> Function1<A,Object> compose$mcJJ$sp( final Function1<A,Object> g )
    {
        return Function1$class.compose$mcJJ$sp( this, g );
    }

    public <A> Function1<A,BoxedUnit> compose$mcVJ$sp( final Function1<A, Object> g )
    {
        return Function1$class.compose$mcVJ$sp( this, g );
    }

    /**
     * Function1's default andThen yields x -> g(apply(x)), so g always receives a Some and never
     * None, because apply below never returns None.
     */
    public <A> Function1<Object,A> andThen( final Function1<Option<Object>, A> g )
    {
        return Function1$class.andThen( this, g );
    }

    public <A> Function1<Object,A> andThen$mcZD$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcZD$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcDD$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcDD$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcFD$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcFD$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcID$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcID$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcJD$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcJD$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcVD$sp( final Function1<BoxedUnit, A> g )
    {
        return Function1$class.andThen$mcVD$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcZF$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcZF$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcDF$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcDF$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcFF$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcFF$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcIF$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcIF$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcJF$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcJF$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcVF$sp( final Function1<BoxedUnit, A> g )
    {
        return Function1$class.andThen$mcVF$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcZI$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcZI$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcDI$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcDI$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcFI$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcFI$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcII$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcII$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcJI$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcJI$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcVI$sp( final Function1<BoxedUnit, A> g )
    {
        return Function1$class.andThen$mcVI$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcZJ$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcZJ$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcDJ$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcDJ$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcFJ$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcFJ$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcIJ$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcIJ$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcJJ$sp( final Function1<Object,A> g )
    {
        return Function1$class.andThen$mcJJ$sp( this, g );
    }

    public <A> Function1<Object,A> andThen$mcVJ$sp( final Function1<BoxedUnit, A> g )
    {
        return Function1$class.andThen$mcVJ$sp( this, g );
    }

    /**
     * Uses Function1's default text, "<function1>", so the wrapped rewriter does not appear in the
     * string.
     */
    public String toString()
    {
        return Function1$class.toString( this );
    }

    /**
     * Returns Some whenever it completes normally, which is what lets the child mapping below call
     * get without a None check. Trace: for A(B, C), where rewrite$extension returns A and C
     * unchanged and returns D(E) for B, apply(A) rewrites A and maps its children B and C;
     * apply(B) rewrites B to D(E), recurses into E and rebuilds D from [E]; apply(C) rebuilds C
     * from its own children; finally A is rebuilt from [D(E), C], so the rewriter also ran on E, a
     * node the rewrite created.
     */
    public Some<Object> apply( final Object obj )
    {
        // The parent is rewritten before its children are read, so the recursion walks the
        // children of the rewritten node, not those of the original; a node produced by the
        // rewriter is itself descended into, and recursion depth follows the depth of the
        // resulting tree.
        Object rewrittenObj = Rewritable.RewritableAny$.MODULE$.rewrite$extension( Rewritable$.MODULE$.RewritableAny( obj ), rewriter );

        // rewrite each child top-down, then rebuild the rewritten node from the new children
        return new Some<>( Rewritable.DuplicatableAny$.MODULE$.dup$extension( Rewritable$.MODULE$.DuplicatableAny( rewrittenObj ),
                Foldable.TreeAny$.MODULE$.children$extension( Foldable$.MODULE$.TreeAny( rewrittenObj ) ).map( new AbstractFunction1<Object,Object>()
                {
                    // Fixed serialization id of the anonymous per-child function.
                    public static final long serialVersionUID = 0L;

                    // Called once per child by map, in child order; the toList after map turns the
                    // mapped children into the list handed to dup, so the rebuilt node keeps its
                    // children in the same order.
                    public final Object apply( Object child )
                    {
                        // Recurses through the outer instance, so each child goes through the same
                        // rewriter and the same top-down walk; get unwraps the Some that apply
                        // always returns.
                        return topDown$TopDownRewriter.this.apply( child ).get();
                    }
                } ).toList() ) );
    }

    /**
     * Takes the node-level rewriter, which this instance holds for its lifetime and uses at every
     * depth of each traversal.
     */
    public topDown$TopDownRewriter( final Function1<Object, Option<Object>> rewriter )
    {
        this.rewriter = rewriter;
        // Runs the Function1 trait's initializer on this object, after the rewriter field has been
        // set.
        Function1$class.$init$( this );
    }
}
