/*
 * Starts one embedded database with a constraint of each kind, then runs Cypher writes against it
 * that must either commit or be refused. The existence, type and node key constraints are created
 * in Cypher. The relationship endpoint label and node label existence constraints are created
 * through kernel schema writes, with the internal setting that allows them turned on. Every test
 * shares this database from start() to stop(), so data left by one test stays for the next, and
 * each test matches its own names or tags. assertRefused checks three things: the expected
 * exception is somewhere in the cause chain, a ValidationFaultEmitter frame is on its stack, and
 * the store's totals are unchanged afterwards.
 */
package org.neo4j.kernel.impl.constraints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.neo4j.configuration.GraphDatabaseInternalSettings;
import org.neo4j.configuration.GraphDatabaseSettings;
import org.neo4j.configuration.helpers.SocketAddress;
import org.neo4j.dbms.api.DatabaseManagementService;
import org.neo4j.dbms.api.DatabaseManagementServiceBuilder;
import org.neo4j.graphdb.Transaction;
import org.neo4j.internal.helpers.collection.Iterators;
import org.neo4j.internal.kernel.api.exceptions.schema.ConstraintValidationException;
import org.neo4j.internal.kernel.api.exceptions.schema.CreateConstraintFailureException;
import org.neo4j.internal.schema.ConstraintType;
import org.neo4j.internal.schema.EndpointType;
import org.neo4j.internal.schema.SchemaDescriptors;
import org.neo4j.kernel.api.KernelTransaction;
import org.neo4j.kernel.api.exceptions.schema.NodeLabelExistenceMissingLabelException;
import org.neo4j.kernel.api.exceptions.schema.NodePropertyExistenceException;
import org.neo4j.kernel.api.exceptions.schema.PropertyTypeException;
import org.neo4j.kernel.api.exceptions.schema.RelationshipEndpointLabelMissingLabelException;
import org.neo4j.kernel.api.exceptions.schema.RelationshipPropertyExistenceException;
import org.neo4j.kernel.impl.coreapi.InternalTransaction;
import org.neo4j.kernel.internal.GraphDatabaseAPI;
import org.neo4j.storageengine.api.StorageEngine;
import org.neo4j.storageengine.api.StorageReader;
import org.neo4j.storageengine.api.txstate.TxStateVisitor;

class EnforcingConstraintSemanticsTest {
    /**
     * Being static, JUnit creates this directory once for the whole class, and it serves as the
     * database management service's home.
     */
    @TempDir
    static Path home;

    static DatabaseManagementService dbms;
    static GraphDatabaseAPI db;

