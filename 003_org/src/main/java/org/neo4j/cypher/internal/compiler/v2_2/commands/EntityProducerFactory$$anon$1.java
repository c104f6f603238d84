/*
 * Wraps a start item and a two-argument function as an EntityProducer. A caller passes in the
 * current ExecutionContext and QueryState and gets back a Scala Iterator. Each typed call to apply
 * hands both arguments to the stored function and casts the result to Iterator. producerType and
 * arguments are answered by the start item, so the function has no say in that metadata. Both
 * fields are final and set only in the constructor. Nearly every other member fills out the Scala
 * Function2 interface by forwarding to the shared trait code in Function2$class, passing this as
 * the receiver.
 */
package org.neo4j.cypher.internal.compiler.v2_2.commands;

import org.neo4j.cypher.internal.compiler.v2_2.ExecutionContext;
import org.neo4j.cypher.internal.compiler.v2_2.pipes.EntityProducer;
import org.neo4j.cypher.internal.compiler.v2_2.pipes.QueryState;
import org.neo4j.cypher.internal.compiler.v2_2.planDescription.Argument;

import scala.Function1;
import scala.Function2;
import scala.Function2$class;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.Seq;
import scala.runtime.BoxedUnit;

/**
 * As an EntityProducer, this class is also a Scala Function2 from (ExecutionContext, QueryState)
 * to Iterator. That is why it must carry the full set of Function2 members, including the
 * primitive-specialized variants below. None of those variants holds any logic of its own.
 */
public final class EntityProducerFactory$$anon$1 implements EntityProducer {
    /**
     * Source of the descriptive metadata returned by producerType and arguments. The entity
     * iteration itself never reads it: apply uses only the function field.
     */
    private final StartItem startItem;
    /**
     * The function that does the real work: it takes the context and the query state, and its
     * result must be an Iterator. Otherwise the cast in apply fails with a ClassCastException.
     */
    private final Function2 function;

    public boolean apply$mcZDD$sp(double v1, double v2) {
        return Function2$class.apply$mcZDD$sp(this, v1, v2);
    }

    public double apply$mcDDD$sp(double v1, double v2) {
        return Function2$class.apply$mcDDD$sp(this, v1, v2);
    }

    public float apply$mcFDD$sp(double v1, double v2) {
        return Function2$class.apply$mcFDD$sp(this, v1, v2);
    }

    public int apply$mcIDD$sp(double v1, double v2) {
        return Function2$class.apply$mcIDD$sp(this, v1, v2);
    }

    public long apply$mcJDD$sp(double v1, double v2) {
        return Function2$class.apply$mcJDD$sp(this, v1, v2);
    }

    /**
     * The V code means a void result, so this variant returns nothing and simply forwards the
     * call. The other V variants in each block follow the same pattern.
     */
    public void apply$mcVDD$sp(double v1, double v2) {
        Function2$class.apply$mcVDD$sp(this, v1, v2);
    }

    /**
     * Second argument switches to int (code I) while the first stays double. The order of return
     * codes inside each block is always Z, D, F, I, J, V.
     */
    public boolean apply$mcZDI$sp(double v1, int v2) {
        return Function2$class.apply$mcZDI$sp(this, v1, v2);
    }

    public double apply$mcDDI$sp(double v1, int v2) {
        return Function2$class.apply$mcDDI$sp(this, v1, v2);
    }

    public float apply$mcFDI$sp(double v1, int v2) {
        return Function2$class.apply$mcFDI$sp(this, v1, v2);
    }

    public int apply$mcIDI$sp(double v1, int v2) {
        return Function2$class.apply$mcIDI$sp(this, v1, v2);
    }

    public long apply$mcJDI$sp(double v1, int v2) {
        return Function2$class.apply$mcJDI$sp(this, v1, v2);
    }

    public void apply$mcVDI$sp(double v1, int v2) {
        Function2$class.apply$mcVDI$sp(this, v1, v2);
    }

