/*
 * Checks each transaction-state change against integrity rules kept in the registry before
 * forwarding the same visit to the delegate visitor. Node property changes, node label changes,
 * and relationship creations and updates each look up rules by label or relationship-type token,
 * and every violation found is passed to the fault emitter. The shared nodeCursor is positioned by
 * the two node visit methods, and the label-change helpers read labels, properties and the
 * reference from that position, so they only work after positioning. Two scratch key sets are
 * cleared and refilled per call, two cursors are allocated on first use, and close releases all
 * four cursors once.
 */
package org.neo4j.kernel.impl.constraints;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.collections.api.IntIterable;
import org.eclipse.collections.api.block.procedure.primitive.IntProcedure;
import org.eclipse.collections.api.iterator.IntIterator;
import org.eclipse.collections.api.iterator.LongIterator;
import org.eclipse.collections.api.set.primitive.LongSet;
import org.neo4j.exceptions.KernelException;
import org.neo4j.internal.kernel.api.CursorFactory;
import org.neo4j.internal.kernel.api.NodeCursor;
import org.neo4j.internal.kernel.api.PropertyCursor;
import org.neo4j.internal.kernel.api.Read;
import org.neo4j.internal.kernel.api.RelationshipTraversalCursor;
import org.neo4j.internal.kernel.api.TokenSet;
import org.neo4j.internal.kernel.api.exceptions.schema.ConstraintValidationException;
import org.neo4j.internal.schema.EndpointType;
import org.neo4j.internal.schema.constraints.PropertyTypeSet;
import org.neo4j.internal.schema.constraints.TypeRepresentation;
import org.neo4j.io.IOUtils;
import org.neo4j.io.pagecache.context.CursorContext;
import org.neo4j.memory.MemoryTracker;
import org.neo4j.storageengine.api.RelationshipSelection;
import org.neo4j.storageengine.api.StorageProperty;
import org.neo4j.storageengine.api.txstate.RelationshipModifications;
import org.neo4j.storageengine.api.txstate.TxStateVisitor;
import org.neo4j.values.storable.Value;

/**
 * Transaction state visitor that intercepts property-graph mutations to enforce
 * property and topology integrity rules.
 */
final class GraphMutationPipeline extends TxStateVisitor.Delegator {
    /**
     * Every lookup on the registry is null-checked, and a null answer is treated as no rule for
     * that label or relationship type.
     */
    private final IntegrityRuleRegistry ruleRegistry;
    private final ValidationFaultEmitter faultEmitter;
    private final Read read;
    /**
     * Supplied by the caller and repositioned on each node visit; helpers in the label-change path
     * depend on its current position rather than taking the node as an argument.
     */
    private final NodeCursor nodeCursor;
    private final PropertyCursor propertyCursor;
    private final CursorFactory cursorFactory;
    private final CursorContext cursorContext;
    private final MemoryTracker memoryTracker;
    /**
     * Null until the first label drop that needs a topology check, then reused for every later
     * node and closed in close.
     */
    private RelationshipTraversalCursor traversalCursor;
    /**
     * Separate from nodeCursor and used only to load relationship endpoints; allocated on first
     * need and reused afterwards.
     */
    private NodeCursor lazyNodeCursor;
    /**
     * Keys currently stored on the node being relabelled, refilled at the start of each
     * visitNodeLabelChanges and read by the existence check.
     */
    private final Set<Integer> discoveredPropertyKeys = new HashSet<>();
    /**
     * Keys added to the relationship being created, cleared for each creation and used to decide
     * which required keys are missing.
     */
    private final Set<Integer> presentPropertyKeys = new HashSet<>();
    /**
     * Makes close idempotent, so cursors and the delegate are closed at most once.
     */
    private boolean closed;

    /**
     * The four cursors are released by close, including the nodeCursor and propertyCursor passed
     * in here.
     */
    GraphMutationPipeline(
            TxStateVisitor delegate,
            IntegrityRuleRegistry ruleRegistry,
            ValidationFaultEmitter faultEmitter,
            Read read,
            NodeCursor nodeCursor,
            PropertyCursor propertyCursor,
            CursorFactory cursorFactory,
            CursorContext cursorContext,
            MemoryTracker memoryTracker) {
        super(delegate);
        this.ruleRegistry = ruleRegistry;
        this.faultEmitter = faultEmitter;
        this.read = read;
        this.nodeCursor = nodeCursor;
        this.propertyCursor = propertyCursor;
        this.cursorFactory = cursorFactory;
        this.cursorContext = cursorContext;
        this.memoryTracker = memoryTracker;
        this.closed = false;
    }

