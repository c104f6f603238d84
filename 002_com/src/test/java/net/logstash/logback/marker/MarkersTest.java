/*
 * Encodes a single INFO event with a logstash JSON encoder and checks that each of four markers
 * chained with and appears as its own field. append and appendEntries give string values,
 * appendArray a JSON array, and appendRaw inserts its text as an unquoted JSON object. The encoder
 * is started on a fresh LoggerContext before encode, and each assertion prints the whole JSON when
 * it fails.
 */
package net.logstash.logback.marker;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.LoggingEvent;
import net.logstash.logback.encoder.LogstashEncoder;

/** Fields of markers built by Markers, as the JSON log encoder writes them. */
class MarkersTest {

    @org.junit.jupiter.api.Test
    void encoderWritesMarkerFields() {
        LoggerContext context = new LoggerContext();
        LogstashEncoder encoder = new LogstashEncoder();
        encoder.setContext(context);
        encoder.start();
        LoggingEvent event = new LoggingEvent(getClass().getName(), context.getLogger("test"), Level.INFO, "built", null, null);
        event.setMarker(Markers.append("user", "andy")
                .and(Markers.appendEntries(Collections.singletonMap("key1", "a")))
                .and(Markers.appendArray("array", "x", "y"))
                .and(Markers.appendRaw("person", "{\"name\":\"andy\"}")));
        String json = new String(encoder.encode(event), StandardCharsets.UTF_8);
        assertTrue(json.contains("\"user\":\"andy\""), json);
        assertTrue(json.contains("\"key1\":\"a\""), json);
        assertTrue(json.contains("\"array\":[\"x\",\"y\"]"), json);
        assertTrue(json.contains("\"person\":{\"name\":\"andy\"}"), json);
    }
}
