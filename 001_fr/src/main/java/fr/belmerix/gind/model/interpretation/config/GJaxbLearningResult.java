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
 * Bound with field access, so JAXB reads and writes the fields directly and the getters below are
 * never consulted during marshalling. The propOrder list fixes element order in the XML; renaming
 * a field without updating it fails context creation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "epoch",
        "verificationLoss",
        "verificationAccuracy",
        "nbSamples",
        "specificChart",
        "resourcesToDownload",
        "time",
        "reportMsg"
})
@XmlRootElement(name = "learningResult")
public class GJaxbLearningResult
        extends AbstractJaxbObject {

    // No annotation, so the element is optional and repeatable; null and empty both marshal as
    // zero epoch elements.
    protected List<GJaxbEpoch> epoch;
    // Required and nillable: when null, the element is still written with xsi:nil rather than
    // omitted, so readers must accept a nil loss.
    @XmlElement(required = true, type = Float.class, nillable = true)
    protected Float verificationLoss;
    // Same nillable rule as the loss: a null accuracy marshals as an explicit nil element.
    @XmlElement(required = true, type = Float.class, nillable = true)
    protected Float verificationAccuracy;
    // Primitive int, so an absent element unmarshals as 0 and a zero count cannot be told apart
    // from a missing one.
    protected int nbSamples;
    protected List<GJaxbSpecificChart> specificChart;
    protected GJaxbResourcesToDownload resourcesToDownload;
    // Primitive like nbSamples; a missing element reads back as 0.
    protected int time;
    // Required by the schema, but nothing here stops a null; marshalling then just omits the
    // element.
    @XmlElement(required = true)
    protected String reportMsg;

    /**
     * Gets the value of the epoch property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the epoch property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEpoch().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbEpoch }
     *
     * @return the value of the epoch property
     */
    public List<GJaxbEpoch> getEpoch() {
        // Lazy creation means a getter call alone turns null into an empty list, which isSetEpoch
        // still reports as unset.
        if (epoch == null) {
            epoch = new ArrayList<>();
        }
        return epoch;
    }

    /**
     * Check if epoch is set
     *
     * @return true if epoch is set and false otherwise
     */
    public boolean isSetEpoch() {
        // An empty list counts as unset, so adding then removing every item returns this to false.
        return ((this.epoch != null) && (!this.epoch.isEmpty()));
    }

    /**
     * Unset epoch
     */
    public void unsetEpoch() {
        // Dropping the reference detaches any list a caller got earlier; later adds to that old
        // list no longer reach this object.
        this.epoch = null;
    }

    /**
     * Gets the value of the verificationLoss property.
     *
     * @return possible object is
     * {@link Float }
     */
    public Float getVerificationLoss() {
        return verificationLoss;
    }

    /**
     * Sets the value of the verificationLoss property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setVerificationLoss(Float value) {
        this.verificationLoss = value;
    }

    /**
     * Check if verificationLoss is set
     *
     * @return true if verificationLoss is set and false otherwise
     */
    public boolean isSetVerificationLoss() {
        return (this.verificationLoss != null);
    }

    /**
     * Gets the value of the verificationAccuracy property.
     *
     * @return possible object is
     * {@link Float }
     */
    public Float getVerificationAccuracy() {
        return verificationAccuracy;
    }

    /**
     * Sets the value of the verificationAccuracy property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setVerificationAccuracy(Float value) {
        this.verificationAccuracy = value;
    }

    /**
     * Check if verificationAccuracy is set
     *
     * @return true if verificationAccuracy is set and false otherwise
     */
    public boolean isSetVerificationAccuracy() {
        return (this.verificationAccuracy != null);
    }

    /**
     * Gets the value of the nbSamples property.
     */
    public int getNbSamples() {
        return nbSamples;
    }

    /**
     * Sets the value of the nbSamples property.
     */
    public void setNbSamples(int value) {
        this.nbSamples = value;
    }

    /**
     * Always returns true, nbSamples being a primitive
     *
     * @return always true
     */
    public boolean isSetNbSamples() {
        // Primitive fields cannot hold an absent value, so this never reports false, even for 0.
        return true;
    }

    /**
     * Gets the value of the specificChart property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the specificChart property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSpecificChart().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbSpecificChart }
     *
     * @return the value of the specificChart property
     */
    public List<GJaxbSpecificChart> getSpecificChart() {
        // Same lazy-list rule as epoch: reading creates an empty list that still counts as unset.
        if (specificChart == null) {
            specificChart = new ArrayList<>();
        }
        return specificChart;
    }

    /**
     * Check if specificChart is set
     *
     * @return true if specificChart is set and false otherwise
     */
    public boolean isSetSpecificChart() {
        return ((this.specificChart != null) && (!this.specificChart.isEmpty()));
    }

    /**
     * Unset specificChart
     */
    public void unsetSpecificChart() {
        this.specificChart = null;
    }

    /**
     * Gets the value of the resourcesToDownload property.
     *
     * @return possible object is
     * {@link GJaxbResourcesToDownload }
     */
    public GJaxbResourcesToDownload getResourcesToDownload() {
        return resourcesToDownload;
    }

    /**
     * Sets the value of the resourcesToDownload property.
     *
     * @param value allowed object is
     *              {@link GJaxbResourcesToDownload }
     */
    public void setResourcesToDownload(GJaxbResourcesToDownload value) {
        this.resourcesToDownload = value;
    }

    /**
     * Check if resourcesToDownload is set
     *
     * @return true if resourcesToDownload is set and false otherwise
     */
    public boolean isSetResourcesToDownload() {
        return (this.resourcesToDownload != null);
    }

    /**
     * Gets the value of the time property.
     */
    public int getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     */
    public void setTime(int value) {
        this.time = value;
    }

    /**
     * Always returns true, time being a primitive
     *
     * @return always true
     */
    public boolean isSetTime() {
        // Always true for the same reason as nbSamples, including when time is 0.
        return true;
    }

    /**
     * Gets the value of the reportMsg property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReportMsg() {
        return reportMsg;
    }

    /**
     * Sets the value of the reportMsg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReportMsg(String value) {
        this.reportMsg = value;
    }

    /**
     * Check if reportMsg is set
     *
     * @return true if reportMsg is set and false otherwise
     */
    public boolean isSetReportMsg() {
        return (this.reportMsg != null);
    }

}