    @BeforeAll
    static void start() throws Exception {
        // Listens on loopback only, turns off usage data collection, and enables the internal
        // setting that gates the two constraint kinds created below through the kernel.
        dbms = new DatabaseManagementServiceBuilder(home)
                .setConfig(GraphDatabaseSettings.default_listen_address, new SocketAddress("127.0.0.1"))
                .setConfig(GraphDatabaseSettings.udc_enabled, false)
                .setConfig(GraphDatabaseInternalSettings.relationship_endpoint_label_and_node_label_existence_constraints, true)
                .build();
        db = (GraphDatabaseAPI) dbms.database(GraphDatabaseSettings.DEFAULT_DATABASE_NAME);
        // This data exists before any constraint: the Loose nodes have x as an integer and no y,
        // and the LOOSE relationship has no properties;
        // creatingAConstraintThatStoredDataBreaksIsRefused depends on exactly this.
        db.executeTransactionally("CREATE (:Loose {x: 1})-[:LOOSE]->(:Loose)");
        db.executeTransactionally("CREATE CONSTRAINT FOR (p:Person) REQUIRE p.name IS NOT NULL");
        db.executeTransactionally("CREATE CONSTRAINT FOR (p:Person) REQUIRE p.age IS :: INTEGER");
        // A node key is listed under UNIQUE_EXISTS in the registry test, and its missing-property
        // fault comes back as NodePropertyExistenceException.
        db.executeTransactionally("CREATE CONSTRAINT FOR (k:Key) REQUIRE k.code IS NODE KEY");
        db.executeTransactionally("CREATE CONSTRAINT FOR ()-[r:KNOWS]-() REQUIRE r.since IS NOT NULL");
        db.executeTransactionally("CREATE CONSTRAINT FOR ()-[r:KNOWS]-() REQUIRE r.since IS :: INTEGER");
        // Cypher has no syntax for these two kinds: they go through the kernel's schema writes.
        try (Transaction tx = db.beginTx()) {
            KernelTransaction ktx = ((InternalTransaction) tx).kernelTransaction();
            // Get-or-create returns the existing Person token already made by the Cypher
            // constraints, so both sets of rules apply to the same label.
            int person = ktx.tokenWrite().labelGetOrCreateForName("Person");
            int employee = ktx.tokenWrite().labelGetOrCreateForName("Employee");
            int worksAt = ktx.tokenWrite().relationshipTypeGetOrCreateForName("WORKS_AT");
            int hires = ktx.tokenWrite().relationshipTypeGetOrCreateForName("HIRES");
            // A WORKS_AT relationship must start at a Person, a HIRES relationship must end at a
            // Person, and every Employee must also carry Person.
            ktx.schemaWrite().relationshipEndpointLabelConstraintCreate(
                    SchemaDescriptors.forRelationshipEndpointLabel(worksAt), "worker", person, EndpointType.START);
            ktx.schemaWrite().relationshipEndpointLabelConstraintCreate(
                    SchemaDescriptors.forRelationshipEndpointLabel(hires), "hired", person, EndpointType.END);
            ktx.schemaWrite().nodeLabelExistenceConstraintCreate(
                    SchemaDescriptors.forNodeLabelExistence(employee), "employee_is_person", person);
            tx.commit();
        }
    }

    @AfterAll
    static void stop() {
        dbms.shutdown();
    }

    @Test
    void createsEachConstraintKindTheRegistryCompiles() {
        try (Transaction tx = db.beginTx()) {
            KernelTransaction ktx = ((InternalTransaction) tx).kernelTransaction();
            // Collecting into a Set merges duplicates: the two NOT NULL constraints both give
            // EXISTS and the two type constraints both give PROPERTY_TYPE, which leaves the five
            // kinds below.
            Set<ConstraintType> kinds = Iterators.stream(ktx.schemaRead().constraintsGetAll())
                    .map(c -> c.type())
                    .collect(Collectors.toSet());
            assertEquals(
                    EnumSet.of(
                            ConstraintType.EXISTS,
                            ConstraintType.UNIQUE_EXISTS,
                            ConstraintType.PROPERTY_TYPE,
                            ConstraintType.RELATIONSHIP_ENDPOINT_LABEL,
                            ConstraintType.NODE_LABEL_EXISTENCE),
                    kinds);
        }
    }

    @Test
    void writesThatSatisfyTheConstraintsCommit() {
        // Everything is done in one transaction that satisfies every rule. Ann is Person and
        // Employee, with a name and an integer age, and is both the end of HIRES and the start of
        // WORKS_AT. The Key node has a code, KNOWS has an integer since, and Bob has a name.
        db.executeTransactionally("CREATE (:Company)-[:HIRES]->(:Person:Employee {name: 'Ann', age: 41})-[:WORKS_AT]->()"
                + " CREATE (:Key {code: 'k1'})-[:KNOWS {since: 2020}]->(:Person {name: 'Bob'})");
        assertEquals(1L, count("MATCH ()-[:HIRES]->(:Employee {name: 'Ann'})-[:WORKS_AT]->() RETURN count(*)"));
        assertEquals(1L, count("MATCH (:Key)-[:KNOWS {since: 2020}]->(:Person {name: 'Bob'}) RETURN count(*)"));
    }

