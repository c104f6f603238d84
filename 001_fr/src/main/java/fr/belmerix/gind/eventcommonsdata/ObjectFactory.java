/*
 * JAXB registry for this namespace: each factory method returns a new, empty instance of one of
 * its three element classes.
 */
package fr.belmerix.gind.eventcommonsdata;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the classes of the EventCommonsData namespace.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GJaxbDocument createGJaxbDocument() {
        return new GJaxbDocument();
    }

    public GJaxbInstanceInfo createGJaxbInstanceInfo() {
        return new GJaxbInstanceInfo();
    }

    public GJaxbProcessInformation createGJaxbProcessInformation() {
        return new GJaxbProcessInformation();
    }
}
