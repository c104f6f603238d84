package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ExperimentalPlan complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ExperimentalPlan">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type" type="{http://www.example.org/campaign-manager-gen/}CampaignType" default="SIMULATION"/>
 *         &lt;element name="selectedProcess" type="{http://www.example.org/campaign-manager-gen/}ExperimentalPlan.SelectedProcess" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="potentialitiesManagement" type="{http://www.example.org/campaign-manager-gen/}PotentialitiesManagement" minOccurs="0"/>
 *         &lt;element name="selectedRangeStrategies" type="{http://www.example.org/campaign-manager-gen/}ExperimentalPlan.SelectedRangeStrategies" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sampling" type="{http://www.example.org/campaign-manager-gen/}Sampling" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "type",
        "selectedProcess",
        "potentialitiesManagement",
        "selectedRangeStrategies",
        "sampling"
})
@XmlRootElement(name = "experimentalPlan")
public class GJaxbExperimentalPlan extends AbstractJaxbObject {

    // defaultValue applies only when the element is present but empty in the XML; a new object
    // still holds null until set.
    @XmlElement(required = true, defaultValue = "SIMULATION")
    @XmlSchemaType(name = "string")
    protected GJaxbCampaignType type;
    // Lazily created list; null and empty both mean no selected processes.
    protected List<GJaxbExperimentalPlan.SelectedProcess> selectedProcess;
    protected GJaxbPotentialitiesManagement potentialitiesManagement;
    // Lazily created like selectedProcess.
    protected List<GJaxbExperimentalPlan.SelectedRangeStrategies> selectedRangeStrategies;
    protected GJaxbSampling sampling;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link GJaxbCampaignType }
     */
    public GJaxbCampaignType getType() {
        // May return null on a freshly built plan; the SIMULATION default is not applied here.
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link GJaxbCampaignType }
     */
    public void setType(GJaxbCampaignType value) {
        this.type = value;
    }

    /**
     * Returns {@code true} if the 'type' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'type' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetType() {
        // Null means not set; the schema default is not counted.
        return (this.type != null);
    }

    /**
     * Gets the value of the selectedProcess property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the selectedProcess property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectedProcess().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbExperimentalPlan.SelectedProcess }
     *
     *
     */
    public List<GJaxbExperimentalPlan.SelectedProcess> getSelectedProcess() {
        // Allocates the list on first access so items can be added through it.
        if (selectedProcess == null) {
            selectedProcess = new ArrayList<GJaxbExperimentalPlan.SelectedProcess>();
        }
        return this.selectedProcess;
    }

    /**
     * Returns {@code true} if the 'selectedProcess' property is set ({@code != null} and {@code !selectedProcess.isEmpty()}), {@code false} otherwise.
     *
     * @return {@code true} if the 'selectedProcess' is set ({@code != null} and {@code !selectedProcess.isEmpty()}); {@code false} otherwise
     */
    public boolean isSetSelectedProcess() {
        // Empty counts as unset.
        return ((this.selectedProcess != null) && (!this.selectedProcess.isEmpty()));
    }

    /**
     * Unset the value of the selectedProcess property, i.e. {@code selectedProcess == null} .
     */
    public void unsetSelectedProcess() {
        // Detaches earlier references; next access creates a new empty list.
        this.selectedProcess = null;
    }

    /**
     * Gets the value of the potentialitiesManagement property.
     *
     * @return possible object is
     * {@link GJaxbPotentialitiesManagement }
     */
    public GJaxbPotentialitiesManagement getPotentialitiesManagement() {
        return potentialitiesManagement;
    }

    /**
     * Sets the value of the potentialitiesManagement property.
     *
     * @param value allowed object is
     *              {@link GJaxbPotentialitiesManagement }
     */
    public void setPotentialitiesManagement(GJaxbPotentialitiesManagement value) {
        this.potentialitiesManagement = value;
    }

    /**
     * Returns {@code true} if the 'potentialitiesManagement' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'potentialitiesManagement' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetPotentialitiesManagement() {
        return (this.potentialitiesManagement != null);
    }

    /**
     * Gets the value of the selectedRangeStrategies property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the selectedRangeStrategies property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectedRangeStrategies().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbExperimentalPlan.SelectedRangeStrategies }
     *
     *
     */
    public List<GJaxbExperimentalPlan.SelectedRangeStrategies> getSelectedRangeStrategies() {
        // Same lazy creation as getSelectedProcess.
        if (selectedRangeStrategies == null) {
            selectedRangeStrategies = new ArrayList<GJaxbExperimentalPlan.SelectedRangeStrategies>();
        }
        return this.selectedRangeStrategies;
    }

    /**
     * Returns {@code true} if the 'selectedRangeStrategies' property is set ({@code != null} and {@code !selectedRangeStrategies.isEmpty()}), {@code false} otherwise.
     *
     * @return {@code true} if the 'selectedRangeStrategies' is set ({@code != null} and {@code !selectedRangeStrategies.isEmpty()}); {@code false} otherwise
     */
    public boolean isSetSelectedRangeStrategies() {
        // Empty counts as unset.
        return ((this.selectedRangeStrategies != null) && (!this.selectedRangeStrategies.isEmpty()));
    }

    /**
     * Unset the value of the selectedRangeStrategies property, i.e. {@code selectedRangeStrategies == null} .
     */
    public void unsetSelectedRangeStrategies() {
        // Detaches earlier references from getSelectedRangeStrategies.
        this.selectedRangeStrategies = null;
    }

    /**
     * Gets the value of the sampling property.
     *
     * @return possible object is
     * {@link GJaxbSampling }
     */
    public GJaxbSampling getSampling() {
        return sampling;
    }

    /**
     * Sets the value of the sampling property.
     *
     * @param value allowed object is
     *              {@link GJaxbSampling }
     */
    public void setSampling(GJaxbSampling value) {
        this.sampling = value;
    }

    /**
     * Returns {@code true} if the 'sampling' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'sampling' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetSampling() {
        return (this.sampling != null);
    }

    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "id",
            "name"
    })
    public static class SelectedProcess extends AbstractJaxbObject {

        // Required id and name, not checked by the setters.
        @XmlElement(required = true)
        protected String id;
        @XmlElement(required = true)
        protected String name;

        /**
         * Gets the value of the id property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setId(String value) {
            this.id = value;
        }

        /**
         * Returns {@code true} if the 'id' property is set ({@code != null}), {@code false} otherwise.
         *
         * @return {@code true} if the 'id' is set ({@code != null}); {@code false} otherwise
         */
        public boolean isSetId() {
            return (this.id != null);
        }

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Returns {@code true} if the 'name' property is set ({@code != null}), {@code false} otherwise.
         *
         * @return {@code true} if the 'name' is set ({@code != null}); {@code false} otherwise
         */
        public boolean isSetName() {
            return (this.name != null);
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "name"
    })
    public static class SelectedRangeStrategies extends AbstractJaxbObject {

        // Required, but null until set.
        @XmlElement(required = true)
        protected String name;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Returns {@code true} if the 'name' property is set ({@code != null}), {@code false} otherwise.
         *
         * @return {@code true} if the 'name' is set ({@code != null}); {@code false} otherwise
         */
        public boolean isSetName() {
            return (this.name != null);
        }

    }

}
