/*
 * Wraps transaction-state visitors with schema constraint checks. The resolver compiles every
 * constraint descriptor from a storage reader into an IntegrityRuleRegistry. When none of the
 * handled kinds exist, it returns the shared PASSTHROUGH instance, whose null registry makes
 * decorateVisitor hand the visitor back unchanged. Otherwise decorateVisitor puts a
 * GraphMutationPipeline in front of the visitor, holding the registry, a fault emitter and
 * cursors.
 */
package org.neo4j.kernel.impl.constraints;

import java.util.Optional;
import java.util.function.Function;

import org.neo4j.internal.kernel.api.CursorFactory;
import org.neo4j.internal.kernel.api.Read;
import org.neo4j.io.pagecache.context.CursorContext;
import org.neo4j.memory.MemoryTracker;
import org.neo4j.storageengine.api.StorageReader;
import org.neo4j.storageengine.api.txstate.TxStateVisitor;

class SchemaEnforcementProvider {
    /**
     * The null registry and emitter mark the no-rules case that decorateVisitor tests for.
     */
    static final SchemaEnforcementProvider PASSTHROUGH = new SchemaEnforcementProvider(null, null);

    static final Resolver RESOLVER = Resolver.INSTANCE;

    static final class Resolver implements Function<StorageReader, SchemaEnforcementProvider> {
        static final Resolver INSTANCE = new Resolver();

        private Resolver() {}

        @Override
        public SchemaEnforcementProvider apply(StorageReader storageReader) {
            // The result is empty when no EXISTS, UNIQUE_EXISTS, PROPERTY_TYPE,
            // RELATIONSHIP_ENDPOINT_LABEL or NODE_LABEL_EXISTENCE descriptor is present.
            Optional<IntegrityRuleRegistry> registryOpt =
                    IntegrityRuleRegistry.compileFromSchema(storageReader.constraintsGetAll());
            if (registryOpt.isEmpty()) {
                return PASSTHROUGH;
            }
            // constraintsGetAll is called again because compileFromSchema exhausted the first
            // iterator.
            ValidationFaultEmitter faultEmitter =
                    new ValidationFaultEmitter(storageReader.constraintsGetAll(), storageReader.tokenNameLookup());
            return new SchemaEnforcementProvider(registryOpt.get(), faultEmitter);
        }
    }

    private final IntegrityRuleRegistry ruleRegistry;
    private final ValidationFaultEmitter faultEmitter;

    private SchemaEnforcementProvider(IntegrityRuleRegistry ruleRegistry, ValidationFaultEmitter faultEmitter) {
        this.ruleRegistry = ruleRegistry;
        this.faultEmitter = faultEmitter;
    }

    static SchemaEnforcementProvider obtain(StorageReader storageReader) {
        return storageReader.getOrCreateSchemaDependantState(SchemaEnforcementProvider.class, RESOLVER);
    }

    TxStateVisitor decorateVisitor(
            CursorContext cursorContext,
            CursorFactory cursorFactory,
            MemoryTracker memoryTracker,
            Read read,
            TxStateVisitor txStateVisitor) {
        if (ruleRegistry == null) {
            return txStateVisitor;
        }
        // Each call allocates a fresh node cursor and property cursor for the new pipeline.
        return new GraphMutationPipeline(
                txStateVisitor,
                ruleRegistry,
                faultEmitter,
                read,
                cursorFactory.allocateFullAccessNodeCursor(cursorContext, memoryTracker),
                cursorFactory.allocateFullAccessPropertyCursor(cursorContext, memoryTracker),
                cursorFactory,
                cursorContext,
                memoryTracker);
    }
}
