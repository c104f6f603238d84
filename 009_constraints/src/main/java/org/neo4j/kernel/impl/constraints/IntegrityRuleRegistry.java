package org.neo4j.kernel.impl.constraints;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.neo4j.internal.schema.ConstraintDescriptor;
import org.neo4j.internal.schema.constraints.NodeLabelExistenceConstraintDescriptor;
import org.neo4j.internal.schema.constraints.PropertyTypeSet;
import org.neo4j.internal.schema.constraints.RelationshipEndpointLabelConstraintDescriptor;
import org.neo4j.internal.schema.constraints.TypeConstraintDescriptor;
import org.neo4j.util.Preconditions;

/**
 * Compiles schema integrity constraint descriptors into typed rule tables consumed by the enforcement pipeline.
 * Handles EXISTS, UNIQUE_EXISTS, PROPERTY_TYPE, RELATIONSHIP_ENDPOINT_LABEL, and NODE_LABEL_EXISTENCE constraint types.
 *
 * @see GraphMutationPipeline
 */
final class IntegrityRuleRegistry {
    private final AttributeRules attributeRules;
    private final LabelCoexistenceRules labelCoexistenceRules;
    private final EndpointBindingRules endpointBindingRules;

    /**
     * Per-label property rules for vertices and edges.
     *
     * @param vertexMandatoryAttributes labelId → required property key ids
     * @param vertexTypeConstraints labelId → (propKeyId → expected type)
     * @param edgeMandatoryAttributes relTypeId → required property key ids
     * @param edgeTypeConstraints relTypeId → (propKeyId → expected type)
     */
    record AttributeRules(
            Map<Integer, Set<Integer>> vertexMandatoryAttributes,
            Map<Integer, Map<Integer, PropertyTypeSet>> vertexTypeConstraints,
            Map<Integer, Set<Integer>> edgeMandatoryAttributes,
            Map<Integer, Map<Integer, PropertyTypeSet>> edgeTypeConstraints) {}

    /**
     * Label co-existence dependency rules (bidirectional).
     *
     * @param coexistentLabels labelId → set of required co-existing labelIds
     * @param inverseDependencies labelId → set of schemaLabelIds that depend on it
     */
    record LabelCoexistenceRules(
            Map<Integer, Set<Integer>> coexistentLabels,
            Map<Integer, Set<Integer>> inverseDependencies) {}

    /**
     * Relationship endpoint label binding rules.
     *
     * @param mandatedOriginLabels relTypeId → required source label id
     * @param mandatedTerminusLabels relTypeId → required target label id
     * @param edgeOriginLabels edgeTypeId → required source vertex labelId
     * @param edgeTerminusLabels edgeTypeId → required terminus vertex labelId
     * @param topologyBoundEdgeTypes set of relTypeIds with any endpoint constraint
     */
    record EndpointBindingRules(
            Map<Integer, Integer> mandatedOriginLabels,
            Map<Integer, Integer> mandatedTerminusLabels,
            Map<Integer, Integer> edgeOriginLabels,
            Map<Integer, Integer> edgeTerminusLabels,
            Set<Integer> topologyBoundEdgeTypes) {}

    private IntegrityRuleRegistry(
            AttributeRules attributeRules,
            LabelCoexistenceRules labelCoexistenceRules,
            EndpointBindingRules endpointBindingRules) {
        this.attributeRules = attributeRules;
        this.labelCoexistenceRules = labelCoexistenceRules;
        this.endpointBindingRules = endpointBindingRules;
    }

    /**
     * Compiles a constraint registry from schema descriptors.
     *
     * @param descriptors iterator over all constraint descriptors from the storage reader
     * @return compiled registry, or empty if no handled types are present
     */
    static Optional<IntegrityRuleRegistry> compileFromSchema(Iterator<ConstraintDescriptor> descriptors) {
        // Collects every handled descriptor into one accumulator. Duplicate endpoint or
        // co-existence constraints fail through Preconditions.checkState, so compilation aborts
        // instead of quietly keeping one of the two.
        RuleAccumulatorImpl accumulator = new RuleAccumulatorImpl();
        while (descriptors.hasNext()) {
            ConstraintDescriptor desc = descriptors.next();
            // Descriptor types not listed fall through to default and add nothing. A schema that
            // holds only such types yields Optional.empty().
            switch (desc.type()) {
                case EXISTS, UNIQUE_EXISTS:
                    accumulator.accumulateExistence(desc);
                    break;
                case PROPERTY_TYPE:
                    accumulator.accumulateTypeRule(desc);
                    break;
                case RELATIONSHIP_ENDPOINT_LABEL:
                    accumulator.accumulateEndpoint(desc);
                    break;
                case NODE_LABEL_EXISTENCE:
                    accumulator.accumulateLabelCoexistence(desc);
                    break;
                default:
                    break;
            }
        }
        // If the iterator is empty, assemble() returns empty and no registry is built.
        return accumulator.assemble();
    }

