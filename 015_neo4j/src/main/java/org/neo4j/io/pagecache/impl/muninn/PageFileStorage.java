/*
 * Stores MVCC page snapshots in a regional page file and finds which snapshot a reader should see.
 * On write, createPageSnapshot checks that the committing transaction is not older than the chain
 * head, then copies the current store page into a newly allocated regional page stamped with the
 * committing id. On read, loadReadSnapshot takes the chain reference stored at byte offset 8 of
 * the pinned page, walks the chain in findSnapshot until it reaches a version visible to the
 * reader's VersionContext, and remaps the cursor onto that snapshot. The regional file, its region
 * collector and its accessor are all built in the constructor and share that one regional file.
 */
package org.neo4j.io.pagecache.impl.muninn;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

import org.neo4j.collection.Dependencies;
import org.neo4j.configuration.Config;
import org.neo4j.io.IOUtils;
import org.neo4j.io.pagecache.IOController;
import org.neo4j.io.pagecache.PageCache;
import org.neo4j.io.pagecache.PageCursor;
import org.neo4j.io.pagecache.context.TransactionIdSnapshot;
import org.neo4j.io.pagecache.context.VersionContext;
import org.neo4j.io.pagecache.tracing.PinEvent;
import org.neo4j.io.pagecache.tracing.version.VersionStorageTracer;
import org.neo4j.kernel.lifecycle.LifecycleAdapter;
import org.neo4j.logging.LogProvider;
import org.neo4j.scheduler.JobScheduler;
import org.neo4j.util.VisibleForTesting;

/**
 * MVCC version storage backed by a regional page file.
 * Creates page snapshots on write and finds the visible snapshot of a page on read.
 */
public class PageFileStorage extends LifecycleAdapter implements VersionStorage {
    /**
     * Shared counter for sequence seeds; nextLong(1, Short.MAX_VALUE + 1) gives a random start in
     * 1..32767, so separate storages in one JVM get different seeds.
     */
    private static final AtomicLong SEED_SOURCE =
            new AtomicLong(ThreadLocalRandom.current().nextLong(1, Short.MAX_VALUE + 1));

    /**
     * Package-private so copyPage, the accessor and tests in this package reach the same regional
     * file.
     */
    final RegionalPageFile regionalPageFile;
    private final RegionCollector collector;
    private final RegionalPageFileAccessor regionalPageFileAccessor;
    /**
     * Volatile so a close performed on one thread is seen by isClosed on another.
     */
    private volatile boolean closed;

    public PageFileStorage(
            PageCache pageCache,
            IOController ioController,
            JobScheduler jobScheduler,
            LogProvider logProvider,
            Dependencies dependencies,
            VersionStorageTracer versionStorageTracer,
            Config config,
            Path directory) {
        Objects.requireNonNull(directory, "File based versioned store requires location to be configured.");
        this.regionalPageFile = new RegionalPageFile(
                pageCache,
                ioController,
                getSequenceSeed(),
                config,
                directory,
                logProvider,
                versionStorageTracer,
                dependencies);
        this.collector = new RegionCollector(
                jobScheduler, regionalPageFile, logProvider, dependencies, config, versionStorageTracer);
        this.regionalPageFileAccessor = new RegionalPageFileAccessor(regionalPageFile);
    }

    /**
     * The result is always in 1..Short.MAX_VALUE: a counter reaching 32767 gives 32767 % 32767 + 1
     * = 1, and 101 gives 101 % 32767 + 1 = 102.
     */
    private static long getSequenceSeed() {
        return (SEED_SOURCE.incrementAndGet() % Short.MAX_VALUE) + 1;
    }

    @Override
    public void init() throws Exception {
        regionalPageFile.init();
    }

    @Override
    public void loadReadSnapshot(MuninnPageCursor pageCursor, VersionContext versionContext, PinEvent pinEvent) {
        // A reader needs a real highest closed transaction id, because findSnapshot compares
        // snapshot versions against it.
        assert versionContext.highestClosed() != Long.MAX_VALUE;
        // Offset 8 holds the next-snapshot reference; snapshot pages keep their version at offset
        // 0 and the same kind of reference at offset 8, which findSnapshot reads.
        long chainHeadNextReference = MuninnPageCursor.getLongAt(pageCursor.pointer + 8, pageCursor.littleEndian);
        // When the cursor asks for a retry of the read, no chain walk is done in this call.
        if (!pageCursor.retrySnapshot()) {
            var readCursor = (MuninnPageCursor) null;
            try {
                readCursor = (MuninnPageCursor) regionalPageFile.ioReference(chainHeadNextReference, 1);
                // If the first chain page cannot be pinned, the failure is recorded on the page
                // cursor with the region state instead of being thrown, and the read cursor is
                // closed.
                if (!readCursor.next()) {
                    pageCursor.setCursorException(buildCursorExceptionMessage(
                            pageCursor.getCurrentPageId(),
                            versionContext,
                            pageCursor.version,
                            oldestRegionTransactionMarker(regionalPageFile),
                            regionalPageFile.allocatedRegions(),
                            regionalPageFile.getPageFile().getLastPageId(),
                            chainHeadNextReference));
                    IOUtils.closeAllSilently(readCursor);
                    return;
                }
                long snapshotPageId = findSnapshot(pageCursor, readCursor, versionContext, pinEvent);
                // The cursor is remapped only when the read cursor sits on a page and findSnapshot
                // returned a page id; -1 in either leaves the cursor on its current page.
                if (readCursor.getCurrentPageId() != -1 && snapshotPageId != -1) {
                    pageCursor.remapSnapshot(readCursor);
                }
            } catch (IllegalStateException ise) {
                pageCursor.setCursorException("IllegalStateException when following chain with head reference "
                        + Long.toHexString(chainHeadNextReference) + ". " + ise.getMessage());
                IOUtils.closeAllSilently(readCursor);
            } catch (IOException io) {
                IOUtils.closeAllSilently(readCursor);
                throw new UncheckedIOException(io);
            }
        }
    }

