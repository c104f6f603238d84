/*
 * Supplies the UML meta-model plugin's XML resources from model/uml_meta_model: the class,
 * association and package package files, one meta-model and one domain file. Every URL is resolved
 * through the current thread's context class loader at call time, so the lists are rebuilt on each
 * call and a missing resource appears as a null entry.
 */
package fr.belmerix.gind.rio;

import fr.belmerix.gind.models.generic.modeler.plugins.AbstractMetaModelPlugin;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class PluginUMLMetaModel extends AbstractMetaModelPlugin {

	public static String UML_NAMESPACE = "http://fr.belmerix.gind/uml-model";

	public PluginUMLMetaModel() {
		super();
	}

	@Override
	public List<URL> getPackages() {
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/uml_meta_model/UMLClass_Package.xml"),
				Thread.currentThread().getContextClassLoader().getResource("model/uml_meta_model/UMLAssociation_Package.xml"),
				Thread.currentThread().getContextClassLoader().getResource("model/uml_meta_model/UMLPackage_Package.xml"));
	}

	@Override
	public List<URL> getMetaModels() {
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/uml_meta_model/UML_MetaModel.xml"));
	}

	@Override
	public List<URL> getDomains() {
		return Arrays.asList(Thread.currentThread().getContextClassLoader().getResource("model/uml_meta_model/UML_Domain.xml"));
	}
}