    /**
     * Removal of required keys is checked first, then types of added and changed values, then the
     * change is forwarded.
     */
    @Override
    public void visitNodePropertyChanges(
            long id, Iterable<StorageProperty> added, Iterable<StorageProperty> changed, IntIterable removed)
            throws ConstraintValidationException {
        read.singleNode(id, nodeCursor);
        // A node that cannot be found is an inconsistent state, so it raises IllegalStateException
        // rather than a constraint fault.
        if (!nodeCursor.next()) {
            throw new IllegalStateException(
                    "Node " + id + " should exist during property change validation but was not found");
        }
        TokenSet nodeLabels = nodeCursor.labels();
        // With no labels no label-keyed rule can apply, so the change goes straight to the
        // delegate.
        if (nodeLabels.numberOfTokens() == 0) {
            super.visitNodePropertyChanges(id, added, changed, removed);
            return;
        }
        enforceVertexPresenceOnRemoval(id, removed, nodeLabels);
        enforceVertexTypeRules(id, added, changed, nodeLabels);
        super.visitNodePropertyChanges(id, added, changed, removed);
    }

    /**
     * Reports a fault for each (label, required key) pair whose key is being removed; e.g. removed
     * {3, 7} with label 5 requiring {7, 9} yields one absence fault for label 5, key 7.
     */
    private void enforceVertexPresenceOnRemoval(long nodeId, IntIterable removed, TokenSet labels)
            throws ConstraintValidationException {
        if (removed.isEmpty()) {
            return;
        }
        HashSet<Integer> removedSet = new HashSet<>();
        // The intersection cast makes the method reference an IntProcedure that is also
        // Serializable; it boxes each removed key into removedSet.
        removed.forEach((Serializable & IntProcedure) removedSet::add);
        for (int label : labels.all()) {
            Set<Integer> required = ruleRegistry.requiredVertexPropertyTokens(label);
            if (required != null) {
                for (int reqProp : required) {
                    if (removedSet.contains(reqProp)) {
                        faultEmitter.emitVertexAttributeAbsence(label, nodeId, reqProp);
                    }
                }
            }
        }
    }

    /**
     * Only added and changed values carry a value whose type can be tested; removed keys are
     * handled by the presence check.
     */
    private void enforceVertexTypeRules(
            long nodeId, Iterable<StorageProperty> added, Iterable<StorageProperty> changed, TokenSet labels)
            throws ConstraintValidationException {
        for (int label : labels.all()) {
            Map<Integer, PropertyTypeSet> typeMap = ruleRegistry.vertexTypeConstraints(label);
            if (typeMap != null) {
                checkVertexPropertyTypes(typeMap, added, label, nodeId);
                checkVertexPropertyTypes(typeMap, changed, label, nodeId);
            }
        }
    }

    /**
     * Keys with no entry in typeMap are unconstrained and skipped; a fault is emitted only when
     * the allowed type set rejects the new value.
     */
    private void checkVertexPropertyTypes(
            Map<Integer, PropertyTypeSet> typeMap, Iterable<StorageProperty> properties, int label, long nodeId)
            throws ConstraintValidationException {
        for (StorageProperty prop : properties) {
            PropertyTypeSet allowed = typeMap.get(prop.propertyKeyId());
            if (allowed != null && TypeRepresentation.disallows(allowed, prop.value())) {
                faultEmitter.emitVertexTypeFault(label, nodeId, prop.propertyKeyId(), prop.value());
            }
        }
    }

    /**
     * Runs type, existence and coexistence checks for the node's labels, then topology checks only
     * when labels were dropped and endpoint bindings exist.
     */
    @Override
    public void visitNodeLabelChanges(long id, LongSet added, LongSet removed) throws ConstraintValidationException {
        read.singleNode(id, nodeCursor);
        if (!nodeCursor.next()) {
            throw new IllegalStateException(
                    "Node " + id + " should exist during label change validation but was not found");
        }
        // The set is reused across nodes, so stale keys from the previous node must not leak into
        // the existence check.
        discoveredPropertyKeys.clear();
        nodeCursor.properties(propertyCursor);
        while (propertyCursor.next()) {
            discoveredPropertyKeys.add(propertyCursor.propertyKey());
        }
        // The existence check depends on discoveredPropertyKeys filled just above.
        enforceTypeRulesForNewLabels(id, added);
        enforceExistenceForNewLabels(id, added);
        enforceLabelCoexistence(id, added, removed);
        if (!removed.isEmpty() && ruleRegistry.hasEndpointBindings()) {
            enforceEndpointTopologyOnLabelDrop(removed);
        }
        super.visitNodeLabelChanges(id, added, removed);
    }

