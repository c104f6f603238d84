package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * <p>Java class for ConceptConsidered complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ConceptConsidered">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *         &lt;element name="role" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="property" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="readonly" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *                   &lt;element name="considered" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
        "type",
        "role",
        "property"
})
@XmlRootElement(name = "conceptConsidered")
public class GJaxbConceptConsidered extends AbstractJaxbObject {

    // Qualified name held as QName, so namespace and local part are compared together.
    @XmlElement(required = true)
    protected QName type;
    // Lazily created; null and empty both mean no role elements.
    protected List<String> role;
    // Lazily created list of nested Property entries.
    protected List<GJaxbConceptConsidered.Property> property;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link QName }
     */
    public QName getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link QName }
     */
    public void setType(QName value) {
        this.type = value;
    }

    /**
     * Returns {@code true} if the 'type' property is set ({@code != null}), {@code false} otherwise.
     *
     * @return {@code true} if the 'type' is set ({@code != null}); {@code false} otherwise
     */
    public boolean isSetType() {
        return (this.type != null);
    }

    /**
     * Gets the value of the role property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the role property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRole().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getRole() {
        // Allocates on first access so callers can add roles through the returned list.
        if (role == null) {
            role = new ArrayList<String>();
        }
        return this.role;
    }

    /**
     * Returns {@code true} if the 'role' property is set ({@code != null} and {@code !role.isEmpty()}), {@code false} otherwise.
     *
     * @return {@code true} if the 'role' is set ({@code != null} and {@code !role.isEmpty()}); {@code false} otherwise
     */
    public boolean isSetRole() {
        // An empty role list reports unset even after getRole was called.
        return ((this.role != null) && (!this.role.isEmpty()));
    }

    /**
     * Unset the value of the role property, i.e. {@code role == null} .
     */
    public void unsetRole() {
        // Earlier references from getRole become detached from this object.
        this.role = null;
    }

    /**
     * Gets the value of the property property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the property property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbConceptConsidered.Property }
     *
     *
     */
    public List<GJaxbConceptConsidered.Property> getProperty() {
        // Same lazy creation as getRole; the getter never returns null.
        if (property == null) {
            property = new ArrayList<GJaxbConceptConsidered.Property>();
        }
        return this.property;
    }

    /**
     * Returns {@code true} if the 'property' property is set ({@code != null} and {@code !property.isEmpty()}), {@code false} otherwise.
     *
     * @return {@code true} if the 'property' is set ({@code != null} and {@code !property.isEmpty()}); {@code false} otherwise
     */
    public boolean isSetProperty() {
        // Empty list counts as unset.
        return ((this.property != null) && (!this.property.isEmpty()));
    }

    /**
     * Unset the value of the property property, i.e. {@code property == null} .
     */
    public void unsetProperty() {
        this.property = null;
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
     *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="readonly" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
     *         &lt;element name="considered" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
            "readonly",
            "considered"
    })
    public static class Property extends AbstractJaxbObject {

        @XmlElement(required = true)
        protected String name;
        // Primitive boolean defaults to false, so an absent readonly element reads as false.
        protected boolean readonly;
        // Primitive like readonly; absence cannot be told apart from false.
        protected boolean considered;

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
         * Gets the value of the readonly property.
         */
        public boolean isReadonly() {
            return readonly;
        }

        /**
         * Sets the value of the readonly property.
         */
        public void setReadonly(boolean value) {
            this.readonly = value;
        }

        /**
         * Returns {@code true} if the 'readonly' property is set ({@code != null}), {@code false} otherwise.
         *
         * @return {@code true} if the 'readonly' is set ({@code != null}); {@code false} otherwise
         */
        public boolean isSetReadonly() {
            // Always true, because a primitive boolean has no unset state.
            return true;
        }

        /**
         * Gets the value of the considered property.
         */
        public boolean isConsidered() {
            return considered;
        }

        /**
         * Sets the value of the considered property.
         */
        public void setConsidered(boolean value) {
            this.considered = value;
        }

        /**
         * Returns {@code true} if the 'considered' property is set ({@code != null}), {@code false} otherwise.
         *
         * @return {@code true} if the 'considered' is set ({@code != null}); {@code false} otherwise
         */
        public boolean isSetConsidered() {
            // Always true for the same reason as isSetReadonly.
            return true;
        }

    }

}
