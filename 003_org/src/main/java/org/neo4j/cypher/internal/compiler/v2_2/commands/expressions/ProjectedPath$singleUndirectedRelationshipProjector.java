/*
 * Builds one step of a graph path value. Each step reads a relationship bound under a fixed key in
 * the current row, appends it to a path builder without a direction, and then hands the grown
 * builder to the next projector. Instances are immutable values holding that key and the follow-on
 * function, and they compare, hash and copy by those two fields. Chaining instances through the
 * tail field lets one call run a sequence of steps, each adding its segment before delegating to
 * the next. The specialized apply, curried and tupled entry points satisfy scala.Function2 by
 * forwarding to its shared default implementations.
 */
package org.neo4j.cypher.internal.compiler.v2_2.commands.expressions;

import org.neo4j.cypher.internal.compiler.v2_2.ExecutionContext;
import org.neo4j.graphdb.Relationship;

import scala.Function1;
import scala.Function2;
import scala.Function2$class;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * Acts both as a function from a row and a path builder to a path builder, and as a two-field
 * product, so equality, hashing and copying work on rel and tailProjector. It holds no mutable
 * state, so one instance can be reused for many rows.
 */
public class ProjectedPath$singleUndirectedRelationshipProjector
        implements Function2<ExecutionContext, PathValueBuilder, PathValueBuilder>, Product, Serializable {
    /**
     * Key under which the relationship is looked up in each ExecutionContext. The value found
     * there must be castable to Relationship, or apply fails with a ClassCastException. It is also
     * element 0 of the product and the first field compared in equals.
     */
    private final String rel;
    /**
     * Next step of the projection. It is called with the same row and with the builder after this
     * step's relationship has been added, and its result is returned unchanged, so whatever it
     * appends ends up after this relationship.
     */
    private final Function2<ExecutionContext, PathValueBuilder, PathValueBuilder> tailProjector;

    public boolean apply$mcZDD$sp(double v1, double v2)
    {
        return Function2$class.apply$mcZDD$sp(this, v1, v2);
    }

    public double apply$mcDDD$sp(double v1, double v2)
    {
        return Function2$class.apply$mcDDD$sp(this, v1, v2);
    }

    public float apply$mcFDD$sp(double v1, double v2)
    {
        return Function2$class.apply$mcFDD$sp(this, v1, v2);
    }

    public int apply$mcIDD$sp(double v1, double v2)
    {
        return Function2$class.apply$mcIDD$sp(this, v1, v2);
    }

    public long apply$mcJDD$sp(double v1, double v2)
    {
        return Function2$class.apply$mcJDD$sp(this, v1, v2);
    }

    /**
     * The V variants return nothing, so unlike their neighbours they have no return statement and
     * only call through to the default.
     */
    public void apply$mcVDD$sp(double v1, double v2)
    {
        Function2$class.apply$mcVDD$sp(this, v1, v2);
    }

    /**
     * In this group the second argument is an int; for example, mcZDI takes a double and an int
     * and returns a boolean. The body forwards in the same way.
     */
    public boolean apply$mcZDI$sp(double v1, int v2)
    {
        return Function2$class.apply$mcZDI$sp(this, v1, v2);
    }

    public double apply$mcDDI$sp(double v1, int v2)
    {
        return Function2$class.apply$mcDDI$sp(this, v1, v2);
    }

    public float apply$mcFDI$sp(double v1, int v2)
    {
        return Function2$class.apply$mcFDI$sp(this, v1, v2);
    }

    public int apply$mcIDI$sp(double v1, int v2)
    {
        return Function2$class.apply$mcIDI$sp(this, v1, v2);
    }

    public long apply$mcJDI$sp(double v1, int v2)
    {
        return Function2$class.apply$mcJDI$sp(this, v1, v2);
    }

    public void apply$mcVDI$sp(double v1, int v2)
    {
        Function2$class.apply$mcVDI$sp(this, v1, v2);
    }

    public boolean apply$mcZDJ$sp(double v1, long v2)
    {
        return Function2$class.apply$mcZDJ$sp(this, v1, v2);
    }

    public double apply$mcDDJ$sp(double v1, long v2)
    {
        return Function2$class.apply$mcDDJ$sp(this, v1, v2);
    }

    public float apply$mcFDJ$sp(double v1, long v2)
    {
        return Function2$class.apply$mcFDJ$sp(this, v1, v2);
    }

    public int apply$mcIDJ$sp(double v1, long v2)
    {
        return Function2$class.apply$mcIDJ$sp(this, v1, v2);
    }

    public long apply$mcJDJ$sp(double v1, long v2)
    {
        return Function2$class.apply$mcJDJ$sp(this, v1, v2);
    }

    public void apply$mcVDJ$sp(double v1, long v2)
    {
        Function2$class.apply$mcVDJ$sp(this, v1, v2);
    }

    /**
     * In this block the first argument is an int (mcZID maps an int and a double to a boolean).
     * Only the parameter types change, not the forwarding.
     */
    public boolean apply$mcZID$sp(int v1, double v2)
    {
        return Function2$class.apply$mcZID$sp(this, v1, v2);
    }

    public double apply$mcDID$sp(int v1, double v2)
    {
        return Function2$class.apply$mcDID$sp(this, v1, v2);
    }

    public float apply$mcFID$sp(int v1, double v2)
    {
        return Function2$class.apply$mcFID$sp(this, v1, v2);
    }

    public int apply$mcIID$sp(int v1, double v2)
    {
        return Function2$class.apply$mcIID$sp(this, v1, v2);
    }

    public long apply$mcJID$sp(int v1, double v2)
    {
        return Function2$class.apply$mcJID$sp(this, v1, v2);
    }

    public void apply$mcVID$sp(int v1, double v2)
    {
        Function2$class.apply$mcVID$sp(this, v1, v2);
    }

    public boolean apply$mcZII$sp(int v1, int v2)
    {
        return Function2$class.apply$mcZII$sp(this, v1, v2);
    }

    public double apply$mcDII$sp(int v1, int v2)
    {
        return Function2$class.apply$mcDII$sp(this, v1, v2);
    }

    public float apply$mcFII$sp(int v1, int v2)
    {
        return Function2$class.apply$mcFII$sp(this, v1, v2);
    }

    public int apply$mcIII$sp(int v1, int v2)
    {
        return Function2$class.apply$mcIII$sp(this, v1, v2);
    }

    public long apply$mcJII$sp(int v1, int v2)
    {
        return Function2$class.apply$mcJII$sp(this, v1, v2);
    }

    public void apply$mcVII$sp(int v1, int v2)
    {
        Function2$class.apply$mcVII$sp(this, v1, v2);
    }

    public boolean apply$mcZIJ$sp(int v1, long v2)
    {
        return Function2$class.apply$mcZIJ$sp(this, v1, v2);
    }

    public double apply$mcDIJ$sp(int v1, long v2)
    {
        return Function2$class.apply$mcDIJ$sp(this, v1, v2);
    }

    public float apply$mcFIJ$sp(int v1, long v2)
    {
        return Function2$class.apply$mcFIJ$sp(this, v1, v2);
    }

    public int apply$mcIIJ$sp(int v1, long v2)
    {
        return Function2$class.apply$mcIIJ$sp(this, v1, v2);
    }

    public long apply$mcJIJ$sp(int v1, long v2)
    {
        return Function2$class.apply$mcJIJ$sp(this, v1, v2);
    }

    public void apply$mcVIJ$sp(int v1, long v2)
    {
        Function2$class.apply$mcVIJ$sp(this, v1, v2);
    }

    /**
     * The long first-argument groups start here. J in the name marks long, so mcZJD takes a long
     * and a double.
     */
    public boolean apply$mcZJD$sp(long v1, double v2)
    {
        return Function2$class.apply$mcZJD$sp(this, v1, v2);
    }

    public double apply$mcDJD$sp(long v1, double v2)
    {
        return Function2$class.apply$mcDJD$sp(this, v1, v2);
    }

    public float apply$mcFJD$sp(long v1, double v2)
    {
        return Function2$class.apply$mcFJD$sp(this, v1, v2);
    }

    public int apply$mcIJD$sp(long v1, double v2)
    {
        return Function2$class.apply$mcIJD$sp(this, v1, v2);
    }

    public long apply$mcJJD$sp(long v1, double v2)
    {
        return Function2$class.apply$mcJJD$sp(this, v1, v2);
    }

    public void apply$mcVJD$sp(long v1, double v2)
    {
        Function2$class.apply$mcVJD$sp(this, v1, v2);
    }

    public boolean apply$mcZJI$sp(long v1, int v2)
    {
        return Function2$class.apply$mcZJI$sp(this, v1, v2);
    }

    public double apply$mcDJI$sp(long v1, int v2)
    {
        return Function2$class.apply$mcDJI$sp(this, v1, v2);
    }

    public float apply$mcFJI$sp(long v1, int v2)
    {
        return Function2$class.apply$mcFJI$sp(this, v1, v2);
    }

    public int apply$mcIJI$sp(long v1, int v2)
    {
        return Function2$class.apply$mcIJI$sp(this, v1, v2);
    }

    public long apply$mcJJI$sp(long v1, int v2)
    {
        return Function2$class.apply$mcJJI$sp(this, v1, v2);
    }

    public void apply$mcVJI$sp(long v1, int v2)
    {
        Function2$class.apply$mcVJI$sp(this, v1, v2);
    }

    /**
     * Last specialized apply group, with both arguments long.
     */
    public boolean apply$mcZJJ$sp(long v1, long v2)
    {
        return Function2$class.apply$mcZJJ$sp(this, v1, v2);
    }

    public double apply$mcDJJ$sp(long v1, long v2)
    {
        return Function2$class.apply$mcDJJ$sp(this, v1, v2);
    }

    public float apply$mcFJJ$sp(long v1, long v2)
    {
        return Function2$class.apply$mcFJJ$sp(this, v1, v2);
    }

    public int apply$mcIJJ$sp(long v1, long v2)
    {
        return Function2$class.apply$mcIJJ$sp(this, v1, v2);
    }

    public long apply$mcJJJ$sp(long v1, long v2)
    {
        return Function2$class.apply$mcJJJ$sp(this, v1, v2);
    }

    public void apply$mcVJJ$sp(long v1, long v2)
    {
        Function2$class.apply$mcVJJ$sp(this, v1, v2);
    }

    /**
     * Returns the curried view: a function of the ExecutionContext that yields a function of the
     * PathValueBuilder. The shared default builds it around this instance, so calling both stages
     * reaches apply with the same two values.
     */
    public Function1<ExecutionContext, Function1<PathValueBuilder, PathValueBuilder>> curried()
    {
        return Function2$class.curried(this);
    }

    /**
     * The specialized curried views follow the same letter scheme as the apply variants and also
     * only delegate. Their types are erased to Object, so values pass through them boxed.
     */
    public Function1<Object, Function1<Object, Object>> curried$mcZDD$sp()
    {
        return Function2$class.curried$mcZDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDDD$sp()
    {
        return Function2$class.curried$mcDDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFDD$sp()
    {
        return Function2$class.curried$mcFDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIDD$sp()
    {
        return Function2$class.curried$mcIDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJDD$sp()
    {
        return Function2$class.curried$mcJDD$sp(this);
    }

    /**
     * Void-result curried variant, with BoxedUnit as the inner result type.
     */
    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDD$sp()
    {
        return Function2$class.curried$mcVDD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZDI$sp()
    {
        return Function2$class.curried$mcZDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDDI$sp()
    {
        return Function2$class.curried$mcDDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFDI$sp()
    {
        return Function2$class.curried$mcFDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIDI$sp()
    {
        return Function2$class.curried$mcIDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJDI$sp()
    {
        return Function2$class.curried$mcJDI$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDI$sp()
    {
        return Function2$class.curried$mcVDI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZDJ$sp()
    {
        return Function2$class.curried$mcZDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDDJ$sp()
    {
        return Function2$class.curried$mcDDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFDJ$sp()
    {
        return Function2$class.curried$mcFDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIDJ$sp()
    {
        return Function2$class.curried$mcIDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJDJ$sp()
    {
        return Function2$class.curried$mcJDJ$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVDJ$sp()
    {
        return Function2$class.curried$mcVDJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZID$sp()
    {
        return Function2$class.curried$mcZID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDID$sp()
    {
        return Function2$class.curried$mcDID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFID$sp()
    {
        return Function2$class.curried$mcFID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIID$sp()
    {
        return Function2$class.curried$mcIID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJID$sp()
    {
        return Function2$class.curried$mcJID$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVID$sp()
    {
        return Function2$class.curried$mcVID$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZII$sp()
    {
        return Function2$class.curried$mcZII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDII$sp()
    {
        return Function2$class.curried$mcDII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFII$sp()
    {
        return Function2$class.curried$mcFII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIII$sp()
    {
        return Function2$class.curried$mcIII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJII$sp()
    {
        return Function2$class.curried$mcJII$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVII$sp()
    {
        return Function2$class.curried$mcVII$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZIJ$sp()
    {
        return Function2$class.curried$mcZIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDIJ$sp()
    {
        return Function2$class.curried$mcDIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFIJ$sp()
    {
        return Function2$class.curried$mcFIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIIJ$sp()
    {
        return Function2$class.curried$mcIIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJIJ$sp()
    {
        return Function2$class.curried$mcJIJ$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVIJ$sp()
    {
        return Function2$class.curried$mcVIJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZJD$sp()
    {
        return Function2$class.curried$mcZJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDJD$sp()
    {
        return Function2$class.curried$mcDJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFJD$sp()
    {
        return Function2$class.curried$mcFJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIJD$sp()
    {
        return Function2$class.curried$mcIJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJJD$sp()
    {
        return Function2$class.curried$mcJJD$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJD$sp()
    {
        return Function2$class.curried$mcVJD$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZJI$sp()
    {
        return Function2$class.curried$mcZJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDJI$sp()
    {
        return Function2$class.curried$mcDJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFJI$sp()
    {
        return Function2$class.curried$mcFJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIJI$sp()
    {
        return Function2$class.curried$mcIJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJJI$sp()
    {
        return Function2$class.curried$mcJJI$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJI$sp()
    {
        return Function2$class.curried$mcVJI$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcZJJ$sp()
    {
        return Function2$class.curried$mcZJJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcDJJ$sp()
    {
        return Function2$class.curried$mcDJJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcFJJ$sp()
    {
        return Function2$class.curried$mcFJJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcIJJ$sp()
    {
        return Function2$class.curried$mcIJJ$sp(this);
    }

    public Function1<Object, Function1<Object, Object>> curried$mcJJJ$sp()
    {
        return Function2$class.curried$mcJJJ$sp(this);
    }

    public Function1<Object, Function1<Object, BoxedUnit>> curried$mcVJJ$sp()
    {
        return Function2$class.curried$mcVJJ$sp(this);
    }

    /**
     * Returns a one-argument function over a Tuple2 of row and builder. The function unpacks the
     * pair and calls apply; the Function2 default builds it.
     */
    public Function1<Tuple2<ExecutionContext, PathValueBuilder>, PathValueBuilder> tupled()
    {
        return Function2$class.tupled(this);
    }

    /**
     * Specialized tupled views, one per combination of result and argument letters. Each forwards
     * to the trait default.
     */
    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDD$sp()
    {
        return Function2$class.tupled$mcZDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDD$sp()
    {
        return Function2$class.tupled$mcDDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDD$sp()
    {
        return Function2$class.tupled$mcFDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDD$sp()
    {
        return Function2$class.tupled$mcIDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDD$sp()
    {
        return Function2$class.tupled$mcJDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDD$sp()
    {
        return Function2$class.tupled$mcVDD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDI$sp()
    {
        return Function2$class.tupled$mcZDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDI$sp()
    {
        return Function2$class.tupled$mcDDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDI$sp()
    {
        return Function2$class.tupled$mcFDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDI$sp()
    {
        return Function2$class.tupled$mcIDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDI$sp()
    {
        return Function2$class.tupled$mcJDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDI$sp()
    {
        return Function2$class.tupled$mcVDI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZDJ$sp()
    {
        return Function2$class.tupled$mcZDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDDJ$sp()
    {
        return Function2$class.tupled$mcDDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFDJ$sp()
    {
        return Function2$class.tupled$mcFDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIDJ$sp()
    {
        return Function2$class.tupled$mcIDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJDJ$sp()
    {
        return Function2$class.tupled$mcJDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVDJ$sp()
    {
        return Function2$class.tupled$mcVDJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZID$sp()
    {
        return Function2$class.tupled$mcZID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDID$sp()
    {
        return Function2$class.tupled$mcDID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFID$sp()
    {
        return Function2$class.tupled$mcFID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIID$sp()
    {
        return Function2$class.tupled$mcIID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJID$sp()
    {
        return Function2$class.tupled$mcJID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVID$sp()
    {
        return Function2$class.tupled$mcVID$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZII$sp()
    {
        return Function2$class.tupled$mcZII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDII$sp()
    {
        return Function2$class.tupled$mcDII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFII$sp()
    {
        return Function2$class.tupled$mcFII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIII$sp()
    {
        return Function2$class.tupled$mcIII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJII$sp()
    {
        return Function2$class.tupled$mcJII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVII$sp()
    {
        return Function2$class.tupled$mcVII$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZIJ$sp()
    {
        return Function2$class.tupled$mcZIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDIJ$sp()
    {
        return Function2$class.tupled$mcDIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFIJ$sp()
    {
        return Function2$class.tupled$mcFIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIIJ$sp()
    {
        return Function2$class.tupled$mcIIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJIJ$sp()
    {
        return Function2$class.tupled$mcJIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVIJ$sp()
    {
        return Function2$class.tupled$mcVIJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJD$sp()
    {
        return Function2$class.tupled$mcZJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJD$sp()
    {
        return Function2$class.tupled$mcDJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJD$sp()
    {
        return Function2$class.tupled$mcFJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJD$sp()
    {
        return Function2$class.tupled$mcIJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJD$sp()
    {
        return Function2$class.tupled$mcJJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJD$sp()
    {
        return Function2$class.tupled$mcVJD$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJI$sp()
    {
        return Function2$class.tupled$mcZJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJI$sp()
    {
        return Function2$class.tupled$mcDJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJI$sp()
    {
        return Function2$class.tupled$mcFJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJI$sp()
    {
        return Function2$class.tupled$mcIJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJI$sp()
    {
        return Function2$class.tupled$mcJJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJI$sp()
    {
        return Function2$class.tupled$mcVJI$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcZJJ$sp()
    {
        return Function2$class.tupled$mcZJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcDJJ$sp()
    {
        return Function2$class.tupled$mcDJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcFJJ$sp()
    {
        return Function2$class.tupled$mcFJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcIJJ$sp()
    {
        return Function2$class.tupled$mcIJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, Object> tupled$mcJJJ$sp()
    {
        return Function2$class.tupled$mcJJJ$sp(this);
    }

    public Function1<Tuple2<Object, Object>, BoxedUnit> tupled$mcVJJ$sp()
    {
        return Function2$class.tupled$mcVJJ$sp(this);
    }

    /**
     * Uses the Function2 default string rather than a listing of rel and tailProjector, so a
     * printed instance does not show which key it reads.
     */
    public String toString()
    {
        return Function2$class.toString(this);
    }

    /**
     * Accessor that apply, equals, productElement and copy$default$1 use instead of reading the
     * field directly.
     */
    public String rel() {
        return this.rel;
    }

    /**
     * Accessor for the follow-on step; it is read once per apply call.
     */
    public Function2<ExecutionContext, PathValueBuilder, PathValueBuilder> tailProjector() {
        return this.tailProjector; }

    /**
     * Adds one undirected relationship segment and continues the chain. Example: with rel "r" and
     * a row binding r to a relationship, that relationship is appended through
     * addUndirectedRelationship. The returned builder and the unchanged ctx then go to
     * tailProjector, whose result is returned.
     */
    public PathValueBuilder apply(ExecutionContext ctx, PathValueBuilder body)
    {
        // The lookup and append happen before tailProjector runs, because its second argument is
        // the builder they return. A value under rel that is not a Relationship throws
        // ClassCastException at the cast, while a null passes the cast and reaches
        // addUndirectedRelationship.
        return tailProjector().apply(ctx, body.addUndirectedRelationship((Relationship)ctx.apply(rel())));
    }

    /**
     * Builds a fresh instance from the given values and leaves this object as it is.
     */
    public ProjectedPath$singleUndirectedRelationshipProjector copy(String rel, Function2<ExecutionContext, PathValueBuilder, PathValueBuilder> tailProjector) {
        return new ProjectedPath$singleUndirectedRelationshipProjector(rel, tailProjector);
    }

    /**
     * Default for copy's first argument, so a copy that supplies only a new tail keeps the current
     * key.
     */
    public String copy$default$1() { return rel(); }

    /**
     * Default for copy's second argument, so the current tail is kept when only rel is replaced.
     */
    public Function2<ExecutionContext, PathValueBuilder, PathValueBuilder> copy$default$2() {
        return tailProjector(); }

    /**
     * Name reported through the Product interface. It lacks the ProjectedPath$ prefix that the
     * Java class name carries.
     */
    public String productPrefix() {
        return "singleUndirectedRelationshipProjector"; }

    /**
     * Two elements, matching the indices that productElement handles.
     */
    public int productArity() { return 2; }

    /**
     * Maps index 0 to rel and index 1 to tailProjector. productIterator and the hash rely on this
     * order.
     */
    public Object productElement(int index) {
        switch (index) {
        case 0:
            return rel();
        case 1:
            return tailProjector();
        default:
            // Any other index, such as 2 or -1, throws IndexOutOfBoundsException with the index as
            // its message text, for example "2".
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    /**
     * Walks productElement from 0 to productArity - 1, yielding rel and then tailProjector.
     */
    public Iterator<Object> productIterator()
    {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    /**
     * Accepts any instance of this class, including subclasses. equals calls it on the other
     * object, so a subclass can refuse equality.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof ProjectedPath$singleUndirectedRelationshipProjector;
    }

    /**
     * ScalaRunTime computes the hash from the product elements, so two instances that equals
     * accepts get the same value.
     */
    public int hashCode()
    {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    /**
     * Structural equality on both fields. Identity is checked first, so comparing an instance with
     * itself returns true without reading any field.
     */
    public boolean equals(Object other)
    {
        if (this != other) {
            // Anything that is not an instance of this class, null included, falls through to the
            // false at the end.
            if (other instanceof ProjectedPath$singleUndirectedRelationshipProjector) {
                ProjectedPath$singleUndirectedRelationshipProjector that = (ProjectedPath$singleUndirectedRelationshipProjector) other;
                String str1 = rel();
                String str2 = that.rel();
                // Null-safe comparison of keys: two null rels count as equal, but a null and a
                // non-null do not.
                if (str1 == null ? str2 == null : str1.equals(str2)) {
                    Function2 func1 = tailProjector();
                    Function2 func2 = that.tailProjector();
                    // Tails are compared with their own equals, so whether two projectors are
                    // equal depends on how the tail type defines equality. If that is identity,
                    // projectors match only when they share the same tail object. The final
                    // canEqual call lets the other side veto the match.
                    if ((func1 == null ? func2 == null : func1.equals(func2)) && that.canEqual(this)) {
                        return true;
                    }
                }
            }
            // Reached when the type, key, tail or canEqual check fails.
            return false;
        }
        // Same reference, so the instance is trivially equal to itself.
        return true;
    }

    /**
     * Stores both values as given, with no null checks. A null tail causes a NullPointerException
     * only when apply reaches it.
     */
    public ProjectedPath$singleUndirectedRelationshipProjector(String rel, Function2<ExecutionContext, PathValueBuilder, PathValueBuilder> tailProjector)
    {
        // Both fields are set before the trait initializers below run.
        this.rel = rel;
        this.tailProjector = tailProjector;
        // Runs the Function2 and then the Product trait initialization hooks for this instance.
        Function2$class.$init$(this);
        Product$class.$init$(this);
    }
}
