/*
 * Adapts a three-argument function whose third parameter is a parboiled Context into the type of a
 * two-argument scala.Function2, and keeps the original function available through action().
 * Because the class implements the Scala trait from Java, it has to supply every member the trait
 * declares. The specialized apply, curried and tupled variants and toString each pass this to the
 * matching static default in Function2$class. The generic apply(Object, Object) casts its
 * arguments and hands them to apply_2, which throws UnsupportedOperationException unconditionally,
 * so calling the object as an ordinary two-argument function fails. The single field is set once
 * in the constructor, which then runs the trait initializer, and the shown code reads it only
 * through action().
 */
package org.parboiled.scala;

import org.parboiled.Context;

import scala.Function1;
import scala.Function2;
import scala.Function2$class;
import scala.Function3;
import scala.Tuple2;
import scala.runtime.BoxedUnit;
import scala.runtime.Nothing$;

/**
 * A and B are the two values the wrapper accepts and R is the result; the wrapped function's third
 * parameter is fixed to Context<Object>, so the context is not one of the two arguments Function2
 * carries and has to be supplied by whoever calls action().
 */
public class WithContextAction2<A, B, R> implements Function2<A, B, R> {

    /**
     * The wrapped function, final and assigned only in the constructor; it is stored without a
     * null check, so a null passed to the constructor is kept and later returned by action().
     */
    private final Function3<A, B, Context<Object>, R> action;

    public boolean apply$mcZDD$sp(double arg1, double arg2) { return Function2$class.apply$mcZDD$sp(this,arg1,arg2); }

    public double apply$mcDDD$sp(double arg1, double arg2) { return Function2$class.apply$mcDDD$sp(this,arg1,arg2); }

    public float apply$mcFDD$sp(double arg1, double arg2) { return Function2$class.apply$mcFDD$sp(this,arg1,arg2); }

    public int apply$mcIDD$sp(double arg1, double arg2) { return Function2$class.apply$mcIDD$sp(this,arg1,arg2); }

    public long apply$mcJDD$sp(double arg1, double arg2) { return Function2$class.apply$mcJDD$sp(this,arg1,arg2); }

    /**
     * The V variants return void, so the forwarding call stands as a plain statement and nothing
     * is returned, while the trait default still routes through the boxed apply.
     */
    public void apply$mcVDD$sp(double arg1, double arg2) { Function2$class.apply$mcVDD$sp(this,arg1,arg2); }

    /**
     * The members are grouped by argument pair, with the first argument running D, I, J and then
     * the second argument running D, I, J, and the six result letters in the same order inside
     * each group. Keeping this layout makes a missing or misspelled member easy to spot, and a
     * missing member stops the class from compiling because Java must implement every abstract
     * method of the interface.
     */
    public boolean apply$mcZDI$sp(double arg1, int arg2) { return Function2$class.apply$mcZDI$sp(this,arg1,arg2); }

    public double apply$mcDDI$sp(double arg1, int arg2) { return Function2$class.apply$mcDDI$sp(this,arg1,arg2); }

    public float apply$mcFDI$sp(double arg1, int arg2) { return Function2$class.apply$mcFDI$sp(this,arg1,arg2); }

    public int apply$mcIDI$sp(double arg1, int arg2) { return Function2$class.apply$mcIDI$sp(this,arg1,arg2); }

    public long apply$mcJDI$sp(double arg1, int arg2) { return Function2$class.apply$mcJDI$sp(this,arg1,arg2); }

    public void apply$mcVDI$sp(double arg1, int arg2) { Function2$class.apply$mcVDI$sp(this,arg1,arg2); }

    public boolean apply$mcZDJ$sp(double arg1, long arg2) { return Function2$class.apply$mcZDJ$sp(this,arg1,arg2); }

    public double apply$mcDDJ$sp(double arg1, long arg2) { return Function2$class.apply$mcDDJ$sp(this,arg1,arg2); }

    public float apply$mcFDJ$sp(double arg1, long arg2) { return Function2$class.apply$mcFDJ$sp(this,arg1,arg2); }

    public int apply$mcIDJ$sp(double arg1, long arg2) { return Function2$class.apply$mcIDJ$sp(this,arg1,arg2); }

