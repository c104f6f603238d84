/*
 * Represents a slice of a parallel sequence view. It keeps the view being sliced (outer) and the
 * slice bounds (endpoints), and answers nearly every operation by passing itself to a static
 * helper of one of its interfaces. Length and indexing use GenSeqViewLike$Sliced$class, splitter
 * and seq use ParSeqViewLike$Sliced$class, and the bulk parallel operations use
 * ParIterableLike$class, ParIterableViewLike$class and ParSeqLike$class. The object holds only a
 * few pieces of mutable state: the cached underlying value, the ScanNode and ScanLeaf objects, and
 * the task support reference. The first three are built lazily under the object's own lock. The
 * constructor needs a non-null outer view and runs the interface init hooks after both fields are
 * set.
 */
package scala.collection.parallel;

import scala.Function0;
import scala.Function1;
import scala.Function2;
import scala.Option;
import scala.PartialFunction;
import scala.Predef$$less$colon$less;
import scala.Tuple2;
import scala.Tuple3;
import scala.collection.CustomParallelizable$class;
import scala.collection.GenIterable;
import scala.collection.GenIterable$class;
import scala.collection.GenIterableViewLike;
import scala.collection.GenIterableViewLike$Sliced$class;
import scala.collection.GenIterableViewLike$Transformed$class;
import scala.collection.GenIterableViewLike$class;
import scala.collection.GenSeq;
import scala.collection.GenSeq$class;
import scala.collection.GenSeqLike$class;
import scala.collection.GenSeqViewLike;
import scala.collection.GenSeqViewLike$Sliced$class;
import scala.collection.GenSeqViewLike$Transformed$class;
import scala.collection.GenSeqViewLike$class;
import scala.collection.GenTraversable;
import scala.collection.GenTraversable$class;
import scala.collection.GenTraversableOnce;
import scala.collection.GenTraversableOnce$class;
import scala.collection.GenTraversableViewLike;
import scala.collection.GenTraversableViewLike$Sliced$class;
import scala.collection.GenTraversableViewLike$Transformed$class;
import scala.collection.GenTraversableViewLike$class;
import scala.collection.Iterator;
import scala.collection.Parallelizable$class;
import scala.collection.Seq;
import scala.collection.SeqView;
import scala.collection.Traversable;
import scala.collection.generic.CanBuildFrom;
import scala.collection.generic.DelegatedSignalling;
import scala.collection.generic.GenericCompanion;
import scala.collection.generic.GenericParTemplate$class;
import scala.collection.generic.GenericTraversableTemplate$class;
import scala.collection.generic.SliceInterval;
import scala.collection.immutable.IndexedSeq;
import scala.collection.immutable.List;
import scala.collection.immutable.Stream;
import scala.collection.immutable.Vector;
import scala.collection.mutable.ArrayBuffer;
import scala.collection.mutable.Buffer;
import scala.collection.mutable.Builder;
import scala.math.Numeric;
import scala.math.Ordering;
import scala.reflect.ClassTag;
import scala.runtime.Nothing$;

public final class ParSeqViewLike$$anon$1 implements ParSeqViewLike$Sliced
{
    /**
     * Slice bounds given at construction and returned unchanged by endpoints(). The constructor
     * does not check this argument, so a null value is stored as given.
     */
    private final SliceInterval endpoints;
    /**
     * The view this slice is taken from. It is final and non-null after construction, and every
     * $outer accessor near the end of the class returns this same reference.
     */
    private final ParSeqViewLike outer;
    /**
     * Transient, so serialization skips it, and volatile, so a TaskSupport written by one thread
     * is seen by others. Only the raw accessor pair further down reads or writes it directly.
     */
    private transient volatile TaskSupport scala$collection$parallel$ParIterableLike$$_tasksupport;
    /**
     * Cached result of the Transformed helper's underlying computation. It is meaningful only
     * after bitmapInitialized has become true.
     */
    private Object underlying;
    /**
     * Created on first use by initScanNode(). It is volatile so the unlocked null check in
     * ScanNode() sees a fully built object once another thread has published it.
     */
    private volatile ParIterableLike$ScanNode$ scanNodeModule;
    /**
     * Same lazy, volatile scheme as scanNodeModule, filled by initScanLeaf().
     */
    private volatile ParIterableLike$ScanLeaf$ scanLeafModule;
    /**
     * Guards underlying. It is written inside the lock only after underlying is assigned. Because
     * it is volatile, a thread that reads true in underlying() is also guaranteed to see the
     * stored value.
     */
    private volatile boolean bitmapInitialized;

    /**
     * Takes the splitter from the Sliced helper of ParSeqViewLike, while iterator() below uses the
     * Transformed helper, so the two are not guaranteed to be the same method.
     */
    @Override
    public SeqSplitter splitter() {
        return ParSeqViewLike$Sliced$class.splitter(this);
    }
    
    /**
     * The sequential counterpart is built by the same Sliced helper. The seq_2, seq_3 and seq_4
     * methods near the end all return this result under wider types.
     */
    @Override
    public SeqView seq() {
        return ParSeqViewLike$Sliced$class.seq(this);
    }
    
    @Override
    public SeqSplitter iterator() {
        return ParSeqViewLike$Transformed$class.iterator(this);
    }
    
    /**
     * size comes from the Transformed helper, while length() further down comes from
     * GenSeqViewLike$Sliced$class. Keep this in mind when tracing a wrong count.
     */
    @Override
    public int size() {
        return ParSeqViewLike$Transformed$class.size(this);
    }
    
