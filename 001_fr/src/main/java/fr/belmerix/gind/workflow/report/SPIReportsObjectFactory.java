package fr.belmerix.gind.workflow.report;

import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the fr.belmerix.gind.workflow.report package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
public class SPIReportsObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
