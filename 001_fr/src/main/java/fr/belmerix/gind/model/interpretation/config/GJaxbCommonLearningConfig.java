package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the common learning configuration
 * 
 * <p>Java class for commonLearningConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="commonLearningConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="trainingRequest" type="{}requestType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="othersParams">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{}treeItem"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "trainingRequest",
    "othersParams"
})
@XmlRootElement(name = "commonLearningConfig")
public class GJaxbCommonLearningConfig
    extends AbstractJaxbObject
{

    // Carries no @XmlElement, so it is marshalled under its field name, in the default namespace.
    // The schema allows zero or more entries.
    protected List<GJaxbRequestType> trainingRequest;
    // The wrapper is required, and it in turn requires exactly one treeItem.
    @XmlElement(required = true)
    protected GJaxbCommonLearningConfig.OthersParams othersParams;

    /**
     * Gets the value of the trainingRequest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trainingRequest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrainingRequest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbRequestType }
     * 
     * 
     * @return
     *     The value of the trainingRequest property.
     */
    public List<GJaxbRequestType> getTrainingRequest() {
        // Lazy creation guarantees a non-null live list. An absent trainingRequest element yields
        // an empty list rather than null.
        if (trainingRequest == null) {
            trainingRequest = new ArrayList<GJaxbRequestType>();
        }
        return this.trainingRequest;
    }

    /**
     * Checks whether the trainingRequest property is set and not empty.
     * 
     */
    public boolean isSetTrainingRequest() {
        // An empty list counts as unset, so this cannot tell "never created" apart from "cleared".
        return ((this.trainingRequest!= null)&&(!this.trainingRequest.isEmpty()));
    }

    /**
     * Unsets the value of the trainingRequest property.
     * 
     */
    public void unsetTrainingRequest() {
        // Resets to null. The next getTrainingRequest call creates a new list, and references
        // taken earlier no longer affect this object.
        this.trainingRequest = null;
    }

    /**
     * Gets the value of the othersParams property.
     * 
     * possible object is
     * {@link GJaxbCommonLearningConfig.OthersParams }
     *     
     */
    public GJaxbCommonLearningConfig.OthersParams getOthersParams() {
        return othersParams;
    }

    /**
     * Sets the value of the othersParams property.
     * 
     * allowed object is
     * {@link GJaxbCommonLearningConfig.OthersParams }
     *     
     */
    public void setOthersParams(GJaxbCommonLearningConfig.OthersParams value) {
        this.othersParams = value;
    }

    /**
     * Checks whether the othersParams property is set.
     * 
     */
    public boolean isSetOthersParams() {
        // Returns false until the required othersParams wrapper is set. Marshalling while it is
        // null simply omits the element.
        return (this.othersParams!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}treeItem"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "treeItem"
    })
    public static class OthersParams
        extends AbstractJaxbObject
    {

        // The tree root of the additional learning parameters. The schema requires it, but this
        // field can be left null.
        @XmlElement(required = true)
        protected GJaxbTreeItem treeItem;

        /**
         * Gets the value of the treeItem property.
         * 
         * possible object is
         * {@link GJaxbTreeItem }
         *     
         */
        public GJaxbTreeItem getTreeItem() {
            return treeItem;
        }

        /**
         * Sets the value of the treeItem property.
         * 
         * allowed object is
         * {@link GJaxbTreeItem }
         *     
         */
        public void setTreeItem(GJaxbTreeItem value) {
            this.treeItem = value;
        }

        /**
         * Checks whether the treeItem property is set.
         * 
         */
        public boolean isSetTreeItem() {
            // Set means non-null only. The contents of the tree are not checked.
            return (this.treeItem!= null);
        }

    }

}
