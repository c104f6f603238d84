/*
 * Compresses a string into GZIP bytes of its UTF-8 form and back; unzip reverses zip, so a text
 * makes the round trip unchanged.
 */
package fr.belmerix.gind.commons.utils.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP compression of UTF-8 text.
 */
public class GZipUtil {

	public static byte[] zip(String text) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The GZIP stream must close before the bytes are read out, because closing writes the
		// GZIP trailer; that is why toByteArray comes after the try block.
		try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
			gzip.write(text.getBytes(StandardCharsets.UTF_8));
		}
		return out.toByteArray();
	}

	public static String unzip(byte[] compressed) throws IOException {
		// Input that is not GZIP data makes the GZIPInputStream constructor throw an IOException.
		try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
			// The whole decompressed content is read into memory before it is decoded as UTF-8.
			return new String(gzip.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
