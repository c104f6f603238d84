/*
 * Binds a node element: an id attribute, a required qualified type, properties, an optional
 * geolocation, statuses and an optional broken edges record, written in that order. The nested
 * classes form the geolocation tree. Geolocation holds item views; an ItemView may carry an area,
 * a polyline, a predefined shape and a point, plus a redesign flag; a PredefinedShape pairs an
 * optional circle with a centre point. List members are created on first get and changed through
 * the returned list. Single members have setters, and isSet methods that only test for null.
 */
package fr.belmerix.gind.modeler.genericmodel;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A typed node of a generic model: element "node", with its properties, its place on the map, its
 * statuses and the edges that lost an end.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "type", "property", "geolocation", "status", "brokenEdges" })
@XmlRootElement(name = "node")
public class GJaxbNode extends AbstractJaxbObject {

    // Key for the XmlIDREF fields of GJaxbEdge: an edge's source and target are written as this id
    // and resolved back to this node on reading, so it must be unique in the document and set
    // before an edge to it is marshalled.
    @XmlAttribute(name = "id")
    @XmlID
    protected String id;
    // Marked required for the schema; the setter still accepts null.
    @XmlElement(required = true)
    protected QName type;
    // Null until getProperty first runs; an empty list writes no property elements.
    protected List<GJaxbProperty> property;
    // Null unless set; isSetGeolocation tells an absent block from an empty one.
    protected GJaxbNode.Geolocation geolocation;
    // Each status is written as the constant's name, for example FREEZE; list order and repeated
    // values are kept as they are.
    @XmlSchemaType(name = "string")
    protected List<GJaxbStatusType> status;
    // Null unless set; isSetBrokenEdges reports whether the record is present.
    protected GJaxbNode.BrokenEdges brokenEdges;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public QName getType() {
        return type;
    }

    public void setType(QName value) {
        this.type = value;
    }

    // The first call creates an empty list, which still writes nothing until an entry is added.
    public List<GJaxbProperty> getProperty() {
        if (property == null) {
            property = new ArrayList<GJaxbProperty>();
        }
        return this.property;
    }

    public GJaxbNode.Geolocation getGeolocation() {
        return geolocation;
    }

    public void setGeolocation(GJaxbNode.Geolocation value) {
        this.geolocation = value;
    }

    public boolean isSetGeolocation() {
        return (this.geolocation != null);
    }

    // Same lazy list as properties; an entry is added through the returned list.
    public List<GJaxbStatusType> getStatus() {
        if (status == null) {
            status = new ArrayList<GJaxbStatusType>();
        }
        return this.status;
    }

    public GJaxbNode.BrokenEdges getBrokenEdges() {
        return brokenEdges;
    }

    public void setBrokenEdges(GJaxbNode.BrokenEdges value) {
        this.brokenEdges = value;
    }

    public boolean isSetBrokenEdges() {
        return (this.brokenEdges != null);
    }