    /**
     * Re-opens propertyCursor from nodeCursor for a second pass over the stored properties and
     * tests each against the type rules of every newly added label.
     */
    private void enforceTypeRulesForNewLabels(long nodeId, LongSet addedLabels) throws ConstraintValidationException {
        nodeCursor.properties(propertyCursor);
        while (propertyCursor.next()) {
            int propKey = propertyCursor.propertyKey();
            // Property value is only loaded once some added label constrains its type
            Value val = null;
            for (LongIterator labelIter = addedLabels.longIterator(); labelIter.hasNext(); ) {
                // Label ids arrive as longs in the LongSet and are narrowed to the int tokens the
                // registry is keyed by.
                int label = (int) labelIter.next();
                Map<Integer, PropertyTypeSet> typeMap = ruleRegistry.vertexTypeConstraints(label);
                if (typeMap == null) {
                    continue;
                }
                PropertyTypeSet allowed = typeMap.get(propKey);
                if (allowed != null) {
                    if (val == null) {
                        val = propertyCursor.propertyValue();
                    }
                    if (TypeRepresentation.disallows(allowed, val)) {
                        faultEmitter.emitVertexTypeFault(label, nodeId, propKey, val);
                    }
                }
            }
        }
    }

    /**
     * A required key missing from the node's stored keys is a fault; e.g. added label 4 requiring
     * {2, 8} on a node holding keys {2, 5} reports key 8 for label 4.
     */
    private void enforceExistenceForNewLabels(long nodeId, LongSet addedLabels) throws ConstraintValidationException {
        for (LongIterator labelIter = addedLabels.longIterator(); labelIter.hasNext(); ) {
            int label = (int) labelIter.next();
            Set<Integer> required = ruleRegistry.requiredVertexPropertyTokens(label);
            if (required == null) {
                continue;
            }
            for (int reqProp : required) {
                if (!discoveredPropertyKeys.contains(reqProp)) {
                    faultEmitter.emitVertexAttributeAbsence(label, nodeId, reqProp);
                }
            }
        }
    }

    /**
     * Adding a label requires each of its prerequisite labels on the node, and removing a label is
     * a fault for every label still on the node that depends on it.
     */
    private void enforceLabelCoexistence(long nodeId, LongSet addedLabels, LongSet removedLabels)
            throws ConstraintValidationException {
        // Skips both loops entirely when the registry holds no coexistence rules.
        if (!ruleRegistry.hasCoexistenceRules()) {
            return;
        }
        for (LongIterator addedIter = addedLabels.longIterator(); addedIter.hasNext(); ) {
            int addedLabel = (int) addedIter.next();
            Set<Integer> prerequisites = ruleRegistry.coexistentLabels(addedLabel);
            if (prerequisites == null) {
                continue;
            }
            for (int prereqLabel : prerequisites) {
                // Membership is read from nodeCursor, still positioned on the node by
                // visitNodeLabelChanges.
                if (!nodeCursor.hasLabel(prereqLabel)) {
                    faultEmitter.emitLabelCorequisiteDeficit(prereqLabel, nodeId, addedLabel);
                }
            }
        }
        for (LongIterator removedIter = removedLabels.longIterator(); removedIter.hasNext(); ) {
            int removedLabel = (int) removedIter.next();
            // inverseDependencies maps a label to the labels that require it; e.g. removing 3
            // while the node keeps label 6, which requires 3, reports deficit (3, node, 6).
            Set<Integer> dependents = ruleRegistry.inverseDependencies(removedLabel);
            if (dependents == null) {
                continue;
            }
            for (int dependentLabel : dependents) {
                if (nodeCursor.hasLabel(dependentLabel)) {
                    faultEmitter.emitLabelCorequisiteDeficit(
                            removedLabel, nodeCursor.nodeReference(), dependentLabel);
                }
            }
        }
    }

