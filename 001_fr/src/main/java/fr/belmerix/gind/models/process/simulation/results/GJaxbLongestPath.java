package fr.belmerix.gind.models.process.simulation.results;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="abstractJaxbObject">
 *       &lt;sequence>
 *         &lt;element ref="node" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "node"
})
@XmlRootElement(name = "longestPath")
public class GJaxbLongestPath
    extends AbstractJaxbObject
{

    // Nodes are bound to the generic model namespace so that they share the GJaxbNode element
    // definition.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
    protected List<GJaxbNode> node;

    /**
     * Gets the value of the node property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the node property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbNode }
     * 
     * 
     */
    public List<GJaxbNode> getNode() {
        // The list is created on first access, so getNode() never returns null. The call itself
        // makes the field non-null.
        if (node == null) {
            node = new ArrayList<GJaxbNode>();
        }
        return this.node;
    }

    // Returns false for both a null list and an empty list, so an empty path counts as unset.
    public boolean isSetNode() {
        return ((this.node!= null)&&(!this.node.isEmpty()));
    }

    // Resetting to null lets the next getNode() start a fresh list. Earlier references to the old
    // list no longer affect this object.
    public void unsetNode() {
        this.node = null;
    }

}