    /**
     * The new* factory methods each pass this slice as the base view to ParSeqViewLike$class and
     * return a ParSeqViewLike$Transformed, so a further transformation is layered on this object.
     */
    @Override
    public ParSeqViewLike$Transformed newPrepended(final Object elem) {
        return ParSeqViewLike$class.newPrepended(this, elem);
    }
    
    @Override
    public ParSeqViewLike$Transformed newSliced(final SliceInterval slice) {
        return ParSeqViewLike$class.newSliced(this, slice);
    }
    
    @Override
    public ParSeqViewLike$Transformed newAppended(final GenTraversable that) {
        return ParSeqViewLike$class.newAppended(this, that);
    }
    
    @Override
    public ParSeqViewLike$Transformed newForced(final Function0 xs) {
        return ParSeqViewLike$class.newForced(this, xs);
    }
    
    @Override
    public ParSeqViewLike$Transformed newMapped(final Function1 f) {
        return ParSeqViewLike$class.newMapped(this, f);
    }
    
    @Override
    public ParSeqViewLike$Transformed newZipped(final GenIterable that) {
        return ParSeqViewLike$class.newZipped(this, that);
    }
    
    /**
     * _thisElem and _thatElem are passed through untouched as the fill values for the shorter side
     * of the zip.
     */
    @Override
    public ParSeqViewLike$Transformed newZippedAll(final GenIterable that, final Object _thisElem, final Object _thatElem) {
        return ParSeqViewLike$class.newZippedAll(this, that, _thisElem, _thatElem);
    }
    
    @Override
    public ParSeqViewLike$Transformed newReversed() {
        return ParSeqViewLike$class.newReversed(this);
    }
    
    /**
     * _from, _patch and _replaced go to the helper exactly as received; this method applies no
     * range checks.
     */
    @Override
    public ParSeqViewLike$Transformed newPatched(final int _from, final GenSeq _patch, final int _replaced) {
        return ParSeqViewLike$class.newPatched(this, _from, _patch, _replaced);
    }
    
    /**
     * slice, take, drop and splitAt all forward to ParSeqViewLike$class and return views (or a
     * Tuple2 of them for splitAt). The int arguments are not validated here, so negative or
     * out-of-range counts are left to the helper.
     */
    @Override
    public ParSeqView slice(final int unc_from, final int unc_until) {
        return ParSeqViewLike$class.slice(this, unc_from, unc_until);
    }
    
    @Override
    public ParSeqView take(final int n) {
        return ParSeqViewLike$class.take(this, n);
    }
    
    @Override
    public ParSeqView drop(final int n) {
        return ParSeqViewLike$class.drop(this, n);
    }
    
    @Override
    public Tuple2 splitAt(final int n) {
        return ParSeqViewLike$class.splitAt(this, n);
    }
    
    /**
     * The CanBuildFrom-based operations return Object because the result type is chosen by the bf
     * argument. Callers cast the result to whatever their builder produces.
     */
    @Override
    public Object $plus$plus(final GenTraversableOnce that, final CanBuildFrom bf) {
        return ParSeqViewLike$class.$plus$plus(this, that, bf);
    }
    
    @Override
    public Object $colon$plus(final Object elem, final CanBuildFrom bf) {
        return ParSeqViewLike$class.$colon$plus(this, elem, bf);
    }
    
    @Override
    public Object map(final Function1 f, final CanBuildFrom bf) {
        return ParSeqViewLike$class.map(this, f, bf);
    }
    
    @Override
    public Object zip(final GenIterable that, final CanBuildFrom bf) {
        return ParSeqViewLike$class.zip(this, that, bf);
    }
    
    @Override
    public Object zipWithIndex(final CanBuildFrom bf) {
        return ParSeqViewLike$class.zipWithIndex(this, bf);
    }
    
    @Override
    public ParSeqView reverse() {
        return ParSeqViewLike$class.reverse(this);
    }
    
    @Override
    public Object reverseMap(final Function1 f, final CanBuildFrom bf) {
        return ParSeqViewLike$class.reverseMap(this, f, bf);
    }
    
    @Override
    public Object updated(final int index, final Object elem, final CanBuildFrom bf) {
        return ParSeqViewLike$class.updated(this, index, elem, bf);
    }
    
    @Override
    public Object padTo(final int len, final Object elem, final CanBuildFrom bf) {
        return ParSeqViewLike$class.padTo(this, len, elem, bf);
    }
    
    @Override
    public Object $plus$colon(final Object elem, final CanBuildFrom bf) {
        return ParSeqViewLike$class.$plus$colon(this, elem, bf);
    }
    
    @Override
    public Object patch(final int from, final GenSeq patch, final int replaced, final CanBuildFrom bf) {
        return ParSeqViewLike$class.patch(this, from, patch, replaced, bf);
    }
    
    /**
     * collect takes its builder under the name cbf and, like the methods above, returns whatever
     * that builder yields.
     */
    @Override
    public Object collect(final PartialFunction pf, final CanBuildFrom cbf) {
        return ParSeqViewLike$class.collect(this, pf, cbf);
    }
    
    @Override
    public Object scanLeft(final Object z, final Function2 op, final CanBuildFrom bf) {
        return ParSeqViewLike$class.scanLeft(this, z, op, bf);
    }
    
    @Override
    public Object scanRight(final Object z, final Function2 op, final CanBuildFrom bf) {
        return ParSeqViewLike$class.scanRight(this, z, op, bf);
    }
    
