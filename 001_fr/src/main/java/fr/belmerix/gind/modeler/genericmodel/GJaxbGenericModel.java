/*
 * Root of a generic model document, written as a name, then every node, then every edge. Edges
 * refer to nodes by id, so the nodes an edge points at belong in this model's node list.
 */
package fr.belmerix.gind.modeler.genericmodel;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph of typed nodes and edges: element "genericModel".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "node", "edge" })
@XmlRootElement(name = "genericModel")
public class GJaxbGenericModel extends AbstractJaxbObject {

    protected String name;
    protected List<GJaxbNode> node;
    protected List<GJaxbEdge> edge;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Both lists are created empty on first get and changed through the returned list; there are
    // no setters.
    public List<GJaxbNode> getNode() {
        if (node == null) {
            node = new ArrayList<GJaxbNode>();
        }
        return this.node;
    }

    public List<GJaxbEdge> getEdge() {
        if (edge == null) {
            edge = new ArrayList<GJaxbEdge>();
        }
        return this.edge;
    }
}