    @Override
    public long createPageSnapshot(
            MuninnPageCursor pageCursor, VersionContext versionContext, long chainHeadVersion, PinEvent pinEvent) {
        assert versionContext.initializedForWrite();
        long committingTransactionId = versionContext.committingTransactionId();
        // Mutations must come in transaction order: a head stamped 12 with a committing id of 10
        // throws here, before any page is copied.
        if (chainHeadVersion > committingTransactionId) {
            throw new IllegalStateException("Out of order page mutations. Head:" + chainHeadVersion
                    + ", mutator version: " + committingTransactionId + ", file page id: "
                    + PageMetadata.getFilePageId(pageCursor.pinnedPageRef) + ", file: "
                    + pageCursor.getPagedFile().path());
        }
        // Only a head the writer itself can see may be copied; this check runs only with
        // assertions enabled.
        assert headIsVisible(versionContext, chainHeadVersion)
                : "attempt to copy invisible head " + chainHeadVersion + " version context " + versionContext;
        return copyPageFromStoreFile(pageCursor, committingTransactionId, chainHeadVersion);
    }

    /**
     * A version is visible when it is not above highestClosed and is not in the not-visible id
     * set, the same test findSnapshot applies.
     */
    private boolean headIsVisible(VersionContext versionContext, long headVersion) {
        return headVersion <= versionContext.highestClosed()
                && !TransactionIdSnapshot.isNotVisible(versionContext.notVisibleTransactionIds(), headVersion);
    }

    @Override
    public VersionStorageAccessor accessor() {
        return regionalPageFileAccessor;
    }

    @Override
    public long size() throws IOException {
        return regionalPageFile.fileSize();
    }

    @Override
    public void shutdown() throws Exception {
        close();
    }

    @Override
    public void close() {
        // Closes the collector before the regional file it works on; the flag turns later calls
        // into no-ops.
        if (!closed) {
            collector.close();
            regionalPageFile.close();
            closed = true;
        }
    }

    private long findSnapshot(
            MuninnPageCursor pageCursor,
            MuninnPageCursor snapshotCursor,
            VersionContext versionContext,
            PinEvent pinEvent)
            throws IOException {
        // Counts chain pages pinned so far, starting at 1 for the head page already pinned by the
        // caller, and reported to pinEvent on either exit.
        var oldSnapshotsLoaded = 1;
        var notVisibleIds = versionContext.notVisibleTransactionIds();
        var highestClosed = versionContext.highestClosed();
        while (true) {
            long snapshotVersion = MuninnPageCursor.getLongAt(snapshotCursor.pointer, snapshotCursor.littleEndian);
            long nextReference = MuninnPageCursor.getLongAt(snapshotCursor.pointer + 8, snapshotCursor.littleEndian);
            // When the cursor reports that the two longs must be read again, the loop repeats on
            // the same page without checking visibility or advancing.
            if (!snapshotCursor.shouldRetry()) {
                var snapshotPageId = snapshotCursor.getCurrentPageId();
                // The first visible version wins: with highestClosed 20 and versions 25, 18 down
                // the chain, the walk skips 25 and returns the page holding 18.
                if (snapshotVersion <= highestClosed
                        && !TransactionIdSnapshot.isNotVisible(notVisibleIds, snapshotVersion)) {
                    pinEvent.snapshotsLoaded(oldSnapshotsLoaded);
                    return snapshotPageId;
                }
                var nextPageId = regionalPageFile.referenceToPageId(nextReference);
                // On a pinned next page the loop continues with its version; if it cannot be
                // pinned the chain ends, an exception message is recorded and the last page id is
                // still returned.
                if (snapshotCursor.next(nextPageId)) {
                    oldSnapshotsLoaded++;
                } else {
                    pinEvent.snapshotsLoaded(oldSnapshotsLoaded);
                    pageCursor.setCursorException(buildCursorExceptionMessage(
                            nextPageId,
                            versionContext,
                            snapshotVersion,
                            oldestRegionTransactionMarker(regionalPageFile),
                            regionalPageFile.allocatedRegions(),
                            regionalPageFile.getPageFile().getLastPageId(),
                            nextReference));
                    return snapshotPageId;
                }
            }
        }
    }