    /**
     * groupBy returns an immutable ParMap instead of a view, so its result is not another layer
     * over this slice.
     */
    @Override
    public scala.collection.parallel.immutable.ParMap groupBy(final Function1 f) {
        return ParSeqViewLike$class.groupBy(this, f);
    }
    
    @Override
    public Object force(final CanBuildFrom bf) {
        return ParSeqViewLike$class.force(this, bf);
    }
    
    /**
     * companion, toString and stringPrefix come from ParSeq$class, not from a view helper.
     * Anything the view helpers define for these names is not used by this class.
     */
    @Override
    public GenericCompanion<ParSeq> companion() {
        return ParSeq$class.companion(this);
    }
    
    @Override
    public String toString() {
        return ParSeq$class.toString(this);
    }
    
    @Override
    public String stringPrefix() {
        return ParSeq$class.stringPrefix(this);
    }
    
    /**
     * The target of ParSeqLike's super-zip accessor is bound here to
     * ParIterableViewLike$class.zip. Code that goes through this accessor therefore reaches the
     * iterable view's zip, not the ParSeqViewLike zip defined earlier.
     */
    @Override
    public Object scala$collection$parallel$ParSeqLike$$super$zip(final GenIterable that, final CanBuildFrom bf) {
        return ParIterableViewLike$class.zip(this, that, bf);
    }
    
    /**
     * The index searches and comparisons that take a start or end offset come from
     * ParSeqLike$class. The single-argument overloads further down come from GenSeqLike$class
     * instead.
     */
    @Override
    public int segmentLength(final Function1 p, final int from) {
        return ParSeqLike$class.segmentLength(this, p, from);
    }
    
    @Override
    public int indexWhere(final Function1 p, final int from) {
        return ParSeqLike$class.indexWhere(this, p, from);
    }
    
    @Override
    public int lastIndexWhere(final Function1 p, final int end) {
        return ParSeqLike$class.lastIndexWhere(this, p, end);
    }
    
    @Override
    public <S> boolean startsWith(final GenSeq<S> that, final int offset) {
        return ParSeqLike$class.startsWith(this, that, offset);
    }
    
    @Override
    public <U> boolean sameElements(final GenIterable<U> that) {
        return ParSeqLike$class.sameElements(this, that);
    }
    
    @Override
    public <S> boolean endsWith(final GenSeq<S> that) {
        return ParSeqLike$class.endsWith(this, that);
    }
    
    @Override
    public boolean corresponds(final GenSeq that, final Function2 p) {
        return ParSeqLike$class.corresponds(this, that, p);
    }
    
    /**
     * diff, intersect and distinct are declared to return ParSeq, not a view.
     */
    @Override
    public ParSeq diff(final GenSeq that) {
        return ParSeqLike$class.diff(this, that);
    }
    
    @Override
    public ParSeq intersect(final GenSeq that) {
        return ParSeqLike$class.intersect(this, that);
    }
    
    @Override
    public ParSeq distinct() {
        return ParSeqLike$class.distinct(this);
    }
    
    @Override
    public ParSeq toSeq() {
        return ParSeqLike$class.toSeq(this);
    }
    
    @Override
    public ParSeqView view() {
        return ParSeqLike$class.view(this);
    }
    
    /**
     * Converts a plain IterableSplitter into a SeqSplitter through ParSeqLike$class.down.
     */
    @Override
    public SeqSplitter down(final IterableSplitter p) {
        return ParSeqLike$class.down(this, p);
    }
    
    /**
     * foreach, newCombiner and thisParSeq are taken from ParIterableViewLike$class rather than
     * from the sequence-level helpers.
     */
    @Override
    public void foreach(final Function1 f) {
        ParIterableViewLike$class.foreach(this, f);
    }
    
    @Override
    public Combiner newCombiner() {
        return ParIterableViewLike$class.newCombiner(this);
    }
    
    @Override
    public ParSeq thisParSeq() {
        return ParIterableViewLike$class.thisParSeq(this);
    }
    
    /**
     * filter, filterNot, takeWhile and dropWhile are declared to return ParIterableView, so their
     * results are typed as iterable views and lose the sequence-view type.
     */
    @Override
    public ParIterableView filter(final Function1 p) {
        return ParIterableViewLike$class.filter(this, p);
    }
    
    @Override
    public ParIterableView filterNot(final Function1 p) {
        return ParIterableViewLike$class.filterNot(this, p);
    }
    
    /**
     * partition and span return a Tuple2 built by ParIterableViewLike$class from the one
     * predicate.
     */
    @Override
    public Tuple2 partition(final Function1 pred) {
        return ParIterableViewLike$class.partition(this, pred);
    }
    
    @Override
    public ParIterableView takeWhile(final Function1 p) {
        return ParIterableViewLike$class.takeWhile(this, p);
    }
    
    @Override
    public ParIterableView dropWhile(final Function1 p) {
        return ParIterableViewLike$class.dropWhile(this, p);
    }
    
    @Override
    public Tuple2 span(final Function1 p) {
        return ParIterableViewLike$class.span(this, p);
    }
    
    @Override
    public Object flatMap(final Function1 f, final CanBuildFrom bf) {
        return ParIterableViewLike$class.flatMap(this, f, bf);
    }
    
    /**
     * thisElem and thatElem pad the shorter side, as in newZippedAll, and bf decides the result
     * type.
     */
    @Override
    public Object zipAll(final GenIterable that, final Object thisElem, final Object thatElem, final CanBuildFrom bf) {
        return ParIterableViewLike$class.zipAll(this, that, thisElem, thatElem, bf);
    }
    
