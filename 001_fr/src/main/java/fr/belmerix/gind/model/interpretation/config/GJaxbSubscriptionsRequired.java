package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entry" type="{http://model.gind.belmerix.fr/interpretation/config}subscriptionRequiredType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "entry" })
@XmlRootElement(name = "subscriptionsRequired")
public class GJaxbSubscriptionsRequired extends AbstractJaxbObject {

    // Left null until first accessed, so an instance that never touched the list carries no list
    // object at all.
    protected List<GJaxbSubscriptionRequiredType> entry;

    /**
     * Gets the value of the entry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbSubscriptionRequiredType }
     * 
     * 
     */
    public List<GJaxbSubscriptionRequiredType> getEntry() {
        // Lazily creates the list so callers can always add to the returned value without a null
        // check.
        if (entry == null) {
            entry = new ArrayList<GJaxbSubscriptionRequiredType>();
        }
        // Returns the live list; changes made through it show up directly in this object and in
        // what is marshalled.
        return this.entry;
    }

    /**
     * Returns true if entry is set.
     * 
     */
    public boolean isSetEntry() {
        // An empty list counts as unset just like a null one, so clearing the list and calling
        // unsetEntry look the same here.
        return ((this.entry!= null)&&(!this.entry.isEmpty()));
    }

    // Drops the list reference; a later getEntry call creates a fresh empty list, and any list a
    // caller still holds is no longer attached.
    public void unsetEntry() {
        this.entry = null;
    }

}
