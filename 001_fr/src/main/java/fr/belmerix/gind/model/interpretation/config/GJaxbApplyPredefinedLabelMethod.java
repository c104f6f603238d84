package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Input parameters for the operation applyPredefinedLabelMethod
 * 
 * <p>Java class for applyPredefinedLabelMethod complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="applyPredefinedLabelMethod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="methodName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://www.gind.belmerix.fr/modeler/genericModel}property" maxOccurs="unbounded" minOccurs="0"/>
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
    "methodName",
    "property"
})
@XmlRootElement(name = "applyPredefinedLabelMethod")
public class GJaxbApplyPredefinedLabelMethod
    extends AbstractJaxbObject
{

    // Required by the schema. JAXB does not enforce this, though, and the value can still be null
    // after unmarshalling a document without the element.
    @XmlElement(required = true)
    protected String methodName;
    // Optional and repeatable. The properties come from the genericModel namespace and act as
    // arguments to the named method.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
    protected List<GJaxbProperty> property;

    /**
     * Gets the value of the methodName property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

    /**
     * Checks whether the methodName property is set.
     * 
     */
    public boolean isSetMethodName() {
        // Only null counts as unset. An empty methodName still reports as set.
        return (this.methodName!= null);
    }

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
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
     * {@link GJaxbProperty }
     * 
     * 
     * @return
     *     The value of the property property.
     */
    public List<GJaxbProperty> getProperty() {
        // Lazy creation means callers may add straight to the returned list. No setter exists, so
        // this is the only way to fill it.
        if (property == null) {
            property = new ArrayList<GJaxbProperty>();
        }
        return this.property;
    }

    /**
     * Checks whether the property property is set and not empty.
     * 
     */
    public boolean isSetProperty() {
        // Returns false both when the list was never created and when it is empty.
        return ((this.property!= null)&&(!this.property.isEmpty()));
    }

    /**
     * Unsets the value of the property property.
     * 
     */
    public void unsetProperty() {
        // Drops the list itself rather than clearing it. Lists obtained earlier stay intact but
        // become detached.
        this.property = null;
    }

}
