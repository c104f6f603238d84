/*
 * JAXB registry that creates the dataset root elements for a context built on this package.
 */
package fr.belmerix.gind.dataset;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public GJaxbDataset createGJaxbDataset() {
		return new GJaxbDataset();
	}

	public GJaxbDatasetConfiguration createGJaxbDatasetConfiguration() {
		return new GJaxbDatasetConfiguration();
	}

}
