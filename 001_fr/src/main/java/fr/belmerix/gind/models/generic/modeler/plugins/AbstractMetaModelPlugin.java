package fr.belmerix.gind.models.generic.modeler.plugins;

import java.net.URL;
import java.util.List;

/**
 * A meta-model brought by a plug-in: its meta-models (the concepts and relations it defines), its
 * packages (each the concepts and relations that its first concept, the container, holds) and its
 * domains. Plug-ins are found by the service loader.
 */
public abstract class AbstractMetaModelPlugin {

	public abstract List<URL> getPackages();

	public abstract List<URL> getMetaModels();

	public abstract List<URL> getDomains();
}