    /**
     * Creates new page in allocation region based on store file cursor.
     * Copies the page content to the allocated page and sets its horizon to the committing transaction id.
     *
     * @param storeCursor Store file cursor
     * @param committingTransactionId id of the committing transaction that triggered page copy.
     * @return reference to the allocated page.
     */
    long copyPage(PageCursor storeCursor, long committingTransactionId) {
        // The allocated page belongs to the region of the committing transaction; the returned
        // reference is what callers store as the new chain head.
        var pageReference = regionalPageFile.allocatePage(committingTransactionId);
        try (PageCursor pageCursor = regionalPageFile.ioReference(pageReference, 290)) {
            if (pageCursor.next()) {
                storeCursor.copyPage(pageCursor);
                // The horizon stamps the copy with the committing id.
                pageCursor.setPageHorizon(committingTransactionId);
            } else {
                // A copy page that cannot be pinned is an error rather than a silently missing
                // snapshot.
                throw new IllegalStateException("Failed to create page copy cursor for page reference: " + pageReference);
            }
        } catch (IOException io) {
            throw new UncheckedIOException(io);
        }
        return pageReference;
    }

    private long copyPageFromStoreFile(MuninnPageCursor pageCursor, long committingTransactionId, long chainHeadVersion) {
        long copyPageReference;
        // A head version of 0 means no snapshot exists yet, so nothing is copied and no pageCopied
        // trace event is emitted.
        if (chainHeadVersion == 0) {
            // no head to copy yet, use the page reference of the current region allocation
            copyPageReference = regionalPageFile.regionPageReference();
        } else {
            copyPageReference = copyPage(pageCursor, committingTransactionId);
            pageCursor.tracer.pageCopied(pageCursor.pinnedPageRef, committingTransactionId);
        }
        return copyPageReference;
    }

    @VisibleForTesting
    PageCursor readCursor(long reference) throws IOException {
        // The cursor is returned open; callers must close it.
        var pageCursor = regionalPageFile.ioReference(reference, 1);
        if (pageCursor.next()) {
            return pageCursor;
        }
        throw new IllegalStateException("Fail to open read cursor at page reference: " + reference);
    }

    @VisibleForTesting
    public Path getStoragePath() {
        return regionalPageFile.getPath();
    }

    @VisibleForTesting
    public boolean isClosed() {
        return closed;
    }

    @VisibleForTesting
    public RegionCollector getCollector() {
        return collector;
    }

    @VisibleForTesting
    RegionalPageFile getRegionalPageFile() {
        return regionalPageFile;
    }

    private static String buildCursorExceptionMessage(
            long requestedPageId,
            VersionContext versionContext,
            long latestVersion,
            long oldestRegionStatus,
            long totalRegions,
            long lastPage,
            long lastFollowedReference) {
        // Reference and marker are printed in hex via %x; the "last closed" figure is
        // highestGapFree while "highest close" is highestClosed.
        return ("Requested snapshot for page with id %d not found. Last closed transaction id: %d (not yet " + "visible set: %s); "
                        + "highest close %d; available page version: %d. Oldest snapshot region transaction marker: %x. Total regions: %d. "
                        + "File last page: %d. Last followed reference: %x")
                .formatted(
                        requestedPageId,
                        versionContext.highestGapFree(),
                        notVisibleTransactionsIds(versionContext),
                        versionContext.highestClosed(),
                        latestVersion,
                        oldestRegionStatus,
                        totalRegions,
                        lastPage,
                        lastFollowedReference);
    }

    private static String notVisibleTransactionsIds(VersionContext versionContext) {
        var notVisibleIds = versionContext.notVisibleTransactionIds();
        // An empty not-visible set prints as the word empty instead of [].
        if (notVisibleIds.length == 0) {
            return "empty";
        }
        return Arrays.toString(notVisibleIds);
    }

    /**
     * Takes the minimum over the non-zero region markers: markers 0, 7 and 5 give 5; if all are 0
     * the result stays Long.MAX_VALUE.
     */
    private static long oldestRegionTransactionMarker(RegionalPageFile regionalPageFile) throws IOException {
        try (var regionCursor = regionalPageFile.regionCursor()) {
            var oldestVisibleRegions = Long.MAX_VALUE;
            while (regionCursor.next()) {
                Long regionTx = regionCursor.get();
                if (0L != regionTx) {
                    oldestVisibleRegions = Math.min(oldestVisibleRegions, regionTx);
                }
            }
            return oldestVisibleRegions;
        }
    }
}
