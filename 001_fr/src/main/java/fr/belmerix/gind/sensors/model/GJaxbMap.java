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

/**
 * Binds the root element "map", which holds a list of map events. With FIELD access, JAXB reads
 * and writes the fields directly, so getters and setters are never part of binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mapEvent"
})
@XmlRootElement(name = "map")
public class GJaxbMap
    extends AbstractJaxbObject
{

    // Stays null until the first getMapEvent call or until unmarshalling fills it. A null list and
    // an empty list both marshal to no mapEvent elements.
    protected List<MapEvent> mapEvent;

    /**
     * Gets the value of the mapEvent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mapEvent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMapEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbMap.MapEvent }
     * 
     * 
     */
    public List<MapEvent> getMapEvent() {
        // Creates the list lazily, so callers always get a non-null list they can add to.
        if (mapEvent == null) {
            mapEvent = new ArrayList<MapEvent>();
        }
        return this.mapEvent;
    }

    // Returns false for both a null list and an empty one, so an emptied list reads as unset.
    public boolean isSetMapEvent() {
        return ((this.mapEvent!= null)&&(!this.mapEvent.isEmpty()));
    }

    // Resets the field to null. The next getMapEvent call then hands back a fresh empty list, not
    // the old one.
    public void unsetMapEvent() {
        this.mapEvent = null;
    }


    // Describes one map event. The propOrder list fixes the order of the child elements on output,
    // so renaming a field here means changing propOrder too.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "eventType",
        "latitudeMappingEventElement",
        "longitudeMappingEventElement",
        "markerIcon",
        "jsonDefaultLatLngs",
        "preview",
        "polyline"
    })
    public static class MapEvent
        extends AbstractJaxbObject
    {

        // Not marked required, so a map event may be marshalled without an id.
        protected String id;
        @XmlElement(required = true)
        protected QName eventType;
        @XmlElement(required = true)
        protected QName latitudeMappingEventElement;
        @XmlElement(required = true)
        protected QName longitudeMappingEventElement;
        protected QName markerIcon;
        // The schema default "[]" applies only when the element appears with no content. If the
        // element is absent, the field stays null.
        @XmlElement(required = true, defaultValue = "[]")
        protected String jsonDefaultLatLngs;
        // A primitive boolean, so it reads false when absent and is always written out.
        @XmlElement(defaultValue = "false")
        protected boolean preview;
        protected Polyline polyline;

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setId(String value) {
            this.id = value;
        }

        public boolean isSetId() {
            return (this.id!= null);
        }

        /**
         * Gets the value of the eventType property.
         * 
         * @return
         *     possible object is
         *     {@link QName }
         *     
         */
        public QName getEventType() {
            return eventType;
        }

        /**
         * Sets the value of the eventType property.
         * 
         * @param value
         *     allowed object is
         *     {@link QName }
         *     
         */
        public void setEventType(QName value) {
            this.eventType = value;
        }

        public boolean isSetEventType() {
            return (this.eventType!= null);
        }

        /**
         * Gets the value of the latitudeMappingEventElement property.
         * 
         * @return
         *     possible object is
         *     {@link QName }
         *     
         */
        public QName getLatitudeMappingEventElement() {
            return latitudeMappingEventElement;
        }

        /**
         * Sets the value of the latitudeMappingEventElement property.
         * 
         * @param value
         *     allowed object is
         *     {@link QName }
         *     
         */
        public void setLatitudeMappingEventElement(QName value) {
            this.latitudeMappingEventElement = value;
        }

        public boolean isSetLatitudeMappingEventElement() {
            return (this.latitudeMappingEventElement!= null);
        }

        /**
         * Gets the value of the longitudeMappingEventElement property.
         * 
         * @return
         *     possible object is
         *     {@link QName }
         *     
         */
        public QName getLongitudeMappingEventElement() {
            return longitudeMappingEventElement;
        }

        /**
         * Sets the value of the longitudeMappingEventElement property.
         * 
         * @param value
         *     allowed object is
         *     {@link QName }
         *     
         */
        public void setLongitudeMappingEventElement(QName value) {
            this.longitudeMappingEventElement = value;
        }

        public boolean isSetLongitudeMappingEventElement() {
            return (this.longitudeMappingEventElement!= null);
        }

        /**
         * Gets the value of the markerIcon property.
         * 
         * @return
         *     possible object is
         *     {@link QName }
         *     
         */
        public QName getMarkerIcon() {
            return markerIcon;
        }

        /**
         * Sets the value of the markerIcon property.
         * 
         * @param value
         *     allowed object is
         *     {@link QName }
         *     
         */
        public void setMarkerIcon(QName value) {
            this.markerIcon = value;
        }

        public boolean isSetMarkerIcon() {
            return (this.markerIcon!= null);
        }

        /**
         * Gets the value of the jsonDefaultLatLngs property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getJsonDefaultLatLngs() {
            return jsonDefaultLatLngs;
        }

        /**
         * Sets the value of the jsonDefaultLatLngs property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setJsonDefaultLatLngs(String value) {
            this.jsonDefaultLatLngs = value;
        }

        public boolean isSetJsonDefaultLatLngs() {
            return (this.jsonDefaultLatLngs!= null);
        }

        /**
         * Gets the value of the preview property.
         * 
         */
        public boolean isPreview() {
            return preview;
        }

        /**
         * Sets the value of the preview property.
         * 
         */
        public void setPreview(boolean value) {
            this.preview = value;
        }

        // Always true because a primitive boolean has no unset state. Callers cannot tell a false
        // that was read from XML from one that was never set.
        public boolean isSetPreview() {
            return true;
        }

        /**
         * Gets the value of the polyline property.
         * 
         * @return
         *     possible object is
         *     {@link Polyline }
         *     
         */
        public Polyline getPolyline() {
            return polyline;
        }

        /**
         * Sets the value of the polyline property.
         * 
         * @param value
         *     allowed object is
         *     {@link Polyline }
         *     
         */
        public void setPolyline(Polyline value) {
            this.polyline = value;
        }

        public boolean isSetPolyline() {
            return (this.polyline!= null);
        }


        // Nested type for the polyline element. Its single child, color, is required by the
        // schema.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "color"
        })
        public static class Polyline
            extends AbstractJaxbObject
        {

            @XmlElement(required = true)
            protected String color;

            /**
             * Gets the value of the color property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getColor() {
                return color;
            }

            /**
             * Sets the value of the color property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setColor(String value) {
                this.color = value;
            }

            public boolean isSetColor() {
                return (this.color!= null);
            }

        }

    }

}
