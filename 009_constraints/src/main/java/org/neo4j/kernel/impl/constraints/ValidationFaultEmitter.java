/*
 * Turns a constraint violation that has already been detected into the matching schema exception,
 * by finding the constraint descriptor it belongs to. The constructor walks the given descriptors
 * once and files each supported one into a per-fault-kind hash map, keyed by a long packed from
 * its token ids; other kinds are skipped. Each emit method rebuilds the same key from the failing
 * entity's ids, fetches the descriptor through lookup, and always throws. It throws either the
 * constraint-specific exception in the VALIDATION phase or an IllegalStateException when nothing
 * matches. The index is written only during construction and only read afterwards.
 */
package org.neo4j.kernel.impl.constraints;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.neo4j.common.EntityType;
import org.neo4j.common.TokenNameLookup;
import org.neo4j.internal.kernel.api.exceptions.schema.ConstraintValidationException;
import org.neo4j.internal.schema.ConstraintDescriptor;
import org.neo4j.internal.schema.EndpointType;
import org.neo4j.internal.schema.LabelSchemaDescriptor;
import org.neo4j.internal.schema.RelationTypeSchemaDescriptor;
import org.neo4j.internal.schema.constraints.NodeLabelExistenceConstraintDescriptor;
import org.neo4j.internal.schema.constraints.RelationshipEndpointLabelConstraintDescriptor;
import org.neo4j.internal.schema.constraints.TypeConstraintDescriptor;
import org.neo4j.kernel.api.exceptions.schema.NodeLabelExistenceMissingLabelException;
import org.neo4j.kernel.api.exceptions.schema.NodePropertyExistenceException;
import org.neo4j.kernel.api.exceptions.schema.PropertyTypeException;
import org.neo4j.kernel.api.exceptions.schema.RelationshipEndpointLabelMissingLabelException;
import org.neo4j.kernel.api.exceptions.schema.RelationshipPropertyExistenceException;
import org.neo4j.values.storable.Value;

final class ValidationFaultEmitter {

    /**
     * Each fault kind has its own map, so equal packed keys from different constraint kinds never
     * collide.
     */
    enum FaultDomain {
        VERTEX_ATTRIBUTE_ABSENCE,
        VERTEX_TYPE_MISMATCH,
        EDGE_ATTRIBUTE_ABSENCE,
        EDGE_TYPE_MISMATCH,
        ENDPOINT_LABEL_DEFICIT,
        LABEL_COREQUISITE_DEFICIT
    }

    /**
     * One map per FaultDomain, from packed key to descriptor; every domain is present from
     * construction on.
     */
    private final EnumMap<FaultDomain, Map<Long, ConstraintDescriptor>> domainIndex;
    private final TokenNameLookup tokenNameLookup;

    /**
     * Puts containerId in the upper 32 bits and attrId in the lower 32. The mask stops a negative
     * attrId from sign-extending over the upper half. For example, (3, 7) gives 3<<32 | 7 =
     * 12884901895.
     */
    private static long encodeAttributePair(int containerId, int attrId) {
        return (((long) containerId) << 32) | (attrId & 0xFFFFFFFFL);
    }

    /**
     * Packs relTypeId from bit 43 up and the endpoint ordinal from bit 22 up, and keeps only the
     * low 22 bits of labelId (mask 0x3FFFFF = 4194303). For example, (1, 0, 5) gives
     * 8796093022213, and changing the ordinal to 1 adds 1<<22 = 4194304.
     */
    private static long encodeEndpointTriad(int relTypeId, int endpointOrdinal, int labelId) {
        return (((long) relTypeId) << 43) | (((long) endpointOrdinal) << 22) | (labelId & 0x3FFFFFL);
    }

    ValidationFaultEmitter(Iterator<ConstraintDescriptor> descriptors, TokenNameLookup tokenNameLookup) {
        this.tokenNameLookup = tokenNameLookup;
        this.domainIndex = new EnumMap<>(FaultDomain.class);
        // Every domain gets an empty map before cataloguing, so put calls in catalogAllDescriptors
        // and lookup's get(domain) never see null.
        for (FaultDomain domain : FaultDomain.values()) {
            domainIndex.put(domain, new HashMap<>());
        }
        // Must run after the maps above exist, since cataloguing writes into them.
        catalogAllDescriptors(descriptors);
    }

