/*
 * Forwards the reading and creation of constraint rules to accessor and hands commit-time checking
 * to SchemaEnforcementProvider by decorating the kernel's transaction-state visitor. When a
 * constraint is created over existing data, each validate method pairs a descriptor with an
 * EntityCheck for one entity and passes both to verifyNodes or verifyRelationships, which pick the
 * entities in scope from the given cursor. verify then runs that scan with a
 * ValidationFaultEmitter for the one constraint and turns a validation exception into a creation
 * failure. The property and node cursors passed in are reused for every entity, so each check
 * reads its data before the scan moves on.
 */
package org.neo4j.kernel.impl.constraints;

import java.util.HashMap;
import java.util.Map;

import org.neo4j.common.TokenNameLookup;
import org.neo4j.internal.helpers.collection.Iterators;
import org.neo4j.internal.kernel.api.CursorFactory;
import org.neo4j.internal.kernel.api.EntityCursor;
import org.neo4j.internal.kernel.api.NodeCursor;
import org.neo4j.internal.kernel.api.NodeLabelIndexCursor;
import org.neo4j.internal.kernel.api.PropertyCursor;
import org.neo4j.internal.kernel.api.Read;
import org.neo4j.internal.kernel.api.RelationshipDataAccessor;
import org.neo4j.internal.kernel.api.RelationshipScanCursor;
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor;
import org.neo4j.internal.kernel.api.exceptions.schema.ConstraintValidationException;
import org.neo4j.internal.kernel.api.exceptions.schema.CreateConstraintFailureException;
import org.neo4j.internal.schema.ConstraintDescriptor;
import org.neo4j.internal.schema.EndpointType;
import org.neo4j.internal.schema.LabelSchemaDescriptor;
import org.neo4j.internal.schema.RelationTypeSchemaDescriptor;
import org.neo4j.internal.schema.SchemaDescriptor;
import org.neo4j.internal.schema.constraints.ConstraintDescriptorFactory;
import org.neo4j.internal.schema.constraints.KeyConstraintDescriptor;
import org.neo4j.internal.schema.constraints.NodeLabelExistenceConstraintDescriptor;
import org.neo4j.internal.schema.constraints.RelationshipEndpointLabelConstraintDescriptor;
import org.neo4j.internal.schema.constraints.TypeConstraintDescriptor;
import org.neo4j.internal.schema.constraints.TypeRepresentation;
import org.neo4j.io.pagecache.context.CursorContext;
import org.neo4j.memory.MemoryTracker;
import org.neo4j.storageengine.api.StorageReader;
import org.neo4j.storageengine.api.txstate.ReadableTransactionState;
import org.neo4j.storageengine.api.txstate.TxStateVisitor;
import org.neo4j.values.storable.Value;

/**
 * Constraint semantics that let the database create the constraint kinds IntegrityRuleRegistry
 * compiles, and that have SchemaEnforcementProvider check each transaction against them at commit.
 * The kernel finds it by service loading, ahead of the standard semantics by its priority.
 */
public class EnforcingConstraintSemantics extends StandardConstraintSemantics {
    public EnforcingConstraintSemantics() {
        // Builds a standard instance only to read its priority and takes one more; if the standard
        // priority were 10, this one would be 11.
        super(new StandardConstraintSemantics().getPriority() + 1);
    }

    @Override
    public String getName() {
        return "enforcingConstraintSemantics";
    }

    @Override
    public TxStateVisitor decorateTxStateVisitor(
            StorageReader storageReader,
            Read read,
            CursorFactory cursorFactory,
            ReadableTransactionState state,
            TxStateVisitor visitor,
            CursorContext cursorContext,
            MemoryTracker memoryTracker) {
        // The provider is fetched from the storage reader on each call, and its decorated visitor
        // is returned in place of the given one, which is passed on to it with the cursor context,
        // cursor factory, memory tracker and read.
        return SchemaEnforcementProvider.obtain(storageReader)
                .decorateVisitor(cursorContext, cursorFactory, memoryTracker, read, visitor);
    }

    // ------------------------------------------------------------------
    // Creating and reading the constraints
    // ------------------------------------------------------------------

    @Override
    public ConstraintDescriptor readConstraint(ConstraintDescriptor descriptor) {
        // Reading and every create method below forward their arguments unchanged to accessor and
        // return what it returns.
        return accessor.readConstraint(descriptor);
    }