    /**
     * Walks every relationship of the node and reports each relationship of a constrained type
     * whose start or end binding names a label that is being removed from this node.
     */
    private void enforceEndpointTopologyOnLabelDrop(LongSet removedLabels) throws ConstraintValidationException {
        Set<Integer> constrainedTypes = ruleRegistry.topologyBoundEdgeTypes();
        // No constrained relationship types means no relationship can be affected, so traversal is
        // avoided.
        if (constrainedTypes.isEmpty()) {
            return;
        }
        if (traversalCursor == null) {
            traversalCursor = cursorFactory.allocateFullAccessRelationshipTraversalCursor(cursorContext, memoryTracker);
        }
        Map<Integer, Integer> srcLabels = ruleRegistry.originLabelBindings();
        Map<Integer, Integer> tgtLabels = ruleRegistry.terminusLabelBindings();
        long nodeRef = nodeCursor.reference();
        // ALL_RELATIONSHIPS returns both directions, so the node can appear as source, target or
        // both.
        nodeCursor.relationships(traversalCursor, RelationshipSelection.ALL_RELATIONSHIPS);
        while (traversalCursor.next()) {
            int relType = traversalCursor.type();
            if (!constrainedTypes.contains(relType)) {
                continue;
            }
            // The source and target checks are independent, so a self-loop whose type binds both
            // ends to a removed label yields two faults.
            if (nodeRef == traversalCursor.sourceNodeReference() && srcLabels.containsKey(relType)) {
                int requiredLabel = srcLabels.get(relType);
                if (removedLabels.contains(requiredLabel)) {
                    faultEmitter.emitEndpointLabelDeficit(
                            EndpointType.START,
                            requiredLabel,
                            nodeRef,
                            traversalCursor.reference(),
                            relType);
                }
            }
            if (nodeRef == traversalCursor.targetNodeReference() && tgtLabels.containsKey(relType)) {
                int requiredLabel = tgtLabels.get(relType);
                if (removedLabels.contains(requiredLabel)) {
                    faultEmitter.emitEndpointLabelDeficit(
                            EndpointType.END,
                            requiredLabel,
                            nodeRef,
                            traversalCursor.reference(),
                            relType);
                }
            }
        }
    }

    /**
     * Creations are checked first, then updates, and only afterwards is the whole modification set
     * forwarded; deletions are not inspected.
     */
    @Override
    public void visitRelationshipModifications(RelationshipModifications modifications)
            throws ConstraintValidationException {
        modifications.creations().forEach(this::enforceEdgeCreation);
        modifications.updates().forEach(this::enforceEdgeUpdate);
        super.visitRelationshipModifications(modifications);
    }

    /**
     * Verifies endpoint labels, type-checks each added value, and then judges required keys
     * against the keys added at creation.
     */
    private void enforceEdgeCreation(
            long id,
            int type,
            long src,
            long tgt,
            Iterable<StorageProperty> added,
            Iterable<StorageProperty> changed,
            IntIterable removed)
            throws ConstraintValidationException {
        verifyEndpointLabels(id, type, src, tgt);
        // Cleared per relationship because the set is shared across creations.
        presentPropertyKeys.clear();
        Map<Integer, PropertyTypeSet> typeMap = ruleRegistry.edgeTypeConstraints(type);
        for (StorageProperty prop : added) {
            presentPropertyKeys.add(prop.propertyKeyId());
            // Keys are collected even when the type has no type rules, since the presence check
            // below still needs them.
            if (typeMap != null) {
                PropertyTypeSet allowed = typeMap.get(prop.propertyKeyId());
                if (allowed != null && TypeRepresentation.disallows(allowed, prop.value())) {
                    faultEmitter.emitEdgeTypeFault(prop.propertyKeyId(), id, type, prop.value());
                }
            }
        }
        // E.g. type 2 requiring keys {1, 4} with added keys {1} reports key 4 missing on this
        // relationship.
        verifyEdgePresence(id, type, presentPropertyKeys);
    }

