// Stand-in for the page file of snapshot regions behind the versioned page storage (not in any
// served jar). Plain: it keeps its settings and its open state; page access is not rebuilt here.
package org.neo4j.io.pagecache.impl.muninn;

import java.io.IOException;
import java.nio.file.Path;
import org.neo4j.collection.Dependencies;
import org.neo4j.configuration.Config;
import org.neo4j.io.pagecache.IOController;
import org.neo4j.io.pagecache.PageCache;
import org.neo4j.io.pagecache.PageCursor;
import org.neo4j.io.pagecache.PagedFile;
import org.neo4j.io.pagecache.tracing.version.VersionStorageTracer;
import org.neo4j.logging.LogProvider;

class RegionalPageFile implements AutoCloseable {
    private final Path directory;

    RegionalPageFile(
            PageCache pageCache,
            IOController ioController,
            long sequenceSeed,
            Config config,
            Path directory,
            LogProvider logProvider,
            VersionStorageTracer tracer,
            Dependencies dependencies) {
        this.directory = directory;
    }

    void init() {}

    PageCursor ioReference(long reference, int pfFlags) throws IOException {
        throw new UnsupportedOperationException("stand-in: region pages are not kept here");
    }

    long allocatePage(long transactionId) {
        throw new UnsupportedOperationException("stand-in: region pages are not kept here");
    }

    long regionPageReference() {
        throw new UnsupportedOperationException("stand-in: region pages are not kept here");
    }

    long referenceToPageId(long reference) {
        throw new UnsupportedOperationException("stand-in: region pages are not kept here");
    }

    long allocatedRegions() {
        return 0;
    }

    PagedFile getPageFile() {
        throw new UnsupportedOperationException("stand-in: region pages are not kept here");
    }

    RegionCursor regionCursor() {
        throw new UnsupportedOperationException("stand-in: region pages are not kept here");
    }

    long fileSize() throws IOException {
        return 0;
    }

    Path getPath() {
        return directory;
    }

    @Override
    public void close() {}

    interface RegionCursor extends AutoCloseable {
        boolean next() throws IOException;

        Long get();

        @Override
        void close() throws IOException;
    }
}
