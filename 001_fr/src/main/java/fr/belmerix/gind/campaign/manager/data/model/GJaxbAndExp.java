package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AndExp complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="AndExp">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="expLeft" type="{http://www.example.org/campaign-manager-gen/}Expression"/>
 *         &lt;element name="expRight" type="{http://www.example.org/campaign-manager-gen/}Expression"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "expLeft",
        "expRight"
})
@XmlRootElement(name = "andExp")
public class GJaxbAndExp extends AbstractJaxbObject {

    // Required in the schema, but the field itself may still be null until set or unmarshalled.
    @XmlElement(required = true)
    protected GJaxbExpression expLeft;
    // Required like expLeft; nothing here checks that both sides are present before use.
    @XmlElement(required = true)
    protected GJaxbExpression expRight;

    /**
     * Gets the value of the expLeft property.
     *
     * @return possible object is
     * {@link GJaxbExpression }
     */
    public GJaxbExpression getExpLeft() {
        return expLeft;
    }

    /**
     * Sets the value of the expLeft property.
     *
     * @param value allowed object is
     *              {@link GJaxbExpression }
     */
    public void setExpLeft(GJaxbExpression value) {
        this.expLeft = value;
    }

    /**
     * Returns {@code true} if the 'expLeft' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'expLeft' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetExpLeft() {
        // Reports presence only; a non-null but empty expression still counts as set.
        return (this.expLeft != null);
    }

    /**
     * Gets the value of the expRight property.
     *
     * @return possible object is
     * {@link GJaxbExpression }
     */
    public GJaxbExpression getExpRight() {
        return expRight;
    }

    /**
     * Sets the value of the expRight property.
     *
     * @param value allowed object is
     *              {@link GJaxbExpression }
     */
    public void setExpRight(GJaxbExpression value) {
        this.expRight = value;
    }

    /**
     * Returns {@code true} if the 'expRight' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'expRight' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetExpRight() {
        // Same rule as isSetExpLeft: true for any non-null reference.
        return (this.expRight != null);
    }

}
