package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for GlobalCampaign complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="GlobalCampaign">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="campaign" type="{http://www.example.org/campaign-manager-gen/}Campaign"/>
 *         &lt;element name="scenario" type="{http://www.example.org/campaign-manager-gen/}Scenario" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "campaign",
        "scenario"
})
@XmlRootElement(name = "globalCampaign")
public class GJaxbGlobalCampaign extends AbstractJaxbObject {

    // Required wrapper around the campaign; not created by the getter.
    @XmlElement(required = true)
    protected GJaxbCampaign campaign;
    // Lazily created; null and empty both mean no scenarios.
    protected List<GJaxbScenario> scenario;

    /**
     * Gets the value of the campaign property.
     *
     * @return possible object is
     * {@link GJaxbCampaign }
     */
    public GJaxbCampaign getCampaign() {
        return campaign;
    }

    /**
     * Sets the value of the campaign property.
     *
     * @param value allowed object is
     *              {@link GJaxbCampaign }
     */
    public void setCampaign(GJaxbCampaign value) {
        this.campaign = value;
    }

    /**
     * Returns {@code true} if the 'campaign' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'campaign' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetCampaign() {
        return (this.campaign != null);
    }

    /**
     * Gets the value of the scenario property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the scenario property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScenario().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbScenario }
     *
     *
     */
    public List<GJaxbScenario> getScenario() {
        // First access creates the list, so the getter never returns null.
        if (scenario == null) {
            scenario = new ArrayList<GJaxbScenario>();
        }
        return this.scenario;
    }

    /**
     * Returns {@code true} if the 'scenario' property is set ({@code != null} and {@code !scenario.isEmpty()}), {@code false} otherwise.
     *
     * @return {@code true} if the 'scenario' is set ({@code != null} and {@code !scenario.isEmpty()}); {@code false} otherwise
     */
    public boolean isSetScenario() {
        // Empty counts as unset.
        return ((this.scenario != null) && (!this.scenario.isEmpty()));
    }

    /**
     * Unset the value of the scenario property, i.e. {@code scenario == null} .
     */
    public void unsetScenario() {
        // Detaches earlier references from getScenario.
        this.scenario = null;
    }

}
