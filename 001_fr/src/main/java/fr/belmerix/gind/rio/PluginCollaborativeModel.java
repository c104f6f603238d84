/*
 * Points the meta-model plugin framework at the collaborative-model XML resources under
 * model/collaborative_model: four package files, one meta-model file and one domain file. Each URL
 * is looked up through the current thread's context class loader every time a getter runs. The
 * namespace constant is combined with local names such as Process to form concept QNames.
 */
package fr.belmerix.gind.rio;

import fr.belmerix.gind.models.generic.modeler.plugins.AbstractMetaModelPlugin;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class PluginCollaborativeModel extends AbstractMetaModelPlugin {

	public static String COLLABORATIVE_NAMESPACE = "http://fr.belmerix.gind/collaborative-model";

	public static String PROCESS_PACKAGE_NAME = "Collaborative process";
	public static String CONTEXT_PARTNERS_PACKAGE_NAME = "Context and partners";
	public static String OBJECTIVES_PACKAGE_NAME = "Objectives";

	public PluginCollaborativeModel() {
		super();
	}

	@Override
	public List<URL> getPackages() {
		// A missing path makes getResource return null, and Arrays.asList keeps that null, so this
		// fixed-size list always has four entries.
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/collaborative_model/CollaborativeProcess_Package.xml"),
				Thread.currentThread().getContextClassLoader().getResource("model/collaborative_model/CollaborativeContextAndPartners_Package.xml"),
				Thread.currentThread().getContextClassLoader().getResource("model/collaborative_model/CollaborativeObjectives_Package.xml"),
				Thread.currentThread().getContextClassLoader().getResource("model/collaborative_model/CollaborativeInitiatives_Package.xml"));
	}

	@Override
	public List<URL> getMetaModels() {
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/collaborative_model/Collaborative_MetaModel.xml"));
	}

	@Override
	public List<URL> getDomains() {
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/collaborative_model/Collaborative_Domain.xml"));
	}
}
