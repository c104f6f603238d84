/*
 * Two static factories that fill a new tag or field bean from their arguments. They store the
 * arguments as given without checks, so a null or empty name reaches the point unchanged.
 */
package fr.belmerix.gind.timeseries.mongodb.client;

import fr.belmerix.gind.timeseries.GJaxbField;
import fr.belmerix.gind.timeseries.GJaxbPointType;
import fr.belmerix.gind.timeseries.GJaxbTag;

/**
 * Builds the tags and fields of a time-series point.
 */
public class PointHelper {

	public static GJaxbTag createTag(String name, String value) {
		GJaxbTag tag = new GJaxbTag();
		tag.setName(name);
		tag.setValue(value);
		return tag;
	}

	/**
	 * The value stays a string here; value() in the MongoDB client later converts it according to
	 * this type.
	 */
	public static GJaxbField createField(String name, String value, GJaxbPointType type) {
		GJaxbField field = new GJaxbField();
		field.setName(name);
		field.setValue(value);
		field.setType(type);
		return field;
	}
}
