package fr.belmerix.gind.model.interpretation.config;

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
 * Chart description; five required elements followed by an optional repeated reference line.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "title", "chartType", "xLabel", "yLabel", "jsonData", "referenceLine" })
@XmlRootElement(name = "specificChart")
public class GJaxbSpecificChart extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String title;
    // Mapped as a schema string, so the chart type enum is written by its XML value.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected GJaxbChartType chartType;
    // Accessors are named getXLabel and setXLabel, but binding uses the field, so the element name
    // stays xLabel.
    @XmlElement(required = true)
    protected String xLabel;
    @XmlElement(required = true)
    protected String yLabel;
    @XmlElement(required = true)
    protected String jsonData;
    // The explicit Float type is needed because the list element type is boxed.
    @XmlElement(type = Float.class)
    protected List<Float> referenceLine;

    /**
     * Obtient la valeur de la propriÈtÈ title.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTitle() {
        return title;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ title.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTitle(String value) {
        this.title = value;
    }

    public boolean isSetTitle() {
        return (this.title != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ chartType.
     * 
     * @return possible object is {@link GJaxbChartType }
     * 
     */
    public GJaxbChartType getChartType() {
        return chartType;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ chartType.
     * 
     * @param value allowed object is {@link GJaxbChartType }
     * 
     */
    public void setChartType(GJaxbChartType value) {
        this.chartType = value;
    }

    public boolean isSetChartType() {
        return (this.chartType != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ xLabel.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXLabel() {
        return xLabel;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ xLabel.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setXLabel(String value) {
        this.xLabel = value;
    }

    public boolean isSetXLabel() {
        return (this.xLabel != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ yLabel.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getYLabel() {
        return yLabel;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ yLabel.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setYLabel(String value) {
        this.yLabel = value;
    }

    public boolean isSetYLabel() {
        return (this.yLabel != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ jsonData.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJsonData() {
        return jsonData;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ jsonData.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setJsonData(String value) {
        this.jsonData = value;
    }

    public boolean isSetJsonData() {
        return (this.jsonData != null);
    }

    /**
     * Gets the value of the referenceLine property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the referenceLine property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getReferenceLine().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Float }
     *
     */
    public List<Float> getReferenceLine() {
        // Created on first use so the getter never returns null.
        if (referenceLine == null) {
            referenceLine = new ArrayList<Float>();
        }
        return referenceLine;
    }

    // An empty reference line list reads as unset.
    public boolean isSetReferenceLine() {
        return ((this.referenceLine != null) && (!this.referenceLine.isEmpty()));
    }

    // Detaches the list; earlier references no longer change this chart.
    public void unsetReferenceLine() {
        this.referenceLine = null;
    }

}
