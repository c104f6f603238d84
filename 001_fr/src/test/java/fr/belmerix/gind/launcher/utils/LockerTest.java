/*
 * Checks that a lock taken by one Locker is seen by a new Locker on the same directory through its
 * FILE_NAME file, and that unlock clears it for later instances.
 */
package fr.belmerix.gind.launcher.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LockerTest {

	@Test
	void lockSurvivesANewLockerUntilUnlocked(@TempDir Path dir) {
		new Locker(dir.toFile()).lock();
		Locker again = new Locker(dir.toFile());
		assertTrue(again.isLocked());
		assertTrue(new File(dir.toFile(), Locker.FILE_NAME).exists());
		again.unlock();
		assertFalse(new Locker(dir.toFile()).isLocked());
	}
}