    private void catalogAllDescriptors(Iterator<ConstraintDescriptor> descriptors) {
        while (descriptors.hasNext()) {
            ConstraintDescriptor desc = descriptors.next();
            switch (desc.type()) {
                // Plain and unique existence constraints share the node and relationship absence
                // maps. A multi-property constraint gets one entry per property id, all pointing
                // at the same descriptor. A later descriptor with the same container and property
                // replaces the earlier one.
                case EXISTS, UNIQUE_EXISTS -> {
                    if (desc.schema().entityType() == EntityType.NODE) {
                        int labelId = desc.schema().getLabelId();
                        for (int propId : desc.schema().getPropertyIds()) {
                            domainIndex.get(FaultDomain.VERTEX_ATTRIBUTE_ABSENCE)
                                    .put(encodeAttributePair(labelId, propId), desc);
                        }
                    } else if (desc.schema().entityType() == EntityType.RELATIONSHIP) {
                        int relTypeId = desc.schema().getRelTypeId();
                        for (int propId : desc.schema().getPropertyIds()) {
                            domainIndex.get(FaultDomain.EDGE_ATTRIBUTE_ABSENCE)
                                    .put(encodeAttributePair(relTypeId, propId), desc);
                        }
                    }
                }
                // Same layout as the existence case, but filed under the type-mismatch domains so
                // it stays apart from existence entries with identical ids.
                case PROPERTY_TYPE -> {
                    if (desc.schema().entityType() == EntityType.NODE) {
                        int labelId = desc.schema().getLabelId();
                        for (int propId : desc.schema().getPropertyIds()) {
                            domainIndex.get(FaultDomain.VERTEX_TYPE_MISMATCH)
                                    .put(encodeAttributePair(labelId, propId), desc);
                        }
                    } else if (desc.schema().entityType() == EntityType.RELATIONSHIP) {
                        int relTypeId = desc.schema().getRelTypeId();
                        for (int propId : desc.schema().getPropertyIds()) {
                            domainIndex.get(FaultDomain.EDGE_TYPE_MISMATCH)
                                    .put(encodeAttributePair(relTypeId, propId), desc);
                        }
                    }
                }
                // The endpoint ordinal is part of the key, so start and end constraints on the
                // same type and label stay distinct.
                case RELATIONSHIP_ENDPOINT_LABEL -> {
                    RelationshipEndpointLabelConstraintDescriptor epDesc = desc.asRelationshipEndpointLabelConstraint();
                    int relTypeId = epDesc.schema().getRelTypeId();
                    int epLabelId = epDesc.endpointLabelId();
                    EndpointType endpoint = epDesc.endpointType();
                    domainIndex.get(FaultDomain.ENDPOINT_LABEL_DEFICIT)
                            .put(encodeEndpointTriad(relTypeId, endpoint.ordinal(), epLabelId), desc);
                }
                // Reuses the pair encoding, with the required label in the place a property id
                // would take.
                case NODE_LABEL_EXISTENCE -> {
                    NodeLabelExistenceConstraintDescriptor nlDesc = desc.asNodeLabelExistenceConstraint();
                    int schemaLabelId = nlDesc.schema().getLabelId();
                    int requiredLabelId = nlDesc.requiredLabelId();
                    domainIndex.get(FaultDomain.LABEL_COREQUISITE_DEFICIT)
                            .put(encodeAttributePair(schemaLabelId, requiredLabelId), desc);
                }
                // Any other constraint type gets no entry, so emitting a fault for it ends in
                // lookup's IllegalStateException.
                default -> {
                }
            }
        }
    }

    /**
     * A missing key means a violation was reported that no catalogued constraint explains, so it
     * fails loudly instead of throwing a mismatched exception.
     */
    private ConstraintDescriptor lookup(FaultDomain domain, long key) {
        ConstraintDescriptor desc = domainIndex.get(domain).get(key);
        if (desc == null) {
            throw new IllegalStateException("No matching " + domain + " constraint for key=" + key);
        }
        return desc;
    }