    /**
     * Updates re-check types of added and changed values and report removal of any required key;
     * endpoints are not re-verified.
     */
    private void enforceEdgeUpdate(
            long id,
            int type,
            long src,
            long tgt,
            Iterable<StorageProperty> added,
            Iterable<StorageProperty> changed,
            IntIterable removed)
            throws ConstraintValidationException {
        Map<Integer, PropertyTypeSet> typeMap = ruleRegistry.edgeTypeConstraints(type);
        if (typeMap != null) {
            checkEdgePropertyTypes(typeMap, added, id, type);
            checkEdgePropertyTypes(typeMap, changed, id, type);
        }
        verifyEdgePropertyRemoval(id, type, removed);
    }

    /**
     * Same rule as for node properties: only keys with an allowed type set are tested, and each
     * rejected value emits an edge type fault.
     */
    private void checkEdgePropertyTypes(
            Map<Integer, PropertyTypeSet> typeMap, Iterable<StorageProperty> properties, long relId, int relType)
            throws ConstraintValidationException {
        for (StorageProperty prop : properties) {
            PropertyTypeSet allowed = typeMap.get(prop.propertyKeyId());
            if (allowed != null && TypeRepresentation.disallows(allowed, prop.value())) {
                faultEmitter.emitEdgeTypeFault(prop.propertyKeyId(), relId, relType, prop.value());
            }
        }
    }

    private void verifyEdgePresence(long relId, int relType, Set<Integer> keys) throws ConstraintValidationException {
        Set<Integer> required = ruleRegistry.requiredEdgePropertyTokens(relType);
        if (required == null) {
            return;
        }
        for (int reqProp : required) {
            if (!keys.contains(reqProp)) {
                faultEmitter.emitEdgeAttributeAbsence(relId, reqProp, relType);
            }
        }
    }

    /**
     * Each removed key that is in the type's required set is reported; e.g. removed {4, 6} with
     * required {4} reports key 4 only.
     */
    private void verifyEdgePropertyRemoval(long relId, int relType, IntIterable removedPropertyIds)
            throws ConstraintValidationException {
        Set<Integer> required = ruleRegistry.requiredEdgePropertyTokens(relType);
        if (required == null) {
            return;
        }
        for (IntIterator remIter = removedPropertyIds.intIterator(); remIter.hasNext(); ) {
            int removedProp = remIter.next();
            if (required.contains(removedProp)) {
                faultEmitter.emitEdgeAttributeAbsence(relId, removedProp, relType);
            }
        }
    }

    /**
     * Loads each endpoint that has a label binding for this relationship type and reports a fault
     * when the node is absent or lacks the bound label.
     */
    private void verifyEndpointLabels(long relId, int relType, long srcNode, long tgtNode)
            throws ConstraintValidationException {
        // Returns before allocating a cursor when no relationship type has endpoint bindings.
        if (!ruleRegistry.hasEdgeEndpointBindings()) {
            return;
        }
        if (lazyNodeCursor == null) {
            lazyNodeCursor = cursorFactory.allocateFullAccessNodeCursor(cursorContext, memoryTracker);
        }
        Map<Integer, Integer> srcLabels = ruleRegistry.edgeOriginLabels();
        Map<Integer, Integer> tgtLabels = ruleRegistry.edgeTerminusLabels();
        if (srcLabels.containsKey(relType)) {
            int requiredLabel = srcLabels.get(relType);
            read.singleNode(srcNode, lazyNodeCursor);
            // When the node is not found, hasLabel is not evaluated and the missing node counts as
            // a label deficit.
            if (!lazyNodeCursor.next() || !lazyNodeCursor.hasLabel(requiredLabel)) {
                faultEmitter.emitEndpointLabelDeficit(EndpointType.START, requiredLabel, srcNode, relId, relType);
            }
        }
        if (tgtLabels.containsKey(relType)) {
            int requiredLabel = tgtLabels.get(relType);
            // The same cursor is repositioned for the target, so the source result is no longer
            // readable after this call.
            read.singleNode(tgtNode, lazyNodeCursor);
            if (!lazyNodeCursor.next() || !lazyNodeCursor.hasLabel(requiredLabel)) {
                faultEmitter.emitEndpointLabelDeficit(EndpointType.END, requiredLabel, tgtNode, relId, relType);
            }
        }
    }

    /**
     * Releases all four cursors once and always closes the delegate through finally, even when
     * closing a cursor throws.
     */
    @Override
    public void close() throws KernelException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            IOUtils.closeAllUnchecked(nodeCursor, propertyCursor, traversalCursor, lazyNodeCursor);
        } finally {
            super.close();
        }
    }
}
