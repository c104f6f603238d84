/*
 * JAXB binding for the chartConfig element: an optional id, a required title and optional tweet,
 * map and lineChart children, each bound by its own class. Nothing here limits how many of the
 * three children are set at once, and each isSet method only checks for null.
 */
package fr.belmerix.gind.sensors.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"id", "title", "tweet", "map", "lineChart"})
@XmlRootElement(name = "chartConfig")
public class GJaxbChartConfig extends AbstractJaxbObject {

    // Optional: it carries no required flag, so a configuration may be marshalled without an id.
    protected String id;
    @XmlElement(required = true)
    protected String title;
    // These three children are independent optional elements written in the order tweet, map,
    // lineChart.
    protected GJaxbTweet tweet;
    protected GJaxbMap map;
    protected GJaxbLineChart lineChart;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public boolean isSetId() {
        return (this.id != null);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public boolean isSetTitle() {
        return (this.title != null);
    }

    public GJaxbTweet getTweet() {
        return tweet;
    }

    public void setTweet(GJaxbTweet value) {
        this.tweet = value;
    }

    public boolean isSetTweet() {
        return (this.tweet != null);
    }

    public GJaxbMap getMap() {
        return map;
    }

    public void setMap(GJaxbMap value) {
        this.map = value;
    }

    public boolean isSetMap() {
        return (this.map != null);
    }

    public GJaxbLineChart getLineChart() {
        return lineChart;
    }

    public void setLineChart(GJaxbLineChart value) {
        this.lineChart = value;
    }

    public boolean isSetLineChart() {
        return (this.lineChart != null);
    }

}
