/*
 * Binds an edge element: an id attribute, a required qualified type, a source and a target written
 * as id references, then properties. When a document is read, JAXB resolves source and target to
 * the GJaxbNode objects that carry those ids in the same document. When it is written, only the
 * node ids appear, so the referenced nodes belong in the same marshalled model.
 */
package fr.belmerix.gind.modeler.genericmodel;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlIDREF;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An edge of a generic model: element "edge". Its source and target refer to nodes of the same
 * document by id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "type", "source", "target", "property" })
@XmlRootElement(name = "edge")
public class GJaxbEdge extends AbstractJaxbObject {

    // Also an XML ID, so it must be unique among all ids in the document.
    @XmlAttribute(name = "id")
    @XmlID
    protected String id;
    @XmlElement(required = true)
    protected QName type;
    // Written as the id of the node, so that node needs its id set.
    @XmlIDREF
    protected GJaxbNode source;
    @XmlIDREF
    protected GJaxbNode target;
    // Created empty by getProperty; callers add to the list it returns, since there is no setter.
    protected List<GJaxbProperty> property;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public QName getType() {
        return type;
    }

    public void setType(QName value) {
        this.type = value;
    }

    public GJaxbNode getSource() {
        return source;
    }

    public void setSource(GJaxbNode value) {
        this.source = value;
    }

    public GJaxbNode getTarget() {
        return target;
    }

    public void setTarget(GJaxbNode value) {
        this.target = value;
    }

    public List<GJaxbProperty> getProperty() {
        if (property == null) {
            property = new ArrayList<GJaxbProperty>();
        }
        return this.property;
    }
}