    /**
     * These four factories declare scala.runtime.Nothing$ as their return type, the runtime form
     * of Scala's bottom type. A Scala method of that type can only finish by throwing, so callers
     * must not expect a value back.
     */
    @Override
    public Nothing$ newDroppedWhile(final Function1 p) {
        return ParIterableViewLike$class.newDroppedWhile(this, p);
    }
    
    @Override
    public Nothing$ newTakenWhile(final Function1 p) {
        return ParIterableViewLike$class.newTakenWhile(this, p);
    }
    
    @Override
    public Nothing$ newFlatMapped(final Function1 f) {
        return ParIterableViewLike$class.newFlatMapped(this, f);
    }
    
    @Override
    public Nothing$ newFiltered(final Function1 p) {
        return ParIterableViewLike$class.newFiltered(this, p);
    }
    
    /**
     * The Try* factories return ParIterableViewLike$Transformed. Each passes this object, plus its
     * arguments, to ParIterableViewLike$class.
     */
    @Override
    public ParIterableViewLike$Transformed newForcedTryParIterable(final Function0 xs) {
        return ParIterableViewLike$class.newForcedTryParIterable(this, xs);
    }
    
    @Override
    public ParIterableViewLike$Transformed newAppendedTryParIterable(final GenTraversable that) {
        return ParIterableViewLike$class.newAppendedTryParIterable(this, that);
    }
    
    @Override
    public ParIterableViewLike$Transformed newZippedTryParSeq(final GenIterable that) {
        return ParIterableViewLike$class.newZippedTryParSeq(this, that);
    }
    
    @Override
    public ParIterableViewLike$Transformed newZippedAllTryParSeq(final GenIterable that, final Object thisElem, final Object thatElem) {
        return ParIterableViewLike$class.newZippedAllTryParSeq(this, that, thisElem, thatElem);
    }
    
    /**
     * Direct getter for the transient task support field. tasksupport(), tasksupport_$eq and
     * initTaskSupport below go through ParIterableLike$class instead of touching the field.
     */
    @Override
    public TaskSupport scala$collection$parallel$ParIterableLike$$_tasksupport() {
        return this.scala$collection$parallel$ParIterableLike$$_tasksupport;
    }
    
    /**
     * Direct setter. Because the field is volatile, the new TaskSupport is visible to other
     * threads as soon as this returns.
     */
    @Override
    public void scala$collection$parallel$ParIterableLike$$_tasksupport_$eq(final TaskSupport ts) {
        this.scala$collection$parallel$ParIterableLike$$_tasksupport = ts;
    }
    
    // Lazily creates the ScanNode module under this object's lock.
    private ParIterableLike$ScanNode$ initScanNode() {
        // Synchronizes on this object, the same monitor used by initScanLeaf and initUnderlying,
        // so these three initializations never run at the same time for one instance.
        synchronized (this) {
            // The second null check inside the lock prevents a duplicate. If threads A and B both
            // see null in ScanNode(), A enters first and creates the object; B then finds it
            // non-null and reuses A's instance.
            if (this.scanNodeModule == null) {
                this.scanNodeModule = new ParIterableLike$ScanNode$(this);
            }
        }
        return this.scanNodeModule;
    }
    
    @Override
    public ParIterableLike$ScanNode$ ScanNode() {
        // Fast path with no locking. Once the volatile field is non-null it never changes, so
        // later calls skip the monitor entirely.
        return (this.scanNodeModule == null) ? this.initScanNode() : this.scanNodeModule;
    }
    
    // Lazily creates the ScanLeaf module under this object's lock.
    private ParIterableLike$ScanLeaf$ initScanLeaf() {
        // Uses the same monitor as initScanNode, for the same reason.
        synchronized (this) {
            // Re-checks under the lock so two threads racing past the unlocked test in ScanLeaf()
            // end up sharing one instance.
            if (this.scanLeafModule == null) {
                this.scanLeafModule = new ParIterableLike$ScanLeaf$(this);
            }
        }
        return this.scanLeafModule;
    }
    
    @Override
    public ParIterableLike$ScanLeaf$ ScanLeaf() {
        // Enters the lock only while the field is still null; after the first creation every call
        // returns the stored object.
        return (this.scanLeafModule == null) ? this.initScanLeaf() : this.scanLeafModule;
    }
    
    @Override
    public void initTaskSupport() {
        // initTaskSupport, tasksupport and tasksupport_$eq pass this object to
        // ParIterableLike$class, which reaches the field through the accessor pair above.
        ParIterableLike$class.initTaskSupport(this);
    }
    
    @Override
    public TaskSupport tasksupport() {
        return ParIterableLike$class.tasksupport(this);
    }
    
    @Override
    public void tasksupport_$eq(final TaskSupport ts) {
        ParIterableLike$class.tasksupport_$eq(this, ts);
    }
    
    @Override
    public ParIterable repr() {
        return ParIterableLike$class.repr(this);
    }
    
    /**
     * Declared final here, so no subclass can change the answer ParIterableLike$class gives.
     */
    @Override
    public final boolean isTraversableAgain() {
        return ParIterableLike$class.isTraversableAgain(this);
    }
    
    @Override
    public boolean hasDefiniteSize() {
        return ParIterableLike$class.hasDefiniteSize(this);
    }
    
    /**
     * isEmpty and nonEmpty are both computed by ParIterableLike$class from this slice, not from
     * the outer view.
     */
    @Override
    public boolean isEmpty() {
        return ParIterableLike$class.isEmpty(this);
    }
    
    @Override
    public boolean nonEmpty() {
        return ParIterableLike$class.nonEmpty(this);
    }
    
