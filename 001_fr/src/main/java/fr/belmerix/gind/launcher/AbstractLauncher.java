package fr.belmerix.gind.launcher;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A service that Main can start, found through the service loader. Its settings are read from
 * ../conf/&lt;launcher class simple name&gt;.properties, relative to where the program is started, beside
 * the logback.xml that Main points at.
 */
public abstract class AbstractLauncher {

	private static Logger LOG = LoggerFactory.getLogger(AbstractLauncher.class.getName());

	public static final String CONF_DIRECTORY = "../conf/";

	private boolean started = false;

	public abstract String getInfo();

	public abstract String getName();

	public abstract String getPromptName();

	public abstract void startRunner(Configuration conf) throws Exception;

	public abstract void stopRunner() throws Exception;

	public File getConfigurationFile() {
		return new File(CONF_DIRECTORY + this.getClass().getSimpleName() + ".properties");
	}

	public void launch(String[] args) throws Exception {
		File settings = getConfigurationFile();
		LOG.info("Start " + getName() + " with settings " + settings.getAbsolutePath());
		Configuration conf = new Configuration(settings);
		startRunner(conf);
		setIsStarted(true);
	}

	public boolean isStarted() {
		return this.started;
	}

	public void setIsStarted(boolean started) {
		this.started = started;
	}
}
