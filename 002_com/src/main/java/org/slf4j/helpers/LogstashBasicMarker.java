package org.slf4j.helpers;

/**
 * An extension of {@link BasicMarker} so that one can construct Marker instances
 * that can be added to another {@link Marker} via {@link #add(Marker)} without modifying this class.
 *
 * @see Marker
 */
public class LogstashBasicMarker extends BasicMarker
{
    /**
     * Public constructor lets code in other packages reach BasicMarker's package-private one.
     */
    public LogstashBasicMarker(String name)
    {
        super(name);
    }
}
