/*
 * JAXB binding for the axisX element: a title, the QName of the event element whose values are
 * placed on this axis, and optional format and unformat strings, marshalled in that order through
 * field access. Each isSet method only tests for null, so an empty string counts as set.
 */
package fr.belmerix.gind.sensors.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"title", "mappingEventElement", "formatValue", "unformatValue"})
@XmlRootElement(name = "axisX")
public class GJaxbAxisX extends AbstractJaxbObject {

    // required = true shapes the schema; the setter still accepts null, after which isSetTitle
    // returns false.
    @XmlElement(required = true)
    protected String title;
    @XmlElement(required = true)
    protected QName mappingEventElement;
    // No annotation is needed: with field access every non-static field maps to an element of the
    // same name, here an optional one.
    protected String formatValue;
    protected String unformatValue;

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

}
