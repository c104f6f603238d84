/*
 * Supplies the core meta-model plugin's XML resources from model/core_meta_model: one context
 * package, one meta-model and an empty domain file. Each is resolved through the current thread's
 * context class loader, and each getter returns a fixed-size single-element list that holds null
 * if the resource is absent.
 */
package fr.belmerix.gind.rio;

import fr.belmerix.gind.models.generic.modeler.plugins.AbstractMetaModelPlugin;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class PluginCoreMetaModel extends AbstractMetaModelPlugin {

	public static String CORE_NAMESPACE = "http://fr.belmerix.gind/core-model";

	public PluginCoreMetaModel() {
		super();
	}

	@Override
	public List<URL> getPackages() {
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/core_meta_model/CoreContext_Package.xml"));
	}

	@Override
	public List<URL> getMetaModels() {
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/core_meta_model/Core_MetaModel.xml"));
	}

	@Override
	public List<URL> getDomains() {
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/core_meta_model/Empty_Domain.xml"));
	}
}
