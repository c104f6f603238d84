/*
 * Builds nodes whose geolocation holds square areas and checks GeometryHelper's intersection,
 * containment and validity tests on them. One node holds two item views, which checks containment
 * against several areas. The copy made by createGeometryGJaxbNodeFromGJaxbNode is also checked
 * against its source.
 */
package fr.belmerix.gind.models.generic.modeler.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbPoint;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;

import org.junit.jupiter.api.Test;

class GeometryHelperTest {

	/**
	 * Longitude is the x coordinate and latitude the y coordinate.
	 */
	private static GJaxbPoint point(float lon, float lat) {
		GJaxbPoint p = new GJaxbPoint();
		p.setLongitude(lon);
		p.setLatitude(lat);
		return p;
	}

	/** A node whose area is the square [x0, x1] x [y0, y1]. */
	private static GJaxbNode square(float x0, float y0, float x1, float y1) {
		// The id is built from the lower corner by float concatenation; square(2, 2, 4, 4) gets
		// "n2.02.0".
		GJaxbNode n = new GJaxbNode();
		n.setId("n" + x0 + y0);
		n.getProperty().add(GenericModelHelper.createProperty("name", "zone"));
		GJaxbNode.Geolocation.ItemView iv = new GJaxbNode.Geolocation.ItemView();
		iv.setArea(new GJaxbNode.Geolocation.ItemView.Area());
		// The four corners go counter-clockwise, and the first point is not repeated at the end.
		iv.getArea().getPoint().add(point(x0, y0));
		iv.getArea().getPoint().add(point(x1, y0));
		iv.getArea().getPoint().add(point(x1, y1));
		iv.getArea().getPoint().add(point(x0, y1));
		n.setGeolocation(new GJaxbNode.Geolocation());
		n.getGeolocation().getItemView().add(iv);
		return n;
	}

	@Test
	void areasIntersectAndContain() throws Exception {
		GeometryHelper g = GeometryHelper.getInstance();
		GJaxbNode big = square(0, 0, 10, 10);
		GJaxbNode inner = square(2, 2, 4, 4);
		GJaxbNode apart = square(20, 20, 30, 30);
		assertTrue(g.intersects(big, inner));
		assertTrue(g.contains(big, inner));
		assertFalse(g.contains(inner, big));
		assertFalse(g.intersects(big, apart));
		// A node with no geolocation intersects nothing, and the call returns false rather than
		// throwing.
		assertFalse(g.intersects(big, new GJaxbNode()));
		assertTrue(g.hasValidGeoLocation(big));
		// a container of two disjoint areas contains a child that lies in one of them
		GJaxbNode twoAreas = square(0, 0, 10, 10);
		// Adds the far square's item view to the container, so it holds two disjoint areas.
		twoAreas.getGeolocation().getItemView().addAll(apart.getGeolocation().getItemView());
		assertTrue(g.contains(twoAreas, inner));

		GJaxbNode copy = g.createGeometryGJaxbNodeFromGJaxbNode(inner);
		// The copy is named NEW while the source keeps its name, so the copy is a separate node.
		assertEquals("NEW", GenericModelHelper.getName(copy));
		assertEquals("zone", GenericModelHelper.getName(inner));
		// The copy's area holds five points, one more than the four corners of the source.
		assertEquals(5, copy.getGeolocation().getItemView().get(0).getArea().getPoint().size());
	}
}
