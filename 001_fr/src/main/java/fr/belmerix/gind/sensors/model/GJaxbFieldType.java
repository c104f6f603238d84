/*
 * JAXB binding for the FieldType complex type: an xpath to a field, its value type, a metamodel
 * property describing it and nested subfields of the same type, so fields form a tree of any
 * depth. The subfields list has no setter; getSubfields creates it on first use and returns it
 * live, isSetSubfields is false for a missing or empty list, and unsetSubfields drops it.
 */
package fr.belmerix.gind.sensors.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.metamodel.GJaxbMetaProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldType", propOrder = {"fieldXpath", "type", "metaProperty", "subfields"})
public class GJaxbFieldType extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String fieldXpath;
    // The schema default STRING does not initialise the Java field, so a newly built object
    // returns null from getType until a value is set or unmarshalled.
    @XmlElement(defaultValue = "STRING")
    @XmlSchemaType(name = "string")
    protected GJaxbDBFieldType type;
    // Marshalled in the metaModel namespace rather than this type's own, so the element name
    // carries that namespace.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/metaModel", required = true)
    protected GJaxbMetaProperty metaProperty;
    protected List<GJaxbFieldType> subfields;

    public String getFieldXpath() {
        return fieldXpath;
    }

    public void setFieldXpath(String value) {
        this.fieldXpath = value;
    }

    public boolean isSetFieldXpath() {
        return (this.fieldXpath != null);
    }

    public GJaxbDBFieldType getType() {
        return type;
    }

    public void setType(GJaxbDBFieldType value) {
        this.type = value;
    }

    public boolean isSetType() {
        return (this.type != null);
    }

    public GJaxbMetaProperty getMetaProperty() {
        return metaProperty;
    }

    public void setMetaProperty(GJaxbMetaProperty value) {
        this.metaProperty = value;
    }

    public boolean isSetMetaProperty() {
        return (this.metaProperty != null);
    }

    // Stored list returned directly; each subfield may hold its own subfields, so walking the tree
    // needs recursion.
    public List<GJaxbFieldType> getSubfields() {
        if (subfields == null) {
            subfields = new ArrayList<GJaxbFieldType>();
        }
        return this.subfields;
    }

    public boolean isSetSubfields() {
        return ((this.subfields != null) && (!this.subfields.isEmpty()));
    }

    public void unsetSubfields() {
        this.subfields = null;
    }

}
