package org.neo4j.index.internal.gbptree;

import java.io.IOException;

import org.neo4j.io.pagecache.PageCursor;
import org.neo4j.io.pagecache.context.CursorContext;
import org.neo4j.io.pagecache.context.VersionContext;

/**
 * {@link VersionedValueLayout} implementation that keeps a single version with each value.
 * <p>
 * Every write stores the committing transaction id in front of the value, replacing whatever version and value
 * were there before.
 *
 * <pre>
 * +------------+--------------------+
 * | version 8B | value valueSize    |
 * +------------+--------------------+
 * </pre>
 */
public final class VersionedRootLayerValueLayout<VALUE> implements VersionedValueLayout<VALUE> {
    /**
     * Every stored value is prefixed by this 8-byte version, so each value slot needs this many
     * extra bytes.
     */
    private static final int VERSION_DATA_SIZE = Long.BYTES;

    private final Layout<?, VALUE> layout;

    public VersionedRootLayerValueLayout(Layout<?, VALUE> layout) {
        this.layout = layout;
    }

    @Override
    public void setValue(
            PageCursor cursor,
            VersionData oldVersionData,
            ValueHolder<VALUE> oldValue,
            ValueHolder<VALUE> value,
            VersionContext versionContext,
            int existingValueSize,
            int pos,
            int keyCount)
            throws IOException {
        // Only one version is kept, so the old version data and old value are ignored. The new
        // version replaces the old one. existingValueSize is needed only to re-read a deleted
        // value.
        writeValue(cursor, versionContext.committingTransactionId(), value, existingValueSize);
    }

    @Override
    public void overwriteValue(
            PageCursor cursor,
            ValueHolder<VALUE> value,
            VersionContext versionContext,
            int existingValueSize,
            ValueDeletedFunction<VALUE> inlineValueDeleted,
            int pos,
            int keyCount) {
        writeValue(cursor, versionContext.committingTransactionId(), value, existingValueSize);
    }

    @Override
    public void setInitialValue(
            PageCursor cursor, ValueHolder<VALUE> value, VersionContext versionContext, int pos, int keyCount) {
        // No value exists yet, so 0 is passed. A size of 0 tells the value serializer to work out
        // the size on its own.
        writeValue(cursor, versionContext.committingTransactionId(), value, 0);
    }

    @Override
    public void readValue(
            PageCursor cursor,
            ValueHolder<VALUE> intoValue,
            int valueSize,
            CursorContext cursorContext,
            ValueDeletedFunction<VALUE> inlinedValueDeleted,
            int pos)
            throws IOException {
        // Skip the 8-byte version so the value is read from just after it.
        cursor.getLong();
        layout.readValue(cursor, intoValue.value, valueSize);
        // A deleted value is only marked inside its own bytes through layout.markValueDeleted, so
        // the given function reads the mark back.
        intoValue.deleted = inlinedValueDeleted.apply(intoValue.value);
    }

    @Override
    public VersionData versionAt(PageCursor cursor, int pos, long horizon) {
        // Reads the 8-byte version at the current offset and advances past it. pos and horizon are
        // not used.
        return new VersionData(0, cursor.getLong());
    }

    @Override
    public void visit(PageCursor cursor, GBPTreeVisitor<?, ?, VALUE> visitor, int pos) throws IOException {}

    @Override
    public int additionalValueSize() {
        return VERSION_DATA_SIZE;
    }

    @Override
    public void copyVersionMetadata(
            PageCursor fromCursor,
            int fromPos,
            PageCursor targetCursor,
            int targetPos,
            int copyCount,
            int targetExistingKeyCount,
            CursorContext cursorContext) {}

    private void writeValue(PageCursor cursor, long version, ValueHolder<VALUE> valueHolder, int existingValueSize) {
        // The version always goes first, which leaves the cursor at the value's offset.
        cursor.putLong(version);
        var value = valueHolder.value;
        if (!valueHolder.deleted) {
            layout.writeValue(cursor, value);
            return;
        }
        // Deleted: read the existing value back, mark it as deleted and write it again in place.
        int valueOffset = cursor.getOffset();
        VALUE temp = layout.newValue();
        layout.readValue(cursor, temp, existingValueSize);
        layout.markValueDeleted(temp);
        // readValue moved the cursor past the value. Rewinding makes the marked copy overwrite the
        // same bytes instead of being written after them.
        cursor.setOffset(valueOffset);
        layout.writeValue(cursor, temp);
    }
}
