/*
 * Marks a directory as locked by the presence of a file named FILE_NAME inside it; lock creates
 * the file and unlock deletes it.
 */
package fr.belmerix.gind.launcher.utils;

import java.io.File;
import java.io.IOException;

public class Locker {
	private File file;
	/**
	 * Read only in the constructor, so a change affects only Lockers created afterwards.
	 */
	public static String FILE_NAME = "locked";

	public Locker(File rootPath) {
		this.file = new File(rootPath, FILE_NAME);
	}

	public boolean isLocked() {
		return (this.file != null && this.file.exists());
	}

	public void lock() {
		try {
			if (this.file != null) {
				// Does nothing if the file already exists; I/O errors are rethrown unchecked.
				this.file.createNewFile();
			}
		} catch (IOException e) {
			throw new RuntimeException("Unable to create lock file " + this.file, e);
		}
	}

	public void unlock() {
		if (isLocked()) {
			this.file.delete();
		}
	}
}
