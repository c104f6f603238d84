package fr.belmerix.gind.sensors.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.metamodel.GJaxbMetaProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the root element "storageConfiguration". Only time is required; the namespace context,
 * tags, fields and functions are all optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "xpathNamespaceContext",
    "time",
    "tag",
    "field",
    "applyFunction",
    "storePayload"
})
@XmlRootElement(name = "storageConfiguration")
public class GJaxbStorageConfiguration
    extends AbstractJaxbObject
{

    // Holds the prefix-to-namespace bindings, as name and prefix attributes, that the XPath
    // strings in this configuration use.
    protected XpathNamespaceContext xpathNamespaceContext;
    @XmlElement(required = true)
    protected Time time;
    protected List<Tag> tag;
    protected List<GJaxbFieldType> field;
    protected List<ApplyFunction> applyFunction;
    // The schema default is false, and the primitive field also starts false, so an absent element
    // reads as false.
    @XmlElement(defaultValue = "false")
    protected boolean storePayload;

    /**
     * Gets the value of the xpathNamespaceContext property.
     * 
     * @return
     *     possible object is
     *     {@link XpathNamespaceContext }
     *     
     */
    public XpathNamespaceContext getXpathNamespaceContext() {
        return xpathNamespaceContext;
    }

    /**
     * Sets the value of the xpathNamespaceContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link XpathNamespaceContext }
     *     
     */
    public void setXpathNamespaceContext(XpathNamespaceContext value) {
        this.xpathNamespaceContext = value;
    }

    public boolean isSetXpathNamespaceContext() {
        return (this.xpathNamespaceContext!= null);
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link Time }
     *     
     */
    public Time getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link Time }
     *     
     */
    public void setTime(Time value) {
        this.time = value;
    }

    public boolean isSetTime() {
        return (this.time!= null);
    }

    /**
     * Gets the value of the tag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbStorageConfiguration.Tag }
     * 
     * 
     */
    public List<Tag> getTag() {
        // Creates the list lazily, so the getter never returns null.
        if (tag == null) {
            tag = new ArrayList<Tag>();
        }
        return this.tag;
    }

    // Returns false for both a null list and an empty one.
    public boolean isSetTag() {
        return ((this.tag!= null)&&(!this.tag.isEmpty()));
    }

    public void unsetTag() {
        this.tag = null;
    }

    /**
     * Gets the value of the field property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbFieldType }
     * 
     * 
     */
    public List<GJaxbFieldType> getField() {
        // Creates the list lazily, so the getter never returns null.
        if (field == null) {
            field = new ArrayList<GJaxbFieldType>();
        }
        return this.field;
    }

    public boolean isSetField() {
        return ((this.field!= null)&&(!this.field.isEmpty()));
    }

    public void unsetField() {
        this.field = null;
    }

    /**
     * Gets the value of the applyFunction property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the applyFunction property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplyFunction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbStorageConfiguration.ApplyFunction }
     * 
     * 
     */
    public List<ApplyFunction> getApplyFunction() {
        // Creates the list lazily, so the getter never returns null.
        if (applyFunction == null) {
            applyFunction = new ArrayList<ApplyFunction>();
        }
        return this.applyFunction;
    }

    public boolean isSetApplyFunction() {
        return ((this.applyFunction!= null)&&(!this.applyFunction.isEmpty()));
    }

    public void unsetApplyFunction() {
        this.applyFunction = null;
    }

    /**
     * Gets the value of the storePayload property.
     * 
     */
    public boolean isStorePayload() {
        return storePayload;
    }

    /**
     * Sets the value of the storePayload property.
     * 
     */
    public void setStorePayload(boolean value) {
        this.storePayload = value;
    }

    // Always true, because a primitive field cannot be unset.
    public boolean isSetStorePayload() {
        return true;
    }


    // One function entry. The name and type are required; the params may be empty. The activate
    // flag reads false when absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "functionName",
        "functionType",
        "param",
        "activate"
    })
    public static class ApplyFunction
        extends AbstractJaxbObject
    {

        @XmlElement(required = true)
        protected String functionName;
        // Marshalled as a plain string value of the enum.
        @XmlElement(required = true)
        @XmlSchemaType(name = "string")
        protected GJaxbFunctionType functionType;
        protected List<Param> param;
        protected boolean activate;

        /**
         * Gets the value of the functionName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFunctionName() {
            return functionName;
        }

        /**
         * Sets the value of the functionName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFunctionName(String value) {
            this.functionName = value;
        }

        public boolean isSetFunctionName() {
            return (this.functionName!= null);
        }

        /**
         * Gets the value of the functionType property.
         * 
         * @return
         *     possible object is
         *     {@link GJaxbFunctionType }
         *     
         */
        public GJaxbFunctionType getFunctionType() {
            return functionType;
        }

        /**
         * Sets the value of the functionType property.
         * 
         * @param value
         *     allowed object is
         *     {@link GJaxbFunctionType }
         *     
         */
        public void setFunctionType(GJaxbFunctionType value) {
            this.functionType = value;
        }

        public boolean isSetFunctionType() {
            return (this.functionType!= null);
        }

        /**
         * Gets the value of the param property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the param property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getParam().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GJaxbStorageConfiguration.ApplyFunction.Param }
         * 
         * 
         */
        public List<Param> getParam() {
            // Creates the list lazily, so the getter never returns null.
            if (param == null) {
                param = new ArrayList<Param>();
            }
            return this.param;
        }

        public boolean isSetParam() {
            return ((this.param!= null)&&(!this.param.isEmpty()));
        }

        public void unsetParam() {
            this.param = null;
        }

        /**
         * Gets the value of the activate property.
         * 
         */
        public boolean isActivate() {
            return activate;
        }

        /**
         * Sets the value of the activate property.
         * 
         */
        public void setActivate(boolean value) {
            this.activate = value;
        }

        // Always true, so it cannot show whether activate was present in the XML.
        public boolean isSetActivate() {
            return true;
        }


        // A named parameter whose value is given as an XPath string. It is stored unevaluated
        // here.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "name",
            "xpathValue"
        })
        public static class Param
            extends AbstractJaxbObject
        {

            @XmlElement(required = true)
            protected String name;
            @XmlElement(required = true)
            protected String xpathValue;

            /**
             * Gets the value of the name property.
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
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            public boolean isSetName() {
                return (this.name!= null);
            }

            /**
             * Gets the value of the xpathValue property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getXpathValue() {
                return xpathValue;
            }

            /**
             * Sets the value of the xpathValue property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setXpathValue(String value) {
                this.xpathValue = value;
            }

            public boolean isSetXpathValue() {
                return (this.xpathValue!= null);
            }

        }

    }


    // Links an XPath string to a meta property. Both parts are required.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tagXpath",
        "metaProperty"
    })
    public static class Tag
        extends AbstractJaxbObject
    {

        @XmlElement(required = true)
        protected String tagXpath;
        // The meta property element lives in the metaModel namespace, not this package's
        // namespace.
        @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/metaModel", required = true)
        protected GJaxbMetaProperty metaProperty;

        /**
         * Gets the value of the tagXpath property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTagXpath() {
            return tagXpath;
        }

        /**
         * Sets the value of the tagXpath property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTagXpath(String value) {
            this.tagXpath = value;
        }

        public boolean isSetTagXpath() {
            return (this.tagXpath!= null);
        }

        /**
         * Gets the value of the metaProperty property.
         * 
         * @return
         *     possible object is
         *     {@link GJaxbMetaProperty }
         *     
         */
        public GJaxbMetaProperty getMetaProperty() {
            return metaProperty;
        }

        /**
         * Sets the value of the metaProperty property.
         * 
         * @param value
         *     allowed object is
         *     {@link GJaxbMetaProperty }
         *     
         */
        public void setMetaProperty(GJaxbMetaProperty value) {
            this.metaProperty = value;
        }

        public boolean isSetMetaProperty() {
            return (this.metaProperty!= null);
        }

    }


    // The time settings. Only timeXpath is required. The formatter and the standard type are
    // optional alternatives that this class does not enforce.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "timeXpath",
        "dateFormatter",
        "standardDateTimeType"
    })
    public static class Time
        extends AbstractJaxbObject
    {

        @XmlElement(required = true)
        protected String timeXpath;
        protected DateFormatter dateFormatter;
        // Marshalled as a plain string. ISO_8601 is the only value allowed.
        @XmlSchemaType(name = "string")
        protected GJaxbStandardizationDateTimeType standardDateTimeType;

        /**
         * Gets the value of the timeXpath property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTimeXpath() {
            return timeXpath;
        }

        /**
         * Sets the value of the timeXpath property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTimeXpath(String value) {
            this.timeXpath = value;
        }

        public boolean isSetTimeXpath() {
            return (this.timeXpath!= null);
        }

        /**
         * Gets the value of the dateFormatter property.
         * 
         * @return
         *     possible object is
         *     {@link DateFormatter }
         *     
         */
        public DateFormatter getDateFormatter() {
            return dateFormatter;
        }

        /**
         * Sets the value of the dateFormatter property.
         * 
         * @param value
         *     allowed object is
         *     {@link DateFormatter }
         *     
         */
        public void setDateFormatter(DateFormatter value) {
            this.dateFormatter = value;
        }

        public boolean isSetDateFormatter() {
            return (this.dateFormatter!= null);
        }

        /**
         * Gets the value of the standardDateTimeType property.
         * 
         * @return
         *     possible object is
         *     {@link GJaxbStandardizationDateTimeType }
         *     
         */
        public GJaxbStandardizationDateTimeType getStandardDateTimeType() {
            return standardDateTimeType;
        }

        /**
         * Sets the value of the standardDateTimeType property.
         * 
         * @param value
         *     allowed object is
         *     {@link GJaxbStandardizationDateTimeType }
         *     
         */
        public void setStandardDateTimeType(GJaxbStandardizationDateTimeType value) {
            this.standardDateTimeType = value;
        }

        public boolean isSetStandardDateTimeType() {
            return (this.standardDateTimeType!= null);
        }


        // The format is required. The locale is optional and may be null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "format",
            "locale"
        })
        public static class DateFormatter
            extends AbstractJaxbObject
        {

            @XmlElement(required = true)
            protected String format;
            protected String locale;

            /**
             * Gets the value of the format property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFormat() {
                return format;
            }

            /**
             * Sets the value of the format property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFormat(String value) {
                this.format = value;
            }

            public boolean isSetFormat() {
                return (this.format!= null);
            }

            /**
             * Gets the value of the locale property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getLocale() {
                return locale;
            }

            /**
             * Sets the value of the locale property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setLocale(String value) {
                this.locale = value;
            }

            public boolean isSetLocale() {
                return (this.locale!= null);
            }

        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "namespace"
    })
    public static class XpathNamespaceContext
        extends AbstractJaxbObject
    {

        protected List<Namespace> namespace;

        /**
         * Gets the value of the namespace property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the namespace property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getNamespace().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GJaxbStorageConfiguration.XpathNamespaceContext.Namespace }
         * 
         * 
         */
        public List<Namespace> getNamespace() {
            // Creates the list lazily, so the getter never returns null.
            if (namespace == null) {
                namespace = new ArrayList<Namespace>();
            }
            return this.namespace;
        }

        public boolean isSetNamespace() {
            return ((this.namespace!= null)&&(!this.namespace.isEmpty()));
        }

        public void unsetNamespace() {
            this.namespace = null;
        }


        // A namespace entry with no child elements. Name and prefix are XML attributes, so either
        // may be null if omitted.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Namespace
            extends AbstractJaxbObject
        {

            @XmlAttribute(name = "name")
            protected String name;
            @XmlAttribute(name = "prefix")
            protected String prefix;

            /**
             * Gets the value of the name property.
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
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            public boolean isSetName() {
                return (this.name!= null);
            }

            /**
             * Gets the value of the prefix property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPrefix() {
                return prefix;
            }

            /**
             * Sets the value of the prefix property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPrefix(String value) {
                this.prefix = value;
            }

            public boolean isSetPrefix() {
                return (this.prefix!= null);
            }

        }

    }

}
