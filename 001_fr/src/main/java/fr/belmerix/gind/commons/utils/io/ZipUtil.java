/*
 * Builds a zip archive from files and directories, and extracts an archive into a directory. zip
 * hands each given file to the recursive add, which turns a directory into entries named by its
 * path below the prefix. Only regular files get entries, so empty directories leave no trace in
 * the archive. unZip writes each entry under the target and rejects any entry whose canonical path
 * would fall outside it.
 */
package fr.belmerix.gind.commons.utils.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives of files and directories.
 */
public class ZipUtil {

	/**
	 * Writes the files (directories with their content) into the zip file, under the given path
	 * prefix.
	 */
	public static void zip(File zipFile, String prefix, File[] files) throws IOException {
		// The zip file is created or truncated, and closing the stream writes the archive's
		// central directory.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
			for (File f : files) {
				add(out, prefix, f);
			}
		}
	}

	private static void add(ZipOutputStream out, String prefix, File f) throws IOException {
		// The prefix is prepended as it stands, so a folder prefix must end with '/'. For example,
		// prefix "data/" and a directory "in" holding "a.txt" give the entry "data/in/a.txt".
		String name = prefix + f.getName();
		if (f.isDirectory()) {
			for (File child : f.listFiles()) {
				add(out, name + "/", child);
			}
		} else {
			out.putNextEntry(new ZipEntry(name));
			Files.copy(f.toPath(), out);
			out.closeEntry();
		}
	}

	/**
	 * Extracts every entry of the zip under the target directory.
	 */
	public static void unZip(ZipFile zip, File target) throws IOException {
		Enumeration<? extends ZipEntry> entries = zip.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();
			File f = new File(target, entry.getName());
			// Comparing canonical paths stops entries such as "../x" from landing outside target.
			// Extraction ends at the first such entry, and entries already written stay on disk.
			if (!f.getCanonicalFile().toPath().startsWith(target.getCanonicalFile().toPath())) {
				throw new IOException("Entry outside of the target directory: " + entry.getName());
			}
			if (entry.isDirectory()) {
				f.mkdirs();
			} else {
				// Parent directories are created here because an archive may list a file before
				// its directory entry, or without one.
				f.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entry); OutputStream o = new FileOutputStream(f)) {
					in.transferTo(o);
				}
			}
		}
	}
}
