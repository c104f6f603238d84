package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 
 * The tree to type. For a <treeItem>, create the eventual <type> or <facet>, and set the possible 'withValue' property. 
 * 
 * <p>
 * Java class for TreeToType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TreeToType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="treeItem" type="{http://model.gind.belmerix.fr/interpretation/config}TreeItem"/>
 *         &lt;element name="children" type="{http://model.gind.belmerix.fr/interpretation/config}TreeToType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TreeToType", propOrder = { "treeItem", "children" })
public class GJaxbTreeToType extends AbstractJaxbObject {

	// Every node in the tree is expected to carry a tree item, though a null value is not blocked
	// here.
	@XmlElement(required = true)
	protected GJaxbTreeItem treeItem;
	// Recursive list of the same type, so a tree of any depth is built from nested instances; left
	// null until first accessed.
	protected List<GJaxbTreeToType> children;

    /**
     * Gets the value of the treeItem property.
     * 
     * @return possible object is {@link GJaxbTreeItem }
     * 
     */
    public GJaxbTreeItem getTreeItem() {
        // Null when this node has no item set.
        return treeItem;
    }

    /**
     * Sets the value of the treeItem property.
     * 
     * @param value allowed object is {@link GJaxbTreeItem }
     * 
     */
    public void setTreeItem(GJaxbTreeItem value) {
        this.treeItem = value;
    }

    /**
     * Returns true if treeItem is set.
     * 
     */
    public boolean isSetTreeItem() {
        // Only a null check on the node's own item; children are not considered.
        return (this.treeItem!= null);
    }

    /**
     * Gets the value of the children property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the children property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChildren().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbTreeToType }
     * 
     * 
     */
    public List<GJaxbTreeToType> getChildren() {
        // Lazily creates the child list so callers can append children without a null check.
        if (children == null) {
            children = new ArrayList<GJaxbTreeToType>();
        }
        // Returns the live list; adding to it adds children to this node directly.
        return this.children;
    }

    /**
     * Returns true if children is set.
     * 
     */
    public boolean isSetChildren() {
        // A node with an empty child list reports no children, the same as one whose list was
        // never created.
        return ((this.children!= null)&&(!this.children.isEmpty()));
    }

    // Drops the whole subtree reference; getChildren afterwards starts a new empty list.
    public void unsetChildren() {
        this.children = null;
    }

}
