/*
 * JAXB binding of an edge type: a required qualified type name, then the meta properties its edges
 * carry. The plug-in manager keys relations by this type. GenericModelHelper gives each new edge
 * one empty property per entry and uses the type's local part as the prefix of a generated id.
 */
package fr.belmerix.gind.modeler.metamodel;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The type of a generic-model edge and the properties its instances carry: element "relation".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "type", "metaProperty" })
@XmlRootElement(name = "relation")
public class GJaxbRelation extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected QName type;
    protected List<GJaxbMetaProperty> metaProperty;

    public QName getType() {
        return type;
    }

    public void setType(QName value) {
        this.type = value;
    }

    // Created on first call and returned live; with no setter, callers add to this list.
    public List<GJaxbMetaProperty> getMetaProperty() {
        if (metaProperty == null) {
            metaProperty = new ArrayList<GJaxbMetaProperty>();
        }
        return this.metaProperty;
    }
}
