package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Expression complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Expression">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="metricComparison" type="{http://www.example.org/campaign-manager-gen/}MetricComparison"/>
 *         &lt;element name="andExp" type="{http://www.example.org/campaign-manager-gen/}AndExp"/>
 *         &lt;element name="orExp" type="{http://www.example.org/campaign-manager-gen/}OrExp"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Expression", propOrder = {
        "metricComparison",
        "andExp",
        "orExp"
})
public class GJaxbExpression extends AbstractJaxbObject {

    // All three branches are marked required, yet each is a separate nullable field; nothing here
    // keeps only one set.
    @XmlElement(required = true)
    protected GJaxbMetricComparison metricComparison;
    // Refers back to GJaxbAndExp, whose sides are again expressions, so trees nest to any depth.
    @XmlElement(required = true)
    protected GJaxbAndExp andExp;
    // Same nesting rule as andExp.
    @XmlElement(required = true)
    protected GJaxbOrExp orExp;

    /**
     * Gets the value of the metricComparison property.
     *
     * @return possible object is
     * {@link GJaxbMetricComparison }
     */
    public GJaxbMetricComparison getMetricComparison() {
        return metricComparison;
    }

    /**
     * Sets the value of the metricComparison property.
     *
     * @param value allowed object is
     *              {@link GJaxbMetricComparison }
     */
    public void setMetricComparison(GJaxbMetricComparison value) {
        this.metricComparison = value;
    }

    /**
     * Returns {@code true} if the 'metricComparison' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'metricComparison' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetMetricComparison() {
        // Presence only; several branches may be set at once.
        return (this.metricComparison != null);
    }

    /**
     * Gets the value of the andExp property.
     *
     * @return possible object is
     * {@link GJaxbAndExp }
     */
    public GJaxbAndExp getAndExp() {
        return andExp;
    }

    /**
     * Sets the value of the andExp property.
     *
     * @param value allowed object is
     *              {@link GJaxbAndExp }
     */
    public void setAndExp(GJaxbAndExp value) {
        this.andExp = value;
    }

    /**
     * Returns {@code true} if the 'andExp' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'andExp' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetAndExp() {
        return (this.andExp != null);
    }

    /**
     * Gets the value of the orExp property.
     *
     * @return possible object is
     * {@link GJaxbOrExp }
     */
    public GJaxbOrExp getOrExp() {
        return orExp;
    }

    /**
     * Sets the value of the orExp property.
     *
     * @param value allowed object is
     *              {@link GJaxbOrExp }
     */
    public void setOrExp(GJaxbOrExp value) {
        this.orExp = value;
    }

    /**
     * Returns {@code true} if the 'orExp' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'orExp' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetOrExp() {
        return (this.orExp != null);
    }

}