    public long apply$mcJDJ$sp(double arg1, long arg2) { return Function2$class.apply$mcJDJ$sp(this,arg1,arg2); }

    public void apply$mcVDJ$sp(double arg1, long arg2) { Function2$class.apply$mcVDJ$sp(this,arg1,arg2); }

    public boolean apply$mcZID$sp(int arg1, double arg2) { return Function2$class.apply$mcZID$sp(this,arg1,arg2); }

    public double apply$mcDID$sp(int arg1, double arg2) { return Function2$class.apply$mcDID$sp(this,arg1,arg2); }

    public float apply$mcFID$sp(int arg1, double arg2) { return Function2$class.apply$mcFID$sp(this,arg1,arg2); }

    public int apply$mcIID$sp(int arg1, double arg2) { return Function2$class.apply$mcIID$sp(this,arg1,arg2); }

    public long apply$mcJID$sp(int arg1, double arg2) { return Function2$class.apply$mcJID$sp(this,arg1,arg2); }

    public void apply$mcVID$sp(int arg1, double arg2) { Function2$class.apply$mcVID$sp(this,arg1,arg2); }

    /**
     * For the int-int pair, the trait default boxes both ints with the standard Scala boxing
     * helpers before calling apply, and it unboxes the returned Object to the named primitive.
     * That unboxing is never reached here, because apply_2 throws first.
     */
    public boolean apply$mcZII$sp(int arg1, int arg2) { return Function2$class.apply$mcZII$sp(this,arg1,arg2); }

    public double apply$mcDII$sp(int arg1, int arg2) { return Function2$class.apply$mcDII$sp(this,arg1,arg2); }

    public float apply$mcFII$sp(int arg1, int arg2) { return Function2$class.apply$mcFII$sp(this,arg1,arg2); }

    public int apply$mcIII$sp(int arg1, int arg2) { return Function2$class.apply$mcIII$sp(this,arg1,arg2); }

    public long apply$mcJII$sp(int arg1, int arg2) { return Function2$class.apply$mcJII$sp(this,arg1,arg2); }

    public void apply$mcVII$sp(int arg1, int arg2) { Function2$class.apply$mcVII$sp(this,arg1,arg2); }

    public boolean apply$mcZIJ$sp(int arg1, long arg2) { return Function2$class.apply$mcZIJ$sp(this,arg1,arg2); }

    public double apply$mcDIJ$sp(int arg1, long arg2) { return Function2$class.apply$mcDIJ$sp(this,arg1,arg2); }

    public float apply$mcFIJ$sp(int arg1, long arg2) { return Function2$class.apply$mcFIJ$sp(this,arg1,arg2); }

    public int apply$mcIIJ$sp(int arg1, long arg2) { return Function2$class.apply$mcIIJ$sp(this,arg1,arg2); }

    public long apply$mcJIJ$sp(int arg1, long arg2) { return Function2$class.apply$mcJIJ$sp(this,arg1,arg2); }

    public void apply$mcVIJ$sp(int arg1, long arg2) { Function2$class.apply$mcVIJ$sp(this,arg1,arg2); }

    public boolean apply$mcZJD$sp(long arg1, double arg2) { return Function2$class.apply$mcZJD$sp(this,arg1,arg2); }

    public double apply$mcDJD$sp(long arg1, double arg2) { return Function2$class.apply$mcDJD$sp(this,arg1,arg2); }

    public float apply$mcFJD$sp(long arg1, double arg2) { return Function2$class.apply$mcFJD$sp(this,arg1,arg2); }

    public int apply$mcIJD$sp(long arg1, double arg2) { return Function2$class.apply$mcIJD$sp(this,arg1,arg2); }

    public long apply$mcJJD$sp(long arg1, double arg2) { return Function2$class.apply$mcJJD$sp(this,arg1,arg2); }

    public void apply$mcVJD$sp(long arg1, double arg2) { Function2$class.apply$mcVJD$sp(this,arg1,arg2); }

    public boolean apply$mcZJI$sp(long arg1, int arg2) { return Function2$class.apply$mcZJI$sp(this,arg1,arg2); }

