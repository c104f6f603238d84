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
 * <p>Java class for MetricComparison complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="MetricComparison">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="metricName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operation" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="operator" type="{http://www.example.org/campaign-manager-gen/}OperatorType"/>
 *                   &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "metricName",
        "operation"
})
@XmlRootElement(name = "metricComparison")
public class GJaxbMetricComparison extends AbstractJaxbObject {

    // Required metric name; null until set.
    @XmlElement(required = true)
    protected String metricName;
    // Lazily created; null and empty both mean no operations.
    protected List<GJaxbMetricComparison.Operation> operation;

    /**
     * Gets the value of the metricName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMetricName() {
        return metricName;
    }

    /**
     * Sets the value of the metricName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMetricName(String value) {
        this.metricName = value;
    }

    /**
     * Returns {@code true} if the 'metricName' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'metricName' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetMetricName() {
        return (this.metricName != null);
    }

    /**
     * Gets the value of the operation property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the operation property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperation().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbMetricComparison.Operation }
     *
     *
     */
    public List<GJaxbMetricComparison.Operation> getOperation() {
        // First access creates the list, so the getter never returns null.
        if (operation == null) {
            operation = new ArrayList<GJaxbMetricComparison.Operation>();
        }
        return this.operation;
    }

    /**
     * Returns {@code true} if the 'operation' property is set ({@code != null} and {@code !operation.isEmpty()}), {@code false} otherwise.
     *
     * @return {@code true} if the 'operation' is set ({@code != null} and {@code !operation.isEmpty()}); {@code false} otherwise
     */
    public boolean isSetOperation() {
        // Empty counts as unset.
        return ((this.operation != null) && (!this.operation.isEmpty()));
    }

    /**
     * Unset the value of the operation property, i.e. {@code operation == null} .
     */
    public void unsetOperation() {
        // Detaches earlier references from getOperation.
        this.operation = null;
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
     *         &lt;element name="operator" type="{http://www.example.org/campaign-manager-gen/}OperatorType"/>
     *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "operator",
            "value"
    })
    public static class Operation extends AbstractJaxbObject {

        // Enum written in string form; both operator and value are required but only checked when
        // validating.
        @XmlElement(required = true)
        @XmlSchemaType(name = "string")
        protected GJaxbOperatorType operator;
        // Kept as a string whatever the metric type; any parsing happens elsewhere.
        @XmlElement(required = true)
        protected String value;

        /**
         * Gets the value of the operator property.
         *
         * @return possible object is
         * {@link GJaxbOperatorType }
         */
        public GJaxbOperatorType getOperator() {
            return operator;
        }

        /**
         * Sets the value of the operator property.
         *
         * @param value allowed object is
         *              {@link GJaxbOperatorType }
         */
        public void setOperator(GJaxbOperatorType value) {
            this.operator = value;
        }

        /**
         * Returns {@code true} if the 'operator' property is set ({@code != null}), {@code false} otherwise.
         *
         * @return {@code true} if the 'operator' is set ({@code != null}); {@code false} otherwise
         */
        public boolean isSetOperator() {
            return (this.operator != null);
        }

        /**
         * Gets the value of the value property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns {@code true} if the 'value' property is set ({@code != null}), {@code false} otherwise.
         *
         * @return {@code true} if the 'value' is set ({@code != null}); {@code false} otherwise
         */
        public boolean isSetValue() {
            return (this.value != null);
        }

    }

}
