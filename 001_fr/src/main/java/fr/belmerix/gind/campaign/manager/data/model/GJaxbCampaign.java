package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Campaign complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Campaign">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/campaign-manager-gen/}id"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://www.example.org/campaign-manager-gen/}projectId" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org/campaign-manager-gen/}createdAt" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org/campaign-manager-gen/}startedAt" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org/campaign-manager-gen/}endedAt" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org/campaign-manager-gen/}time" minOccurs="0"/>
 *         &lt;element name="experimentalPlan" type="{http://www.example.org/campaign-manager-gen/}ExperimentalPlan"/>
 *         &lt;element ref="{http://www.example.org/campaign-manager-gen/}status" minOccurs="0"/>
 *         &lt;element name="numberOfScenario" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="numberOfScenarioAchieved" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="numberOfSuccessfulScenario" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="numberOfFailureScenario" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="processesToDeploy" type="{http://www.example.org/campaign-manager-gen/}Campaign.ProcessesToDeploy"/>
 *         &lt;element name="statistic" type="{http://www.example.org/campaign-manager-gen/}Statistic"/>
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
        "name",
        "userId",
        "userName",
        "projectId",
        "createdAt",
        "startedAt",
        "endedAt",
        "time",
        "experimentalPlan",
        "status",
        "numberOfScenario",
        "numberOfScenarioAchieved",
        "numberOfSuccessfulScenario",
        "numberOfFailureScenario",
        "processesToDeploy",
        "statistic"
})
@XmlRootElement(name = "campaign")
public class GJaxbCampaign extends AbstractJaxbObject {

    // CollapsedStringAdapter trims the id and collapses inner whitespace on unmarshal, and @XmlID
    // makes it the key for IDREF lookups, so ids must be unique within one document.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // Required elements are not enforced by these setters; a null name is written out only if
    // validation is off.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String userId;
    @XmlElement(required = true)
    protected String userName;
    // Optional; null means the projectId element is omitted on marshal.
    protected String projectId;
    // Stored as an xs:dateTime calendar, so time zone and fractional seconds survive round trips
    // as given.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdAt;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startedAt;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endedAt;
    // Boxed Long so that an absent time element stays null rather than reading as zero.
    protected Long time;
    // Required by the schema, yet left null until set; getters return it as is with no default
    // plan.
    @XmlElement(required = true)
    protected GJaxbExperimentalPlan experimentalPlan;
    // Enum written as its string form; an unknown value in input cannot be mapped to a constant.
    @XmlSchemaType(name = "string")
    protected GJaxbStatusType status;
    // Counters are boxed Integers; null means not reported, distinct from zero scenarios.
    protected Integer numberOfScenario;
    protected Integer numberOfScenarioAchieved;
    protected Integer numberOfSuccessfulScenario;
    protected Integer numberOfFailureScenario;
    // Required wrapper; callers must create and set it, since the getter never builds one.
    @XmlElement(required = true)
    protected GJaxbCampaign.ProcessesToDeploy processesToDeploy;
    // Required like processesToDeploy and likewise not created on demand.
    @XmlElement(required = true)
    protected GJaxbStatistic statistic;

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
        // True for any non-null id, including a blank one that collapsed to empty.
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

    /**
     * Gets the value of the userId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Returns {@code true} if the 'userId' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'userId' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetUserId() {
        return (this.userId != null);
    }

    /**
     * Gets the value of the userName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Returns {@code true} if the 'userName' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'userName' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetUserName() {
        return (this.userName != null);
    }

    /**
     * Gets the value of the projectId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProjectId() {
        return projectId;
    }

    /**
     * Sets the value of the projectId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProjectId(String value) {
        this.projectId = value;
    }

    /**
     * Returns {@code true} if the 'projectId' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'projectId' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetProjectId() {
        return (this.projectId != null);
    }

    /**
     * Gets the value of the createdAt property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets the value of the createdAt property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setCreatedAt(XMLGregorianCalendar value) {
        this.createdAt = value;
    }

    /**
     * Returns {@code true} if the 'createdAt' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'createdAt' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetCreatedAt() {
        return (this.createdAt != null);
    }

    /**
     * Gets the value of the startedAt property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStartedAt() {
        return startedAt;
    }

    /**
     * Sets the value of the startedAt property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setStartedAt(XMLGregorianCalendar value) {
        this.startedAt = value;
    }

    /**
     * Returns {@code true} if the 'startedAt' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'startedAt' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetStartedAt() {
        return (this.startedAt != null);
    }

    /**
     * Gets the value of the endedAt property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEndedAt() {
        return endedAt;
    }

    /**
     * Sets the value of the endedAt property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEndedAt(XMLGregorianCalendar value) {
        this.endedAt = value;
    }

    /**
     * Returns {@code true} if the 'endedAt' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'endedAt' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetEndedAt() {
        return (this.endedAt != null);
    }

    /**
     * Gets the value of the time property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setTime(Long value) {
        this.time = value;
    }

    /**
     * Returns {@code true} if the 'time' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'time' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetTime() {
        // Null means no time was recorded; a stored 0 still counts as set.
        return (this.time != null);
    }

    /**
     * Gets the value of the experimentalPlan property.
     *
     * @return possible object is
     * {@link GJaxbExperimentalPlan }
     */
    public GJaxbExperimentalPlan getExperimentalPlan() {
        return experimentalPlan;
    }

