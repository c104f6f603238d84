package fr.belmerix.gind.marshaller;

/**
 * Marks an object factory that the JAXB contexts load through the service loader
 * (META-INF/services/fr.belmerix.gind.marshaller.SPIJaxbObjectFactory).
 */
public interface SPIJaxbObjectFactory {

}
