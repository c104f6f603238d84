/*
 * JAXB binding of a named group of effective meta models. The plug-in manager collects one per
 * domain document and can cache one per collaboration and knowledge space.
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
 * The meta models in use in a knowledge space: element "effectiveDomain".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "effectiveMetaModel" })
@XmlRootElement(name = "effectiveDomain")
public class GJaxbEffectiveDomain extends AbstractJaxbObject {

    // Optional, unlike the required type of concepts and relations.
    protected String name;
    protected List<GJaxbEffectiveMetaModel> effectiveMetaModel;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Created empty on first call and returned live; meta models are added through it, as there is
    // no setter.
    public List<GJaxbEffectiveMetaModel> getEffectiveMetaModel() {
        if (effectiveMetaModel == null) {
            effectiveMetaModel = new ArrayList<GJaxbEffectiveMetaModel>();
        }
        return this.effectiveMetaModel;
    }
}