    @Test
    void violationsAreRefusedAtCommitWithThePartsFaults() {
        // Each write breaks exactly one rule, in order: name missing, age as a string, since
        // missing, since as a string, WORKS_AT starting at a non-Person, HIRES ending at a
        // non-Person, and Employee without Person.
        assertRefused("CREATE (:Person {age: 3})", NodePropertyExistenceException.class);
        assertRefused("CREATE (:Person {name: 'Cy', age: 'old'})", PropertyTypeException.class);
        assertRefused("CREATE ()-[:KNOWS]->()", RelationshipPropertyExistenceException.class);
        assertRefused("CREATE ()-[:KNOWS {since: 'long ago'}]->()", PropertyTypeException.class);
        assertRefused("CREATE (:Robot)-[:WORKS_AT]->()", RelationshipEndpointLabelMissingLabelException.class);
        assertRefused("CREATE (:Person {name: 'Di'})-[:HIRES]->(:Robot)", RelationshipEndpointLabelMissingLabelException.class);
        assertRefused("CREATE (:Employee)", NodeLabelExistenceMissingLabelException.class);
    }

    @Test
    void removingARequiredPropertyOrLabelIsRefused() {
        // Eve starts WORKS_AT and ends HIRES; Ida ends HIRES and is the end of a KNOWS that has
        // since 1999.
        db.executeTransactionally("CREATE ()-[:HIRES]->(:Person:Employee {name: 'Eve'})-[:WORKS_AT]->()"
                + " CREATE ()-[:KNOWS {since: 1999}]->(:Person {name: 'Ida'})<-[:HIRES]-()");
        assertRefused("MATCH (p:Person {name: 'Eve'}) REMOVE p.name", NodePropertyExistenceException.class);
        assertRefused("MATCH ()-[r:KNOWS {since: 1999}]->() REMOVE r.since", RelationshipPropertyExistenceException.class);
        assertRefused("MATCH (p:Employee {name: 'Eve'}) REMOVE p:Person", NodeLabelExistenceMissingLabelException.class);
        // With both labels removed, the node-label rule no longer applies because Employee is
        // gone, so the only remaining fault is Eve's WORKS_AT and HIRES endpoints losing Person.
        assertRefused("MATCH (p:Person {name: 'Eve'}) REMOVE p:Person, p:Employee",
                RelationshipEndpointLabelMissingLabelException.class);
        assertRefused("MATCH (p:Person {name: 'Ida'}) REMOVE p:Person", RelationshipEndpointLabelMissingLabelException.class);
    }

    @Test
    void nodeWithoutLabelsIsCheckedOnlyOnceItGetsOne() {
        // An unlabelled node is covered by no constraint, so its string age commits.
        db.executeTransactionally("CREATE ({tag: 'bare', age: 'old'})");
        assertEquals(1L, count("MATCH (n {tag: 'bare'}) WHERE n.age = 'old' RETURN count(*)"));
        // Adding Person brings Person's type rule onto the stored string age.
        assertRefused("MATCH (n {tag: 'bare'}) SET n:Person", PropertyTypeException.class);
        // Once age is fixed to an integer, the remaining Person rule, the missing name, becomes
        // the fault.
        assertRefused("MATCH (n {tag: 'bare'}) SET n:Person, n.age = 1", NodePropertyExistenceException.class);
    }

    @Test
    void eachLabelOfANodeBringsItsRules() {
        db.executeTransactionally("CREATE (:Key:Person {code: 'k2', name: 'Gus'})");
        // Hal satisfies Person but has no code, which the Key node key requires.
        assertRefused("CREATE (:Person:Key {name: 'Hal'})", NodePropertyExistenceException.class);
        // The node is matched through Key, but Person's type rule on age still applies.
        assertRefused("MATCH (n:Key {code: 'k2'}) SET n.age = 'old'", PropertyTypeException.class);
        assertRefused("MATCH (n:Key {code: 'k2'}) REMOVE n.name", NodePropertyExistenceException.class);
    }