    public double apply$mcDJI$sp(long arg1, int arg2) { return Function2$class.apply$mcDJI$sp(this,arg1,arg2); }

    public float apply$mcFJI$sp(long arg1, int arg2) { return Function2$class.apply$mcFJI$sp(this,arg1,arg2); }

    public int apply$mcIJI$sp(long arg1, int arg2) { return Function2$class.apply$mcIJI$sp(this,arg1,arg2); }

    public long apply$mcJJI$sp(long arg1, int arg2) { return Function2$class.apply$mcJJI$sp(this,arg1,arg2); }

    public void apply$mcVJI$sp(long arg1, int arg2) { Function2$class.apply$mcVJI$sp(this,arg1,arg2); }

    public boolean apply$mcZJJ$sp(long arg1, long arg2) { return Function2$class.apply$mcZJJ$sp(this,arg1,arg2); }

    public double apply$mcDJJ$sp(long arg1, long arg2) { return Function2$class.apply$mcDJJ$sp(this,arg1,arg2); }

    public float apply$mcFJJ$sp(long arg1, long arg2) { return Function2$class.apply$mcFJJ$sp(this,arg1,arg2); }

    public int apply$mcIJJ$sp(long arg1, long arg2) { return Function2$class.apply$mcIJJ$sp(this,arg1,arg2); }

    public long apply$mcJJJ$sp(long arg1, long arg2) { return Function2$class.apply$mcJJJ$sp(this,arg1,arg2); }

    /**
     * Last of the apply variants; if a member is added to the trait's specialized set, a matching
     * forwarder has to be added here with the same letter scheme.
     */
    public void apply$mcVJJ$sp(long arg1, long arg2) { Function2$class.apply$mcVJJ$sp(this,arg1,arg2); }

    /**
     * Returns a function that takes A and yields a function that takes B. The trait default builds
     * both stages around this and only calls apply when the second stage is applied, so creating
     * or partly applying the result succeeds and the exception appears only at the final step.
     */
    public Function1<A,Function1<B,R>> curried() { return Function2$class.curried(this); }

