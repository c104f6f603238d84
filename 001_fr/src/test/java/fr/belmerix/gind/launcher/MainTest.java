package fr.belmerix.gind.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Main finds the one launcher registered (in the test resources' META-INF/services) and starts it
 * with the settings of ../conf/RecordingLauncher.properties.
 */
class MainTest {

	/** A launcher that keeps the configuration it is started with. */
	public static class RecordingLauncher extends AbstractLauncher {
		static Configuration started = null;

		@Override
		public String getInfo() {
			return "recording";
		}

		@Override
		public String getName() {
			return "Recording";
		}

		@Override
		public String getPromptName() {
			return "rec";
		}

		@Override
		public void startRunner(Configuration conf) {
			started = conf;
		}

		@Override
		public void stopRunner() {
			started = null;
		}
	}

	@Test
	void mainStartsTheRegisteredLauncherWithItsSettings() throws Exception {
		List<AbstractLauncher> launchers = Main.getLaunchers();
		assertEquals(1, launchers.size());
		assertTrue(launchers.get(0) instanceof RecordingLauncher);
		assertFalse(Main.isStarted());

		Main.main(new String[0]);

		assertTrue(Main.isStarted());
		assertEquals("127.0.0.1", RecordingLauncher.started.getProperties().get("host"));
		assertEquals("9999", RecordingLauncher.started.getProperties().get("port"));

		Main.stop();
		assertFalse(Main.isStarted());
	}
}
