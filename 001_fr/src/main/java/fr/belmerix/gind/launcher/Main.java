/*
 * Loads launcher implementations through the Java ServiceLoader, drops those registered through
 * addLauncherToIgnore and any that a loaded subclass supersedes, then starts the one that remains.
 * main stores that launcher in a static field that stop and isStarted read later, so stop works
 * only after main has run.
 */
package fr.belmerix.gind.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main {
	static {
		// Force log configuration
		System.setProperty("logback.configurationFile", "../conf/logback.xml");
	}
	private static Logger LOG = LoggerFactory.getLogger(Main.class.getName());

	private static ServiceLoader<AbstractLauncher> launcherLoader = ServiceLoader.load(AbstractLauncher.class);

	private static List<AbstractLauncher> launchers = new ArrayList<AbstractLauncher>();

	/**
	 * Matched by class name in contains; an entry affects only getLaunchers calls made after it is
	 * added.
	 */
	private static List<Class<? extends AbstractLauncher>> launchersToIgnore = new ArrayList<Class<? extends AbstractLauncher>>();

	private static AbstractLauncher mainLauncher = null;

	public static void main(String args[]) throws Exception {
		LOG.info("Start application ...");
		System.setProperty("file.encoding", "UTF-8");
		launchers = getLaunchers();
		// With assertions disabled, an empty result makes get(0) throw IndexOutOfBoundsException
		// here, and if several launchers remain the first in ServiceLoader order is used.
		mainLauncher = launchers.get(0);
		mainLauncher.launch(args);

		LOG.info("Application started");
	}

	public static void stop() throws Exception {
		mainLauncher.stopRunner();
		mainLauncher.setIsStarted(false);
	}

	public static List<AbstractLauncher> getLaunchers() {
		List<AbstractLauncher> launchers = new ArrayList<AbstractLauncher>();
		// reload clears the loader's cache, so providers are instantiated afresh on each call.
		launcherLoader.reload();
		Iterator<AbstractLauncher> objectFactoryIterator = launcherLoader.iterator();
		while (objectFactoryIterator.hasNext()) {
			AbstractLauncher command = objectFactoryIterator.next();
			if (!contains(launchersToIgnore, command.getClass())) {
				LOG.info("Load launcher in class: " + command.getClass());
				launchers.add(command);
			}
		}
		List<AbstractLauncher> validLaunchers = new ArrayList<AbstractLauncher>();
		for (AbstractLauncher launch : launchers) {
			if (!contains(launchersToIgnore, launch.getClass())) {
				LOG.info("Load launcher in class: " + launch.getClass());
				validLaunchers.add(launch);
			}
		}
		launchers.clear();
		launchers.addAll(validLaunchers);

		// For every ordered pair the more general class is queued for removal: if B extends A and
		// both are found, A is dropped and B kept.
		if (launchers.size() > 1) {
			List<AbstractLauncher> launchertoRemove = new ArrayList<AbstractLauncher>();
			for (AbstractLauncher l1 : launchers) {
				for (AbstractLauncher l2 : launchers) {
					if (isSubClass(l1, l2)) {
						launchertoRemove.add(l2);
					}
					if (isSubClass(l2, l1)) {
						launchertoRemove.add(l1);
					}
				}
			}
			for (AbstractLauncher l1 : launchertoRemove) {
				launchers.remove(l1);
			}
		}
		// These checks run only when the JVM has assertions enabled.
		assert launchers.size() != 0 : "No launcher found";
		assert launchers.size() == 1 : "Several launchers found: " + launchers;
		return launchers;
	}

	private static boolean contains(List<Class<? extends AbstractLauncher>> launchersToIgnore2, Class<? extends AbstractLauncher> clazz) {
		for (Class<? extends AbstractLauncher> launch : launchersToIgnore2) {
			// Comparing names also matches a class of the same name loaded by a different class
			// loader.
			if (launch.getName().equals(clazz.getName())) {
				return true;
			}
		}
		return false;
	}

	private static boolean isSubClass(AbstractLauncher l1, AbstractLauncher l2) {
		try {
			// Identical classes give false, and any throwable, including the ClassCastException
			// from asSubclass, also gives false.
			if (!l1.getClass().equals(l2.getClass())) {
				// throws ClassCastException when l1 is not a subclass of l2
				l1.getClass().asSubclass(l2.getClass());
				return true;
			}
		} catch (Throwable e) {
		}
		return false;
	}

	public static void addLauncherToIgnore(Class<? extends AbstractLauncher> clazz) {
		launchersToIgnore.add(clazz);
	}

	public static boolean isStarted() {
		if (mainLauncher == null) {
			return false;
		}
		return mainLauncher.isStarted();
	}

}