    /**
     * Edges of this node whose other end is gone, kept with the ids of both ends.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "brokenEdge" })
    public static class BrokenEdges extends AbstractJaxbObject {

        // Created empty by getBrokenEdge; there is no setter.
        protected List<GJaxbNode.BrokenEdges.BrokenEdge> brokenEdge;

        public List<GJaxbNode.BrokenEdges.BrokenEdge> getBrokenEdge() {
            if (brokenEdge == null) {
                brokenEdge = new ArrayList<GJaxbNode.BrokenEdges.BrokenEdge>();
            }
            return this.brokenEdge;
        }

        // One broken edge: a copy of the edge plus the ids of its two ends, kept as plain strings
        // rather than id references, so no node with those ids has to be in the document.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "edge", "sourceId", "targetId" })
        public static class BrokenEdge extends AbstractJaxbObject {

            // The inner edge keeps its own source and target as id references.
            @XmlElement(required = true)
            protected GJaxbEdge edge;
            protected String sourceId;
            protected String targetId;

            public GJaxbEdge getEdge() {
                return edge;
            }

            public void setEdge(GJaxbEdge value) {
                this.edge = value;
            }

            public String getSourceId() {
                return sourceId;
            }

            public void setSourceId(String value) {
                this.sourceId = value;
            }

            public String getTargetId() {
                return targetId;
            }

            public void setTargetId(String value) {
                this.targetId = value;
            }
        }
    }

    /**
     * The views that place the node on a map.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "itemView" })
    public static class Geolocation extends AbstractJaxbObject {

        // Created empty by getItemView; entries are written in list order.
        protected List<GJaxbNode.Geolocation.ItemView> itemView;

        public List<GJaxbNode.Geolocation.ItemView> getItemView() {
            if (itemView == null) {
                itemView = new ArrayList<GJaxbNode.Geolocation.ItemView>();
            }
            return this.itemView;
        }

        // Unlike the null checks of single members, this is false both when the list was never
        // made and when it is empty, for example right after a first getItemView().
        public boolean isSetItemView() {
            return ((this.itemView != null) && (!this.itemView.isEmpty()));
        }

        /**
         * One shape on the map: an area, a polyline, a predefined shape or a point.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "area", "polyline", "predefinedShape", "point", "redesign" })
        public static class ItemView extends AbstractJaxbObject {

            // Each of the four shape fields is written when it is non-null, in the order area,
            // polyline, predefined shape, point; the isSet methods show which are present.
            protected GJaxbNode.Geolocation.ItemView.Area area;
            protected GJaxbNode.Geolocation.ItemView.Polyline polyline;
            protected GJaxbNode.Geolocation.ItemView.PredefinedShape predefinedShape;
            protected GJaxbPoint point;
            // A primitive, so it reads as false when absent, matching the declared default, and it
            // is always written, as true or false.
            @XmlElement(defaultValue = "false")
            protected boolean redesign;

            public GJaxbNode.Geolocation.ItemView.Area getArea() {
                return area;
            }

            public void setArea(GJaxbNode.Geolocation.ItemView.Area value) {
                this.area = value;
            }

            public boolean isSetArea() {
                return (this.area != null);
            }

            public GJaxbNode.Geolocation.ItemView.Polyline getPolyline() {
                return polyline;
            }

            public void setPolyline(GJaxbNode.Geolocation.ItemView.Polyline value) {
                this.polyline = value;
            }

            public boolean isSetPolyline() {
                return (this.polyline != null);
            }

            public GJaxbNode.Geolocation.ItemView.PredefinedShape getPredefinedShape() {
                return predefinedShape;
            }

            public void setPredefinedShape(GJaxbNode.Geolocation.ItemView.PredefinedShape value) {
                this.predefinedShape = value;
            }

            public boolean isSetPredefinedShape() {
                return (this.predefinedShape != null);
            }

            public GJaxbPoint getPoint() {
                return point;
            }

            public void setPoint(GJaxbPoint value) {
                this.point = value;
            }

            public boolean isSetPoint() {
                return (this.point != null);
            }

            public boolean isRedesign() {
                return redesign;
            }

            public void setRedesign(boolean value) {
                this.redesign = value;
            }

            /**
             * A closed area drawn through its points.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "point", "strokeColor", "strokeWidth", "strokeOpacity", "fillColor", "fillOpacity" })
            public static class Area extends AbstractJaxbObject {

                // The area's points, in drawing order; list order is XML order.
                protected List<GJaxbPoint> point;
                // The stroke and fill settings are boxed, so each stays null and is left out of
                // the XML until set.
                protected String strokeColor;
                protected Double strokeWidth;
                protected Double strokeOpacity;
                protected String fillColor;
                protected Double fillOpacity;

                public List<GJaxbPoint> getPoint() {
                    if (point == null) {
                        point = new ArrayList<GJaxbPoint>();
                    }
                    return this.point;
                }

                public String getStrokeColor() {
                    return strokeColor;
                }

                public void setStrokeColor(String value) {
                    this.strokeColor = value;
                }

                public Double getStrokeWidth() {
                    return strokeWidth;
                }

                public void setStrokeWidth(Double value) {
                    this.strokeWidth = value;
                }

                public Double getStrokeOpacity() {
                    return strokeOpacity;
                }

                public void setStrokeOpacity(Double value) {
                    this.strokeOpacity = value;
                }

                public String getFillColor() {
                    return fillColor;
                }

                public void setFillColor(String value) {
                    this.fillColor = value;
                }

                public Double getFillOpacity() {
                    return fillOpacity;
                }

                public void setFillOpacity(Double value) {
                    this.fillOpacity = value;
                }
            }

            /**
             * An open line through its points.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "point" })
            public static class Polyline extends AbstractJaxbObject {

                // The line's points, in order from first to last; created empty on first get.
                protected List<GJaxbPoint> point;

                public List<GJaxbPoint> getPoint() {
                    if (point == null) {
                        point = new ArrayList<GJaxbPoint>();
                    }
                    return this.point;
                }
            }

            /**
             * A shape given by its kind and its centre point.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "circle", "point" })
            public static class PredefinedShape extends AbstractJaxbObject {

                // Optional; isSetCircle tells whether a circle is given.
                protected GJaxbNode.Geolocation.ItemView.PredefinedShape.Circle circle;
                // The shape's centre; null unless set.
                protected GJaxbPoint point;

                public GJaxbNode.Geolocation.ItemView.PredefinedShape.Circle getCircle() {
                    return circle;
                }

                public void setCircle(GJaxbNode.Geolocation.ItemView.PredefinedShape.Circle value) {
                    this.circle = value;
                }

                public boolean isSetCircle() {
                    return (this.circle != null);
                }

                public GJaxbPoint getPoint() {
                    return point;
                }

                public void setPoint(GJaxbPoint value) {
                    this.point = value;
                }

                public boolean isSetPoint() {
                    return (this.point != null);
                }

                /**
                 * A circle of the given radius in metres.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Circle extends AbstractJaxbObject {

                    /**
                     * A primitive float, so it is 0 when the element is missing and is always
                     * written.
                     */
                    protected float radius;

                    public float getRadius() {
                        return radius;
                    }

                    public void setRadius(float value) {
                        this.radius = value;
                    }
                }
            }
        }
    }
}