    @Override
    public Object head() {
        return ParIterableLike$class.head(this);
    }
    
    @Override
    public Option headOption() {
        return ParIterableLike$class.headOption(this);
    }
    
    /**
     * The method is named tail_2 but forwards to ParIterableLike$class.tail, and is declared to
     * return ParIterable.
     */
    @Override
    public ParIterable tail_2() {
        return ParIterableLike$class.tail(this);
    }
    
    @Override
    public Object last() {
        return ParIterableLike$class.last(this);
    }
    
    @Override
    public Option lastOption() {
        return ParIterableLike$class.lastOption(this);
    }
    
    @Override
    public ParIterable init() {
        return ParIterableLike$class.init(this);
    }
    
    @Override
    public ParIterable par() {
        return ParIterableLike$class.par(this);
    }
    
    @Override
    public boolean isStrictSplitterCollection() {
        return ParIterableLike$class.isStrictSplitterCollection(this);
    }
    
    /**
     * Chooses between an optional existing combiner and a new one through the helper. The generic
     * types S and That are only checked at compile time.
     */
    @Override
    public <S, That> Combiner<S, That> reuse(final Option<Combiner<S, That>> oldc, final Combiner<S, That> newc) {
        return ParIterableLike$class.reuse(this, oldc, newc);
    }
    
    /**
     * task2ops, wrap, delegatedSignalling2ops and builder2ops each wrap their argument in a
     * ParIterableLike helper object bound to this collection.
     */
    @Override
    public ParIterableLike$TaskOps task2ops(final ParIterableLike$StrictSplitterCheckTask tsk) {
        return ParIterableLike$class.task2ops(this, tsk);
    }
    
    @Override
    public ParIterableLike$NonDivisible wrap(final Function0 body) {
        return ParIterableLike$class.wrap(this, body);
    }
    
    @Override
    public ParIterableLike$SignallingOps delegatedSignalling2ops(final DelegatedSignalling it) {
        return ParIterableLike$class.delegatedSignalling2ops(this, it);
    }
    
    @Override
    public ParIterableLike$BuilderOps builder2ops(final Builder cb) {
        return ParIterableLike$class.builder2ops(this, cb);
    }
    
    @Override
    public CanBuildFrom bf2seq(final CanBuildFrom bf) {
        return ParIterableLike$class.bf2seq(this, bf);
    }
    
    /**
     * Runs the given function through ParIterableLike$class.sequentially and returns a
     * ParIterable.
     */
    @Override
    public ParIterable sequentially(final Function1 b) {
        return ParIterableLike$class.sequentially(this, b);
    }
    
    /**
     * All three mkString overloads go through ParIterableLike$class; the shorter ones take no
     * start or end strings, or no separator at all.
     */
    @Override
    public String mkString(final String start, final String sep, final String end) {
        return ParIterableLike$class.mkString(this, start, sep, end);
    }
    
    @Override
    public String mkString(final String sep) {
        return ParIterableLike$class.mkString(this, sep);
    }
    
    @Override
    public String mkString() {
        return ParIterableLike$class.mkString(this);
    }
    
    @Override
    public boolean canEqual(final Object other) {
        return ParIterableLike$class.canEqual(this, other);
    }
    
    @Override
    public <U> U reduce(final Function2<U, U, U> op) {
        // The helper returns Object and the cast to U is unchecked because of erasure. A wrong op
        // type fails later, where the caller uses the value, not here.
        return (U)ParIterableLike$class.reduce(this, op);
    }
    
    @Override
    public <U> Option<U> reduceOption(final Function2<U, U, U> op) {
        return ParIterableLike$class.reduceOption(this, op);
    }
    
    @Override
    public <U> U fold(final U z, final Function2<U, U, U> op) {
        return (U)ParIterableLike$class.fold(this, z, op);
    }
    
    /**
     * aggregate takes two functions: seqop folds elements into z within a part, and combop merges
     * results across parts. Both go to the helper unchanged.
     */
    @Override
    public Object aggregate(final Object z, final Function2 seqop, final Function2 combop) {
        return ParIterableLike$class.aggregate(this, z, seqop, combop);
    }
    
    @Override
    public Object foldLeft(final Object z, final Function2 op) {
        return ParIterableLike$class.foldLeft(this, z, op);
    }
    
    @Override
    public Object foldRight(final Object z, final Function2 op) {
        return ParIterableLike$class.foldRight(this, z, op);
    }
    
    @Override
    public Object reduceLeft(final Function2 op) {
        return ParIterableLike$class.reduceLeft(this, op);
    }
    
    @Override
    public Object reduceRight(final Function2 op) {
        return ParIterableLike$class.reduceRight(this, op);
    }
    
    @Override
    public Option reduceLeftOption(final Function2 op) {
        return ParIterableLike$class.reduceLeftOption(this, op);
    }
    
    @Override
    public Option reduceRightOption(final Function2 op) {
        return ParIterableLike$class.reduceRightOption(this, op);
    }
    
    /**
     * count returns an int computed by ParIterableLike$class from the predicate.
     */
    @Override
    public int count(final Function1 p) {
        return ParIterableLike$class.count(this, p);
    }
    
    @Override
    public <U> U sum(final Numeric<U> num) {
        // Same unchecked cast as reduce; num supplies the zero and the addition or multiplication.
        return (U)ParIterableLike$class.sum(this, num);
    }
    
    @Override
    public <U> U product(final Numeric<U> num) {
        return (U)ParIterableLike$class.product(this, num);
    }
    