    // ------------------------------------------------------------------
    // Lookup methods
    // ------------------------------------------------------------------

    /**
     * Returns property key ids required on all vertices carrying the given label.
     */
    Set<Integer> requiredVertexPropertyTokens(int labelId) {
        // Returns null, not an empty set, when no existence rule names this label, so callers must
        // check for null.
        return attributeRules.vertexMandatoryAttributes().get(labelId);
    }

    /**
     * Returns property type constraints keyed by property key id for vertices carrying the given label.
     */
    Map<Integer, PropertyTypeSet> vertexTypeConstraints(int labelId) {
        // Returns null when the label has no type constraints.
        return attributeRules.vertexTypeConstraints().get(labelId);
    }

    /**
     * Returns labels that must co-exist when the schema label is present.
     */
    Set<Integer> coexistentLabels(int schemaLabel) {
        // Returns null when the label has no co-existence rule.
        return labelCoexistenceRules.coexistentLabels().get(schemaLabel);
    }

    /**
     * Returns the schema labels whose co-existence rules require the given label.
     */
    Set<Integer> inverseDependencies(int requiredLabel) {
        // Returns null when no rule requires this label.
        return labelCoexistenceRules.inverseDependencies().get(requiredLabel);
    }

    /**
     * Returns whether any label co-existence dependencies have been registered.
     */
    boolean hasCoexistenceRules() {
        // Checking only the forward map is enough, because every entry added to it also adds an
        // entry to inverseDependencies.
        return !labelCoexistenceRules.coexistentLabels().isEmpty();
    }

    /**
     * Returns the mandated source label for a relationship type, or -1 if unconstrained.
     */
    int mandatedOriginLabel(int relTypeId) {
        // Returns -1 when no START constraint exists for the type, so callers must not treat -1 as
        // a real label id.
        return endpointBindingRules.mandatedOriginLabels().getOrDefault(relTypeId, -1);
    }

    /**
     * Returns the mandated target label for a relationship type, or -1 if unconstrained.
     */
    int mandatedTerminusLabel(int relTypeId) {
        return endpointBindingRules.mandatedTerminusLabels().getOrDefault(relTypeId, -1);
    }

    /**
     * Returns whether any endpoint binding constraints have been registered.
     */
    boolean hasEndpointBindings() {
        // Returns true if either direction alone is bound. A type may carry a START rule without
        // an END rule.
        return !endpointBindingRules.mandatedOriginLabels().isEmpty()
                || !endpointBindingRules.mandatedTerminusLabels().isEmpty();
    }

    /**
     * Returns the set of relationship type ids with any endpoint constraint.
     */
    Set<Integer> topologyBoundEdgeTypes() {
        // Returns the accumulator's live set, not a copy.
        return endpointBindingRules.topologyBoundEdgeTypes();
    }

    /**
     * Returns the full map of relTypeId → mandated source label id.
     */
    Map<Integer, Integer> originLabelBindings() {
        return endpointBindingRules.mandatedOriginLabels();
    }

    /**
     * Returns the full map of relTypeId → mandated target label id.
     */
    Map<Integer, Integer> terminusLabelBindings() {
        return endpointBindingRules.mandatedTerminusLabels();
    }

    /**
     * Returns property key ids required on all edges of the given type.
     */
    Set<Integer> requiredEdgePropertyTokens(int relTypeId) {
        return attributeRules.edgeMandatoryAttributes().get(relTypeId);
    }

    /**
     * Returns property type constraints keyed by property key id for edges of the given type.
     */
    Map<Integer, PropertyTypeSet> edgeTypeConstraints(int relTypeId) {
        return attributeRules.edgeTypeConstraints().get(relTypeId);
    }

    /**
     * Returns whether any edge endpoint label constraints have been registered.
     */
    boolean hasEdgeEndpointBindings() {
        // This map is filled alongside mandatedOriginLabels and mandatedTerminusLabels, with the
        // same keys and values, so it gives the same answer as hasEndpointBindings.
        return !endpointBindingRules.edgeOriginLabels().isEmpty()
                || !endpointBindingRules.edgeTerminusLabels().isEmpty();
    }

    /**
     * Returns the full map of edgeTypeId → required source vertex labelId.
     */
    Map<Integer, Integer> edgeOriginLabels() {
        return endpointBindingRules.edgeOriginLabels();
    }

