package org.neo4j.index.internal.gbptree;

import java.io.IOException;

import org.eclipse.collections.api.list.primitive.MutableIntList;
import org.neo4j.io.pagecache.PageCursor;
import org.neo4j.io.pagecache.context.CursorContext;
import org.neo4j.io.pagecache.context.VersionContext;
import org.neo4j.io.pagecache.impl.muninn.VersionStorageAccessor;

/**
 * Layout for values in a tree node in combination with MVCC.
 * Any implementation of the {@link VersionedValueLayout} should hide actual details of value management in specific page from tree management code.
 * <p>
 * Depending on specific implementation data inlined into node can hold one version of the value or depict multiple versions stored inside.
 * Different implementations might require different amount of additional space allocated to store version data that is stored alongside
 * value data.
 * {@link #additionalValueSize()} should be used to request sufficient value space for tree to handle implementation properly.
 * Additional value data specific to implementation should be managed in corresponding methods that are responsible for content mutation like
 * {@link #setInitialValue(PageCursor, ValueHolder, VersionContext, int, int)},
 * {@link #setValue(PageCursor, VersionData, ValueHolder, ValueHolder, VersionContext, int, int, int)}
 * {@link #overwriteValue(PageCursor, ValueHolder, VersionContext, int, ValueDeletedFunction, int, int)}
 */
sealed interface VersionedValueLayout<VALUE>
        permits MultiVersionValueLayout, OneVersionValueLayout, VersionedRootLayerValueLayout {
    /**
     * During update, write a new value in place of an existing one.
     *
     * @param cursor Cursor to where to write the value.
     * @param oldVersionData version data of the existing value.
     * @param oldValue the existing value.
     * @param value Value to write.
     * @param versionContext a context for storing versioning information.
     * @param existingValueSize size of the value in the cursor page at current offset
     * @param index position of the value in the value slot
     * @param keyCount number of keys in node
     */
    void setValue(
            PageCursor cursor,
            VersionData oldVersionData,
            ValueHolder<VALUE> oldValue,
            ValueHolder<VALUE> value,
            VersionContext versionContext,
            int existingValueSize,
            int index,
            int keyCount)
            throws IOException;

    /**
     * Overwrite existing value with another value of the same length.
     *
     * @param cursor Cursor to where to write the value.
     * @param value Value to write.
     * @param versionContext a context for storing versioning information.
     * @param existingValueSize size of the value in the cursor page at current offset
     * @param inlinedValueDeleted a {@link ValueDeletedFunction} returning whether inlined value is deleted.
     * @param index position of the value in the value slot
     * @param keyCount number of keys in node
     */
    void overwriteValue(
            PageCursor cursor,
            ValueHolder<VALUE> value,
            VersionContext versionContext,
            int existingValueSize,
            ValueDeletedFunction<VALUE> inlinedValueDeleted,
            int index,
            int keyCount)
            throws IOException;

    /**
     * Writes initial value into node space.
     */
    void setInitialValue(
            PageCursor cursor, ValueHolder<VALUE> value, VersionContext versionContext, int index, int keyCount)
            throws IOException;

    /**
     * Read the value at the current position of the given {@link PageCursor} and place the result into {@code into}.
     *
     * @param cursor {@link PageCursor} which is about to be read, already at correct position.
     * @param into {@link ValueHolder} into which the read result is placed.
     * @param valueSize the size of the value to read (can be 0). if valueSize == 0, the serializer should determine the
     * valueSize on its own.
     * @param cursorContext underlying page cursor context.
     * @param inlinedValueDeleted a {@link ValueDeletedFunction} returning whether inlined value is deleted.
     * @param index position of the value in the value slot
     *
     * @throws IOException Exceptions from the underlying cursor.
     */
    void readValue(
            PageCursor cursor,
            ValueHolder<VALUE> into,
            int valueSize,
            CursorContext cursorContext,
            ValueDeletedFunction<VALUE> inlinedValueDeleted,
            int index)
            throws IOException;

    /**
     * Read the version data of the value at the current position of the given page cursor.
     *
     * @param cursor {@link PageCursor} to read version value from.
     * @param index nth value to read version for.
     * @param oldestVisibleVersion oldest version that is required to stay visible.
     */
    VersionData versionAt(PageCursor cursor, int index, long oldestVisibleVersion) throws IOException;

    /**
     * Visit current version sitting at the page cursor position.
     *
     * @param cursor {@link PageCursor} to read value information from.
     * @param visitor The visitor interface to send the visited values to.
     * @param index nth value to read visit.
     */
    void visit(PageCursor cursor, GBPTreeVisitor<?, ?, VALUE> visitor, int index) throws IOException;

    /**
     * Size of version data that is kept with a value.
     */
    int additionalValueSize();

    /**
     * Copy version metadata from source to target during split or merge.
     *
     * @param fromCursor source cursor to copy versioning from
     * @param fromPos source value position
     * @param targetCursor target cursor to copy versioning data to
     * @param targetPos target value position
     * @param copyCount total of entities to copy.
     * @param targetExistingKeyCount total of existing entities after copy is performed.
     * @param cursorContext underlying page cursor context.
     */
    void copyVersionMetadata(
            PageCursor fromCursor,
            int fromPos,
            PageCursor targetCursor,
            int targetPos,
            int copyCount,
            int targetExistingKeyCount,
            CursorContext cursorContext)
            throws IOException;

    /**
     * Accessor to the version storage used by this layout.
     */
    default VersionStorageAccessor accessor() {
        // Default for layouts that keep all version data inline in the node.
        // VersionedRootLayerValueLayout relies on this default and stores its single version in
        // the value slot. A layout whose versions live in separate version storage has to override
        // this so callers can reach that storage.
        return VersionStorageAccessor.EMPTY_ACCESSOR;
    }

    /**
     * Defragment version data of the values in a node.
     *
     * @param cursor cursor of the node
     * @param keyCount number of keys in node
     * @param removedIndexes indexes of already removed entries
     * @param oldestTransactionId oldest version visible to any open transaction
     */
    default void defragmentVersions(
            PageCursor cursor, int keyCount, MutableIntList removedIndexes, long oldestTransactionId)
            throws IOException {}

    /**
     * Tells whether a value is deleted.
     */
    @FunctionalInterface
    interface ValueDeletedFunction<T> {
        /**
         * Receives a value read from the node and returns true when that value counts as deleted.
         * Implementations of readValue and overwriteValue take it as a parameter, so the layout
         * decides how deletion is encoded in a value.
         */
        boolean apply(T value);
    }
}
