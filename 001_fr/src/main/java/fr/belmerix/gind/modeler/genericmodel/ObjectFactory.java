/*
 * Registry handed to JAXB: its create methods name the model, node, edge, property and point
 * classes, so a context built from it binds them and, through their fields, the nested geolocation
 * classes and the status enum.
 */
package fr.belmerix.gind.modeler.genericmodel;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the classes of the genericModel namespace.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GJaxbGenericModel createGJaxbGenericModel() {
        return new GJaxbGenericModel();
    }

    public GJaxbNode createGJaxbNode() {
        return new GJaxbNode();
    }

    public GJaxbEdge createGJaxbEdge() {
        return new GJaxbEdge();
    }

    public GJaxbProperty createGJaxbProperty() {
        return new GJaxbProperty();
    }

    public GJaxbPoint createGJaxbPoint() {
        return new GJaxbPoint();
    }
}
