/*
 * Wraps one start item and one two-argument function so that they act together as an entity
 * producer: given an execution context and a query state, it calls the stored function and returns
 * the result as an iterator. The untyped Function2 apply casts its two arguments and passes them
 * to the typed apply, so both entry points reach the same stored function. producerType and
 * description come from the start item, and description adds the EntityProducer trait's own
 * default entries after the start item's entries. Every other Function2 member (the
 * primitive-typed apply, curried and tupled variants, and toString) passes this instance to the
 * static helpers in Function2$class.
 */
package org.neo4j.cypher.internal.compiler.v2_0.executionplan.builders;

import org.neo4j.cypher.internal.compiler.v2_0.ExecutionContext;
import org.neo4j.cypher.internal.compiler.v2_0.commands.StartItem;
import org.neo4j.cypher.internal.compiler.v2_0.data.SimpleVal;
import org.neo4j.cypher.internal.compiler.v2_0.pipes.EntityProducer;
import org.neo4j.cypher.internal.compiler.v2_0.pipes.EntityProducer$class;
import org.neo4j.cypher.internal.compiler.v2_0.pipes.QueryState;

import scala.Function1;
import scala.Function2;
import scala.Function2$class;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.runtime.BoxedUnit;

public final class StartItemEntityProducer
implements EntityProducer
{
    /**
     * Supplies producerType and the leading entries of description; this class reads it but never
     * invokes it to produce entities.
     */
    private final StartItem startItem;
    /**
     * Raw, untyped two-argument function that does the producing. It is called with (context,
     * state) in that order, and whatever it returns must be a scala Iterator, or the cast in the
     * typed apply throws ClassCastException.
     */
    private final Function2 function;

    @Override
    public boolean apply$mcZDD$sp( double arg1, double arg2 )
    {
        return Function2$class.apply$mcZDD$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDDD$sp( double arg1, double arg2 )
    {
        return Function2$class.apply$mcDDD$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFDD$sp( double arg1, double arg2 )
    {
        return Function2$class.apply$mcFDD$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIDD$sp( double arg1, double arg2 )
    {
        return Function2$class.apply$mcIDD$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJDD$sp( double arg1, double arg2 )
    {
        return Function2$class.apply$mcJDD$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVDD$sp( double arg1, double arg2 )
    {
        Function2$class.apply$mcVDD$sp( this, arg1, arg2 );
    }

    /**
     * Start of the (double, int) argument group. The groups below follow a fixed order: first
     * argument double, int, then long; second argument double, int, then long; and within each
     * group the return types Z, D, F, I, J, V. That gives 3 × 3 × 6 = 54 apply forwarders in all.
     */
    @Override
    public boolean apply$mcZDI$sp( double arg1, int arg2 )
    {
        return Function2$class.apply$mcZDI$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDDI$sp( double arg1, int arg2 )
    {
        return Function2$class.apply$mcDDI$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFDI$sp( double arg1, int arg2 )
    {
        return Function2$class.apply$mcFDI$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIDI$sp( double arg1, int arg2 )
    {
        return Function2$class.apply$mcIDI$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJDI$sp( double arg1, int arg2 )
    {
        return Function2$class.apply$mcJDI$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVDI$sp( double arg1, int arg2 )
    {
        Function2$class.apply$mcVDI$sp( this, arg1, arg2 );
    }

    /**
     * (double, long) group. Its arguments go to the helper exactly as received, with no range
     * checks or narrowing, so a long keeps its full 64-bit value on the way in.
     */
    @Override
    public boolean apply$mcZDJ$sp( double arg1, long arg2 )
    {
        return Function2$class.apply$mcZDJ$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDDJ$sp( double arg1, long arg2 )
    {
        return Function2$class.apply$mcDDJ$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFDJ$sp( double arg1, long arg2 )
    {
        return Function2$class.apply$mcFDJ$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIDJ$sp( double arg1, long arg2 )
    {
        return Function2$class.apply$mcIDJ$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJDJ$sp( double arg1, long arg2 )
    {
        return Function2$class.apply$mcJDJ$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVDJ$sp( double arg1, long arg2 )
    {
        Function2$class.apply$mcVDJ$sp( this, arg1, arg2 );
    }

    /**
     * The int-first groups start here. They mirror the double-first groups above, and only the
     * first parameter type and the middle letter of the name differ.
     */
    @Override
    public boolean apply$mcZID$sp( int arg1, double arg2 )
    {
        return Function2$class.apply$mcZID$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDID$sp( int arg1, double arg2 )
    {
        return Function2$class.apply$mcDID$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFID$sp( int arg1, double arg2 )
    {
        return Function2$class.apply$mcFID$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIID$sp( int arg1, double arg2 )
    {
        return Function2$class.apply$mcIID$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJID$sp( int arg1, double arg2 )
    {
        return Function2$class.apply$mcJID$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVID$sp( int arg1, double arg2 )
    {
        Function2$class.apply$mcVID$sp( this, arg1, arg2 );
    }

    @Override
    public boolean apply$mcZII$sp( int arg1, int arg2 )
    {
        return Function2$class.apply$mcZII$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDII$sp( int arg1, int arg2 )
    {
        return Function2$class.apply$mcDII$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFII$sp( int arg1, int arg2 )
    {
        return Function2$class.apply$mcFII$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIII$sp( int arg1, int arg2 )
    {
        return Function2$class.apply$mcIII$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJII$sp( int arg1, int arg2 )
    {
        return Function2$class.apply$mcJII$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVII$sp( int arg1, int arg2 )
    {
        Function2$class.apply$mcVII$sp( this, arg1, arg2 );
    }

    @Override
    public boolean apply$mcZIJ$sp( int arg1, long arg2 )
    {
        return Function2$class.apply$mcZIJ$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDIJ$sp( int arg1, long arg2 )
    {
        return Function2$class.apply$mcDIJ$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFIJ$sp( int arg1, long arg2 )
    {
        return Function2$class.apply$mcFIJ$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIIJ$sp( int arg1, long arg2 )
    {
        return Function2$class.apply$mcIIJ$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJIJ$sp( int arg1, long arg2 )
    {
        return Function2$class.apply$mcJIJ$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVIJ$sp( int arg1, long arg2 )
    {
        Function2$class.apply$mcVIJ$sp( this, arg1, arg2 );
    }

    /**
     * The long-first groups start here. They are the last nine combinations of the apply family
     * and end with mcVJJ, the void-returning (long, long) variant.
     */
    @Override
    public boolean apply$mcZJD$sp( long arg1, double arg2 )
    {
        return Function2$class.apply$mcZJD$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDJD$sp( long arg1, double arg2 )
    {
        return Function2$class.apply$mcDJD$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFJD$sp( long arg1, double arg2 )
    {
        return Function2$class.apply$mcFJD$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIJD$sp( long arg1, double arg2 )
    {
        return Function2$class.apply$mcIJD$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJJD$sp( long arg1, double arg2 )
    {
        return Function2$class.apply$mcJJD$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVJD$sp( long arg1, double arg2 )
    {
        Function2$class.apply$mcVJD$sp( this, arg1, arg2 );
    }

    @Override
    public boolean apply$mcZJI$sp( long arg1, int arg2 )
    {
        return Function2$class.apply$mcZJI$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDJI$sp( long arg1, int arg2 )
    {
        return Function2$class.apply$mcDJI$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFJI$sp( long arg1, int arg2 )
    {
        return Function2$class.apply$mcFJI$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIJI$sp( long arg1, int arg2 )
    {
        return Function2$class.apply$mcIJI$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJJI$sp( long arg1, int arg2 )
    {
        return Function2$class.apply$mcJJI$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVJI$sp( long arg1, int arg2 )
    {
        Function2$class.apply$mcVJI$sp( this, arg1, arg2 );
    }

    @Override
    public boolean apply$mcZJJ$sp( long arg1, long arg2 )
    {
        return Function2$class.apply$mcZJJ$sp( this, arg1, arg2 );
    }

    @Override
    public double apply$mcDJJ$sp( long arg1, long arg2 )
    {
        return Function2$class.apply$mcDJJ$sp( this, arg1, arg2 );
    }

    @Override
    public float apply$mcFJJ$sp( long arg1, long arg2 )
    {
        return Function2$class.apply$mcFJJ$sp( this, arg1, arg2 );
    }

    @Override
    public int apply$mcIJJ$sp( long arg1, long arg2 )
    {
        return Function2$class.apply$mcIJJ$sp( this, arg1, arg2 );
    }

    @Override
    public long apply$mcJJJ$sp( long arg1, long arg2 )
    {
        return Function2$class.apply$mcJJJ$sp( this, arg1, arg2 );
    }

    @Override
    public void apply$mcVJJ$sp( long arg1, long arg2 )
    {
        Function2$class.apply$mcVJJ$sp( this, arg1, arg2 );
    }

    /**
     * Returns a function that takes the first argument and gives back a function that takes the
     * second. The helper builds it around this instance, so calling both levels with a context and
     * then a state should reach the same stored function that apply reaches.
     */
    @Override
    public Function1 curried()
    {
        return Function2$class.curried( this );
    }

    /**
     * Primitive-typed curried variants follow the same letter code and the same 54-entry order as
     * the apply family. Each returns nested Function1 values typed over Object, so callers see
     * boxed values at the type level.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZDD$sp()
    {
        return Function2$class.curried$mcZDD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDDD$sp()
    {
        return Function2$class.curried$mcDDD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFDD$sp()
    {
        return Function2$class.curried$mcFDD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIDD$sp()
    {
        return Function2$class.curried$mcIDD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJDD$sp()
    {
        return Function2$class.curried$mcJDD$sp( this );
    }

    /**
     * Curried variants with return type V are typed to give BoxedUnit at the inner level, because
     * a generic Function1 cannot have a void result type.
     */
    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDD$sp()
    {
        return Function2$class.curried$mcVDD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZDI$sp()
    {
        return Function2$class.curried$mcZDI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDDI$sp()
    {
        return Function2$class.curried$mcDDI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFDI$sp()
    {
        return Function2$class.curried$mcFDI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIDI$sp()
    {
        return Function2$class.curried$mcIDI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJDI$sp()
    {
        return Function2$class.curried$mcJDI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDI$sp()
    {
        return Function2$class.curried$mcVDI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZDJ$sp()
    {
        return Function2$class.curried$mcZDJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDDJ$sp()
    {
        return Function2$class.curried$mcDDJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFDJ$sp()
    {
        return Function2$class.curried$mcFDJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIDJ$sp()
    {
        return Function2$class.curried$mcIDJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJDJ$sp()
    {
        return Function2$class.curried$mcJDJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDJ$sp()
    {
        return Function2$class.curried$mcVDJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZID$sp()
    {
        return Function2$class.curried$mcZID$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDID$sp()
    {
        return Function2$class.curried$mcDID$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFID$sp()
    {
        return Function2$class.curried$mcFID$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIID$sp()
    {
        return Function2$class.curried$mcIID$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJID$sp()
    {
        return Function2$class.curried$mcJID$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVID$sp()
    {
        return Function2$class.curried$mcVID$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZII$sp()
    {
        return Function2$class.curried$mcZII$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDII$sp()
    {
        return Function2$class.curried$mcDII$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFII$sp()
    {
        return Function2$class.curried$mcFII$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIII$sp()
    {
        return Function2$class.curried$mcIII$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJII$sp()
    {
        return Function2$class.curried$mcJII$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVII$sp()
    {
        return Function2$class.curried$mcVII$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZIJ$sp()
    {
        return Function2$class.curried$mcZIJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDIJ$sp()
    {
        return Function2$class.curried$mcDIJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFIJ$sp()
    {
        return Function2$class.curried$mcFIJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIIJ$sp()
    {
        return Function2$class.curried$mcIIJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJIJ$sp()
    {
        return Function2$class.curried$mcJIJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVIJ$sp()
    {
        return Function2$class.curried$mcVIJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZJD$sp()
    {
        return Function2$class.curried$mcZJD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDJD$sp()
    {
        return Function2$class.curried$mcDJD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFJD$sp()
    {
        return Function2$class.curried$mcFJD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIJD$sp()
    {
        return Function2$class.curried$mcIJD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJJD$sp()
    {
        return Function2$class.curried$mcJJD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJD$sp()
    {
        return Function2$class.curried$mcVJD$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZJI$sp()
    {
        return Function2$class.curried$mcZJI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDJI$sp()
    {
        return Function2$class.curried$mcDJI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFJI$sp()
    {
        return Function2$class.curried$mcFJI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIJI$sp()
    {
        return Function2$class.curried$mcIJI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJJI$sp()
    {
        return Function2$class.curried$mcJJI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJI$sp()
    {
        return Function2$class.curried$mcVJI$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZJJ$sp()
    {
        return Function2$class.curried$mcZJJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDJJ$sp()
    {
        return Function2$class.curried$mcDJJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFJJ$sp()
    {
        return Function2$class.curried$mcFJJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIJJ$sp()
    {
        return Function2$class.curried$mcIJJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJJJ$sp()
    {
        return Function2$class.curried$mcJJJ$sp( this );
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJJ$sp()
    {
        return Function2$class.curried$mcVJJ$sp( this );
    }

    /**
     * Returns a one-argument function that takes a Tuple2 of (context, state) and unpacks it into
     * the two arguments of this producer. The tuple's first element goes in as the context and its
     * second as the state, so swapping them would fail the casts in the untyped apply.
     */
    @Override
    public Function1 tupled()
    {
        return Function2$class.tupled( this );
    }

    /**
     * Primitive-typed tupled variants, in the same letter code and order as the curried and apply
     * families. Each returns a Function1 over Tuple2<Object, Object> with an Object result, except
     * the V variants, which return BoxedUnit.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDD$sp()
    {
        return Function2$class.tupled$mcZDD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDD$sp()
    {
        return Function2$class.tupled$mcDDD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDD$sp()
    {
        return Function2$class.tupled$mcFDD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDD$sp()
    {
        return Function2$class.tupled$mcIDD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDD$sp()
    {
        return Function2$class.tupled$mcJDD$sp( this );
    }

    /**
     * First of the void-returning tupled variants. Every V variant in this family is typed to
     * return BoxedUnit rather than Object.
     */
    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDD$sp()
    {
        return Function2$class.tupled$mcVDD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDI$sp()
    {
        return Function2$class.tupled$mcZDI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDI$sp()
    {
        return Function2$class.tupled$mcDDI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDI$sp()
    {
        return Function2$class.tupled$mcFDI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDI$sp()
    {
        return Function2$class.tupled$mcIDI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDI$sp()
    {
        return Function2$class.tupled$mcJDI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDI$sp()
    {
        return Function2$class.tupled$mcVDI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDJ$sp()
    {
        return Function2$class.tupled$mcZDJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDJ$sp()
    {
        return Function2$class.tupled$mcDDJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDJ$sp()
    {
        return Function2$class.tupled$mcFDJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDJ$sp()
    {
        return Function2$class.tupled$mcIDJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDJ$sp()
    {
        return Function2$class.tupled$mcJDJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDJ$sp()
    {
        return Function2$class.tupled$mcVDJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZID$sp()
    {
        return Function2$class.tupled$mcZID$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDID$sp()
    {
        return Function2$class.tupled$mcDID$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFID$sp()
    {
        return Function2$class.tupled$mcFID$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIID$sp()
    {
        return Function2$class.tupled$mcIID$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJID$sp()
    {
        return Function2$class.tupled$mcJID$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVID$sp()
    {
        return Function2$class.tupled$mcVID$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZII$sp()
    {
        return Function2$class.tupled$mcZII$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDII$sp()
    {
        return Function2$class.tupled$mcDII$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFII$sp()
    {
        return Function2$class.tupled$mcFII$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIII$sp()
    {
        return Function2$class.tupled$mcIII$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJII$sp()
    {
        return Function2$class.tupled$mcJII$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVII$sp()
    {
        return Function2$class.tupled$mcVII$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZIJ$sp()
    {
        return Function2$class.tupled$mcZIJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDIJ$sp()
    {
        return Function2$class.tupled$mcDIJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFIJ$sp()
    {
        return Function2$class.tupled$mcFIJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIIJ$sp()
    {
        return Function2$class.tupled$mcIIJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJIJ$sp()
    {
        return Function2$class.tupled$mcJIJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVIJ$sp()
    {
        return Function2$class.tupled$mcVIJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJD$sp()
    {
        return Function2$class.tupled$mcZJD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJD$sp()
    {
        return Function2$class.tupled$mcDJD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJD$sp()
    {
        return Function2$class.tupled$mcFJD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJD$sp()
    {
        return Function2$class.tupled$mcIJD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJD$sp()
    {
        return Function2$class.tupled$mcJJD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJD$sp()
    {
        return Function2$class.tupled$mcVJD$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJI$sp()
    {
        return Function2$class.tupled$mcZJI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJI$sp()
    {
        return Function2$class.tupled$mcDJI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJI$sp()
    {
        return Function2$class.tupled$mcFJI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJI$sp()
    {
        return Function2$class.tupled$mcIJI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJI$sp()
    {
        return Function2$class.tupled$mcJJI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJI$sp()
    {
        return Function2$class.tupled$mcVJI$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJJ$sp()
    {
        return Function2$class.tupled$mcZJJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJJ$sp()
    {
        return Function2$class.tupled$mcDJJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJJ$sp()
    {
        return Function2$class.tupled$mcFJJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJJ$sp()
    {
        return Function2$class.tupled$mcIJJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJJ$sp()
    {
        return Function2$class.tupled$mcJJJ$sp( this );
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJJ$sp()
    {
        return Function2$class.tupled$mcVJJ$sp( this );
    }

    /**
     * The string comes from the Function2 helper rather than from startItem, so it does not show
     * which start item this producer wraps; for that, use description or producerType.
     */
    @Override
    public String toString()
    {
        return Function2$class.toString( this );
    }

    /**
     * Typed entry point that does the actual producing. It passes context and state to the stored
     * function in that order. The function is called afresh each time, and this class keeps no
     * state between calls, so repeated calls with the same arguments each get whatever iterator
     * the function returns.
     */
    public Iterator apply( ExecutionContext context, QueryState state )
    {
        // The stored Function2 is raw, so its result is statically an Object and must be cast; a
        // null result passes the cast and is returned as null.
        return (Iterator) function.apply( context, state );
    }

    /**
     * Passed straight through from the start item, so two producers built on the same start item
     * always report the same producer type.
     */
    @Override
    public String producerType()
    {
        return startItem.producerType();
    }

    /**
     * Combines the start item's description entries with the EntityProducer trait's default
     * entries into one sequence of name/value pairs.
     */
    @Override
    public Seq<Tuple2<String, SimpleVal>> description()
    {
        // Order matters: the start item's entries come first and the trait defaults are appended
        // after them. For example, if the start item describes [("a", v1)] and the trait default
        // gives [("b", v2)], the result is [("a", v1), ("b", v2)]. The cast to TraversableLike
        // makes ++ available with an explicit builder from Seq's canBuildFrom, so ++ builds a new
        // Seq that is cast back before it is returned.
        return (Seq) ((scala.collection.TraversableLike) startItem.description()).$plus$plus( EntityProducer$class.description( this ), Seq$.MODULE$.canBuildFrom() );
    }

    // Untyped entry point of Function2, delegating to the typed apply
    @Override
    public Object apply( Object context, Object state )
    {
        // Each argument is cast to its typed form before the call, so passing anything other than
        // an ExecutionContext and a QueryState fails here with a ClassCastException, before the
        // stored function runs.
        return apply( (ExecutionContext) context, (QueryState) state );
    }

    /**
     * The factory argument is accepted but never stored or read in this body; only startItem and
     * function become part of the instance.
     */
    public StartItemEntityProducer( Object factory, StartItem startItem, Function2 function )
    {
        // Both fields are assigned before either trait initializer runs, so each initializer finds
        // startItem and function already set on this instance.
        this.startItem = startItem;
        this.function = function;
        // Function2's initializer runs before EntityProducer's. This matches the type hierarchy,
        // since EntityProducer extends Function2, so the parent trait's setup comes first.
        Function2$class.$init$( this );
        EntityProducer$class.$init$( this );
    }
}
