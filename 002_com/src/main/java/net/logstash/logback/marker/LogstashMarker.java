package net.logstash.logback.marker;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import org.slf4j.Marker;
import org.slf4j.helpers.LogstashBasicMarker;

/**
 * Provides LogstashEncoder with the ability to insert fields in the JSON being generated on a per-message basis.
 *
 * However, because the nature of Markers, it can also be used to signal other actions that need to be performed while
 * encoding events.
 */
public abstract class LogstashMarker extends LogstashBasicMarker {

    public static final String MARKER_NAME_PREFIX = "LS_";

    public LogstashMarker(String name) {
        super(name);
    }

    /**
     * Adds the specified marker to this one.
     * @deprecated use {@link #and(Marker)} instead
     * @param marker Marker to add to this
     * @return this
     */
    @SuppressWarnings("unchecked")
	@Deprecated
    public <T extends LogstashMarker> T with(Marker marker)
    {
    	// Behaves the same as and(marker).
    	return and(marker);
    }

    /**
     * Adds the specified marker to this one.
     * @param marker Marker to add to this
     * @return this
     */
    @SuppressWarnings("unchecked")
	public <T extends LogstashMarker> T and(Marker marker)
    {
        // Uses BasicMarker.add. The unchecked cast to T is not checked here, so a wrong T fails at
        // the caller's assignment.
        add(marker);
        return (T)this;
    }

    /**
     * Each subclass writes its own fields into the event's JSON through this generator.
     */
    public abstract void writeTo(JsonGenerator generator) throws IOException;
}
