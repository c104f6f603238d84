/*
 * Binds a point as latitude, longitude and altitude elements, written in that order. Each is a
 * boxed Float, so an unset coordinate stays null and is left out of the XML rather than written as
 * 0.
 */
package fr.belmerix.gind.modeler.genericmodel;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A geographic point in degrees: element "point".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "latitude", "longitude", "altitude" })
@XmlRootElement(name = "point")
public class GJaxbPoint extends AbstractJaxbObject {

    protected Float latitude;
    protected Float longitude;
    // Unlike latitude and longitude it has no isSet method; compare getAltitude() with null
    // instead.
    protected Float altitude;

    public Float getLatitude() {
        return latitude;
    }

    public void setLatitude(Float value) {
        this.latitude = value;
    }

    public boolean isSetLatitude() {
        return (this.latitude != null);
    }

    public Float getLongitude() {
        return longitude;
    }

    public void setLongitude(Float value) {
        this.longitude = value;
    }

    public boolean isSetLongitude() {
        return (this.longitude != null);
    }

    public Float getAltitude() {
        return altitude;
    }

    public void setAltitude(Float value) {
        this.altitude = value;
    }
}
