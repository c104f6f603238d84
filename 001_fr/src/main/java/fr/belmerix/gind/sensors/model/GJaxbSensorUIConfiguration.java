package fr.belmerix.gind.sensors.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyAttribute;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Binds the root element "sensorUIConfiguration". It holds chart settings, storage settings, and
 * any extra attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chartConfig",
    "storageConfiguration"
})
@XmlRootElement(name = "sensorUIConfiguration")
public class GJaxbSensorUIConfiguration
    extends AbstractJaxbObject
{

    protected List<GJaxbChartConfig> chartConfig;
    protected GJaxbStorageConfiguration storageConfiguration;
    // Collects every attribute on this element that maps to no field, keyed by qualified name.
    // These attributes are written back on marshalling.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the chartConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chartConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChartConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbChartConfig }
     * 
     * 
     */
    public List<GJaxbChartConfig> getChartConfig() {
        // Creates the list lazily, so the getter never returns null.
        if (chartConfig == null) {
            chartConfig = new ArrayList<GJaxbChartConfig>();
        }
        return this.chartConfig;
    }

    // Returns false for both a null list and an empty one.
    public boolean isSetChartConfig() {
        return ((this.chartConfig!= null)&&(!this.chartConfig.isEmpty()));
    }

    public void unsetChartConfig() {
        this.chartConfig = null;
    }

    /**
     * Gets the value of the storageConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbStorageConfiguration }
     *     
     */
    public GJaxbStorageConfiguration getStorageConfiguration() {
        return storageConfiguration;
    }

    /**
     * Sets the value of the storageConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbStorageConfiguration }
     *     
     */
    public void setStorageConfiguration(GJaxbStorageConfiguration value) {
        this.storageConfiguration = value;
    }

    public boolean isSetStorageConfiguration() {
        return (this.storageConfiguration!= null);
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // Returns the live map itself, not a copy. Changes a caller makes go straight into the
        // marshalled attributes.
        return otherAttributes;
    }

}
