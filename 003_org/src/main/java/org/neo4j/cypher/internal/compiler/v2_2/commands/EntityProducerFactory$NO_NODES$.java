/*
 * Provides a node producer that never yields a node. Given any execution context and query state,
 * its apply returns an empty Scala iterator, it names itself "NoNodes" and it offers an empty
 * argument list. No fields are declared, so calls need no particular order and leave nothing
 * behind. EntityProducer brings in Scala's two-argument function contract, so the class also
 * supplies curried and tupled views, plus primitive-typed apply, curried and tupled variants for
 * each pairing of double, int and long arguments. Each of those passes this instance to the
 * matching static helper in Function2$class, which supplies the behaviour.
 */
package org.neo4j.cypher.internal.compiler.v2_2.commands;

import org.neo4j.cypher.internal.compiler.v2_2.ExecutionContext;
import org.neo4j.cypher.internal.compiler.v2_2.pipes.EntityProducer;
import org.neo4j.cypher.internal.compiler.v2_2.pipes.QueryState;
import org.neo4j.cypher.internal.compiler.v2_2.planDescription.Argument;
import org.neo4j.graphdb.Node;

import scala.Function1;
import scala.Function2$class;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.package$;
import scala.runtime.BoxedUnit;
import scala.runtime.Nothing$;

/**
 * Implements EntityProducer for Node, which makes it a two-argument Scala function from an
 * ExecutionContext and a QueryState to an Iterator of nodes. With no fields of its own, an
 * instance carries nothing from one call to the next, and two instances cannot differ in what they
 * return.
 */
public class EntityProducerFactory$NO_NODES$ implements EntityProducer<Node> {
    /**
     * Runs the Function2 trait initializer on this instance through its static helper. That is the
     * only work done at construction, and nothing is stored here.
     */
    public EntityProducerFactory$NO_NODES$(Object factory) {
        Function2$class.$init$(this);
    }

    /**
     * Returns a fixed label that depends on no context or state. It is not what toString prints:
     * that comes from Function2's helper at the end of the class.
     */
    @Override
    public String producerType() {
        return "NoNodes";
    }