    /**
     * Sets the value of the experimentalPlan property.
     *
     * @param value allowed object is
     *              {@link GJaxbExperimentalPlan }
     */
    public void setExperimentalPlan(GJaxbExperimentalPlan value) {
        this.experimentalPlan = value;
    }

    /**
     * Returns {@code true} if the 'experimentalPlan' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'experimentalPlan' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetExperimentalPlan() {
        return (this.experimentalPlan != null);
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link GJaxbStatusType }
     */
    public GJaxbStatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link GJaxbStatusType }
     */
    public void setStatus(GJaxbStatusType value) {
        this.status = value;
    }

    /**
     * Returns {@code true} if the 'status' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'status' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetStatus() {
        return (this.status != null);
    }

    /**
     * Gets the value of the numberOfScenario property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getNumberOfScenario() {
        return numberOfScenario;
    }

    /**
     * Sets the value of the numberOfScenario property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setNumberOfScenario(Integer value) {
        this.numberOfScenario = value;
    }

    /**
     * Returns {@code true} if the 'numberOfScenario' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'numberOfScenario' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetNumberOfScenario() {
        // A value of 0 is set; only null reads as unset.
        return (this.numberOfScenario != null);
    }

    /**
     * Gets the value of the numberOfScenarioAchieved property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getNumberOfScenarioAchieved() {
        return numberOfScenarioAchieved;
    }

    /**
     * Sets the value of the numberOfScenarioAchieved property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setNumberOfScenarioAchieved(Integer value) {
        this.numberOfScenarioAchieved = value;
    }

    /**
     * Returns {@code true} if the 'numberOfScenarioAchieved' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'numberOfScenarioAchieved' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetNumberOfScenarioAchieved() {
        return (this.numberOfScenarioAchieved != null);
    }

    /**
     * Gets the value of the numberOfSuccessfulScenario property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getNumberOfSuccessfulScenario() {
        return numberOfSuccessfulScenario;
    }

    /**
     * Sets the value of the numberOfSuccessfulScenario property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setNumberOfSuccessfulScenario(Integer value) {
        this.numberOfSuccessfulScenario = value;
    }

    /**
     * Returns {@code true} if the 'numberOfSuccessfulScenario' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'numberOfSuccessfulScenario' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetNumberOfSuccessfulScenario() {
        return (this.numberOfSuccessfulScenario != null);
    }

    /**
     * Gets the value of the numberOfFailureScenario property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getNumberOfFailureScenario() {
        return numberOfFailureScenario;
    }

    /**
     * Sets the value of the numberOfFailureScenario property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setNumberOfFailureScenario(Integer value) {
        this.numberOfFailureScenario = value;
    }

    /**
     * Returns {@code true} if the 'numberOfFailureScenario' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'numberOfFailureScenario' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetNumberOfFailureScenario() {
        return (this.numberOfFailureScenario != null);
    }

    /**
     * Gets the value of the processesToDeploy property.
     *
     * @return possible object is
     * {@link GJaxbCampaign.ProcessesToDeploy }
     */
    public GJaxbCampaign.ProcessesToDeploy getProcessesToDeploy() {
        return processesToDeploy;
    }

    /**
     * Sets the value of the processesToDeploy property.
     *
     * @param value allowed object is
     *              {@link GJaxbCampaign.ProcessesToDeploy }
     */
    public void setProcessesToDeploy(GJaxbCampaign.ProcessesToDeploy value) {
        this.processesToDeploy = value;
    }

    /**
     * Returns {@code true} if the 'processesToDeploy' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'processesToDeploy' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetProcessesToDeploy() {
        return (this.processesToDeploy != null);
    }

    /**
     * Gets the value of the statistic property.
     *
     * @return possible object is
     * {@link GJaxbStatistic }
     */
    public GJaxbStatistic getStatistic() {
        return statistic;
    }

    /**
     * Sets the value of the statistic property.
     *
     * @param value allowed object is
     *              {@link GJaxbStatistic }
     */
    public void setStatistic(GJaxbStatistic value) {
        this.statistic = value;
    }

    /**
     * Returns {@code true} if the 'statistic' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'statistic' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetStatistic() {
        return (this.statistic != null);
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
     *         &lt;element name="anotherProcess" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="processVariant" maxOccurs="unbounded">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="processToDeploy" type="{http://www.example.org/campaign-manager-gen/}ProcessToDeploy"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "anotherProcess"
    })
    public static class ProcessesToDeploy extends AbstractJaxbObject {

        // Lazily created list; null and empty both mean no anotherProcess elements.
        protected List<GJaxbCampaign.ProcessesToDeploy.AnotherProcess> anotherProcess;

        /**
         * Gets the value of the anotherProcess property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a {@code set} method for the anotherProcess property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAnotherProcess().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GJaxbCampaign.ProcessesToDeploy.AnotherProcess }
         *
         *
         */
        public List<GJaxbCampaign.ProcessesToDeploy.AnotherProcess> getAnotherProcess() {
            // Creating the list on first access lets callers add items directly through the
            // returned reference.
            if (anotherProcess == null) {
                // The new list is kept in the field, so later calls return this same live list.
                anotherProcess = new ArrayList<GJaxbCampaign.ProcessesToDeploy.AnotherProcess>();
            }
            return this.anotherProcess;
        }

        /**
         * Returns {@code true} if the 'anotherProcess' property is set ({@code != null} and {@code !anotherProcess.isEmpty()}), {@code false} otherwise.
         *
         * @return {@code true} if the 'anotherProcess' is set ({@code != null} and {@code !anotherProcess.isEmpty()}); {@code false} otherwise
         */
        public boolean isSetAnotherProcess() {
            // Unlike single-valued properties, an empty list counts as unset, so reading
            // getAnotherProcess alone never makes this true.
            return ((this.anotherProcess != null) && (!this.anotherProcess.isEmpty()));
        }

        /**
         * Unset the value of the anotherProcess property, i.e. {@code anotherProcess == null} .
         */
        public void unsetAnotherProcess() {
            // Drops the list; a reference obtained earlier from the getter no longer affects this
            // object.
            this.anotherProcess = null;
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
         *         &lt;element name="processVariant" maxOccurs="unbounded">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="processToDeploy" type="{http://www.example.org/campaign-manager-gen/}ProcessToDeploy"/>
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
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "processVariant"
        })
        public static class AnotherProcess extends AbstractJaxbObject {

            // Same lazy live-list rule as anotherProcess, one level deeper.
            protected List<GJaxbCampaign.ProcessesToDeploy.AnotherProcess.ProcessVariant> processVariant;

            /**
             * Gets the value of the processVariant property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the processVariant property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getProcessVariant().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link GJaxbCampaign.ProcessesToDeploy.AnotherProcess.ProcessVariant }
             *
             *
             */
            public List<GJaxbCampaign.ProcessesToDeploy.AnotherProcess.ProcessVariant> getProcessVariant() {
                // First call allocates the list, so the getter never returns null.
                if (processVariant == null) {
                    processVariant = new ArrayList<GJaxbCampaign.ProcessesToDeploy.AnotherProcess.ProcessVariant>();
                }
                return this.processVariant;
            }

            /**
             * Returns {@code true} if the 'processVariant' property is set ({@code != null} and {@code !processVariant.isEmpty()}), {@code false} otherwise.
             *
             * @return {@code true} if the 'processVariant' is set ({@code != null} and {@code !processVariant.isEmpty()}); {@code false} otherwise
             */
            public boolean isSetProcessVariant() {
                // Empty and null both report false.
                return ((this.processVariant != null) && (!this.processVariant.isEmpty()));
            }

            /**
             * Unset the value of the processVariant property, i.e. {@code processVariant == null} .
             */
            public void unsetProcessVariant() {
                // Detaches any list returned before; the next getter call creates a fresh empty
                // one.
                this.processVariant = null;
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
             *         &lt;element name="processToDeploy" type="{http://www.example.org/campaign-manager-gen/}ProcessToDeploy"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                    "processToDeploy"
            })
            public static class ProcessVariant extends AbstractJaxbObject {

                // Required, but null until set; no default is created.
                @XmlElement(required = true)
                protected GJaxbProcessToDeploy processToDeploy;

                /**
                 * Gets the value of the processToDeploy property.
                 *
                 * @return possible object is
                 * {@link GJaxbProcessToDeploy }
                 */
                public GJaxbProcessToDeploy getProcessToDeploy() {
                    return processToDeploy;
                }

                /**
                 * Sets the value of the processToDeploy property.
                 *
                 * @param value allowed object is
                 *              {@link GJaxbProcessToDeploy }
                 */
                public void setProcessToDeploy(GJaxbProcessToDeploy value) {
                    this.processToDeploy = value;
                }

                /**
                 * Returns {@code true} if the 'processToDeploy' property is set ({@code != null}), {@code false} otherwise.
                 *
                 * @return {@code true} if the 'processToDeploy' is set ({@code != null}); {@code false} otherwise
                 */
                public boolean isSetProcessToDeploy() {
                    return (this.processToDeploy != null);
                }

            }

        }

    }

}
