/*
 * JAXB binding for the lineChart element: the QName of the event type charted, one required X
 * axis, any number of Y axes and a required picture states child, marshalled in that order. The Y
 * axes have no setter; getAxisY creates the list on first use and returns the stored list, so
 * callers add axes to it directly. isSetAxisY is false for a missing or empty list, and unsetAxisY
 * drops it so the next get starts empty.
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
@XmlType(name = "", propOrder = {"eventType", "axisX", "axisY", "pictureStates"})
@XmlRootElement(name = "lineChart")
public class GJaxbLineChart extends AbstractJaxbObject {

    // Required in the schema, but the setter accepts null and isSetEventType then reports false.
    @XmlElement(required = true)
    protected QName eventType;
    @XmlElement(required = true)
    protected GJaxbAxisX axisX;
    // No required flag, so a chart with zero Y axes is allowed here; each axis becomes a repeated
    // axisY element.
    protected List<GJaxbAxisY> axisY;
    @XmlElement(required = true)
    protected GJaxbPictureStates pictureStates;

    public QName getEventType() {
        return eventType;
    }

    public void setEventType(QName value) {
        this.eventType = value;
    }

    public boolean isSetEventType() {
        return (this.eventType != null);
    }

    public GJaxbAxisX getAxisX() {
        return axisX;
    }

    public void setAxisX(GJaxbAxisX value) {
        this.axisX = value;
    }

    public boolean isSetAxisX() {
        return (this.axisX != null);
    }

    // Returns the live list, not a copy; adding a GJaxbAxisY here is how Y axes are attached.
    public List<GJaxbAxisY> getAxisY() {
        if (axisY == null) {
            axisY = new ArrayList<GJaxbAxisY>();
        }
        return this.axisY;
    }

    public boolean isSetAxisY() {
        return ((this.axisY != null) && (!this.axisY.isEmpty()));
    }

    public void unsetAxisY() {
        this.axisY = null;
    }

    public GJaxbPictureStates getPictureStates() {
        return pictureStates;
    }

    public void setPictureStates(GJaxbPictureStates value) {
        this.pictureStates = value;
    }

    public boolean isSetPictureStates() {
        return (this.pictureStates != null);
    }

}
