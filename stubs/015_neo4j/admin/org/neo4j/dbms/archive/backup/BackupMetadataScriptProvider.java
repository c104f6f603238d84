// Stand-in for the provider of the metadata script stored with a backup (not in the served jars of
// this version). The planners only hand it on.
package org.neo4j.dbms.archive.backup;

public interface BackupMetadataScriptProvider {}