    /**
     * min, max, maxBy and minBy take an Ordering, and the By variants also take a key function f;
     * all four forward to ParIterableLike$class.
     */
    @Override
    public Object min(final Ordering ord) {
        return ParIterableLike$class.min(this, ord);
    }
    
    @Override
    public Object max(final Ordering ord) {
        return ParIterableLike$class.max(this, ord);
    }
    
    @Override
    public Object maxBy(final Function1 f, final Ordering cmp) {
        return ParIterableLike$class.maxBy(this, f, cmp);
    }
    
    @Override
    public Object minBy(final Function1 f, final Ordering cmp) {
        return ParIterableLike$class.minBy(this, f, cmp);
    }
    
    /**
     * forall, exists and find forward to ParIterableLike$class with the same predicate p.
     */
    @Override
    public boolean forall(final Function1 p) {
        return ParIterableLike$class.forall(this, p);
    }
    
    @Override
    public boolean exists(final Function1 p) {
        return ParIterableLike$class.exists(this, p);
    }
    
    @Override
    public Option find(final Function1 p) {
        return ParIterableLike$class.find(this, p);
    }
    
    /**
     * The no-argument combinerFactory and the overload taking a factory function both forward to
     * ParIterableLike$class.
     */
    @Override
    public CombinerFactory combinerFactory() {
        return ParIterableLike$class.combinerFactory(this);
    }
    
    @Override
    public CombinerFactory combinerFactory(final Function0 cbfactory) {
        return ParIterableLike$class.combinerFactory(this, cbfactory);
    }
    
    /**
     * scan takes a start value z, a combining op and the builder cbf, and returns whatever that
     * builder produces.
     */
    @Override
    public Object scan(final Object z, final Function2 op, final CanBuildFrom cbf) {
        return ParIterableLike$class.scan(this, z, op, cbf);
    }
    
    /**
     * xs is typed Object rather than Object[], so at the Java level a primitive array can be
     * passed too. start and len are forwarded without checks.
     */
    @Override
    public <U> void copyToArray(final Object xs) {
        ParIterableLike$class.copyToArray(this, xs);
    }
    
    @Override
    public <U> void copyToArray(final Object xs, final int start) {
        ParIterableLike$class.copyToArray(this, xs, start);
    }
    
    @Override
    public <U> void copyToArray(final Object xs, final int start, final int len) {
        ParIterableLike$class.copyToArray(this, xs, start, len);
    }
    
    /**
     * The cast to That is unchecked; cbf decides what is actually built.
     */
    @Override
    public <U, That> That toParCollection(final Function0<Combiner<U, That>> cbf) {
        return (That)ParIterableLike$class.toParCollection(this, cbf);
    }
    
    /**
     * ev is the evidence argument the helper needs to treat elements as pairs; it is passed on
     * unchanged.
     */
    @Override
    public Object toParMap(final Function0 cbf, final Predef$$less$colon$less ev) {
        return ParIterableLike$class.toParMap(this, cbf, ev);
    }
    
    /**
     * The ClassTag lets the helper create an array of the element's runtime type, which is why the
     * return type is Object.
     */
    @Override
    public <U> Object toArray(final ClassTag<U> tag) {
        return ParIterableLike$class.toArray(this, tag);
    }
    
    /**
     * The to* conversions each pass this slice to ParIterableLike$class and return the named
     * collection type.
     */
    @Override
    public List toList() {
        return ParIterableLike$class.toList(this);
    }
    
    @Override
    public IndexedSeq toIndexedSeq() {
        return ParIterableLike$class.toIndexedSeq(this);
    }
    
    @Override
    public Stream toStream() {
        return ParIterableLike$class.toStream(this);
    }
    
    @Override
    public Iterator toIterator() {
        return ParIterableLike$class.toIterator(this);
    }
    
    @Override
    public <U> Buffer<U> toBuffer() {
        return ParIterableLike$class.toBuffer(this);
    }
    
    @Override
    public GenTraversable toTraversable() {
        return ParIterableLike$class.toTraversable(this);
    }
    
    @Override
    public ParIterable toIterable() {
        return ParIterableLike$class.toIterable(this);
    }
    
    /**
     * toSet and toMap return immutable parallel collections.
     */
    @Override
    public <U> scala.collection.parallel.immutable.ParSet<U> toSet() {
        return ParIterableLike$class.toSet(this);
    }
    
    @Override
    public scala.collection.parallel.immutable.ParMap toMap(final Predef$$less$colon$less ev) {
        return ParIterableLike$class.toMap(this, ev);
    }
    
    @Override
    public Vector toVector() {
        return ParIterableLike$class.toVector(this);
    }
    
    @Override
    public Object to(final CanBuildFrom cbf) {
        return ParIterableLike$class.to(this, cbf);
    }
    
    /**
     * scanBlockSize forwards to ParIterableLike$class.scanBlockSize.
     */
    @Override
    public int scanBlockSize() {
        return ParIterableLike$class.scanBlockSize(this);
    }
    
    @Override
    public Object $div$colon(final Object z, final Function2 op) {
        return ParIterableLike$class.$div$colon(this, z, op);
    }
    
    @Override
    public Object $colon$bslash(final Object z, final Function2 op) {
        return ParIterableLike$class.$colon$bslash(this, z, op);
    }
    
    /**
     * The debug methods use a buffer obtained from ParIterableLike$class. debuglog returns that
     * buffer, and debugclear and printDebugBuffer act on it.
     */
    @Override
    public String debugInformation() {
        return ParIterableLike$class.debugInformation(this);
    }
    
    @Override
    public Seq<String> brokenInvariants() {
        return ParIterableLike$class.brokenInvariants(this);
    }
    
