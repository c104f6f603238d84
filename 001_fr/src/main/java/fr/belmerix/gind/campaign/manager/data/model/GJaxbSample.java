package fr.belmerix.gind.campaign.manager.data.model;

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
 * A sample has a name, a required wrapper of modified nodes, and any number of sampled processes,
 * in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "modifiedNodesInWorld",
    "sampledProcess"
})
@XmlRootElement(name = "sample")
public class GJaxbSample extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String name;
    // The wrapper element is required, but its node list inside may be empty.
    @XmlElement(required = true)
    protected ModifiedNodesInWorld modifiedNodesInWorld;
    // Zero or more sampled processes; left null until the getter is called or unmarshalling fills
    // it.
    protected List<GJaxbSampledProcess> sampledProcess;

    /**
     * Recupere la valeur de la propriete name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Definit la valeur de la propriete name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Verifie si la propriete name est definie.
     * 
     * @return
     *     returns true if the name property is set.
     *     
     */
    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Recupere la valeur de la propriete modifiedNodesInWorld.
     * 
     * @return
     *     possible object is
     *     {@link fr.belmerix.gind.campaign.manager.data.model.GJaxbSample.ModifiedNodesInWorld }
     *     
     */
    public ModifiedNodesInWorld getModifiedNodesInWorld() {
        return modifiedNodesInWorld;
    }

    /**
     * Definit la valeur de la propriete modifiedNodesInWorld.
     * 
     * @param value
     *     allowed object is
     *     {@link fr.belmerix.gind.campaign.manager.data.model.GJaxbSample.ModifiedNodesInWorld }
     *     
     */
    public void setModifiedNodesInWorld(ModifiedNodesInWorld value) {
        this.modifiedNodesInWorld = value;
    }

    /**
     * Verifie si la propriete modifiedNodesInWorld est definie.
     * 
     * @return
     *     returns true if the modifiedNodesInWorld property is set.
     *     
     */
    public boolean isSetModifiedNodesInWorld() {
        // Reports whether the wrapper exists, not whether it holds any nodes; use
        // getNode().isEmpty() or isSetNode() for that.
        return (this.modifiedNodesInWorld!= null);
    }

    /**
     * 
     * 					  Pour chaque instance de l'activite, l'ensemble des informations modifiees dans le monde
     * 
     * Gets the value of the sampledProcess property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sampledProcess property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSampledProcess().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSampledProcess }
     * 
     * 
     */
    public List<GJaxbSampledProcess> getSampledProcess() {
        // The getter creates the list, so it never returns null; there is no setter, so changes go
        // through this list.
        if (sampledProcess == null) {
            sampledProcess = new ArrayList<GJaxbSampledProcess>();
        }
        return this.sampledProcess;
    }

    /**
     * Verifie si la propriete sampledProcess est definie.
     * 
     * @return
     *     returns true if the sampledProcess property is set.
     *     
     */
    public boolean isSetSampledProcess() {
        // Treats an empty list the same as no list.
        return ((this.sampledProcess!= null)&&(!this.sampledProcess.isEmpty()));
    }

    /**
     * Met a blanc la propriete sampledProcess.
     * 
     */
    public void unsetSampledProcess() {
        // Drops the list; a later getSampledProcess call starts again with a new empty list.
        this.sampledProcess = null;
    }


    /**
     * <p>Classe Java pour anonymous complex type.
     * 
     * <p>Le fragment de schema suivant indique le contenu attendu figurant dans cette classe.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.gind.belmerix.fr/modeler/genericModel}node" maxOccurs="unbounded" minOccurs="0"/>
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
        "node"
    })
    public static class ModifiedNodesInWorld
        extends AbstractJaxbObject
    {

        // The nodes use the genericModel namespace even though they sit inside this package's
        // wrapper element.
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
            // Lazy creation here works the same way as for the other list properties.
            if (node == null) {
                node = new ArrayList<GJaxbNode>();
            }
            return this.node;
        }

        /**
         * Verifie si la propriete node est definie.
         * 
         * @return
         *     returns true if the node property is set.
         *     
         */
        public boolean isSetNode() {
            // An empty node list reports false, the same as a null list.
            return ((this.node!= null)&&(!this.node.isEmpty()));
        }

        /**
         * Met a blanc la propriete node.
         * 
         */
        public void unsetNode() {
            this.node = null;
        }

    }

}
