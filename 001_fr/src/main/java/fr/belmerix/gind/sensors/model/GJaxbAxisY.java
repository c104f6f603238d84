/*
 * JAXB binding for the axisY element: a title, the mapped event element QName, a colour, optional
 * format and unformat strings and any number of reference lines, marshalled in the propOrder
 * sequence. The reference lines have no setter; getReferenceLine creates the list on first use and
 * returns it live, so callers add or remove items on it directly. isSetReferenceLine is false for
 * both a missing and an empty list, and unsetReferenceLine drops the list so the next get starts a
 * fresh one.
 */
package fr.belmerix.gind.sensors.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"title", "mappingEventElement", "color", "formatValue", "unformatValue", "referenceLine"})
@XmlRootElement(name = "axisY")
public class GJaxbAxisY extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String title;
    @XmlElement(required = true)
    protected QName mappingEventElement;
    // Required in the schema, yet a plain string with no format check here; null is accepted by
    // the setter.
    @XmlElement(required = true)
    protected String color;
    protected String formatValue;
    protected String unformatValue;
    // Each item is marshalled as its own repeated referenceLine element; an empty list writes no
    // element at all.
    protected List<GJaxbReferenceLine> referenceLine;

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public boolean isSetTitle() {
        return (this.title != null);
    }

    public QName getMappingEventElement() {
        return mappingEventElement;
    }

    public void setMappingEventElement(QName value) {
        this.mappingEventElement = value;
    }

    public boolean isSetMappingEventElement() {
        return (this.mappingEventElement != null);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        this.color = value;
    }

    public boolean isSetColor() {
        return (this.color != null);
    }

    public String getFormatValue() {
        return formatValue;
    }

    public void setFormatValue(String value) {
        this.formatValue = value;
    }

    public boolean isSetFormatValue() {
        return (this.formatValue != null);
    }

    public String getUnformatValue() {
        return unformatValue;
    }

    public void setUnformatValue(String value) {
        this.unformatValue = value;
    }

    public boolean isSetUnformatValue() {
        return (this.unformatValue != null);
    }

    // Returns the stored list itself, not a copy, so changes made through it change this object.
    public List<GJaxbReferenceLine> getReferenceLine() {
        if (referenceLine == null) {
            referenceLine = new ArrayList<GJaxbReferenceLine>();
        }
        return this.referenceLine;
    }

    public boolean isSetReferenceLine() {
        return ((this.referenceLine != null) && (!this.referenceLine.isEmpty()));
    }

    // After this, isSetReferenceLine is false and getReferenceLine returns a new empty list.
    public void unsetReferenceLine() {
        this.referenceLine = null;
    }

}