    @Override
    public ArrayBuffer<String> debugBuffer() {
        return ParIterableLike$class.debugBuffer(this);
    }
    
    @Override
    public void debugclear() {
        ParIterableLike$class.debugclear(this);
    }
    
    @Override
    public ArrayBuffer<String> debuglog(final String s) {
        return ParIterableLike$class.debuglog(this, s);
    }
    
    @Override
    public void printDebugBuffer() {
        ParIterableLike$class.printDebugBuffer(this);
    }
    
    /**
     * parCombiner comes from CustomParallelizable$class.
     */
    @Override
    public Combiner parCombiner() {
        return CustomParallelizable$class.parCombiner(this);
    }
    
    /**
     * newBuilder, genericBuilder and genericCombiner come from GenericParTemplate$class. The
     * generic pair is typed to build ParSeq results.
     */
    @Override
    public Builder newBuilder() {
        return GenericParTemplate$class.newBuilder(this);
    }
    
    @Override
    public <B> Combiner<B, ParSeq<B>> genericBuilder() {
        return GenericParTemplate$class.genericBuilder(this);
    }
    
    @Override
    public <B> Combiner<B, ParSeq<B>> genericCombiner() {
        return GenericParTemplate$class.genericCombiner(this);
    }
    
    /**
     * length and apply come from the slice-specific GenSeqViewLike helper, so this view reports
     * its own length and indexes its own elements instead of the outer view's.
     */
    @Override
    public int length() {
        return GenSeqViewLike$Sliced$class.length(this);
    }
    
    @Override
    public Object apply(final int idx) {
        return GenSeqViewLike$Sliced$class.apply(this, idx);
    }
    
    /**
     * The single-argument searches from here on come from GenSeqLike$class, unlike the
     * offset-taking forms earlier, which use ParSeqLike$class.
     */
    @Override
    public boolean isDefinedAt(final int x) {
        return GenSeqLike$class.isDefinedAt(this, x);
    }
    
    @Override
    public int prefixLength(final Function1 p) {
        return GenSeqLike$class.prefixLength(this, p);
    }
    
    @Override
    public int indexWhere(final Function1 p) {
        return GenSeqLike$class.indexWhere(this, p);
    }
    
    @Override
    public <B> int indexOf(final B elem) {
        return GenSeqLike$class.indexOf(this, elem);
    }
    
    @Override
    public <B> int indexOf(final B elem, final int from) {
        return GenSeqLike$class.indexOf(this, elem, from);
    }
    
    @Override
    public <B> int lastIndexOf(final B elem) {
        return GenSeqLike$class.lastIndexOf(this, elem);
    }
    
    @Override
    public <B> int lastIndexOf(final B elem, final int end) {
        return GenSeqLike$class.lastIndexOf(this, elem, end);
    }
    
    @Override
    public int lastIndexWhere(final Function1 p) {
        return GenSeqLike$class.lastIndexWhere(this, p);
    }
    
    @Override
    public <B> boolean startsWith(final GenSeq<B> that) {
        return GenSeqLike$class.startsWith(this, that);
    }
    
    @Override
    public Object union(final GenSeq that, final CanBuildFrom bf) {
        return GenSeqLike$class.union(this, that, bf);
    }
    
    /**
     * hashCode and equals both forward to GenSeqLike$class. Changing one without the other would
     * break the rule that equal objects have equal hash codes.
     */
    @Override
    public int hashCode() {
        return GenSeqLike$class.hashCode(this);
    }
    
    @Override
    public boolean equals(final Object that) {
        return GenSeqLike$class.equals(this, that);
    }
    
    /**
     * from and until are computed by GenTraversableViewLike$Sliced$class rather than read directly
     * from the endpoints field.
     */
    @Override
    public int from() {
        return GenTraversableViewLike$Sliced$class.from(this);
    }
    
    @Override
    public int until() {
        return GenTraversableViewLike$Sliced$class.until(this);
    }
    
    /**
     * viewIdentifier and viewIdString are final here, so their text is fixed by the helpers.
     */
    @Override
    public final String viewIdentifier() {
        return GenTraversableViewLike$Sliced$class.viewIdentifier(this);
    }
    
    @Override
    public Object underlying() {
        // Skips the lock once the volatile flag is true. On first use, or while another thread is
        // still computing, it falls through to initUnderlying().
        return this.bitmapInitialized ? this.underlying : this.initUnderlying();
    }
    
    @Override
    public final String viewIdString() {
        return GenTraversableViewLike$Transformed$class.viewIdString(this);
    }
    
    @Override
    public String viewToString() {
        return GenTraversableViewLike$class.viewToString(this);
    }
    
    /**
     * unzip, unzip3, flatten and transpose come from GenericTraversableTemplate$class and take a
     * conversion function for each element.
     */
    @Override
    public Tuple2 unzip(final Function1 asPair) {
        return GenericTraversableTemplate$class.unzip(this, asPair);
    }
    
    @Override
    public Tuple3 unzip3(final Function1 asTriple) {
        return GenericTraversableTemplate$class.unzip3(this, asTriple);
    }
    
    @Override
    public GenTraversable flatten(final Function1 asTraversable) {
        return GenericTraversableTemplate$class.flatten(this, asTraversable);
    }
    
    @Override
    public GenTraversable transpose(final Function1 asTraversable) {
        return GenericTraversableTemplate$class.transpose(this, asTraversable);
    }
    