    /**
     * Empty body: it throws nothing, so every key constraint schema is allowed here.
     */
    @Override
    public void assertKeyConstraintAllowed(SchemaDescriptor descriptor) {}

    @Override
    public ConstraintDescriptor createKeyConstraintRule(long ruleId, KeyConstraintDescriptor descriptor, long indexId) {
        return accessor.createKeyConstraintRule(ruleId, descriptor, indexId);
    }

    @Override
    public ConstraintDescriptor createExistenceConstraint(long ruleId, ConstraintDescriptor descriptor) {
        return accessor.createExistenceConstraint(ruleId, descriptor);
    }

    @Override
    public ConstraintDescriptor createPropertyTypeConstraint(long ruleId, TypeConstraintDescriptor descriptor)
            throws CreateConstraintFailureException {
        return accessor.createPropertyTypeConstraint(ruleId, descriptor);
    }

    @Override
    public ConstraintDescriptor createRelationshipEndpointLabelConstraint(
            long ruleId, RelationshipEndpointLabelConstraintDescriptor descriptor)
            throws CreateConstraintFailureException {
        return accessor.createRelationshipEndpointLabelConstraint(ruleId, descriptor);
    }

    @Override
    public ConstraintDescriptor createNodeLabelExistenceConstraint(
            long ruleId, NodeLabelExistenceConstraintDescriptor descriptor) throws CreateConstraintFailureException {
        return accessor.createNodeLabelExistenceConstraint(ruleId, descriptor);
    }

    // ------------------------------------------------------------------
    // Checking the stored data when a constraint is created, with the faults of ValidationFaultEmitter
    // ------------------------------------------------------------------

    @Override
    public void validateNodeKeyConstraint(
            NodeLabelIndexCursor allNodes,
            NodeCursor nodeCursor,
            PropertyCursor propertyCursor,
            LabelSchemaDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        // Key validation over the label index uses the same property presence check as existence
        // constraints; the descriptor from keyForSchema is what verify reports against.
        verifyNodes(allNodes, nodeCursor, ConstraintDescriptorFactory.keyForSchema(descriptor), tokenNameLookup,
                nodePropertiesPresent(propertyCursor, descriptor));
    }

    @Override
    public void validateNodeKeyConstraint(
            NodeCursor allNodes,
            PropertyCursor propertyCursor,
            LabelSchemaDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        // Same key check, but over a scan of all nodes, where checkLabelled keeps only nodes with
        // the constraint's label.
        verifyNodes(allNodes, ConstraintDescriptorFactory.keyForSchema(descriptor), tokenNameLookup,
                nodePropertiesPresent(propertyCursor, descriptor));
    }

    @Override
    public void validateRelKeyConstraint(
            RelationshipTypeIndexCursor allRelationships,
            RelationshipScanCursor relationshipCursor,
            PropertyCursor propertyCursor,
            RelationTypeSchemaDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        // Relationship key validation likewise checks only that every key property is present.
        verifyRelationships(allRelationships, ConstraintDescriptorFactory.keyForSchema(descriptor), tokenNameLookup,
                relationshipPropertiesPresent(propertyCursor, descriptor));
    }

    @Override
    public void validateRelKeyConstraint(
            RelationshipScanCursor allRelationships,
            PropertyCursor propertyCursor,
            RelationTypeSchemaDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        verifyRelationships(allRelationships, ConstraintDescriptorFactory.keyForSchema(descriptor), tokenNameLookup,
                relationshipPropertiesPresent(propertyCursor, descriptor));
    }

    @Override
    public void validateNodePropertyExistenceConstraint(
            NodeLabelIndexCursor allNodes,
            NodeCursor nodeCursor,
            PropertyCursor propertyCursor,
            LabelSchemaDescriptor descriptor,
            TokenNameLookup tokenNameLookup,
            boolean isDependent)
            throws CreateConstraintFailureException {
        // isDependent goes into existsForSchema and shapes only the descriptor, not how the nodes
        // are checked.
        verifyNodes(allNodes, nodeCursor, ConstraintDescriptorFactory.existsForSchema(descriptor, isDependent),
                tokenNameLookup, nodePropertiesPresent(propertyCursor, descriptor));
    }