    /**
     * Last block with a double first argument; the second argument here is long (code J).
     */
    public boolean apply$mcZDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcZDJ$sp(this, v1, v2);
    }

    public double apply$mcDDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcDDJ$sp(this, v1, v2);
    }

    public float apply$mcFDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcFDJ$sp(this, v1, v2);
    }

    public int apply$mcIDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcIDJ$sp(this, v1, v2);
    }

    public long apply$mcJDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcJDJ$sp(this, v1, v2);
    }

    public void apply$mcVDJ$sp(double v1, long v2) {
        Function2$class.apply$mcVDJ$sp(this, v1, v2);
    }

    /**
     * From here on, the first argument is int. The blocks cycle through double, int and long for
     * the second argument, giving nine argument pairs with six return types each.
     */
    public boolean apply$mcZID$sp(int v1, double v2) {
        return Function2$class.apply$mcZID$sp(this, v1, v2);
    }

    public double apply$mcDID$sp(int v1, double v2) {
        return Function2$class.apply$mcDID$sp(this, v1, v2);
    }

    public float apply$mcFID$sp(int v1, double v2) {
        return Function2$class.apply$mcFID$sp(this, v1, v2);
    }

    public int apply$mcIID$sp(int v1, double v2) {
        return Function2$class.apply$mcIID$sp(this, v1, v2);
    }

    public long apply$mcJID$sp(int v1, double v2) {
        return Function2$class.apply$mcJID$sp(this, v1, v2);
    }

    public void apply$mcVID$sp(int v1, double v2) {
        Function2$class.apply$mcVID$sp(this, v1, v2);
    }

    /**
     * Both arguments are int. These methods forward to Function2$class exactly like every other
     * variant, so their behavior changes only if the library's does.
     */
    public boolean apply$mcZII$sp(int v1, int v2) {
        return Function2$class.apply$mcZII$sp(this, v1, v2);
    }

    public double apply$mcDII$sp(int v1, int v2) {
        return Function2$class.apply$mcDII$sp(this, v1, v2);
    }

    public float apply$mcFII$sp(int v1, int v2) {
        return Function2$class.apply$mcFII$sp(this, v1, v2);
    }

    public int apply$mcIII$sp(int v1, int v2) {
        return Function2$class.apply$mcIII$sp(this, v1, v2);
    }

    public long apply$mcJII$sp(int v1, int v2) {
        return Function2$class.apply$mcJII$sp(this, v1, v2);
    }

    public void apply$mcVII$sp(int v1, int v2) {
        Function2$class.apply$mcVII$sp(this, v1, v2);
    }

    public boolean apply$mcZIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcZIJ$sp(this, v1, v2);
    }

    public double apply$mcDIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcDIJ$sp(this, v1, v2);
    }

    public float apply$mcFIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcFIJ$sp(this, v1, v2);
    }

    public int apply$mcIIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcIIJ$sp(this, v1, v2);
    }

    public long apply$mcJIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcJIJ$sp(this, v1, v2);
    }

    public void apply$mcVIJ$sp(int v1, long v2) {
        Function2$class.apply$mcVIJ$sp(this, v1, v2);
    }

    /**
     * Blocks with a long first argument begin here and follow the same nine-pair, six-return
     * layout as above.
     */
    public boolean apply$mcZJD$sp(long v1, double v2) {
        return Function2$class.apply$mcZJD$sp(this, v1, v2);
    }

    public double apply$mcDJD$sp(long v1, double v2) {
        return Function2$class.apply$mcDJD$sp(this, v1, v2);
    }

    public float apply$mcFJD$sp(long v1, double v2) {
        return Function2$class.apply$mcFJD$sp(this, v1, v2);
    }

    public int apply$mcIJD$sp(long v1, double v2) {
        return Function2$class.apply$mcIJD$sp(this, v1, v2);
    }

    public long apply$mcJJD$sp(long v1, double v2) {
        return Function2$class.apply$mcJJD$sp(this, v1, v2);
    }

    public void apply$mcVJD$sp(long v1, double v2) {
        Function2$class.apply$mcVJD$sp(this, v1, v2);
    }

    public boolean apply$mcZJI$sp(long v1, int v2) {
        return Function2$class.apply$mcZJI$sp(this, v1, v2);
    }

    public double apply$mcDJI$sp(long v1, int v2) {
        return Function2$class.apply$mcDJI$sp(this, v1, v2);
    }

    public float apply$mcFJI$sp(long v1, int v2) {
        return Function2$class.apply$mcFJI$sp(this, v1, v2);
    }

    public int apply$mcIJI$sp(long v1, int v2) {
        return Function2$class.apply$mcIJI$sp(this, v1, v2);
    }

    public long apply$mcJJI$sp(long v1, int v2) {
        return Function2$class.apply$mcJJI$sp(this, v1, v2);
    }

    public void apply$mcVJI$sp(long v1, int v2) {
        Function2$class.apply$mcVJI$sp(this, v1, v2);
    }

    /**
     * Final apply block, with both arguments long. It completes the 54 specialized apply
     * forwarders: 3 first-argument types times 3 second-argument types times 6 return types.
     */
    public boolean apply$mcZJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcZJJ$sp(this, v1, v2);
    }

    public double apply$mcDJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcDJJ$sp(this, v1, v2);
    }

    public float apply$mcFJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcFJJ$sp(this, v1, v2);
    }

    public int apply$mcIJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcIJJ$sp(this, v1, v2);
    }

    public long apply$mcJJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcJJJ$sp(this, v1, v2);
    }

    public void apply$mcVJJ$sp(long v1, long v2) {
        Function2$class.apply$mcVJJ$sp(this, v1, v2);
    }

    /**
     * Gives the one-argument-at-a-time form from the library. Calling the result with a context
     * returns a function that waits for the query state and then calls apply on this instance with
     * both values.
     */
    public Function1 curried() {
        return Function2$class.curried(this);
    }

    /**
     * Specialized curried variants use the same type codes as the apply block and the same
     * 54-member layout. Each one forwards to its Function2$class counterpart.
     */
    public Function1<Object, Function1<Object, Object>> curried$mcZDD$sp() {
        return Function2$class.curried$mcZDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDDD$sp() {
        return Function2$class.curried$mcDDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFDD$sp() {
        return Function2$class.curried$mcFDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIDD$sp() {
        return Function2$class.curried$mcIDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJDD$sp() {
        return Function2$class.curried$mcJDD$sp(this);
    }

    /**
     * A void-result curried variant; its declared inner return type is BoxedUnit, Scala's boxed
     * form of Unit, rather than Object.
     */
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDD$sp() {
        return Function2$class.curried$mcVDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZDI$sp() {
        return Function2$class.curried$mcZDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDDI$sp() {
        return Function2$class.curried$mcDDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFDI$sp() {
        return Function2$class.curried$mcFDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIDI$sp() {
        return Function2$class.curried$mcIDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJDI$sp() {
        return Function2$class.curried$mcJDI$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDI$sp() {
        return Function2$class.curried$mcVDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZDJ$sp() {
        return Function2$class.curried$mcZDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDDJ$sp() {
        return Function2$class.curried$mcDDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFDJ$sp() {
        return Function2$class.curried$mcFDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIDJ$sp() {
        return Function2$class.curried$mcIDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJDJ$sp() {
        return Function2$class.curried$mcJDJ$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDJ$sp() {
        return Function2$class.curried$mcVDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZID$sp() {
        return Function2$class.curried$mcZID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDID$sp() {
        return Function2$class.curried$mcDID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFID$sp() {
        return Function2$class.curried$mcFID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIID$sp() {
        return Function2$class.curried$mcIID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJID$sp() {
        return Function2$class.curried$mcJID$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVID$sp() {
        return Function2$class.curried$mcVID$sp(this);
    }

    /**
     * The int-int curried forms, like all the others, add nothing beyond delegation. Any change to
     * currying must happen in the library, not here.
     */
    public Function1<Object, Function1<Object, Object>> curried$mcZII$sp() {
        return Function2$class.curried$mcZII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDII$sp() {
        return Function2$class.curried$mcDII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFII$sp() {
        return Function2$class.curried$mcFII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIII$sp() {
        return Function2$class.curried$mcIII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJII$sp() {
        return Function2$class.curried$mcJII$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVII$sp() {
        return Function2$class.curried$mcVII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZIJ$sp() {
        return Function2$class.curried$mcZIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDIJ$sp() {
        return Function2$class.curried$mcDIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFIJ$sp() {
        return Function2$class.curried$mcFIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIIJ$sp() {
        return Function2$class.curried$mcIIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJIJ$sp() {
        return Function2$class.curried$mcJIJ$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVIJ$sp() {
        return Function2$class.curried$mcVIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZJD$sp() {
        return Function2$class.curried$mcZJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDJD$sp() {
        return Function2$class.curried$mcDJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFJD$sp() {
        return Function2$class.curried$mcFJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIJD$sp() {
        return Function2$class.curried$mcIJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJJD$sp() {
        return Function2$class.curried$mcJJD$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJD$sp() {
        return Function2$class.curried$mcVJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZJI$sp() {
        return Function2$class.curried$mcZJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDJI$sp() {
        return Function2$class.curried$mcDJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFJI$sp() {
        return Function2$class.curried$mcFJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIJI$sp() {
        return Function2$class.curried$mcIJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJJI$sp() {
        return Function2$class.curried$mcJJI$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJI$sp() {
        return Function2$class.curried$mcVJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZJJ$sp() {
        return Function2$class.curried$mcZJJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDJJ$sp() {
        return Function2$class.curried$mcDJJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFJJ$sp() {
        return Function2$class.curried$mcFJJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIJJ$sp() {
        return Function2$class.curried$mcIJJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJJJ$sp() {
        return Function2$class.curried$mcJJJ$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJJ$sp() {
        return Function2$class.curried$mcVJJ$sp(this);
    }

    /**
     * Gives a one-argument function that accepts a Tuple2 and calls apply with the tuple's first
     * and second elements. This lets a (context, state) pair be passed as a single value.
     */
    public Function1 tupled() {
        return Function2$class.tupled(this);
    }

    /**
     * Specialized tupled variants follow the same code scheme. The first type argument is always
     * Tuple2<Object, Object>, and the result is Object, or BoxedUnit for the V forms.
     */
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDD$sp() {
        return Function2$class.tupled$mcZDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDD$sp() {
        return Function2$class.tupled$mcDDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDD$sp() {
        return Function2$class.tupled$mcFDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDD$sp() {
        return Function2$class.tupled$mcIDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDD$sp() {
        return Function2$class.tupled$mcJDD$sp(this);
    }

    /**
     * Like the curried void forms, the tupled V variants declare BoxedUnit as their result type.
     */
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDD$sp() {
        return Function2$class.tupled$mcVDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDI$sp() {
        return Function2$class.tupled$mcZDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDI$sp() {
        return Function2$class.tupled$mcDDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDI$sp() {
        return Function2$class.tupled$mcFDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDI$sp() {
        return Function2$class.tupled$mcIDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDI$sp() {
        return Function2$class.tupled$mcJDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDI$sp() {
        return Function2$class.tupled$mcVDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDJ$sp() {
        return Function2$class.tupled$mcZDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDJ$sp() {
        return Function2$class.tupled$mcDDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDJ$sp() {
        return Function2$class.tupled$mcFDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDJ$sp() {
        return Function2$class.tupled$mcIDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDJ$sp() {
        return Function2$class.tupled$mcJDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDJ$sp() {
        return Function2$class.tupled$mcVDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZID$sp() {
        return Function2$class.tupled$mcZID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDID$sp() {
        return Function2$class.tupled$mcDID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFID$sp() {
        return Function2$class.tupled$mcFID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIID$sp() {
        return Function2$class.tupled$mcIID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJID$sp() {
        return Function2$class.tupled$mcJID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVID$sp() {
        return Function2$class.tupled$mcVID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZII$sp() {
        return Function2$class.tupled$mcZII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDII$sp() {
        return Function2$class.tupled$mcDII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFII$sp() {
        return Function2$class.tupled$mcFII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIII$sp() {
        return Function2$class.tupled$mcIII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJII$sp() {
        return Function2$class.tupled$mcJII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVII$sp() {
        return Function2$class.tupled$mcVII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZIJ$sp() {
        return Function2$class.tupled$mcZIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDIJ$sp() {
        return Function2$class.tupled$mcDIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFIJ$sp() {
        return Function2$class.tupled$mcFIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIIJ$sp() {
        return Function2$class.tupled$mcIIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJIJ$sp() {
        return Function2$class.tupled$mcJIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVIJ$sp() {
        return Function2$class.tupled$mcVIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJD$sp() {
        return Function2$class.tupled$mcZJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJD$sp() {
        return Function2$class.tupled$mcDJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJD$sp() {
        return Function2$class.tupled$mcFJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJD$sp() {
        return Function2$class.tupled$mcIJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJD$sp() {
        return Function2$class.tupled$mcJJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJD$sp() {
        return Function2$class.tupled$mcVJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJI$sp() {
        return Function2$class.tupled$mcZJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJI$sp() {
        return Function2$class.tupled$mcDJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJI$sp() {
        return Function2$class.tupled$mcFJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJI$sp() {
        return Function2$class.tupled$mcIJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJI$sp() {
        return Function2$class.tupled$mcJJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJI$sp() {
        return Function2$class.tupled$mcVJI$sp(this);
    }

    /**
     * Last tupled block, for two long arguments. It also ends the series of specialized
     * forwarders.
     */
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJJ$sp() {
        return Function2$class.tupled$mcZJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJJ$sp() {
        return Function2$class.tupled$mcDJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJJ$sp() {
        return Function2$class.tupled$mcFJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJJ$sp() {
        return Function2$class.tupled$mcIJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJJ$sp() {
        return Function2$class.tupled$mcJJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJJ$sp() {
        return Function2$class.tupled$mcVJJ$sp(this);
    }

    /**
     * Uses the library's generic Function2 text, so the string does not mention the start item or
     * the wrapped function. Use producerType or arguments to tell instances apart.
     */
    public String toString() {
        return Function2$class.toString(this);
    }

    /**
     * Delegates to the start item, so two producers built from the same start item report the same
     * type no matter what their functions do.
     */
    public String producerType() {
        return this.startItem.producerType();
    }

    /**
     * Returns the start item's own arguments unchanged; this class neither adds nor filters
     * entries.
     */
    public Seq<Argument> arguments() {
        return this.startItem.arguments();
    }

    /**
     * The first parameter is never stored; only startItem and function are kept.
     */
    public EntityProducerFactory$$anon$1(Object factory, StartItem startItem, Function2 function) {
        this.startItem = startItem;
        this.function = function;
        // Runs the Function2 trait's initializer after both fields are assigned, so any trait
        // initialization sees a fully set-up instance. With no trait state to set up, this is
        // effectively a no-op.
        Function2$class.$init$(this);
    }

    /**
     * The typed entry point. It passes both arguments unchanged to the stored function, in the
     * order (context, state), and returns whatever iterator that function produces. An empty
     * iterator from the function comes back as is.
     */
    public Iterator apply(ExecutionContext context, QueryState state) {
        // The stored Function2 is raw, so its result is Object and must be cast. If the function
        // returns something other than a Scala Iterator, a ClassCastException is thrown here, at
        // the call.
        return (Iterator) function.apply(context, state);
    }

    // Erased Function2 entry point; forwards to the typed apply.
    public Object apply(Object context, Object state) {
        // The casts throw ClassCastException when the arguments are not an ExecutionContext and a
        // QueryState, before the stored function is reached.
        return apply((ExecutionContext) context, (QueryState) state);
    }
}
