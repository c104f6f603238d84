/*
 * Exercises VersionedRootLayerValueLayout wrapped around a small layout whose value is a long
 * number plus a one-byte deleted flag. An initial value is written with version 7 at offset 0 of a
 * 64-byte buffer, then its version and value are read back and checked for visibility. setValue
 * then writes version 9 with the value marked deleted, in place and within the same bytes. The
 * cursor's offset is reset to 0 before each call because every layout call moves it forward.
 */
package org.neo4j.index.internal.gbptree;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.neo4j.io.pagecache.ByteArrayPageCursor;
import org.neo4j.io.pagecache.PageCursor;
import org.neo4j.io.pagecache.context.CursorContext;
import org.neo4j.io.pagecache.context.FixedVersionContext;
import org.neo4j.io.pagecache.context.TransactionIdSnapshot;

class VersionedRootLayerValueLayoutTest {
    /**
     * 9 bytes: 8 for the number and 1 for the deleted flag.
     */
    private static final int VALUE_SIZE = Long.BYTES + 1;

    /** Values are {number, deleted flag}, written as a long and a byte. */
    private static final class NumberLayout extends Layout.Adapter<long[], long[]> {
        NumberLayout() {
            super(true, 1, 0, 1);
        }

        public long[] newKey() {
            return new long[1];
        }

        public long[] copyKey(long[] from, long[] into) {
            into[0] = from[0];
            return into;
        }

        public int keySize(long[] key) {
            return Long.BYTES;
        }

        public void writeKey(PageCursor cursor, long[] key) {
            cursor.putLong(key[0]);
        }

        public void readKey(PageCursor cursor, long[] into, int keySize) {
            into[0] = cursor.getLong();
        }

        public void initializeAsLowest(long[] key) {
            key[0] = Long.MIN_VALUE;
        }

        public void initializeAsHighest(long[] key) {
            key[0] = Long.MAX_VALUE;
        }

        public int compare(long[] a, long[] b) {
            return Long.compare(a[0], b[0]);
        }

        public long[] newValue() {
            return new long[2];
        }

        public int valueSize(long[] value) {
            return VALUE_SIZE;
        }

        public void writeValue(PageCursor cursor, long[] value) {
            cursor.putLong(value[0]);
            // Only the low byte of the flag is written, which is enough for 0 and 1.
            cursor.putByte((byte) value[1]);
        }

        public void readValue(PageCursor cursor, long[] into, int valueSize) {
            into[0] = cursor.getLong();
            // getByte is sign-extended when widened to long; a stored 1 reads back as 1.
            into[1] = cursor.getByte();
        }

        public void markValueDeleted(long[] value) {
            value[1] = 1;
        }

        public boolean valueDeleted(long[] value) {
            return value[1] == 1;
        }
    }

    private final NumberLayout numbers = new NumberLayout();
    /**
     * The versioned layout adds Long.BYTES of version before each value, as asserted below.
     */
    private final VersionedRootLayerValueLayout<long[]> layout = new VersionedRootLayerValueLayout<>(numbers);

    /**
     * A version is visible when it is at or below the highest closed transaction and not in the
     * not-visible list; for example, 7 is visible at 10, hidden at 6, and hidden at 10 when 7 is
     * listed.
     */
    private static boolean visible(VersionData versionData, long highestClosed, long... notVisible) {
        return versionData.version() <= highestClosed
                && !TransactionIdSnapshot.isNotVisible(notVisible, versionData.version());
    }

    @Test
    void writesValueWithItsVersionShowsItToReadersThatMaySeeItAndMarksDeleteInPlace() throws Exception {
        PageCursor cursor = ByteArrayPageCursor.wrap(64);
        // Puts a sentinel at offset 17 (8 bytes of version plus 9 of value), just past the entry,
        // so the later check proves setValue wrote nothing beyond it.
        cursor.putLong(2 * Long.BYTES + 1, -1L);
        assertEquals(Long.BYTES, layout.additionalValueSize());

        cursor.setOffset(0);
        // FixedVersionContext(7) stamps version 7; the cursor ends at 8 + 9 = 17.
        layout.setInitialValue(cursor, new ValueHolder<>(new long[] {42, 0}, false), new FixedVersionContext(7), 0, 1);
        assertEquals(Long.BYTES + VALUE_SIZE, cursor.getOffset());

        cursor.setOffset(0);
        VersionData written = layout.versionAt(cursor, 0, 0);
        assertEquals(7, written.version());
        assertTrue(visible(written, 10));
        assertFalse(visible(written, 6));
        assertFalse(visible(written, 10, 7));

        cursor.setOffset(0);
        // The holder starts with deleted set to true, so assertFalse below shows that readValue
        // reset it from the stored flag.
        ValueHolder<long[]> read = new ValueHolder<>(numbers.newValue(), true);
        layout.readValue(cursor, read, VALUE_SIZE, CursorContext.NULL_CONTEXT, numbers::valueDeleted, 0);
        assertArrayEquals(new long[] {42, 0}, read.value);
        assertFalse(read.deleted);

        cursor.setOffset(0);
        // Passes the version read earlier and the current value as the old state, and a holder
        // marked deleted as the new value with version 9. The new value is the same size, so the
        // offset ends at 17 and the sentinel stays intact.
        layout.setValue(
                cursor,
                written,
                read,
                new ValueHolder<>(numbers.newValue(), true),
                new FixedVersionContext(9),
                VALUE_SIZE,
                0,
                1);
        assertEquals(Long.BYTES + VALUE_SIZE, cursor.getOffset());
        assertEquals(-1L, cursor.getLong(2 * Long.BYTES + 1));

        cursor.setOffset(0);
        assertEquals(9, layout.versionAt(cursor, 0, 0).version());
        cursor.setOffset(0);
        layout.readValue(cursor, read, VALUE_SIZE, CursorContext.NULL_CONTEXT, numbers::valueDeleted, 0);
        // The number survives the delete; only the flag byte and the version have changed.
        assertEquals(42, read.value[0]);
        assertTrue(numbers.valueDeleted(read.value));
        assertTrue(read.deleted);
    }
}