    @Override
    public void validateNodePropertyExistenceConstraint(
            NodeCursor allNodes,
            PropertyCursor propertyCursor,
            LabelSchemaDescriptor descriptor,
            TokenNameLookup tokenNameLookup,
            boolean isDependent)
            throws CreateConstraintFailureException {
        verifyNodes(allNodes, ConstraintDescriptorFactory.existsForSchema(descriptor, isDependent), tokenNameLookup,
                nodePropertiesPresent(propertyCursor, descriptor));
    }

    @Override
    public void validateRelationshipPropertyExistenceConstraint(
            RelationshipScanCursor allRelationships,
            PropertyCursor propertyCursor,
            RelationTypeSchemaDescriptor descriptor,
            TokenNameLookup tokenNameLookup,
            boolean isDependent)
            throws CreateConstraintFailureException {
        verifyRelationships(allRelationships, ConstraintDescriptorFactory.existsForSchema(descriptor, isDependent),
                tokenNameLookup, relationshipPropertiesPresent(propertyCursor, descriptor));
    }

    @Override
    public void validateRelationshipPropertyExistenceConstraint(
            RelationshipTypeIndexCursor allRelationships,
            PropertyCursor propertyCursor,
            RelationTypeSchemaDescriptor descriptor,
            TokenNameLookup tokenNameLookup,
            boolean isDependent)
            throws CreateConstraintFailureException {
        verifyRelationships(allRelationships, ConstraintDescriptorFactory.existsForSchema(descriptor, isDependent),
                tokenNameLookup, relationshipPropertiesPresent(propertyCursor, descriptor));
    }

    @Override
    public void validateNodePropertyTypeConstraint(
            NodeCursor allNodes,
            PropertyCursor propertyCursor,
            TypeConstraintDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        // The TypeConstraintDescriptor is itself the constraint passed on; only properties that
        // exist are tested against its type.
        verifyNodes(allNodes, descriptor, tokenNameLookup, nodePropertyTypes(propertyCursor, descriptor));
    }

    @Override
    public void validateNodePropertyTypeConstraint(
            NodeLabelIndexCursor allNodes,
            NodeCursor nodeCursor,
            PropertyCursor propertyCursor,
            TypeConstraintDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        verifyNodes(allNodes, nodeCursor, descriptor, tokenNameLookup, nodePropertyTypes(propertyCursor, descriptor));
    }

    @Override
    public void validateRelationshipPropertyTypeConstraint(
            RelationshipScanCursor allRelationships,
            PropertyCursor propertyCursor,
            TypeConstraintDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        verifyRelationships(allRelationships, descriptor, tokenNameLookup,
                relationshipPropertyTypes(propertyCursor, descriptor));
    }

    @Override
    public void validateRelationshipPropertyTypeConstraint(
            RelationshipTypeIndexCursor allRelationships,
            PropertyCursor propertyCursor,
            TypeConstraintDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        verifyRelationships(allRelationships, descriptor, tokenNameLookup,
                relationshipPropertyTypes(propertyCursor, descriptor));
    }

    @Override
    public void validateRelationshipEndpointLabelConstraint(
            RelationshipScanCursor allRelationships,
            NodeCursor nodeCursor,
            RelationshipEndpointLabelConstraintDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        // The node cursor is moved onto the constrained endpoint of each relationship in turn.
        verifyRelationships(allRelationships, descriptor, tokenNameLookup, endpointLabelled(nodeCursor, descriptor));
    }

    @Override
    public void validateRelationshipEndpointLabelConstraint(
            RelationshipTypeIndexCursor allRelationships,
            NodeCursor nodeCursor,
            RelationshipEndpointLabelConstraintDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        verifyRelationships(allRelationships, descriptor, tokenNameLookup, endpointLabelled(nodeCursor, descriptor));
    }

    @Override
    public void validateNodeLabelExistenceConstraint(
            NodeLabelIndexCursor allNodes,
            NodeCursor nodeCursor,
            NodeLabelExistenceConstraintDescriptor descriptor,
            TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        // The label-existence check reads labels only, so it takes no property cursor.
        verifyNodes(allNodes, nodeCursor, descriptor, tokenNameLookup, requiredLabelPresent(descriptor));
    }

    @Override
    public void validateNodeLabelExistenceConstraint(
            NodeCursor allNodes, NodeLabelExistenceConstraintDescriptor descriptor, TokenNameLookup tokenNameLookup)
            throws CreateConstraintFailureException {
        verifyNodes(allNodes, descriptor, tokenNameLookup, requiredLabelPresent(descriptor));
    }

