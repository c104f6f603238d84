package fr.belmerix.gind.models.process.simulation.results;

import fr.belmerix.gind.indicators.GJaxbIndicatorValue;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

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
 *         &lt;element ref="{}ouputByFunctions"/>
 *         &lt;element ref="{}ouputByActors"/>
 *         &lt;element name="actorsUsed" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="abstractJaxbObject">
 *                 &lt;sequence>
 *                   &lt;element name="actorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="actorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="actorColor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="actorType" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *                   &lt;element name="actorPicture" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="isVolunteer" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *                   &lt;element name="totalIndicator" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="abstractJaxbObject">
 *                           &lt;sequence>
 *                             &lt;element name="indicatorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element ref="indicatorValue"/>
 *                           &lt;/sequence>
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="byTasks" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="abstractJaxbObject">
 *                           &lt;sequence>
 *                             &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="taskName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="impactedAsset" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="abstractJaxbObject">
 *                 &lt;sequence>
 *                   &lt;element name="assetId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="assetName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="assetColor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="byTasks" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="abstractJaxbObject">
 *                           &lt;sequence>
 *                             &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="geoloc">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="abstractJaxbObject">
 *                           &lt;sequence>
 *                             &lt;element name="lat" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *                             &lt;element name="lng" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *                             &lt;element name="alt" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *                           &lt;/sequence>
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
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
    "ouputByFunctions",
    "ouputByActors",
    "actorsUsed",
    "impactedAsset"
})
@XmlRootElement(name = "simulationOutputByContextAndPartners")
public class GJaxbSimulationOutputByContextAndPartners
    extends AbstractJaxbObject
{

    // Required wrapper for per-function output nodes. The element name "ouput" is spelled as in
    // the schema and must match it.
    @XmlElement(required = true)
    protected OuputByFunctions ouputByFunctions;
    // Required wrapper for per-actor output nodes. The same spelling applies.
    @XmlElement(required = true)
    protected OuputByActors ouputByActors;
    // Optional repeated element. It stays null until getActorsUsed() or unmarshalling creates it.
    protected List<ActorsUsed> actorsUsed;
    // Optional repeated element, handled like actorsUsed.
    protected List<ImpactedAsset> impactedAsset;

    /**
     * Gets the value of the ouputByFunctions property.
     * 
     * @return
     *     possible object is
     *     {@link OuputByFunctions }
     *     
     */
    public OuputByFunctions getOuputByFunctions() {
        return ouputByFunctions;
    }

    /**
     * Sets the value of the ouputByFunctions property.
     * 
     * @param value
     *     allowed object is
     *     {@link OuputByFunctions }
     *     
     */
    public void setOuputByFunctions(OuputByFunctions value) {
        this.ouputByFunctions = value;
    }

    // Only checks for null. An empty wrapper still counts as set.
    public boolean isSetOuputByFunctions() {
        return (this.ouputByFunctions!= null);
    }

    /**
     * Gets the value of the ouputByActors property.
     * 
     * @return
     *     possible object is
     *     {@link OuputByActors }
     *     
     */
    public OuputByActors getOuputByActors() {
        return ouputByActors;
    }

    /**
     * Sets the value of the ouputByActors property.
     * 
     * @param value
     *     allowed object is
     *     {@link OuputByActors }
     *     
     */
    public void setOuputByActors(OuputByActors value) {
        this.ouputByActors = value;
    }

    // Only checks for null, like isSetOuputByFunctions.
    public boolean isSetOuputByActors() {
        return (this.ouputByActors!= null);
    }

    /**
     * Gets the value of the actorsUsed property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the actorsUsed property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActorsUsed().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActorsUsed }
     * 
     * 
     */
    public List<ActorsUsed> getActorsUsed() {
        // Lazy creation means the getter always returns a live list that callers add to directly.
        // No setter exists.
        if (actorsUsed == null) {
            actorsUsed = new ArrayList<ActorsUsed>();
        }
        return this.actorsUsed;
    }

    // An empty list counts as unset, the same as a null one.
    public boolean isSetActorsUsed() {
        return ((this.actorsUsed!= null)&&(!this.actorsUsed.isEmpty()));
    }

    // Drops the list entirely. The next getter call creates a new empty list.
    public void unsetActorsUsed() {
        this.actorsUsed = null;
    }

    /**
     * Gets the value of the impactedAsset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the impactedAsset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImpactedAsset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ImpactedAsset }
     * 
     * 
     */
    public List<ImpactedAsset> getImpactedAsset() {
        // Lazy creation, as for actorsUsed.
        if (impactedAsset == null) {
            impactedAsset = new ArrayList<ImpactedAsset>();
        }
        return this.impactedAsset;
    }

    // Returns false for both null and empty lists.
    public boolean isSetImpactedAsset() {
        return ((this.impactedAsset!= null)&&(!this.impactedAsset.isEmpty()));
    }

    // Drops the list entirely, as for unsetActorsUsed.
    public void unsetImpactedAsset() {
        this.impactedAsset = null;
    }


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
     *         &lt;element name="actorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="actorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="actorColor" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="actorType" type="{http://www.w3.org/2001/XMLSchema}QName"/>
     *         &lt;element name="actorPicture" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="isVolunteer" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
     *         &lt;element name="totalIndicator" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="abstractJaxbObject">
     *                 &lt;sequence>
     *                   &lt;element name="indicatorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element ref="indicatorValue"/>
     *                 &lt;/sequence>
     *               &lt;/extension>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="byTasks" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="abstractJaxbObject">
     *                 &lt;sequence>
     *                   &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="taskName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                 &lt;/sequence>
     *               &lt;/extension>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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
        "actorId",
        "actorName",
        "actorColor",
        "actorType",
        "actorPicture",
        "isVolunteer",
        "totalIndicator",
        "byTasks"
    })
    public static class ActorsUsed
        extends AbstractJaxbObject
    {

        // All five string and QName fields are required by the schema. Nothing enforces this on
        // the Java side.
        @XmlElement(required = true)
        protected String actorId;
        @XmlElement(required = true)
        protected String actorName;
        @XmlElement(required = true)
        protected String actorColor;
        // Stored as a QName, so both namespace and local part take part in comparisons.
        @XmlElement(required = true)
        protected QName actorType;
        @XmlElement(required = true)
        protected String actorPicture;
        // A primitive, so it defaults to false when absent. This matches the schema default.
        @XmlElement(defaultValue = "false")
        protected boolean isVolunteer;
        // Optional per-actor indicator totals. The list is created lazily.
        protected List<TotalIndicator> totalIndicator;
        // This ByTasks is the nested type with both taskId and taskName. It is distinct from
        // ImpactedAsset.ByTasks.
        protected List<ByTasks> byTasks;

        /**
         * Gets the value of the actorId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getActorId() {
            return actorId;
        }

        /**
         * Sets the value of the actorId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setActorId(String value) {
            this.actorId = value;
        }

        public boolean isSetActorId() {
            return (this.actorId!= null);
        }

        /**
         * Gets the value of the actorName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getActorName() {
            return actorName;
        }

        /**
         * Sets the value of the actorName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setActorName(String value) {
            this.actorName = value;
        }

        public boolean isSetActorName() {
            return (this.actorName!= null);
        }

        /**
         * Gets the value of the actorColor property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getActorColor() {
            return actorColor;
        }

        /**
         * Sets the value of the actorColor property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setActorColor(String value) {
            this.actorColor = value;
        }

        public boolean isSetActorColor() {
            return (this.actorColor!= null);
        }

        /**
         * Gets the value of the actorType property.
         * 
         * @return
         *     possible object is
         *     {@link QName }
         *     
         */
        public QName getActorType() {
            return actorType;
        }

        /**
         * Sets the value of the actorType property.
         * 
         * @param value
         *     allowed object is
         *     {@link QName }
         *     
         */
        public void setActorType(QName value) {
            this.actorType = value;
        }

        public boolean isSetActorType() {
            return (this.actorType!= null);
        }

        /**
         * Gets the value of the actorPicture property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getActorPicture() {
            return actorPicture;
        }

        /**
         * Sets the value of the actorPicture property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setActorPicture(String value) {
            this.actorPicture = value;
        }

        public boolean isSetActorPicture() {
            return (this.actorPicture!= null);
        }

        /**
         * Gets the value of the isVolunteer property.
         * 
         */
        public boolean isIsVolunteer() {
            return isVolunteer;
        }

        /**
         * Sets the value of the isVolunteer property.
         * 
         */
        public void setIsVolunteer(boolean value) {
            this.isVolunteer = value;
        }

        // Always true, because a primitive boolean cannot be absent. An unassigned value cannot be
        // told apart from false.
        public boolean isSetIsVolunteer() {
            return true;
        }

        /**
         * Gets the value of the totalIndicator property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the totalIndicator property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTotalIndicator().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TotalIndicator }
         * 
         * 
         */
        public List<TotalIndicator> getTotalIndicator() {
            // Lazy creation, so callers can add to the returned list directly.
            if (totalIndicator == null) {
                totalIndicator = new ArrayList<TotalIndicator>();
            }
            return this.totalIndicator;
        }

        // An empty list counts as unset.
        public boolean isSetTotalIndicator() {
            return ((this.totalIndicator!= null)&&(!this.totalIndicator.isEmpty()));
        }

        // The next getter call creates a fresh list.
        public void unsetTotalIndicator() {
            this.totalIndicator = null;
        }

        /**
         * Gets the value of the byTasks property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the byTasks property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getByTasks().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ByTasks }
         * 
         * 
         */
        public List<ByTasks> getByTasks() {
            // Lazy creation, as for totalIndicator.
            if (byTasks == null) {
                byTasks = new ArrayList<ByTasks>();
            }
            return this.byTasks;
        }

        // Returns false for both null and empty lists.
        public boolean isSetByTasks() {
            return ((this.byTasks!= null)&&(!this.byTasks.isEmpty()));
        }

        // The next getter call creates a fresh list.
        public void unsetByTasks() {
            this.byTasks = null;
        }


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
         *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="taskName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
            "taskId",
            "taskName"
        })
        public static class ByTasks
            extends AbstractJaxbObject
        {

            // Both task fields are required in the schema.
            @XmlElement(required = true)
            protected String taskId;
            @XmlElement(required = true)
            protected String taskName;

            /**
             * Gets the value of the taskId property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTaskId() {
                return taskId;
            }

            /**
             * Sets the value of the taskId property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTaskId(String value) {
                this.taskId = value;
            }

            // Only checks for null. An empty string still counts as set.
            public boolean isSetTaskId() {
                return (this.taskId!= null);
            }

            /**
             * Gets the value of the taskName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTaskName() {
                return taskName;
            }

            /**
             * Sets the value of the taskName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTaskName(String value) {
                this.taskName = value;
            }

            // Only checks for null.
            public boolean isSetTaskName() {
                return (this.taskName!= null);
            }

        }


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
         *         &lt;element name="indicatorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element ref="indicatorValue"/>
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
            "indicatorName",
            "indicatorValue"
        })
        public static class TotalIndicator
            extends AbstractJaxbObject
        {

            // The indicator name pairs with the value below. Both are required.
            @XmlElement(required = true)
            protected String indicatorName;
            // Bound to the indicators namespace, like GJaxbIndicator.indicatorValue.
            @XmlElement(namespace = "http://www.gind.belmerix.fr/indicators", required = true)
            protected GJaxbIndicatorValue indicatorValue;

            /**
             * Gets the value of the indicatorName property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getIndicatorName() {
                return indicatorName;
            }

            /**
             * Sets the value of the indicatorName property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setIndicatorName(String value) {
                this.indicatorName = value;
            }

            // Only checks for null.
            public boolean isSetIndicatorName() {
                return (this.indicatorName!= null);
            }

            /**
             * Gets the value of the indicatorValue property.
             * 
             * @return
             *     possible object is
             *     {@link GJaxbIndicatorValue }
             *     
             */
            public GJaxbIndicatorValue getIndicatorValue() {
                return indicatorValue;
            }

            /**
             * Sets the value of the indicatorValue property.
             * 
             * @param value
             *     allowed object is
             *     {@link GJaxbIndicatorValue }
             *     
             */
            public void setIndicatorValue(GJaxbIndicatorValue value) {
                this.indicatorValue = value;
            }

            // Only checks for null.
            public boolean isSetIndicatorValue() {
                return (this.indicatorValue!= null);
            }

        }

    }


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
     *         &lt;element name="assetId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="assetName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="assetColor" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="byTasks" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="abstractJaxbObject">
     *                 &lt;sequence>
     *                   &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                 &lt;/sequence>
     *               &lt;/extension>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="geoloc">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="abstractJaxbObject">
     *                 &lt;sequence>
     *                   &lt;element name="lat" type="{http://www.w3.org/2001/XMLSchema}float"/>
     *                   &lt;element name="lng" type="{http://www.w3.org/2001/XMLSchema}float"/>
     *                   &lt;element name="alt" type="{http://www.w3.org/2001/XMLSchema}float"/>
     *                 &lt;/sequence>
     *               &lt;/extension>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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
        "assetId",
        "assetName",
        "assetColor",
        "byTasks",
        "geoloc"
    })
    public static class ImpactedAsset
        extends AbstractJaxbObject
    {

        // The id, name and colour strings are required in the schema.
        @XmlElement(required = true)
        protected String assetId;
        @XmlElement(required = true)
        protected String assetName;
        @XmlElement(required = true)
        protected String assetColor;
        // This refers to ImpactedAsset.ByTasks, which holds taskId only.
        protected List<ByTasks> byTasks;
        // Required. It is still null until set or unmarshalled.
        @XmlElement(required = true)
        protected Geoloc geoloc;

        /**
         * Gets the value of the assetId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAssetId() {
            return assetId;
        }

        /**
         * Sets the value of the assetId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAssetId(String value) {
            this.assetId = value;
        }

        // Only checks for null.
        public boolean isSetAssetId() {
            return (this.assetId!= null);
        }

        /**
         * Gets the value of the assetName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAssetName() {
            return assetName;
        }

        /**
         * Sets the value of the assetName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAssetName(String value) {
            this.assetName = value;
        }

        // Only checks for null.
        public boolean isSetAssetName() {
            return (this.assetName!= null);
        }

        /**
         * Gets the value of the assetColor property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAssetColor() {
            return assetColor;
        }

        /**
         * Sets the value of the assetColor property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAssetColor(String value) {
            this.assetColor = value;
        }

        // Only checks for null.
        public boolean isSetAssetColor() {
            return (this.assetColor!= null);
        }

        /**
         * Gets the value of the byTasks property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the byTasks property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getByTasks().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ByTasks }
         * 
         * 
         */
        public List<ByTasks> getByTasks() {
            // Lazy creation, so callers add to the returned list directly.
            if (byTasks == null) {
                byTasks = new ArrayList<ByTasks>();
            }
            return this.byTasks;
        }

        // An empty list counts as unset.
        public boolean isSetByTasks() {
            return ((this.byTasks!= null)&&(!this.byTasks.isEmpty()));
        }

        // The next getter call creates a fresh list.
        public void unsetByTasks() {
            this.byTasks = null;
        }

        /**
         * Gets the value of the geoloc property.
         * 
         * @return
         *     possible object is
         *     {@link Geoloc }
         *     
         */
        public Geoloc getGeoloc() {
            return geoloc;
        }

        /**
         * Sets the value of the geoloc property.
         * 
         * @param value
         *     allowed object is
         *     {@link Geoloc }
         *     
         */
        public void setGeoloc(Geoloc value) {
            this.geoloc = value;
        }

        // Only checks for null.
        public boolean isSetGeoloc() {
            return (this.geoloc!= null);
        }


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
         *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
            "taskId"
        })
        public static class ByTasks
            extends AbstractJaxbObject
        {

            // Required in the schema.
            @XmlElement(required = true)
            protected String taskId;

            /**
             * Gets the value of the taskId property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTaskId() {
                return taskId;
            }

            /**
             * Sets the value of the taskId property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTaskId(String value) {
                this.taskId = value;
            }

            // Only checks for null.
            public boolean isSetTaskId() {
                return (this.taskId!= null);
            }

        }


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
         *         &lt;element name="lat" type="{http://www.w3.org/2001/XMLSchema}float"/>
         *         &lt;element name="lng" type="{http://www.w3.org/2001/XMLSchema}float"/>
         *         &lt;element name="alt" type="{http://www.w3.org/2001/XMLSchema}float"/>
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
            "lat",
            "lng",
            "alt"
        })
        public static class Geoloc
            extends AbstractJaxbObject
        {

            // Primitive floats default to 0 when not set. A missing coordinate reads as 0, not as
            // absent.
            protected float lat;
            protected float lng;
            protected float alt;

            /**
             * Gets the value of the lat property.
             * 
             */
            public float getLat() {
                return lat;
            }

            /**
             * Sets the value of the lat property.
             * 
             */
            public void setLat(float value) {
                this.lat = value;
            }

            // Always true, because primitive fields cannot be absent.
            public boolean isSetLat() {
                return true;
            }

            /**
             * Gets the value of the lng property.
             * 
             */
            public float getLng() {
                return lng;
            }

            /**
             * Sets the value of the lng property.
             * 
             */
            public void setLng(float value) {
                this.lng = value;
            }

            // Always true, for the same reason as isSetLat.
            public boolean isSetLng() {
                return true;
            }

            /**
             * Gets the value of the alt property.
             * 
             */
            public float getAlt() {
                return alt;
            }

            /**
             * Sets the value of the alt property.
             * 
             */
            public void setAlt(float value) {
                this.alt = value;
            }

            // Always true, so altitude 0 and an unset altitude look the same.
            public boolean isSetAlt() {
                return true;
            }

        }

    }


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
    public static class OuputByActors
        extends AbstractJaxbObject
    {

        // Nodes use the generic model namespace.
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
            // Lazy creation. The getter never returns null.
            if (node == null) {
                node = new ArrayList<GJaxbNode>();
            }
            return this.node;
        }

        // Returns false for both null and empty lists.
        public boolean isSetNode() {
            return ((this.node!= null)&&(!this.node.isEmpty()));
        }

        // The next getter call creates a fresh list.
        public void unsetNode() {
            this.node = null;
        }

    }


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
    public static class OuputByFunctions
        extends AbstractJaxbObject
    {

        // Nodes use the generic model namespace.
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
            // Lazy creation. The getter never returns null.
            if (node == null) {
                node = new ArrayList<GJaxbNode>();
            }
            return this.node;
        }

        // Returns false for both null and empty lists.
        public boolean isSetNode() {
            return ((this.node!= null)&&(!this.node.isEmpty()));
        }

        // The next getter call creates a fresh list.
        public void unsetNode() {
            this.node = null;
        }

    }

}
