/*
 * A set of primitive long values that also works as a long predicate, so it can be passed wherever
 * a value test is expected.
 */
package org.neo4j.collection.primitive;

import org.neo4j.function.primitive.PrimitiveLongPredicate;

public interface PrimitiveLongSet extends PrimitiveLongCollection, PrimitiveLongPredicate
{
    boolean add( long value );
    boolean addAll( PrimitiveLongIterator iterator );

    boolean contains( long value );

    boolean remove( long value );
}
