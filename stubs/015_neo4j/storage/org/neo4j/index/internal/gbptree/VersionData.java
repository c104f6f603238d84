// Stand-in for the tree's version data of a value (not in any served jar): the version a value was
// written with, and where older versions of it are kept (0 when the value is the only one, inline).
package org.neo4j.index.internal.gbptree;

record VersionData(long reference, long version) {}
