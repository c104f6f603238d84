package org.neo4j.kernel.impl.constraints;

import org.neo4j.kernel.database.Database;
import org.neo4j.kernel.extension.ExtensionFactory;
import org.neo4j.kernel.extension.ExtensionType;
import org.neo4j.kernel.extension.context.ExtensionContext;
import org.neo4j.kernel.lifecycle.Lifecycle;
import org.neo4j.kernel.lifecycle.LifecycleAdapter;

/**
 * The host's part, for the tests: the community database builds each database with its standard
 * constraint semantics, so this database extension, started before the database builds its kernel,
 * puts the service-loaded semantics in their place.
 */
public class EnforcingSemanticsExtension extends ExtensionFactory<EnforcingSemanticsExtension.Dependencies> {
    public interface Dependencies {
        Database database();
    }

    public EnforcingSemanticsExtension() {
        super(ExtensionType.DATABASE, "enforcingConstraintSemantics");
    }

    @Override
    public Lifecycle newInstance(ExtensionContext context, Dependencies dependencies) {
        try {
            var field = Database.class.getDeclaredField("constraintSemantics");
            field.setAccessible(true);
            field.set(dependencies.database(), ConstraintSemantics.getConstraintSemantics());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new LifecycleAdapter();
    }
}