    @Test
    void visitorIsHandedOnUnchangedWhereNoConstraintApplies() throws Exception {
        // Neither Other nor FREE has any constraint, so setting x and swapping labels commits, and
        // both Free nodes are counted as Other.
        db.executeTransactionally("CREATE (:Free)-[:FREE]->(:Free) WITH * MATCH (n:Free) SET n.x = 'x', n:Other REMOVE n:Free");
        assertEquals(2L, count("MATCH (n:Other {x: 'x'}) RETURN count(*)"));
        // The reader comes from the system database, which holds none of these constraints. The
        // decorator is expected to return the very same visitor instance, even though every other
        // argument is null.
        ConstraintSemantics semantics = ConstraintSemantics.getConstraintSemantics();
        GraphDatabaseAPI system = (GraphDatabaseAPI) dbms.database(GraphDatabaseSettings.SYSTEM_DATABASE_NAME);
        try (StorageReader reader = system.getDependencyResolver().resolveDependency(StorageEngine.class).newReader()) {
            TxStateVisitor visitor = TxStateVisitor.EMPTY;
            assertSame(visitor, semantics.decorateTxStateVisitor(reader, null, null, null, visitor, null, null));
        }
    }

    @Test
    void creatingAConstraintThatStoredDataBreaksIsRefused() {
        // The stored Loose data breaks each new constraint: no node has y, x is an integer rather
        // than a string, and LOOSE has no y.
        assertRefusedCreation("CREATE CONSTRAINT FOR (n:Loose) REQUIRE n.y IS NOT NULL", NodePropertyExistenceException.class);
        assertRefusedCreation("CREATE CONSTRAINT FOR (n:Loose) REQUIRE n.x IS :: STRING", PropertyTypeException.class);
        assertRefusedCreation("CREATE CONSTRAINT FOR ()-[r:LOOSE]-() REQUIRE r.y IS NOT NULL",
                RelationshipPropertyExistenceException.class);
    }

    private static long count(String query) {
        try (Transaction tx = db.beginTx()) {
            // Iterators.single expects exactly one row; the count(*) cell comes back as a Long.
            return (Long) Iterators.single(tx.execute(query).columnAs("count(*)"));
        }
    }

    private static String snapshot() {
        try (Transaction tx = db.beginTx()) {
            // Returns two rows, one for nodes and one for relationships, giving the count, total
            // labels and total property keys. The rendered string is compared, so any change to
            // these totals shows up.
            return tx.execute("MATCH (n) RETURN count(n) AS n, sum(size(labels(n))) AS l, sum(size(keys(n))) AS k"
                            + " UNION ALL MATCH ()-[r]->() RETURN count(r) AS n, 0 AS l, sum(size(keys(r))) AS k")
                    .resultAsString();
        }
    }

    /** The write fails at commit with the given fault, raised by the part's ValidationFaultEmitter. */
    private static void assertRefused(String query, Class<? extends ConstraintValidationException> fault) {
        // Taken before the write so that, after the refusal, the store's totals can be shown to be
        // unchanged.
        String before = snapshot();
        Throwable failure = assertThrows(Exception.class, () -> db.executeTransactionally(query));
        // Walks the cause chain until it reaches the expected class; if none matches, failure ends
        // as null and assertNotNull reports the query.
        while (failure != null && !fault.isInstance(failure)) {
            failure = failure.getCause();
        }
        assertNotNull(failure, query);
        // Requires that the fault was thrown from within ValidationFaultEmitter itself, not only
        // that it has the expected type.
        assertTrue(Arrays.stream(failure.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(ValidationFaultEmitter.class.getName())));
        assertEquals(before, snapshot(), query);
    }

    private static void assertRefusedCreation(String query, Class<? extends ConstraintValidationException> fault) {
        Throwable failure = assertThrows(Exception.class, () -> db.executeTransactionally(query));
        // Walks down to the CreateConstraintFailureException; its direct cause must be the
        // expected validation fault.
        while (!(failure instanceof CreateConstraintFailureException)) {
            failure = failure.getCause();
        }
        assertInstanceOf(fault, failure.getCause(), query);
    }
}