    /**
     * Returns the full map of edgeTypeId → required terminus vertex labelId.
     */
    Map<Integer, Integer> edgeTerminusLabels() {
        return endpointBindingRules.edgeTerminusLabels();
    }

    // ------------------------------------------------------------------
    // Accumulator interface
    // ------------------------------------------------------------------

    sealed interface RuleAccumulator permits RuleAccumulatorImpl {

        /**
         * Processes an EXISTS or UNIQUE_EXISTS constraint.
         */
        void accumulateExistence(ConstraintDescriptor desc);

        /**
         * Processes a PROPERTY_TYPE constraint.
         */
        void accumulateTypeRule(ConstraintDescriptor desc);

        /**
         * Processes a RELATIONSHIP_ENDPOINT_LABEL constraint.
         */
        void accumulateEndpoint(ConstraintDescriptor desc);

        /**
         * Processes a NODE_LABEL_EXISTENCE (co-existence) constraint.
         */
        void accumulateLabelCoexistence(ConstraintDescriptor desc);

        /**
         * Builds the final registry if at least one handled constraint was accumulated.
         */
        Optional<IntegrityRuleRegistry> assemble();
    }

    /**
     * Single-use builder: each compileFromSchema call makes a fresh one. Its mutable maps are
     * handed to the registry as they are, without copying.
     */
    private static final class RuleAccumulatorImpl implements RuleAccumulator {
        private final Map<Integer, Set<Integer>> vertexMandatoryAttributes = new HashMap<>();
        private final Map<Integer, Map<Integer, PropertyTypeSet>> vertexTypeConstraints = new HashMap<>();
        private final Map<Integer, Set<Integer>> edgeMandatoryAttributes = new HashMap<>();
        private final Map<Integer, Map<Integer, PropertyTypeSet>> edgeTypeConstraints = new HashMap<>();
        private final Map<Integer, Set<Integer>> coexistentLabels = new HashMap<>();
        private final Map<Integer, Set<Integer>> inverseDependencies = new HashMap<>();
        private final Map<Integer, Integer> mandatedOriginLabels = new HashMap<>();
        private final Map<Integer, Integer> mandatedTerminusLabels = new HashMap<>();
        private final Map<Integer, Integer> edgeOriginLabels = new HashMap<>();
        private final Map<Integer, Integer> edgeTerminusLabels = new HashMap<>();
        private final Set<Integer> topologyBoundEdgeTypes = new HashSet<>();
        /**
         * Set by every accumulate method, even when a descriptor adds no entries. For example, an
         * existence rule on an entity type other than NODE or RELATIONSHIP still makes assemble()
         * return a registry.
         */
        private boolean hasAny = false;

        @Override
        public void accumulateExistence(ConstraintDescriptor desc) {
            hasAny = true;
            switch (desc.schema().entityType()) {
                case NODE -> {
                    int labelId = desc.schema().getLabelId();
                    // Existence rules on the same label merge into one set. Two rules on keys
                    // {1,2} and {2,3} give {1,2,3}.
                    Set<Integer> keys = vertexMandatoryAttributes.computeIfAbsent(labelId, k -> new HashSet<>());
                    for (int propId : desc.schema().getPropertyIds()) {
                        keys.add(propId);
                    }
                }
                case RELATIONSHIP -> {
                    int relTypeId = desc.schema().getRelTypeId();
                    Set<Integer> keys = edgeMandatoryAttributes.computeIfAbsent(relTypeId, k -> new HashSet<>());
                    for (int propId : desc.schema().getPropertyIds()) {
                        keys.add(propId);
                    }
                }
                // Any entity type other than NODE or RELATIONSHIP is ignored here.
                default -> {}
            }
        }

        @Override
        public void accumulateTypeRule(ConstraintDescriptor desc) {
            hasAny = true;
            TypeConstraintDescriptor typeDesc = desc.asPropertyTypeConstraint();
            switch (desc.schema().entityType()) {
                case NODE -> {
                    int labelId = typeDesc.schema().getLabelId();
                    Map<Integer, PropertyTypeSet> labelMap =
                            vertexTypeConstraints.computeIfAbsent(labelId, k -> new HashMap<>());
                    for (int propKeyId : typeDesc.schema().getPropertyIds()) {
                        // Each key id in the schema gets the same PropertyTypeSet. A later rule on
                        // the same label and key replaces the earlier one without any check.
                        labelMap.put(propKeyId, typeDesc.propertyType());
                    }
                }
                case RELATIONSHIP -> {
                    int relTypeId = typeDesc.schema().getRelTypeId();
                    Map<Integer, PropertyTypeSet> typeMap =
                            edgeTypeConstraints.computeIfAbsent(relTypeId, k -> new HashMap<>());
                    for (int propKeyId : typeDesc.schema().getPropertyIds()) {
                        typeMap.put(propKeyId, typeDesc.propertyType());
                    }
                }
                default -> {}
            }
        }