    /**
     * The curried variants follow the same 54-member letter scheme, but their parameter and result
     * types are erased to Object. The trait default returns a closure over this, and the closure
     * finally calls the generic apply.
     */
    public Function1<Object,Function1<Object,Object>> curried$mcZDD$sp() { return Function2$class.curried$mcZDD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDDD$sp() { return Function2$class.curried$mcDDD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFDD$sp() { return Function2$class.curried$mcFDD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIDD$sp() { return Function2$class.curried$mcIDD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJDD$sp() { return Function2$class.curried$mcJDD$sp(this); }

    /**
     * Void variants type their final result as BoxedUnit instead of Object, because a function
     * value's result has to be a reference type and Unit is carried as the BoxedUnit instance.
     */
    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVDD$sp() { return Function2$class.curried$mcVDD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcZDI$sp() { return Function2$class.curried$mcZDI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDDI$sp() { return Function2$class.curried$mcDDI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFDI$sp() { return Function2$class.curried$mcFDI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIDI$sp() { return Function2$class.curried$mcIDI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJDI$sp() { return Function2$class.curried$mcJDI$sp(this); }

    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVDI$sp() { return Function2$class.curried$mcVDI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcZDJ$sp() { return Function2$class.curried$mcZDJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDDJ$sp() { return Function2$class.curried$mcDDJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFDJ$sp() { return Function2$class.curried$mcFDJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIDJ$sp() { return Function2$class.curried$mcIDJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJDJ$sp() { return Function2$class.curried$mcJDJ$sp(this); }

    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVDJ$sp() { return Function2$class.curried$mcVDJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcZID$sp() { return Function2$class.curried$mcZID$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDID$sp() { return Function2$class.curried$mcDID$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFID$sp() { return Function2$class.curried$mcFID$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIID$sp() { return Function2$class.curried$mcIID$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJID$sp() { return Function2$class.curried$mcJID$sp(this); }

    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVID$sp() { return Function2$class.curried$mcVID$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcZII$sp() { return Function2$class.curried$mcZII$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDII$sp() { return Function2$class.curried$mcDII$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFII$sp() { return Function2$class.curried$mcFII$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIII$sp() { return Function2$class.curried$mcIII$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJII$sp() { return Function2$class.curried$mcJII$sp(this); }

    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVII$sp() { return Function2$class.curried$mcVII$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcZIJ$sp() { return Function2$class.curried$mcZIJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDIJ$sp() { return Function2$class.curried$mcDIJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFIJ$sp() { return Function2$class.curried$mcFIJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIIJ$sp() { return Function2$class.curried$mcIIJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJIJ$sp() { return Function2$class.curried$mcJIJ$sp(this); }

    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVIJ$sp() { return Function2$class.curried$mcVIJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcZJD$sp() { return Function2$class.curried$mcZJD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDJD$sp() { return Function2$class.curried$mcDJD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFJD$sp() { return Function2$class.curried$mcFJD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIJD$sp() { return Function2$class.curried$mcIJD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJJD$sp() { return Function2$class.curried$mcJJD$sp(this); }

    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVJD$sp() { return Function2$class.curried$mcVJD$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcZJI$sp() { return Function2$class.curried$mcZJI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDJI$sp() { return Function2$class.curried$mcDJI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFJI$sp() { return Function2$class.curried$mcFJI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIJI$sp() { return Function2$class.curried$mcIJI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJJI$sp() { return Function2$class.curried$mcJJI$sp(this); }

    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVJI$sp() { return Function2$class.curried$mcVJI$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcZJJ$sp() { return Function2$class.curried$mcZJJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcDJJ$sp() { return Function2$class.curried$mcDJJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcFJJ$sp() { return Function2$class.curried$mcFJJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcIJJ$sp() { return Function2$class.curried$mcIJJ$sp(this); }

    public Function1<Object,Function1<Object,Object>> curried$mcJJJ$sp() { return Function2$class.curried$mcJJJ$sp(this); }

    public Function1<Object,Function1<Object,BoxedUnit>> curried$mcVJJ$sp() { return Function2$class.curried$mcVJJ$sp(this); }

    /**
     * Returns a one-argument function that takes a Tuple2 and unpacks its two fields into apply.
     * As with curried, building the function does not throw, but applying it reaches apply_2 and
     * throws UnsupportedOperationException.
     */
    public Function1<Tuple2<A,B>,R> tupled() { return Function2$class.tupled(this); }

    /**
     * The tupled variants use the same letter scheme, with the tuple's element types erased to
     * Object. Each delegates to the trait default, so they differ only in declared types and
     * behave like tupled().
     */
    public Function1<Tuple2<Object,Object>,Object> tupled$mcZDD$sp() { return Function2$class.tupled$mcZDD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDDD$sp() { return Function2$class.tupled$mcDDD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFDD$sp() { return Function2$class.tupled$mcFDD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIDD$sp() { return Function2$class.tupled$mcIDD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJDD$sp() { return Function2$class.tupled$mcJDD$sp(this); }

    /**
     * As with curried, the void tupled variants declare BoxedUnit as the result type, because the
     * returned function must yield a reference value.
     */
    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVDD$sp() { return Function2$class.tupled$mcVDD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcZDI$sp() { return Function2$class.tupled$mcZDI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDDI$sp() { return Function2$class.tupled$mcDDI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFDI$sp() { return Function2$class.tupled$mcFDI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIDI$sp() { return Function2$class.tupled$mcIDI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJDI$sp() { return Function2$class.tupled$mcJDI$sp(this); }

    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVDI$sp() { return Function2$class.tupled$mcVDI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcZDJ$sp() { return Function2$class.tupled$mcZDJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDDJ$sp() { return Function2$class.tupled$mcDDJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFDJ$sp() { return Function2$class.tupled$mcFDJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIDJ$sp() { return Function2$class.tupled$mcIDJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJDJ$sp() { return Function2$class.tupled$mcJDJ$sp(this); }

    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVDJ$sp() { return Function2$class.tupled$mcVDJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcZID$sp() { return Function2$class.tupled$mcZID$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDID$sp() { return Function2$class.tupled$mcDID$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFID$sp() { return Function2$class.tupled$mcFID$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIID$sp() { return Function2$class.tupled$mcIID$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJID$sp() { return Function2$class.tupled$mcJID$sp(this); }

    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVID$sp() { return Function2$class.tupled$mcVID$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcZII$sp() { return Function2$class.tupled$mcZII$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDII$sp() { return Function2$class.tupled$mcDII$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFII$sp() { return Function2$class.tupled$mcFII$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIII$sp() { return Function2$class.tupled$mcIII$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJII$sp() { return Function2$class.tupled$mcJII$sp(this); }

    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVII$sp() { return Function2$class.tupled$mcVII$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcZIJ$sp() { return Function2$class.tupled$mcZIJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDIJ$sp() { return Function2$class.tupled$mcDIJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFIJ$sp() { return Function2$class.tupled$mcFIJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIIJ$sp() { return Function2$class.tupled$mcIIJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJIJ$sp() { return Function2$class.tupled$mcJIJ$sp(this); }

    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVIJ$sp() { return Function2$class.tupled$mcVIJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcZJD$sp() { return Function2$class.tupled$mcZJD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDJD$sp() { return Function2$class.tupled$mcDJD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFJD$sp() { return Function2$class.tupled$mcFJD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIJD$sp() { return Function2$class.tupled$mcIJD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJJD$sp() { return Function2$class.tupled$mcJJD$sp(this); }

    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVJD$sp() { return Function2$class.tupled$mcVJD$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcZJI$sp() { return Function2$class.tupled$mcZJI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDJI$sp() { return Function2$class.tupled$mcDJI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFJI$sp() { return Function2$class.tupled$mcFJI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIJI$sp() { return Function2$class.tupled$mcIJI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJJI$sp() { return Function2$class.tupled$mcJJI$sp(this); }

    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVJI$sp() { return Function2$class.tupled$mcVJI$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcZJJ$sp() { return Function2$class.tupled$mcZJJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcDJJ$sp() { return Function2$class.tupled$mcDJJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcFJJ$sp() { return Function2$class.tupled$mcFJJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcIJJ$sp() { return Function2$class.tupled$mcIJJ$sp(this); }

    public Function1<Tuple2<Object,Object>,Object> tupled$mcJJJ$sp() { return Function2$class.tupled$mcJJJ$sp(this); }

    /**
     * Final tupled variant; together with the apply and curried groups it completes the set of 162
     * specialized forwarders that the interface requires from a Java implementation.
     */
    public Function1<Tuple2<Object,Object>,BoxedUnit> tupled$mcVJJ$sp() { return Function2$class.tupled$mcVJJ$sp(this); }

    /**
     * Uses the trait's default text for a two-argument function, which does not include the
     * wrapped action, so log or debug output cannot tell two instances apart by this string.
     */
    public String toString() { return Function2$class.toString(this); }

    /**
     * Returns the same reference that was passed to the constructor, not a copy. This is how a
     * caller reaches the real logic: it invokes the result with the two values and a Context of
     * its own.
     */
    public Function3<A, B, Context<Object>, R> action() {
        return action;
    }

    /**
     * The declared return type Nothing$ is the runtime class of Scala's bottom type, which has no
     * instances, so the method can only end by throwing. It throws UnsupportedOperationException
     * with no message on every call, whatever a and b are, including null.
     */
    public Nothing$ apply_2(A a, B b) {
        throw new UnsupportedOperationException();
    }

    /**
     * The erased entry point through which all Function2 calls arrive. The casts to A and B are
     * unchecked because type variables are erased, so wrong argument types or nulls pass here
     * without a ClassCastException. Because apply_2 never returns, the return statement never
     * completes, and every call of this object as a two-argument function ends in the exception.
     */
    public Object apply(Object v1, Object v2) {
        return apply_2((A) v1, (B) v2);
    }

    /**
     * Takes f exactly as given, with no null check, copy or wrapping, so any state that f captures
     * is shared with the caller.
     */
    public WithContextAction2(Function3<A, B, Context<Object>, R> f) {
        this.action = f;

        // Scala classes run trait initializers automatically, but a Java class implementing the
        // trait must call the static $init$ itself. It is called here after the field is assigned,
        // so the object is fully set up once the constructor returns.
        Function2$class.$init$(this);
    }
}