    @Override
    public <A1> A1 $div$colon$bslash(final A1 z, final Function2<A1, A1, A1> op) {
        return (A1)GenTraversableOnce$class.$div$colon$bslash(this, z, op);
    }
    
    // Computes the underlying collection once, under this object's lock.
    private Object initUnderlying() {
        // Shares the monitor with initScanNode and initScanLeaf, so a long underlying computation
        // also blocks those two for this instance.
        synchronized (this) {
            // Re-checks under the lock. If two threads both saw false, only the first runs the
            // helper and the second returns the stored value.
            if (!this.bitmapInitialized) {
                // If this helper throws, the flag stays false, nothing is cached, and the next
                // call to underlying() tries again.
                this.underlying = GenTraversableViewLike$Transformed$class.underlying(this);
                // Must stay after the assignment. Setting the flag first would let a thread on the
                // fast path in underlying() see true and return underlying while it is still null.
                this.bitmapInitialized = true;
            }
        }
        return this.underlying;
    }
    
    /**
     * Returns the slice bounds stored by the constructor, possibly null since the constructor does
     * not check them.
     */
    @Override
    public SliceInterval endpoints() {
        return this.endpoints;
    }
    
    /**
     * Each Sliced outer accessor calls the Transformed accessor of the same layer, which returns
     * outer. So all ten accessors here yield the one view passed to the constructor.
     */
    @Override
    public ParSeqViewLike scala$collection$parallel$ParSeqViewLike$Sliced$$$outer() {
        return this.scala$collection$parallel$ParSeqViewLike$Transformed$$$outer();
    }
    
    @Override
    public ParSeqViewLike scala$collection$parallel$ParSeqViewLike$Transformed$$$outer() {
        return this.outer;
    }
    
    @Override
    public ParIterableViewLike scala$collection$parallel$ParIterableViewLike$Sliced$$$outer() {
        return this.scala$collection$parallel$ParIterableViewLike$Transformed$$$outer();
    }
    
    @Override
    public ParIterableViewLike scala$collection$parallel$ParIterableViewLike$Transformed$$$outer() {
        return this.outer;
    }
    
    @Override
    public GenSeqViewLike scala$collection$GenSeqViewLike$Sliced$$$outer() {
        return this.scala$collection$GenSeqViewLike$Transformed$$$outer();
    }
    
    @Override
    public GenSeqViewLike scala$collection$GenSeqViewLike$Transformed$$$outer() {
        return this.outer;
    }
    
    @Override
    public GenIterableViewLike scala$collection$GenIterableViewLike$Sliced$$$outer() {
        return this.scala$collection$GenIterableViewLike$Transformed$$$outer();
    }
    
    @Override
    public GenIterableViewLike scala$collection$GenIterableViewLike$Transformed$$$outer() {
        return this.outer;
    }
    
    @Override
    public GenTraversableViewLike scala$collection$GenTraversableViewLike$Sliced$$$outer() {
        return this.scala$collection$GenTraversableViewLike$Transformed$$$outer();
    }
    
    @Override
    public GenTraversableViewLike scala$collection$GenTraversableViewLike$Transformed$$$outer() {
        return this.outer;
    }
    
    /**
     * seq_2, seq_3 and seq_4 all return the result of seq(), typed as Traversable, Seq and
     * Iterable respectively.
     */
    @Override
    public Traversable seq_2() {
        return this.seq();
    }
    
    @Override
    public Seq seq_3() {
        return this.seq();
    }
    
    @Override
    public scala.collection.Iterable seq_4() {
        return this.seq();
    }
    
    public ParSeqViewLike$$anon$1(final ParSeqViewLike outerView, final SliceInterval endpoints) {
        // Rejects a null outer view before any field is set, so no half-built instance can exist
        // with a null outer.
        if (outerView == null) {
            throw new NullPointerException();
        }
        // Both fields are assigned before the init hooks run. Any hook that calls endpoints() or
        // an outer accessor therefore sees the final values, not null.
        this.outer = outerView;
        this.endpoints = endpoints;
        // The init hooks run from the most general layer, GenTraversableOnce, to the most
        // specific, ParSeqViewLike$Sliced. Each one receives this object, still under
        // construction.
        GenTraversableOnce$class.$init$(this);
        Parallelizable$class.$init$(this);
        GenericTraversableTemplate$class.$init$(this);
        GenTraversable$class.$init$(this);
        GenTraversableViewLike$class.$init$(this);
        GenTraversableViewLike$Transformed$class.$init$(this);
        GenTraversableViewLike$Sliced$class.$init$(this);
        GenIterable$class.$init$(this);
        GenIterableViewLike$class.$init$(this);
        GenIterableViewLike$Transformed$class.$init$(this);
        GenIterableViewLike$Sliced$class.$init$(this);
        GenSeqLike$class.$init$(this);
        GenSeq$class.$init$(this);
        GenSeqViewLike$class.$init$(this);
        GenSeqViewLike$Transformed$class.$init$(this);
        GenSeqViewLike$Sliced$class.$init$(this);
        GenericParTemplate$class.$init$(this);
        CustomParallelizable$class.$init$(this);
        ParIterableLike$class.$init$(this);
        ParIterable$class.$init$(this);
        ParIterableViewLike$class.$init$(this);
        ParIterableViewLike$Transformed$class.$init$(this);
        ParIterableViewLike$Sliced$class.$init$(this);
        ParSeqLike$class.$init$(this);
        ParSeq$class.$init$(this);
        ParSeqViewLike$class.$init$(this);
        ParSeqViewLike$Transformed$class.$init$(this);
        ParSeqViewLike$Sliced$class.$init$(this);
    }
}