    /** A check of one stored node or relationship, reporting through the constraint's fault emitter. */
    private interface EntityCheck<C> {
        /**
         * A local interface rather than a java.util.function type, so the lambdas may throw the
         * checked ConstraintValidationException.
         */
        void check(C entity, ValidationFaultEmitter faults) throws ConstraintValidationException;
    }

    /** A pass over the stored nodes or relationships in a constraint's scope. */
    private interface Scan {
        /**
         * Declared for the same reason as EntityCheck: the scan lambda throws
         * ConstraintValidationException out to verify.
         */
        void run(ValidationFaultEmitter faults) throws ConstraintValidationException;
    }

    private static EntityCheck<NodeCursor> nodePropertiesPresent(
            PropertyCursor propertyCursor, LabelSchemaDescriptor schema) {
        return (node, faults) -> {
            // All properties are read into a map once, then each schema key is looked up; with
            // keys 3 and 5 in the schema and only 3 stored, the emitter is called for key 5.
            Map<Integer, Value> properties = properties(node, propertyCursor);
            for (int key : schema.getPropertyIds()) {
                if (!properties.containsKey(key)) {
                    faults.emitVertexAttributeAbsence(schema.getLabelId(), node.nodeReference(), key);
                }
            }
        };
    }

    private static EntityCheck<RelationshipDataAccessor> relationshipPropertiesPresent(
            PropertyCursor propertyCursor, RelationTypeSchemaDescriptor schema) {
        return (relationship, faults) -> {
            Map<Integer, Value> properties = properties(relationship, propertyCursor);
            for (int key : schema.getPropertyIds()) {
                if (!properties.containsKey(key)) {
                    // The edge variant takes the relationship reference first, then the key and
                    // the type.
                    faults.emitEdgeAttributeAbsence(
                            relationship.relationshipReference(), key, schema.getRelTypeId());
                }
            }
        };
    }

    private static EntityCheck<NodeCursor> nodePropertyTypes(
            PropertyCursor propertyCursor, TypeConstraintDescriptor descriptor) {
        return (node, faults) -> {
            Map<Integer, Value> properties = properties(node, propertyCursor);
            for (int key : descriptor.schema().getPropertyIds()) {
                Value value = properties.get(key);
                // An absent property is not a type fault because value is null; with keys 3 and 5
                // and only 3 stored, only key 3's value is tested.
                if (value != null && TypeRepresentation.disallows(descriptor.propertyType(), value)) {
                    faults.emitVertexTypeFault(descriptor.schema().getLabelId(), node.nodeReference(), key, value);
                }
            }
        };
    }

    private static EntityCheck<RelationshipDataAccessor> relationshipPropertyTypes(
            PropertyCursor propertyCursor, TypeConstraintDescriptor descriptor) {
        return (relationship, faults) -> {
            Map<Integer, Value> properties = properties(relationship, propertyCursor);
            for (int key : descriptor.schema().getPropertyIds()) {
                Value value = properties.get(key);
                if (value != null && TypeRepresentation.disallows(descriptor.propertyType(), value)) {
                    // For edge type faults the key comes first, unlike the node variant where the
                    // label leads.
                    faults.emitEdgeTypeFault(
                            key, relationship.relationshipReference(), descriptor.schema().getRelTypeId(), value);
                }
            }
        };
    }

    private static EntityCheck<RelationshipDataAccessor> endpointLabelled(
            NodeCursor nodeCursor, RelationshipEndpointLabelConstraintDescriptor descriptor) {
        return (relationship, faults) -> {
            // Any endpoint type other than START is read as the target node.
            boolean start = descriptor.endpointType() == EndpointType.START;
            if (start) {
                relationship.source(nodeCursor);
            } else {
                relationship.target(nodeCursor);
            }
            // A fault is also emitted when the endpoint cannot be read, since next() then returns
            // false before the label is tested.
            if (!nodeCursor.next() || !nodeCursor.hasLabel(descriptor.endpointLabelId())) {
                // The reported node reference is the same endpoint the cursor was moved to.
                faults.emitEndpointLabelDeficit(
                        descriptor.endpointType(),
                        descriptor.endpointLabelId(),
                        start ? relationship.sourceNodeReference() : relationship.targetNodeReference(),
                        relationship.relationshipReference(),
                        relationship.type());
            }
        };
    }