        @Override
        public void accumulateEndpoint(ConstraintDescriptor desc) {
            hasAny = true;
            RelationshipEndpointLabelConstraintDescriptor epDesc = desc.asRelationshipEndpointLabelConstraint();
            int relTypeId = epDesc.schema().getRelTypeId();
            int epLabelId = epDesc.endpointLabelId();
            // Recorded before the endpoint switch, so a type is marked bound even when its
            // endpoint type matches neither START nor END.
            topologyBoundEdgeTypes.add(relTypeId);
            switch (epDesc.endpointType()) {
                case START -> {
                    // At most one START label per relationship type. The message reports the label
                    // already stored next to the rejected one.
                    Preconditions.checkState(
                            !mandatedOriginLabels.containsKey(relTypeId),
                            "Duplicate start-node endpoint label constraint for relTypeId=%d: existing labelId=%d, attempted labelId=%d",
                            relTypeId,
                            mandatedOriginLabels.getOrDefault(relTypeId, -1),
                            epLabelId);
                    mandatedOriginLabels.put(relTypeId, epLabelId);
                    // Stays true whenever the check above passes, because both maps are written
                    // together.
                    Preconditions.checkState(
                            !edgeOriginLabels.containsKey(relTypeId),
                            "Duplicate start-node endpoint label constraint (rel-side) for relTypeId=%d",
                            relTypeId);
                    edgeOriginLabels.put(relTypeId, epLabelId);
                }
                case END -> {
                    // At most one END label per relationship type.
                    Preconditions.checkState(
                            !mandatedTerminusLabels.containsKey(relTypeId),
                            "Duplicate end-node endpoint label constraint for relTypeId=%d: existing labelId=%d, attempted labelId=%d",
                            relTypeId,
                            mandatedTerminusLabels.getOrDefault(relTypeId, -1),
                            epLabelId);
                    mandatedTerminusLabels.put(relTypeId, epLabelId);
                    Preconditions.checkState(
                            !edgeTerminusLabels.containsKey(relTypeId),
                            "Duplicate end-node endpoint label constraint (rel-side) for relTypeId=%d",
                            relTypeId);
                    edgeTerminusLabels.put(relTypeId, epLabelId);
                }
                default -> {}
            }
        }

        @Override
        public void accumulateLabelCoexistence(ConstraintDescriptor desc) {
            hasAny = true;
            NodeLabelExistenceConstraintDescriptor nlDesc = desc.asNodeLabelExistenceConstraint();
            int schemaLabelId = nlDesc.schema().getLabelId();
            int requiredLabelId = nlDesc.requiredLabelId();
            // The read-only empty set is used only for the duplicate check. The real set is
            // created below, only after that check passes.
            Set<Integer> existing = coexistentLabels.getOrDefault(schemaLabelId, java.util.Set.of());
            Preconditions.checkState(
                    !existing.contains(requiredLabelId),
                    "Duplicate label coexistence constraint: schemaLabelId=%d already requires requiredLabelId=%d",
                    schemaLabelId,
                    requiredLabelId);
            // Both directions are updated together, so inverseDependencies always mirrors
            // coexistentLabels. A rule 5 → 7 stores 5:{7} and 7:{5}.
            coexistentLabels
                    .computeIfAbsent(schemaLabelId, k -> new HashSet<>())
                    .add(requiredLabelId);
            inverseDependencies
                    .computeIfAbsent(requiredLabelId, k -> new HashSet<>())
                    .add(schemaLabelId);
        }

        @Override
        public Optional<IntegrityRuleRegistry> assemble() {
            // With no handled constraint seen, no registry is built, and the provider falls back
            // to PASSTHROUGH.
            if (!hasAny) {
                return Optional.empty();
            }
            AttributeRules attrRules = new AttributeRules(
                    vertexMandatoryAttributes, vertexTypeConstraints, edgeMandatoryAttributes, edgeTypeConstraints);
            LabelCoexistenceRules coexRules = new LabelCoexistenceRules(coexistentLabels, inverseDependencies);
            EndpointBindingRules epRules = new EndpointBindingRules(
                    mandatedOriginLabels,
                    mandatedTerminusLabels,
                    edgeOriginLabels,
                    edgeTerminusLabels,
                    topologyBoundEdgeTypes);
            return Optional.of(new IntegrityRuleRegistry(attrRules, coexRules, epRules));
        }
    }
}
