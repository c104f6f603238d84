/*
 * Wraps Commons IO to write a string into a file as UTF-8 and to delete a directory with all its
 * content.
 */
package fr.belmerix.gind.commons.utils.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;

/**
 * File writing and directory removal.
 */
public class FileUtil {

	public static void setContents(File file, String contents) throws IOException {
		// Any existing content is replaced, and missing parent directories are created.
		FileUtils.writeStringToFile(file, contents, StandardCharsets.UTF_8);
	}

	public static void deleteDirectory(File directory) throws IOException {
		FileUtils.deleteDirectory(directory);
	}
}
