/*
 * JAXB registry for the metaModel package. The plug-in manager adds this class to the shared
 * context before it reads any plug-in document. Each method returns a new object with every field
 * unset.
 */
package fr.belmerix.gind.modeler.metamodel;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the classes of the metaModel namespace.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GJaxbMetaProperty createGJaxbMetaProperty() {
        return new GJaxbMetaProperty();
    }

    public GJaxbEffectiveConceptType createGJaxbEffectiveConceptType() {
        return new GJaxbEffectiveConceptType();
    }

    public GJaxbRelation createGJaxbRelation() {
        return new GJaxbRelation();
    }

    public GJaxbEffectiveMetaModel createGJaxbEffectiveMetaModel() {
        return new GJaxbEffectiveMetaModel();
    }

    public GJaxbEffectiveDomain createGJaxbEffectiveDomain() {
        return new GJaxbEffectiveDomain();
    }
}
