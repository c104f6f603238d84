package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for InputRequest complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="InputRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "name",
        "any"
})
@XmlRootElement(name = "inputRequest")
public class GJaxbInputRequest extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String name;
    // Lax handling: elements with a known binding become bound objects, the rest stay as DOM
    // elements, so list items may be of either kind.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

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
     * Gets the value of the any property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the any property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     *
     *
     */
    public List<Object> getAny() {
        // Allocates the list on first access so callers can append content.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Returns {@code true} if the 'any' property is set ({@code != null} and {@code !any.isEmpty()}), {@code false} otherwise.
     *
     * @return {@code true} if the 'any' is set ({@code != null} and {@code !any.isEmpty()}); {@code false} otherwise
     */
    public boolean isSetAny() {
        // Empty counts as unset.
        return ((this.any != null) && (!this.any.isEmpty()));
    }

    /**
     * Unset the value of the any property, i.e. {@code any == null} .
     */
    public void unsetAny() {
        // Detaches earlier references from getAny.
        this.any = null;
    }

}
