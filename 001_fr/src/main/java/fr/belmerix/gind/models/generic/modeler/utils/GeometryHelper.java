/*
 * Turns the geolocation item views of generic-model nodes into JTS geometries and answers spatial
 * questions on them: whether two nodes intersect, where they first meet, and whether one holds the
 * other. Every query first calls extractGeometryFromGJaxbNode on both nodes and then tests each
 * geometry pair, stopping as soon as the answer is known. createGeometryGJaxbNodeFromGJaxbNode
 * uses the same conversion to produce a cloned node whose geolocation is redrawn as styled areas.
 * Coordinates use x for longitude and y for latitude throughout.
 */
package fr.belmerix.gind.models.generic.modeler.utils;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.util.GeometricShapeFactory;

import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbPoint;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GeometryHelper {

	/**
	 * Shared instance, created on the first call to getInstance and returned on every later call.
	 */
	private static GeometryHelper INSTANCE = null;

	private GeometryHelper() {
	}

	public static GeometryHelper getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new GeometryHelper();
		}
		return INSTANCE;
	}

	/**
	 * Returns false at once when either node has no geolocation; otherwise it is true as soon as
	 * any geometry of A intersects any geometry of B.
	 */
	public boolean intersects(GJaxbNode A, GJaxbNode B) throws Exception {
		if (A.isSetGeolocation() && B.isSetGeolocation()) {
			List<Geometry> geoAs = this.extractGeometryFromGJaxbNode(A);
			List<Geometry> geoBs = this.extractGeometryFromGJaxbNode(B);
			boolean intersect = false;
			outer: for (Geometry geoA : geoAs) {
				for (Geometry geoB : geoBs) {
					intersect = geoA.intersects(geoB);
					if (intersect) {
						break outer;
					}
				}
			}
			return intersect;
		}
		return false;
	}

	/**
	 * Unlike intersects, this does not check isSetGeolocation first. It returns null when no pair
	 * of geometries intersects.
	 */
	public GJaxbPoint getFirstIntersection(GJaxbNode A, GJaxbNode B) throws Exception {
		List<Geometry> geoAs = this.extractGeometryFromGJaxbNode(A);
		List<Geometry> geoBs = this.extractGeometryFromGJaxbNode(B);
		boolean intersect = false;
		Coordinate coord = null;
		outer: for (Geometry geoA : geoAs) {
			for (Geometry geoB : geoBs) {
				intersect = geoA.intersects(geoB);
				if (intersect) {
					Geometry geom = geoA.intersection(geoB);
					// Because the pair intersects, the intersection is non-empty, so index 0
					// exists. Its first vertex stands for the whole shared region, which may be a
					// point, a line or an area.
					coord = (geom.getCoordinates())[0];
					break outer;
				}
			}
		}
		if (coord == null) {
			return null;
		}
		GJaxbPoint p = new GJaxbPoint();
		// Coordinates built here have only x and y, so z is NaN and the altitude stays unset; an x
		// or y that is NaN also leaves its field unset.
		if (!Float.isNaN((float) coord.y)) {
			p.setLatitude((float) coord.y);
		}
		if (!Float.isNaN((float) coord.x)) {
			p.setLongitude((float) coord.x);
		}
		if (!Float.isNaN((float) coord.z)) {
			p.setAltitude((float) coord.z);
		}
		return p;
	}

	/**
	 * Returns true when each child geometry lies in one of the container geometries. If either node
	 * yields no geometries, no pair is tested and the result is false.
	 */
	public boolean contains(GJaxbNode container, GJaxbNode child) throws Exception {
		List<Geometry> geoContainers = this.extractGeometryFromGJaxbNode(container);
		List<Geometry> geoChilds = this.extractGeometryFromGJaxbNode(child);
		// Starts false, so if there are no child geometries the loop never runs and the result
		// stays false.
		boolean contains = false;
		// -- Stops at the first child not contained in any container.
		for (Geometry geoChild : geoChilds) {
			for (Geometry geoContainer : geoContainers) {
				contains = geoContainer.contains(geoChild);
				if (contains) {
					break;
				}
			}
			if (!contains) {
				break;
			}
		}
		return contains;
	}

	public List<Geometry> extractGeometryFromGJaxbNode(GJaxbNode n) throws Exception {
		// -- Create JTS geometries from geolocation description.
		List<Geometry> geoms = new ArrayList<>();
		// Each item view gives one geometry, checked in the order area, polyline, predefined
		// shape, point; the first kind that is set wins.
		for (GJaxbNode.Geolocation.ItemView iv : n.getGeolocation().getItemView()) {
			Geometry geom = null;
			if (iv.isSetArea()) {
				List<Coordinate> coordinates = new ArrayList<Coordinate>();
				for (GJaxbPoint p : iv.getArea().getPoint()) {
					Coordinate c = new Coordinate(p.getLongitude().floatValue(), p.getLatitude().floatValue());
					coordinates.add(c);
				}
				// Appends a copy of the first vertex to close the ring, as createPolygon requires.
				// A three-point area becomes four coordinates. An area with no points makes get(0)
				// throw IndexOutOfBoundsException.
				coordinates.add(new Coordinate(coordinates.get(0)));
				geom = new GeometryFactory()
						.createPolygon(coordinates.toArray(new Coordinate[coordinates.size()]));
			} else if (iv.isSetPolyline()) {
				List<LineString> lines = new ArrayList<LineString>();
				// Each consecutive pair of points becomes its own two-point LineString, so four
				// points give three segments. A single point gives an empty MultiLineString.
				for (int i = 0; i < iv.getPolyline().getPoint().size() - 1; i++) {
					GJaxbPoint p1 = iv.getPolyline().getPoint().get(i);
					GJaxbPoint p2 = iv.getPolyline().getPoint().get(i + 1);
					Coordinate c1 = new Coordinate(p1.getLongitude().floatValue(), p1.getLatitude().floatValue());
					Coordinate c2 = new Coordinate(p2.getLongitude().floatValue(), p2.getLatitude().floatValue());
					lines.add(new GeometryFactory().createLineString(new Coordinate[] { c1, c2 }));
				}
				geom = new GeometryFactory().createMultiLineString(lines.toArray(new LineString[lines.size()]));
			} else if (iv.isSetPredefinedShape()) {
				if (iv.getPredefinedShape().isSetCircle()) {
					GeometricShapeFactory gsf = new GeometricShapeFactory();
					// -- Diameter in degrees, from the radius
					gsf.setSize(iv.getPredefinedShape().getCircle().getRadius() / 100000f * 2f);
					// The circle is approximated by a polygon built from 100 points.
					gsf.setNumPoints(100);
					gsf.setCentre(new Coordinate(iv.getPredefinedShape().getPoint().getLongitude().floatValue(),
							iv.getPredefinedShape().getPoint().getLatitude().floatValue()));
					geom = gsf.createCircle();
				} else {
					// Predefined shapes other than a circle make the whole extraction fail, even
					// if other item views could be converted.
					throw new Exception("Not implemented !!!");
				}
			} else if (iv.isSetPoint()) {
				geom = new GeometryFactory().createPoint(new Coordinate(iv.getPoint().getLongitude().floatValue(),
						iv.getPoint().getLatitude().floatValue()));
			} else {
				// Reached when an item view sets none of the four supported kinds.
				throw new Exception("Not implemented !!!");
			}
			if (geom != null) {
				geoms.add(geom);
			}
		}
		return geoms;
	}
	
	/**
	 * This conversion matches extractGeometryFromGJaxbNode except that there is no point branch,
	 * so an item view holding only a point throws here.
	 */
	public GJaxbNode createGeometryGJaxbNodeFromGJaxbNode(GJaxbNode n) throws Exception {
		// -- Create JTS geometries from geolocation description.
		List<Geometry> geoms = new ArrayList<>();
		for (GJaxbNode.Geolocation.ItemView iv : n.getGeolocation().getItemView()) {
			Geometry geom = null;
			if (iv.isSetArea()) {
				List<Coordinate> coordinates = new ArrayList<Coordinate>();
				for (GJaxbPoint p : iv.getArea().getPoint()) {
					Coordinate c = new Coordinate(p.getLongitude().floatValue(), p.getLatitude().floatValue());
					coordinates.add(c);
				}
				coordinates.add(new Coordinate(coordinates.get(0)));
				geom = new GeometryFactory()
						.createPolygon(coordinates.toArray(new Coordinate[coordinates.size()]));
			} else if (iv.isSetPolyline()) {
				List<LineString> lines = new ArrayList<LineString>();
				for (int i = 0; i < iv.getPolyline().getPoint().size() - 1; i++) {
					GJaxbPoint p1 = iv.getPolyline().getPoint().get(i);
					GJaxbPoint p2 = iv.getPolyline().getPoint().get(i + 1);
					Coordinate c1 = new Coordinate(p1.getLongitude().floatValue(), p1.getLatitude().floatValue());
					Coordinate c2 = new Coordinate(p2.getLongitude().floatValue(), p2.getLatitude().floatValue());
					lines.add(new GeometryFactory().createLineString(new Coordinate[] { c1, c2 }));
				}
				geom = new GeometryFactory().createMultiLineString(lines.toArray(new LineString[lines.size()]));
			} else if (iv.isSetPredefinedShape()) {
				if (iv.getPredefinedShape().isSetCircle()) {
					GeometricShapeFactory gsf = new GeometricShapeFactory();
					// -- Diameter in degrees, from the radius
					gsf.setSize(iv.getPredefinedShape().getCircle().getRadius() / 100000f * 2f);
					gsf.setNumPoints(100);
					gsf.setCentre(new Coordinate(iv.getPredefinedShape().getPoint().getLongitude().floatValue(),
							iv.getPredefinedShape().getPoint().getLatitude().floatValue()));
					geom = gsf.createCircle();
				} else {
					throw new Exception("Not implemented !!!");
				}
			} else  {
				throw new Exception("Not implemented !!!");
			}
			if (geom != null) {
				geoms.add(geom);
			}
		}
		
		// The clone gets a fresh id with a random UUID, so repeated calls on the same node never
		// produce the same id.
		GJaxbNode newNode = GenericModelHelper.cloneNode(n);
		newNode.setId("jts_node_"+UUID.randomUUID().toString());
		// Assumes the node has a "name" property. The clone's name is overwritten and the input
		// node is left as it was.
		GenericModelHelper.findProperty("name", newNode.getProperty()).setValue("NEW");
		// Replacing the geolocation drops every item view copied from the source. The loop below
		// adds one area per extracted geometry, in the order the geometries were built.
		newNode.setGeolocation(new GJaxbNode.Geolocation());
		for(Geometry geom : geoms) {
			GJaxbNode.Geolocation.ItemView iv = new GJaxbNode.Geolocation.ItemView();
			newNode.getGeolocation().getItemView().add(iv);
			iv.setArea(new GJaxbNode.Geolocation.ItemView.Area());
			iv.getArea().setStrokeColor("#4B0082");
			iv.getArea().setStrokeWidth((double)3);
			iv.getArea().setStrokeOpacity((double)0.8);
			iv.getArea().setFillColor("#4B0082");
			iv.getArea().setFillOpacity((double)0.8);
			iv.setRedesign(false);
			// Writes the geometry's vertices as area points. Polygons end by repeating their first
			// vertex. For polylines, each inner point appears twice, because every segment lists
			// both of its ends.
			for(int i=0;i<geom.getCoordinates().length;i++) {
				Coordinate coord = geom.getCoordinates()[i];
				GJaxbPoint p = new GJaxbPoint();
				// Uses the same NaN rule as getFirstIntersection, so the generated points carry no
				// altitude.
				if (!Float.isNaN((float) coord.y)) {
					p.setLatitude((float) coord.y);
				}
				if (!Float.isNaN((float) coord.x)) {
					p.setLongitude((float) coord.x);
				}
				if (!Float.isNaN((float) coord.z)) {
					p.setAltitude((float) coord.z);
				}
				iv.getArea().getPoint().add(p);
			}
		}
		return newNode;
	}
	
	/**
	 * Returns true at the first item view with usable position data: a point with latitude and
	 * longitude, a non-empty area or polyline, or a predefined shape whose centre has both
	 * coordinates. It does not check the shape's kind.
	 */
	public boolean hasValidGeoLocation(GJaxbNode node) {
		if(node.isSetGeolocation() && node.getGeolocation().isSetItemView()) {
			for(GJaxbNode.Geolocation.ItemView iv : node.getGeolocation().getItemView()) {
				if(iv.isSetPoint()) {
					if(iv.getPoint().isSetLatitude() && iv.getPoint().isSetLongitude()) {
						return true;	
					}
				}
				if(iv.isSetArea()) {
					if(!iv.getArea().getPoint().isEmpty()) {
						return true;	
					}
				}
				if(iv.isSetPolyline()) {
					if(!iv.getPolyline().getPoint().isEmpty()) {
						return true;	
					}
				}
				if(iv.isSetPredefinedShape()) {
					if(iv.getPredefinedShape().isSetPoint() && iv.getPredefinedShape().getPoint().isSetLatitude() && iv.getPredefinedShape().getPoint().isSetLongitude()) {
						return true;	
					}
				}
			}
		}
		return false;
	}

}
