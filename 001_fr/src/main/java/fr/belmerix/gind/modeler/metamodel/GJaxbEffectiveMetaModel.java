/*
 * JAXB binding of a list of effective concepts followed by a list of relations. The plug-in
 * manager reads both meta-model documents and package documents into this class.
 */
package fr.belmerix.gind.modeler.metamodel;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * The concepts and relations a meta model makes available: element "effectiveMetaModel".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "effectiveConcept", "relation" })
@XmlRootElement(name = "effectiveMetaModel")
public class GJaxbEffectiveMetaModel extends AbstractJaxbObject {

    // For a package document, the manager keys the whole package by the first concept's type, so
    // the order of this list matters.
    protected List<GJaxbEffectiveConceptType> effectiveConcept;
    protected List<GJaxbRelation> relation;

    public List<GJaxbEffectiveConceptType> getEffectiveConcept() {
        if (effectiveConcept == null) {
            effectiveConcept = new ArrayList<GJaxbEffectiveConceptType>();
        }
        return this.effectiveConcept;
    }

    // Lazily created and returned live, like the concept list.
    public List<GJaxbRelation> getRelation() {
        if (relation == null) {
            relation = new ArrayList<GJaxbRelation>();
        }
        return this.relation;
    }
}
