package net.logstash.logback.marker;

import java.util.Map;

/**
 * Factory for common field Markers used in structured logging with logstash.
 */
public class Markers {

    /**
     * Only static factory methods; this class is never instantiated.
     */
    private Markers() {
    }

    /**
     * Appends each entry in the map as individual json attributes in the log message.
     *
     * Example log messages from <code>Markers.appendEntries(map)</code>:
     *
     * <pre>
     * {
     *     "key1" : "a",
     *     "key2" : "b",
     *     "message": "this is log message",
     *     ...
     * }
     * </pre>
     *
     */
    public static MapEntriesAppendingMarker appendEntries(Map<?,?> map) {
        // Each factory call returns a new marker. Calling and() on one result therefore never
        // changes the marker returned by another call.
        return new MapEntriesAppendingMarker(map);
    }

    /**
     * Appends each entry in the object's fields as individual json attributes in the log message.
     *
     * If an object is referenced multiple times in this object's fields, then the marker is written
     * each time the object is referenced.
     * If an object is references in a circular manner, the user must configure the ObjectMapper with
     * the {@link com.fasterxml.jackson.databind.SerializationFeature#WRITE_SELF_REFERENCES_AS_NULL} so that
     * this field value would be written as null instead of serializing its contents.
     *
     * Example log messages from <code>Markers.appendFields(userObject)</code>:
     *
     * <pre>
     * {
     *     "email" : "andy@example.org",
     *     "name"  : "Andy",
     *     "message": "this is log message",
     *     ...
     * }
     * </pre>
     *
     */
    public static ObjectFieldsAppendingMarker appendFields(Object object) {
        return new ObjectFieldsAppendingMarker(object);
    }

    /**
     * Appends an object as an individual json attribute in the log message, with the given fieldName.
     *
     * Example log messages from <code>Markers.append("user", userObject)</code>:
     *
     * <pre>
     * {
     *     "user" : { "name" : "andy", "email" : "andy@example.org" },
     *     "message": "this is log message",
     *     ...
     * }
     * </pre>
     *
     * Example log messages from <code>Markers.append("users", newList(userObject, userObject2))</code>:
     *
     * <pre>
     * {
     *     "users": [
     *        { "name" : "andy",  "email" : "andy@example.org" },
     *        { "name" : "eddie", "email" : "eddie@example.org" }
     *     ],
     *     "message": "this is log message",
     *     ...
     * }
     * </pre>
     *
     */
    public static ObjectAppendingMarker append(String fieldName, Object object) {
        return new ObjectAppendingMarker(fieldName, object);
    }

    /**
     * This method is sugar for <code>Markers.append("array", new Object[]{...})</code>.
     *
     * Example log messages from <code>Markers.appendArray("array", "a", "b", "c")</code>:
     *
     * <pre>
     * {
     *    "array": ["a", "b", "c"]
     * }
     * </pre>
     *
     */
    public static ObjectAppendingMarker appendArray(String fieldName, Object... objects) {
        // The varargs array is passed as a single object so it is written as one JSON array. A
        // call with no values gives an empty array. A lone Object[] argument is used directly as
        // the array.
        return new ObjectAppendingMarker(fieldName, objects);
    }

    /**
     * Appends RAW JSON as an individual json attribute in the log message, with the given fieldName.
     *
     * Example log messages from <code>Markers.appendRaw("person", "{ "name" : "andy", "email" : "andy@example.org" }")</code>:
     *
     * <pre>
     * {
     *     "person" : { "name" : "andy", "email" : "andy@example.org" },
     *     "message": "this is log message",
     *     ...
     * }
     * </pre>
     *
     */
    public static RawJsonAppendingMarker appendRaw(String fieldName, String rawJsonValue) {
        // rawJsonValue is not parsed or validated here.
        return new RawJsonAppendingMarker(fieldName, rawJsonValue);
    }
}