    /**
     * The key is built as (labelId, propertyKeyId), the same order catalogAllDescriptors used for
     * node existence entries.
     */
    void emitVertexAttributeAbsence(int labelId, long nodeId, int propertyKeyId)
            throws NodePropertyExistenceException {
        ConstraintDescriptor desc = lookup(FaultDomain.VERTEX_ATTRIBUTE_ABSENCE, encodeAttributePair(labelId, propertyKeyId));
        // The descriptor came from a NODE-schema entry, so its schema is viewed as a label schema
        // for the exception message.
        LabelSchemaDescriptor labelSchema = desc.schema().asSchemaDescriptorType(LabelSchemaDescriptor.class);
        throw NodePropertyExistenceException.propertyPresenceViolation(
                labelSchema, tokenNameLookup, desc,
                ConstraintValidationException.Phase.VALIDATION, nodeId);
    }

    void emitVertexTypeFault(int labelId, long nodeId, int propertyKeyId, Value value)
            throws PropertyTypeException {
        ConstraintDescriptor desc = lookup(FaultDomain.VERTEX_TYPE_MISMATCH, encodeAttributePair(labelId, propertyKeyId));
        TypeConstraintDescriptor typeDesc = desc.asPropertyTypeConstraint();
        throw new PropertyTypeException(typeDesc,
                ConstraintValidationException.Phase.VALIDATION, nodeId, tokenNameLookup, value);
    }

    /**
     * relTypeId is the last parameter here but still goes into the key's upper half, matching the
     * catalogued layout.
     */
    void emitEdgeAttributeAbsence(long relId, int propertyKeyId, int relTypeId)
            throws RelationshipPropertyExistenceException {
        ConstraintDescriptor desc = lookup(FaultDomain.EDGE_ATTRIBUTE_ABSENCE, encodeAttributePair(relTypeId, propertyKeyId));
        RelationTypeSchemaDescriptor relSchema = desc.schema().asSchemaDescriptorType(RelationTypeSchemaDescriptor.class);
        throw RelationshipPropertyExistenceException.propertyPresenceViolation(
                relSchema, tokenNameLookup, desc,
                ConstraintValidationException.Phase.VALIDATION, relId);
    }

    /**
     * Unlike the edge-absence method, propertyKeyId comes first in the parameters; the key is
     * still (relTypeId, propertyKeyId).
     */
    void emitEdgeTypeFault(int propertyKeyId, long relId, int relTypeId, Value value)
            throws PropertyTypeException {
        ConstraintDescriptor desc = lookup(FaultDomain.EDGE_TYPE_MISMATCH, encodeAttributePair(relTypeId, propertyKeyId));
        TypeConstraintDescriptor typeDesc = desc.asPropertyTypeConstraint();
        throw new PropertyTypeException(typeDesc,
                ConstraintValidationException.Phase.VALIDATION, relId, tokenNameLookup, value);
    }

    /**
     * nodeId is the endpoint node that lacks the label; the exception receives relId before
     * nodeId.
     */
    void emitEndpointLabelDeficit(EndpointType endpoint, int labelId,
            long nodeId, long relId, int relTypeId)
            throws RelationshipEndpointLabelMissingLabelException {
        // The endpoint ordinal and label must be the ones the constraint was catalogued with; a
        // different endpoint yields a different key and no match.
        ConstraintDescriptor desc = lookup(FaultDomain.ENDPOINT_LABEL_DEFICIT,
                encodeEndpointTriad(relTypeId, endpoint.ordinal(), labelId));
        RelationshipEndpointLabelConstraintDescriptor epDesc = desc.asRelationshipEndpointLabelConstraint();
        throw new RelationshipEndpointLabelMissingLabelException(epDesc,
                ConstraintValidationException.Phase.VALIDATION, relId, nodeId, tokenNameLookup);
    }

    /**
     * missingLabelId takes the low half and schemaLabelId the high half, matching where
     * requiredLabelId and the schema label were placed when catalogued.
     */
    void emitLabelCorequisiteDeficit(int missingLabelId, long nodeId, int schemaLabelId)
            throws NodeLabelExistenceMissingLabelException {
        ConstraintDescriptor desc = lookup(FaultDomain.LABEL_COREQUISITE_DEFICIT,
                encodeAttributePair(schemaLabelId, missingLabelId));
        NodeLabelExistenceConstraintDescriptor nlDesc = desc.asNodeLabelExistenceConstraint();
        throw new NodeLabelExistenceMissingLabelException(nlDesc,
                ConstraintValidationException.Phase.VALIDATION, nodeId, tokenNameLookup);
    }

}
