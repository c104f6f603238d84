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
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="cepRule" minOccurs="0"/>
 *         &lt;element ref="mlConfig" minOccurs="0"/>
 *         &lt;element ref="eventAction" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="context"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "id",
    "cepRule",
    "mlConfig",
    "eventAction",
    "context"
})
@XmlRootElement(name = "interpretationConfig")
public class GJaxbInterpretationConfig
    extends AbstractJaxbObject
{

    // Only name and context are required; id, cepRule, mlConfig and the eventAction list may all
    // be absent.
    @XmlElement(required = true)
    protected String name;
    protected String id;
    protected GJaxbCepRule cepRule;
    protected GJaxbMlConfig mlConfig;
    // Null until getEventAction is first called; zero or more entries are allowed, and they
    // marshal in list order.
    protected List<GJaxbEventAction> eventAction;
    // Context comes last in propOrder, so it is written after every eventAction entry to follow
    // the schema sequence.
    @XmlElement(required = true)
    protected GJaxbContext context;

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
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    // A missing id reads as false here; nothing in this class creates one.
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the cepRule property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbCepRule }
     *     
     */
    public GJaxbCepRule getCepRule() {
        return cepRule;
    }

    /**
     * Sets the value of the cepRule property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbCepRule }
     *     
     */
    public void setCepRule(GJaxbCepRule value) {
        this.cepRule = value;
    }

    public boolean isSetCepRule() {
        return (this.cepRule!= null);
    }

    /**
     * Gets the value of the mlConfig property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbMlConfig }
     *     
     */
    public GJaxbMlConfig getMlConfig() {
        return mlConfig;
    }

    /**
     * Sets the value of the mlConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbMlConfig }
     *     
     */
    public void setMlConfig(GJaxbMlConfig value) {
        this.mlConfig = value;
    }

    public boolean isSetMlConfig() {
        return (this.mlConfig!= null);
    }

    /**
     * Gets the value of the eventAction property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the eventAction property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEventAction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbEventAction }
     * 
     * 
     */
    public List<GJaxbEventAction> getEventAction() {
        // Accessing the list creates it, so merely reading eventAction turns a null field into an
        // empty list.
        if (eventAction == null) {
            eventAction = new ArrayList<GJaxbEventAction>();
        }
        return this.eventAction;
    }

    // False for both null and empty lists, which makes unsetting and clearing look the same to
    // callers.
    public boolean isSetEventAction() {
        return ((this.eventAction != null)&&(!this.eventAction.isEmpty()));
    }

    public void unsetEventAction() {
        this.eventAction = null;
    }

    /**
     * Gets the value of the context property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbContext }
     *     
     */
    public GJaxbContext getContext() {
        return context;
    }

    /**
     * Sets the value of the context property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbContext }
     *     
     */
    public void setContext(GJaxbContext value) {
        this.context = value;
    }

    public boolean isSetContext() {
        return (this.context!= null);
    }

}
