// Stand-in for the collector that frees snapshot regions no reader can see any more (not in any
// served jar). Plain: it collects nothing.
package org.neo4j.io.pagecache.impl.muninn;

import org.neo4j.collection.Dependencies;
import org.neo4j.configuration.Config;
import org.neo4j.io.pagecache.tracing.version.VersionStorageTracer;
import org.neo4j.logging.LogProvider;
import org.neo4j.scheduler.JobScheduler;

public class RegionCollector implements AutoCloseable {
    RegionCollector(
            JobScheduler jobScheduler,
            RegionalPageFile regionalPageFile,
            LogProvider logProvider,
            Dependencies dependencies,
            Config config,
            VersionStorageTracer tracer) {}

    @Override
    public void close() {}
}
