/*
 * A set of primitive int values that also works as an int predicate, so it can be passed wherever
 * a value test is expected.
 */
package org.neo4j.collection.primitive;

import org.neo4j.function.primitive.PrimitiveIntPredicate;

public interface PrimitiveIntSet extends PrimitiveIntCollection, PrimitiveIntPredicate
{
    boolean add( int value );
    boolean addAll( PrimitiveIntIterator iterator );

    boolean contains( int value );

    boolean remove( int value );
}
