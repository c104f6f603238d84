// Stand-in for the accessor of version areas in the region page file (not in any served jar).
// Plain: areas are not kept here.
package org.neo4j.io.pagecache.impl.muninn;

import org.neo4j.io.pagecache.PageCursor;

class RegionalPageFileAccessor implements VersionStorageAccessor {
    private final RegionalPageFile regionalPageFile;

    RegionalPageFileAccessor(RegionalPageFile regionalPageFile) {
        this.regionalPageFile = regionalPageFile;
    }

    @Override
    public long allocate(long transactionId, int size) {
        throw new UnsupportedOperationException("stand-in: version areas are not kept here");
    }

    @Override
    public PageCursor reader(long reference) {
        throw new UnsupportedOperationException("stand-in: version areas are not kept here");
    }

    @Override
    public PageCursor writer(long reference, long transactionId) {
        throw new UnsupportedOperationException("stand-in: version areas are not kept here");
    }

    @Override
    public int maxAreaSize() {
        return 0;
    }

}