    // Always produces an empty iterator, whatever the context.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<Node> apply(ExecutionContext context, QueryState state) {
        // Iterator().empty() is typed with Scala's bottom element type, so it goes through a raw
        // Iterator cast to fit Iterator<Node>. Because it holds no elements, hasNext is false from
        // the first call and next is never reached in a normal loop, so no value ever meets the
        // unchecked cast.
        return (Iterator) package$.MODULE$.Iterator().empty();
    }

    /**
     * Returns an empty Seq of Argument. The raw cast changes only the static type, and callers
     * that iterate it see zero entries.
     */
    @Override
    public Seq<Argument> arguments() {
        return (Seq) Seq$.MODULE$.empty();
    }

    /**
     * Function2's curried helper builds a Function1 that takes the ExecutionContext and returns a
     * second Function1 awaiting the QueryState, which then calls apply with both. For example,
     * curried().apply(ctx).apply(state) ends in the same empty iterator that apply(ctx, state)
     * returns.
     */
    @Override
    public Function1<ExecutionContext, Function1<QueryState, Iterator<Node>>> curried() {
        return Function2$class.curried(this);
    }

    /**
     * Function2's tupled helper wraps this instance in a Function1 that takes a Tuple2 and calls
     * apply with its first and second elements. So tupled().apply(new Tuple2<>(ctx, state)) also
     * yields an empty iterator.
     */
    @Override
    public Function1<Tuple2<ExecutionContext, QueryState>, Iterator<Node>> tupled() {
        return Function2$class.tupled(this);
    }

    /**
     * Six apply variants start here, each taking two doubles and returning a boolean, double,
     * float, int or long, or nothing. Each one only passes this and both arguments to the
     * same-named static helper in Function2$class and returns whatever that helper gives back.
     */
    @Override
    public boolean apply$mcZDD$sp(double v1, double v2) {
        return Function2$class.apply$mcZDD$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDDD$sp(double v1, double v2) {
        return Function2$class.apply$mcDDD$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFDD$sp(double v1, double v2) {
        return Function2$class.apply$mcFDD$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIDD$sp(double v1, double v2) {
        return Function2$class.apply$mcIDD$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJDD$sp(double v1, double v2) {
        return Function2$class.apply$mcJDD$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVDD$sp(double v1, double v2) {
        Function2$class.apply$mcVDD$sp(this, v1, v2);
    }

    /**
     * Six curried forms for the double-and-double signatures. Each hands this to the matching
     * Function2$class helper and returns the nested Function1 it builds. Arguments and results are
     * boxed Objects there, with BoxedUnit standing in for the void case.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZDD$sp() {
        return Function2$class.curried$mcZDD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDDD$sp() {
        return Function2$class.curried$mcDDD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFDD$sp() {
        return Function2$class.curried$mcFDD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIDD$sp() {
        return Function2$class.curried$mcIDD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJDD$sp() {
        return Function2$class.curried$mcJDD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDD$sp() {
        return Function2$class.curried$mcVDD$sp(this);
    }

    /**
     * Six tupled forms for the double-and-double signatures. Each returned Function1 accepts a
     * Tuple2 of boxed values and is built by the matching Function2$class helper around this
     * instance.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDD$sp() {
        return Function2$class.tupled$mcZDD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDD$sp() {
        return Function2$class.tupled$mcDDD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDD$sp() {
        return Function2$class.tupled$mcFDD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDD$sp() {
        return Function2$class.tupled$mcIDD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDD$sp() {
        return Function2$class.tupled$mcJDD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDD$sp() {
        return Function2$class.tupled$mcVDD$sp(this);
    }

    /**
     * Same six-way apply pattern as above, but the first argument is a double and the second an
     * int. Again the return types run through boolean, double, float, int, long and void, and each
     * body is a single forwarding call.
     */
    @Override
    public boolean apply$mcZDI$sp(double v1, int v2) {
        return Function2$class.apply$mcZDI$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDDI$sp(double v1, int v2) {
        return Function2$class.apply$mcDDI$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFDI$sp(double v1, int v2) {
        return Function2$class.apply$mcFDI$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIDI$sp(double v1, int v2) {
        return Function2$class.apply$mcIDI$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJDI$sp(double v1, int v2) {
        return Function2$class.apply$mcJDI$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVDI$sp(double v1, int v2) {
        Function2$class.apply$mcVDI$sp(this, v1, v2);
    }

    /**
     * Curried forms for the double-then-int signatures. The value returned is exactly what the
     * Function2$class helper builds from this, with no wrapping or caching here.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZDI$sp() {
        return Function2$class.curried$mcZDI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDDI$sp() {
        return Function2$class.curried$mcDDI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFDI$sp() {
        return Function2$class.curried$mcFDI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIDI$sp() {
        return Function2$class.curried$mcIDI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJDI$sp() {
        return Function2$class.curried$mcJDI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDI$sp() {
        return Function2$class.curried$mcVDI$sp(this);
    }

    /**
     * Tupled forms for the double-then-int signatures. Each helper packs this into a Function1
     * over a Tuple2 of two boxed Objects.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDI$sp() {
        return Function2$class.tupled$mcZDI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDI$sp() {
        return Function2$class.tupled$mcDDI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDI$sp() {
        return Function2$class.tupled$mcFDI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDI$sp() {
        return Function2$class.tupled$mcIDI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDI$sp() {
        return Function2$class.tupled$mcJDI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDI$sp() {
        return Function2$class.tupled$mcVDI$sp(this);
    }

    /**
     * Apply variants for a double first argument and a long second. As in the earlier groups, the
     * six return kinds are covered one method each, and the work is left to Function2$class.
     */
    @Override
    public boolean apply$mcZDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcZDJ$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcDDJ$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcFDJ$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcIDJ$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJDJ$sp(double v1, long v2) {
        return Function2$class.apply$mcJDJ$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVDJ$sp(double v1, long v2) {
        Function2$class.apply$mcVDJ$sp(this, v1, v2);
    }

    /**
     * Curried forms for the double-then-long signatures. Each returns the two-level Function1
     * built by the matching helper.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZDJ$sp() {
        return Function2$class.curried$mcZDJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDDJ$sp() {
        return Function2$class.curried$mcDDJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFDJ$sp() {
        return Function2$class.curried$mcFDJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIDJ$sp() {
        return Function2$class.curried$mcIDJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJDJ$sp() {
        return Function2$class.curried$mcJDJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDJ$sp() {
        return Function2$class.curried$mcVDJ$sp(this);
    }

    /**
     * Tupled forms for the double-then-long signatures. The void one is typed to return BoxedUnit
     * rather than Object.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDJ$sp() {
        return Function2$class.tupled$mcZDJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDJ$sp() {
        return Function2$class.tupled$mcDDJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDJ$sp() {
        return Function2$class.tupled$mcFDJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDJ$sp() {
        return Function2$class.tupled$mcIDJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDJ$sp() {
        return Function2$class.tupled$mcJDJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDJ$sp() {
        return Function2$class.tupled$mcVDJ$sp(this);
    }

    /**
     * Apply variants with an int first and a double second, the reverse of the double-then-int
     * group. The argument order is kept as given when forwarding, so v1 stays the int.
     */
    @Override
    public boolean apply$mcZID$sp(int v1, double v2) {
        return Function2$class.apply$mcZID$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDID$sp(int v1, double v2) {
        return Function2$class.apply$mcDID$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFID$sp(int v1, double v2) {
        return Function2$class.apply$mcFID$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIID$sp(int v1, double v2) {
        return Function2$class.apply$mcIID$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJID$sp(int v1, double v2) {
        return Function2$class.apply$mcJID$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVID$sp(int v1, double v2) {
        Function2$class.apply$mcVID$sp(this, v1, v2);
    }

    /**
     * Curried forms for the int-then-double signatures. Each is a single forwarding call that
     * passes this.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZID$sp() {
        return Function2$class.curried$mcZID$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDID$sp() {
        return Function2$class.curried$mcDID$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFID$sp() {
        return Function2$class.curried$mcFID$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIID$sp() {
        return Function2$class.curried$mcIID$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJID$sp() {
        return Function2$class.curried$mcJID$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVID$sp() {
        return Function2$class.curried$mcVID$sp(this);
    }

    /**
     * Tupled forms for the int-then-double signatures, built by Function2$class around this
     * instance.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZID$sp() {
        return Function2$class.tupled$mcZID$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDID$sp() {
        return Function2$class.tupled$mcDID$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFID$sp() {
        return Function2$class.tupled$mcFID$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIID$sp() {
        return Function2$class.tupled$mcIID$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJID$sp() {
        return Function2$class.tupled$mcJID$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVID$sp() {
        return Function2$class.tupled$mcVID$sp(this);
    }

    /**
     * Apply variants for two int arguments. There is one method per return kind, boolean through
     * void, and each forwards both ints unchanged to its helper.
     */
    @Override
    public boolean apply$mcZII$sp(int v1, int v2) {
        return Function2$class.apply$mcZII$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDII$sp(int v1, int v2) {
        return Function2$class.apply$mcDII$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFII$sp(int v1, int v2) {
        return Function2$class.apply$mcFII$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIII$sp(int v1, int v2) {
        return Function2$class.apply$mcIII$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJII$sp(int v1, int v2) {
        return Function2$class.apply$mcJII$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVII$sp(int v1, int v2) {
        Function2$class.apply$mcVII$sp(this, v1, v2);
    }

    /**
     * Curried forms for the int-and-int signatures. The nested Function1 values use boxed Objects
     * for both arguments and the result.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZII$sp() {
        return Function2$class.curried$mcZII$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDII$sp() {
        return Function2$class.curried$mcDII$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFII$sp() {
        return Function2$class.curried$mcFII$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIII$sp() {
        return Function2$class.curried$mcIII$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJII$sp() {
        return Function2$class.curried$mcJII$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVII$sp() {
        return Function2$class.curried$mcVII$sp(this);
    }

    /**
     * Tupled forms for the int-and-int signatures. Each accepts a Tuple2 of boxed values.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZII$sp() {
        return Function2$class.tupled$mcZII$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDII$sp() {
        return Function2$class.tupled$mcDII$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFII$sp() {
        return Function2$class.tupled$mcFII$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIII$sp() {
        return Function2$class.tupled$mcIII$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJII$sp() {
        return Function2$class.tupled$mcJII$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVII$sp() {
        return Function2$class.tupled$mcVII$sp(this);
    }

    /**
     * Apply variants taking an int and then a long. They follow the same forwarding shape as every
     * other group, with only the parameter types changing.
     */
    @Override
    public boolean apply$mcZIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcZIJ$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcDIJ$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcFIJ$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcIIJ$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJIJ$sp(int v1, long v2) {
        return Function2$class.apply$mcJIJ$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVIJ$sp(int v1, long v2) {
        Function2$class.apply$mcVIJ$sp(this, v1, v2);
    }

    /**
     * Curried forms for the int-then-long signatures, each returned straight from the matching
     * helper.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZIJ$sp() {
        return Function2$class.curried$mcZIJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDIJ$sp() {
        return Function2$class.curried$mcDIJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFIJ$sp() {
        return Function2$class.curried$mcFIJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIIJ$sp() {
        return Function2$class.curried$mcIIJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJIJ$sp() {
        return Function2$class.curried$mcJIJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVIJ$sp() {
        return Function2$class.curried$mcVIJ$sp(this);
    }

    /**
     * Tupled forms for the int-then-long signatures. The void variant again yields a Function1 to
     * BoxedUnit.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZIJ$sp() {
        return Function2$class.tupled$mcZIJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDIJ$sp() {
        return Function2$class.tupled$mcDIJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFIJ$sp() {
        return Function2$class.tupled$mcFIJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIIJ$sp() {
        return Function2$class.tupled$mcIIJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJIJ$sp() {
        return Function2$class.tupled$mcJIJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVIJ$sp() {
        return Function2$class.tupled$mcVIJ$sp(this);
    }

    /**
     * Apply variants with a long first argument and a double second. Each passes this, v1 and v2
     * in that order to Function2$class.
     */
    @Override
    public boolean apply$mcZJD$sp(long v1, double v2) {
        return Function2$class.apply$mcZJD$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDJD$sp(long v1, double v2) {
        return Function2$class.apply$mcDJD$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFJD$sp(long v1, double v2) {
        return Function2$class.apply$mcFJD$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIJD$sp(long v1, double v2) {
        return Function2$class.apply$mcIJD$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJJD$sp(long v1, double v2) {
        return Function2$class.apply$mcJJD$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVJD$sp(long v1, double v2) {
        Function2$class.apply$mcVJD$sp(this, v1, v2);
    }

    /**
     * Curried forms for the long-then-double signatures, built by the helper from this instance.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZJD$sp() {
        return Function2$class.curried$mcZJD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDJD$sp() {
        return Function2$class.curried$mcDJD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFJD$sp() {
        return Function2$class.curried$mcFJD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIJD$sp() {
        return Function2$class.curried$mcIJD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJJD$sp() {
        return Function2$class.curried$mcJJD$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJD$sp() {
        return Function2$class.curried$mcVJD$sp(this);
    }

    /**
     * Tupled forms for the long-then-double signatures. Each wraps this in a Function1 over a
     * Tuple2.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJD$sp() {
        return Function2$class.tupled$mcZJD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJD$sp() {
        return Function2$class.tupled$mcDJD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJD$sp() {
        return Function2$class.tupled$mcFJD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJD$sp() {
        return Function2$class.tupled$mcIJD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJD$sp() {
        return Function2$class.tupled$mcJJD$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJD$sp() {
        return Function2$class.tupled$mcVJD$sp(this);
    }

    /**
     * Apply variants taking a long and then an int, one per return kind. The bodies hold no logic
     * beyond the forwarding call.
     */
    @Override
    public boolean apply$mcZJI$sp(long v1, int v2) {
        return Function2$class.apply$mcZJI$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDJI$sp(long v1, int v2) {
        return Function2$class.apply$mcDJI$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFJI$sp(long v1, int v2) {
        return Function2$class.apply$mcFJI$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIJI$sp(long v1, int v2) {
        return Function2$class.apply$mcIJI$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJJI$sp(long v1, int v2) {
        return Function2$class.apply$mcJJI$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVJI$sp(long v1, int v2) {
        Function2$class.apply$mcVJI$sp(this, v1, v2);
    }

    /**
     * Curried forms for the long-then-int signatures. Each returns the helper's Function1
     * unchanged.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZJI$sp() {
        return Function2$class.curried$mcZJI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDJI$sp() {
        return Function2$class.curried$mcDJI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFJI$sp() {
        return Function2$class.curried$mcFJI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIJI$sp() {
        return Function2$class.curried$mcIJI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJJI$sp() {
        return Function2$class.curried$mcJJI$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJI$sp() {
        return Function2$class.curried$mcVJI$sp(this);
    }

    /**
     * Tupled forms for the long-then-int signatures, each one built by its Function2$class helper.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJI$sp() {
        return Function2$class.tupled$mcZJI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJI$sp() {
        return Function2$class.tupled$mcDJI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJI$sp() {
        return Function2$class.tupled$mcFJI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJI$sp() {
        return Function2$class.tupled$mcIJI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJI$sp() {
        return Function2$class.tupled$mcJJI$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJI$sp() {
        return Function2$class.tupled$mcVJI$sp(this);
    }

    /**
     * Apply variants for two long arguments. This is the last of the nine argument pairings, which
     * together cover every ordered pair drawn from double, int and long.
     */
    @Override
    public boolean apply$mcZJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcZJJ$sp(this, v1, v2);
    }

    @Override
    public double apply$mcDJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcDJJ$sp(this, v1, v2);
    }

    @Override
    public float apply$mcFJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcFJJ$sp(this, v1, v2);
    }

    @Override
    public int apply$mcIJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcIJJ$sp(this, v1, v2);
    }

    @Override
    public long apply$mcJJJ$sp(long v1, long v2) {
        return Function2$class.apply$mcJJJ$sp(this, v1, v2);
    }

    @Override
    public void apply$mcVJJ$sp(long v1, long v2) {
        Function2$class.apply$mcVJJ$sp(this, v1, v2);
    }

    /**
     * Curried forms for the long-and-long signatures. Each is a single call to the matching helper
     * with this.
     */
    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcZJJ$sp() {
        return Function2$class.curried$mcZJJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcDJJ$sp() {
        return Function2$class.curried$mcDJJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcFJJ$sp() {
        return Function2$class.curried$mcFJJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcIJJ$sp() {
        return Function2$class.curried$mcIJJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, Object>> curried$mcJJJ$sp() {
        return Function2$class.curried$mcJJJ$sp(this);
    }

    @Override
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJJ$sp() {
        return Function2$class.curried$mcVJJ$sp(this);
    }

    /**
     * Tupled forms for the long-and-long signatures, closing the set of eighteen members for this
     * pairing.
     */
    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJJ$sp() {
        return Function2$class.tupled$mcZJJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJJ$sp() {
        return Function2$class.tupled$mcDJJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJJ$sp() {
        return Function2$class.tupled$mcFJJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJJ$sp() {
        return Function2$class.tupled$mcIJJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJJ$sp() {
        return Function2$class.tupled$mcJJJ$sp(this);
    }

    @Override
    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJJ$sp() {
        return Function2$class.tupled$mcVJJ$sp(this);
    }

    /**
     * Defers to Function2's trait toString, which gives the generic "<function2>" text. Printing
     * an instance therefore does not show the "NoNodes" label that producerType returns.
     */
    @Override
    public String toString() {
        return Function2$class.toString(this);
    }
}
