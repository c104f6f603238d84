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
 * Element order is id, name, modifiedTasks and then inputData; this order is kept on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id",
    "name",
    "modifiedTasks",
    "inputData"
})
@XmlRootElement(name = "sampledProcess")
public class GJaxbSampledProcess
    extends AbstractJaxbObject
{

    // Required in the schema, but the setter allows null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    // The wrapper is required, while its inner node list may be empty.
    @XmlElement(required = true)
    protected ModifiedTasks modifiedTasks;
    // Zero or more named input groups; the getter creates the list on first access.
    protected List<InputData> inputData;

    /**
     * Recupere la valeur de la propriete id.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Definit la valeur de la propriete id.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Verifie si la propriete id est definie.
     * 
     * @return
     *     returns true if the id property is set.
     *     
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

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
     * Recupere la valeur de la propriete modifiedTasks.
     * 
     * @return
     *     possible object is
     *     {@link fr.belmerix.gind.campaign.manager.data.model.GJaxbSampledProcess.ModifiedTasks }
     *     
     */
    public ModifiedTasks getModifiedTasks() {
        return modifiedTasks;
    }

    /**
     * Definit la valeur de la propriete modifiedTasks.
     * 
     * @param value
     *     allowed object is
     *     {@link fr.belmerix.gind.campaign.manager.data.model.GJaxbSampledProcess.ModifiedTasks }
     *     
     */
    public void setModifiedTasks(ModifiedTasks value) {
        this.modifiedTasks = value;
    }

    /**
     * Verifie si la propriete modifiedTasks est definie.
     * 
     * @return
     *     returns true if the modifiedTasks property is set.
     *     
     */
    public boolean isSetModifiedTasks() {
        // Reports whether the wrapper exists, not whether it contains nodes.
        return (this.modifiedTasks!= null);
    }

    /**
     * 
     *                         Liste des evenements de depart avec l'ensemble de leurs P attendues, et des valeurs correspondantes
     * 
     * Gets the value of the inputData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSampledProcess.InputData }
     * 
     * 
     */
    public List<InputData> getInputData() {
        // Creating the list here means callers always get a list back, never null.
        if (inputData == null) {
            inputData = new ArrayList<InputData>();
        }
        return this.inputData;
    }

    /**
     * Verifie si la propriete inputData est definie.
     * 
     * @return
     *     returns true if the inputData property is set.
     *     
     */
    public boolean isSetInputData() {
        // Returns false for both null and empty lists.
        return ((this.inputData!= null)&&(!this.inputData.isEmpty()));
    }

    /**
     * Met a blanc la propriete inputData.
     * 
     */
    public void unsetInputData() {
        // Earlier references to the list stay with the caller and are no longer linked to this
        // object.
        this.inputData = null;
    }


    /**
     * <p>Classe Java pour anonymous complex type.
     * 
     * <p>Contient un nom et une liste d'elements data.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name",
        "data"
    })
    public static class InputData
        extends AbstractJaxbObject
    {

        // A required name, followed by zero or more data entries.
        @XmlElement(required = true)
        protected String name;
        // Each entry pairs a start event id with its list of properties.
        protected List<Data> data;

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
         * Gets the value of the data property.
         * 
         * <p>
         * Returns the live list, creating it on first access;
         * changes to it are kept in the JAXB object.
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GJaxbSampledProcess.InputData.Data }
         * 
         */
        public List<Data> getData() {
            // Created on first read, so callers can add to it directly.
            if (data == null) {
                data = new ArrayList<Data>();
            }
            return this.data;
        }

        /**
         * Verifie si la propriete data est definie.
         * 
         * @return
         *     returns true if the data property is set.
         *     
         */
        public boolean isSetData() {
            // Returns true only when at least one data entry is present.
            return ((this.data!= null)&&(!this.data.isEmpty()));
        }

        /**
         * Met a blanc la propriete data.
         * 
         */
        public void unsetData() {
            // Resets the field to null; the next getData call makes a new empty list.
            this.data = null;
        }


        /**
         * <p>Classe Java pour anonymous complex type.
         * 
         * <p>Contient l'identifiant d'un evenement de depart et une liste de proprietes.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "startEventId",
            "property"
        })
        public static class Data
            extends AbstractJaxbObject
        {

            // Required in the schema; nothing here checks that the id matches a real start event.
            @XmlElement(required = true)
            protected String startEventId;
            // These are elements of this package's GJaxbProperty type, not the genericModel class
            // of the same name.
            protected List<GJaxbProperty> property;

            /**
             * Recupere la valeur de la propriete startEventId.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getStartEventId() {
                return startEventId;
            }

            /**
             * Definit la valeur de la propriete startEventId.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setStartEventId(String value) {
                this.startEventId = value;
            }

            /**
             * Verifie si la propriete startEventId est definie.
             * 
             * @return
             *     returns true if the startEventId property is set.
             *     
             */
            public boolean isSetStartEventId() {
                // Presence is a null test only; an empty id string still counts as set.
                return (this.startEventId!= null);
            }

            /**
             * Gets the value of the property property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the property property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getProperty().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link GJaxbProperty }
             * 
             * 
             */
            public List<GJaxbProperty> getProperty() {
                // Lazy creation; the list is shared with the caller and never copied.
                if (property == null) {
                    property = new ArrayList<GJaxbProperty>();
                }
                return this.property;
            }

            /**
             * Verifie si la propriete property est definie.
             * 
             * @return
             *     returns true if the property property is set.
             *     
             */
            public boolean isSetProperty() {
                // Returns false when no properties have been added.
                return ((this.property!= null)&&(!this.property.isEmpty()));
            }

            /**
             * Met a blanc la propriete property.
             * 
             */
            public void unsetProperty() {
                // Resets the field to null; the next getProperty call makes a new empty list.
                this.property = null;
            }

        }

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
    public static class ModifiedTasks
        extends AbstractJaxbObject
    {

        // Same layout as the modified nodes in a sample: genericModel nodes, any number of them.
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
            // The getter creates the list, so it never returns null.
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
            // Returns false for both a null and an empty node list.
            return ((this.node!= null)&&(!this.node.isEmpty()));
        }

        /**
         * Met a blanc la propriete node.
         * 
         */
        public void unsetNode() {
            // Resets the field to null; the next getNode call makes a new empty list.
            this.node = null;
        }

    }

}
