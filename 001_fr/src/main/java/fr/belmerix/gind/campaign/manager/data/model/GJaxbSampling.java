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

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * byTime is required even when type is BY_NAME or NONE, and no code here ties the two together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "type",
    "byTime",
    "conceptConsidered",
    "sample"
})
@XmlRootElement(name = "sampling")
public class GJaxbSampling extends AbstractJaxbObject {

    // Marshalled as a string holding the enum constant name, through GJaxbSamplingType.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected GJaxbSamplingType type;
    // Required in the schema whatever the type, though the setter accepts null.
    @XmlElement(required = true)
    protected ByTime byTime;
    // Zero or more considered concepts; the getter creates the list when first read.
    protected List<GJaxbConceptConsidered> conceptConsidered;
    // Zero or more samples; the same lazy creation applies.
    protected List<GJaxbSample> sample;

    /**
     * Recupere la valeur de la propriete type.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbSamplingType }
     *     
     */
    public GJaxbSamplingType getType() {
        return type;
    }

    /**
     * Definit la valeur de la propriete type.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbSamplingType }
     *     
     */
    public void setType(GJaxbSamplingType value) {
        this.type = value;
    }

    /**
     * Verifie si la propriete type est definie.
     * 
     * @return
     *     returns true if the type property is set.
     *     
     */
    public boolean isSetType() {
        // Returns false until a sampling type is set, since no default is given.
        return (this.type!= null);
    }

    /**
     * Recupere la valeur de la propriete byTime.
     * 
     * @return
     *     possible object is
     *     {@link fr.belmerix.gind.campaign.manager.data.model.GJaxbSampling.ByTime }
     *     
     */
    public ByTime getByTime() {
        return byTime;
    }

    /**
     * Definit la valeur de la propriete byTime.
     * 
     * @param value
     *     allowed object is
     *     {@link fr.belmerix.gind.campaign.manager.data.model.GJaxbSampling.ByTime }
     *     
     */
    public void setByTime(ByTime value) {
        this.byTime = value;
    }

    /**
     * Verifie si la propriete byTime est definie.
     * 
     * @return
     *     returns true if the byTime property is set.
     *     
     */
    public boolean isSetByTime() {
        // Reports only whether the wrapper exists, not whether its dates are filled in.
        return (this.byTime!= null);
    }

    /**
     * Gets the value of the conceptConsidered property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the conceptConsidered property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConceptConsidered().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbConceptConsidered }
     * 
     * 
     */
    public List<GJaxbConceptConsidered> getConceptConsidered() {
        // Creates the list on first read; callers change it in place because there is no setter.
        if (conceptConsidered == null) {
            conceptConsidered = new ArrayList<GJaxbConceptConsidered>();
        }
        return this.conceptConsidered;
    }

    /**
     * Verifie si la propriete conceptConsidered est definie.
     * 
     * @return
     *     returns true if the conceptConsidered property is set.
     *     
     */
    public boolean isSetConceptConsidered() {
        // An empty list counts as unset.
        return ((this.conceptConsidered!= null)&&(!this.conceptConsidered.isEmpty()));
    }

    /**
     * Met a blanc la propriete conceptConsidered.
     * 
     */
    public void unsetConceptConsidered() {
        // Sets the field back to null; a list obtained earlier is no longer attached.
        this.conceptConsidered = null;
    }

    /**
     * Gets the value of the sample property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sample property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSample().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSample }
     * 
     * 
     */
    public List<GJaxbSample> getSample() {
        // Creating the list on first read means getSample never returns null.
        if (sample == null) {
            sample = new ArrayList<GJaxbSample>();
        }
        return this.sample;
    }

    /**
     * Verifie si la propriete sample est definie.
     * 
     * @return
     *     returns true if the sample property is set.
     *     
     */
    public boolean isSetSample() {
        // Returns true only when at least one sample is present.
        return ((this.sample!= null)&&(!this.sample.isEmpty()));
    }

    /**
     * Met a blanc la propriete sample.
     * 
     */
    public void unsetSample() {
        // After this call, the next getSample call returns a new empty list.
        this.sample = null;
    }


    /**
     * <p>Classe Java pour anonymous complex type.
     * 
     * <p>Contient la granularite de temps choisie et les dates de debut et de fin de l'horizon.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "selectedTimeSampling",
        "startHorizon",
        "endHorizon"
    })
    public static class ByTime extends AbstractJaxbObject {

        // Holds the granularity as an enum marshalled as a string.
        @XmlElement(required = true)
        @XmlSchemaType(name = "string")
        protected GJaxbTimeGranularityType selectedTimeSampling;
        // Typed as xs:date, so the time-of-day fields are not part of the marshalled form.
        @XmlElement(required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar startHorizon;
        // Nothing here checks that endHorizon falls on or after startHorizon.
        @XmlElement(required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar endHorizon;

        /**
         * Recupere la valeur de la propriete selectedTimeSampling.
         * 
         * @return
         *     possible object is
         *     {@link GJaxbTimeGranularityType }
         *     
         */
        public GJaxbTimeGranularityType getSelectedTimeSampling() {
            return selectedTimeSampling;
        }

        /**
         * Definit la valeur de la propriete selectedTimeSampling.
         * 
         * @param value
         *     allowed object is
         *     {@link GJaxbTimeGranularityType }
         *     
         */
        public void setSelectedTimeSampling(GJaxbTimeGranularityType value) {
            this.selectedTimeSampling = value;
        }

        /**
         * Verifie si la propriete selectedTimeSampling est definie.
         * 
         * @return
         *     returns true if the selectedTimeSampling property is set.
         *     
         */
        public boolean isSetSelectedTimeSampling() {
            return (this.selectedTimeSampling!= null);
        }

        /**
         * Recupere la valeur de la propriete startHorizon.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getStartHorizon() {
            return startHorizon;
        }

        /**
         * Definit la valeur de la propriete startHorizon.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setStartHorizon(XMLGregorianCalendar value) {
            this.startHorizon = value;
        }

        /**
         * Verifie si la propriete startHorizon est definie.
         * 
         * @return
         *     returns true if the startHorizon property is set.
         *     
         */
        public boolean isSetStartHorizon() {
            // Returns false when the start date was missing or set to null.
            return (this.startHorizon!= null);
        }

        /**
         * Recupere la valeur de la propriete endHorizon.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getEndHorizon() {
            return endHorizon;
        }

        /**
         * Definit la valeur de la propriete endHorizon.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setEndHorizon(XMLGregorianCalendar value) {
            this.endHorizon = value;
        }

        /**
         * Verifie si la propriete endHorizon est definie.
         * 
         * @return
         *     returns true if the endHorizon property is set.
         *     
         */
        public boolean isSetEndHorizon() {
            // Returns false when the end date was missing or set to null.
            return (this.endHorizon!= null);
        }

    }

}