    private static EntityCheck<NodeCursor> requiredLabelPresent(NodeLabelExistenceConstraintDescriptor descriptor) {
        return (node, faults) -> {
            // checkLabelled has already confirmed the constraint's label, so only the required
            // label is tested.
            if (!node.hasLabel(descriptor.requiredLabelId())) {
                faults.emitLabelCorequisiteDeficit(
                        descriptor.requiredLabelId(), node.nodeReference(), descriptor.schema().getLabelId());
            }
        };
    }

    private static Map<Integer, Value> properties(EntityCursor entity, PropertyCursor propertyCursor) {
        // A fresh map per call, keyed by property key id; entity.properties moves the shared
        // cursor onto this entity before reading.
        Map<Integer, Value> properties = new HashMap<>();
        entity.properties(propertyCursor);
        while (propertyCursor.next()) {
            // If a key came up twice, put keeps the later value.
            properties.put(propertyCursor.propertyKey(), propertyCursor.propertyValue());
        }
        return properties;
    }

    /** Nodes found through the label index: each is read into nodeCursor and checked. */
    private static void verifyNodes(
            NodeLabelIndexCursor allNodes,
            NodeCursor nodeCursor,
            ConstraintDescriptor constraint,
            TokenNameLookup tokenNameLookup,
            EntityCheck<NodeCursor> check)
            throws CreateConstraintFailureException {
        verify(constraint, tokenNameLookup, faults -> {
            while (allNodes.next()) {
                // Positions nodeCursor on the indexed node; the next() loop in checkLabelled then
                // reads that one node and tests its label again, so an index entry whose node
                // lacks the label is skipped.
                allNodes.node(nodeCursor);
                checkLabelled(nodeCursor, constraint, faults, check);
            }
        });
    }

    /** Nodes of a scan over all nodes: those with the constraint's label are checked. */
    private static void verifyNodes(
            NodeCursor allNodes,
            ConstraintDescriptor constraint,
            TokenNameLookup tokenNameLookup,
            EntityCheck<NodeCursor> check)
            throws CreateConstraintFailureException {
        verify(constraint, tokenNameLookup, faults -> checkLabelled(allNodes, constraint, faults, check));
    }

    private static void checkLabelled(
            NodeCursor nodes, ConstraintDescriptor constraint, ValidationFaultEmitter faults, EntityCheck<NodeCursor> check)
            throws ConstraintValidationException {
        // Nodes without the constraint's label are passed over without calling the check.
        while (nodes.next()) {
            if (nodes.hasLabel(constraint.schema().getLabelId())) {
                check.check(nodes, faults);
            }
        }
    }

    private static void verifyRelationships(
            RelationshipTypeIndexCursor allRelationships,
            ConstraintDescriptor constraint,
            TokenNameLookup tokenNameLookup,
            EntityCheck<RelationshipDataAccessor> check)
            throws CreateConstraintFailureException {
        verify(constraint, tokenNameLookup, faults -> {
            while (allRelationships.next()) {
                // Index entries whose relationship cannot be read from the store are skipped; the
                // check receives the index cursor itself as the relationship data.
                if (allRelationships.readFromStore()) {
                    check.check(allRelationships, faults);
                }
            }
        });
    }

    private static void verifyRelationships(
            RelationshipScanCursor allRelationships,
            ConstraintDescriptor constraint,
            TokenNameLookup tokenNameLookup,
            EntityCheck<RelationshipDataAccessor> check)
            throws CreateConstraintFailureException {
        verify(constraint, tokenNameLookup, faults -> {
            while (allRelationships.next()) {
                // A full scan sees every relationship, so only those of the constraint's type are
                // checked.
                if (allRelationships.type() == constraint.schema().getRelTypeId()) {
                    check.check(allRelationships, faults);
                }
            }
        });
    }

    /** Runs a scan with a fault emitter for the one constraint; its first fault refuses the creation. */
    private static void verify(
            ConstraintDescriptor constraint,
            TokenNameLookup tokenNameLookup,
            Scan scan)
            throws CreateConstraintFailureException {
        // The emitter is built for exactly this constraint, given as a one-element iterator; the
        // same lookup is used again to build the failure.
        ValidationFaultEmitter faults = new ValidationFaultEmitter(Iterators.iterator(constraint), tokenNameLookup);
        try {
            scan.run(faults);
        } catch (ConstraintValidationException e) {
            // Only ConstraintValidationException is converted into a creation failure; a scan that
            // emits nothing returns normally.
            throw CreateConstraintFailureException.constraintCreationFailed(e, tokenNameLookup);
        }
    }
}
