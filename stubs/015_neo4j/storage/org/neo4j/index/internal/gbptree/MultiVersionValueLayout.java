// Stand-in for the value layout that keeps several versions of each value (not in any served jar):
// named only because VersionedValueLayout permits it; nothing here uses it.
package org.neo4j.index.internal.gbptree;

non-sealed interface MultiVersionValueLayout<VALUE> extends VersionedValueLayout<VALUE> {}
