package fr.belmerix.gind.sensors.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the root element "tweet", which holds a list of regexp-to-color rules.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tweetEvent"
})
@XmlRootElement(name = "tweet")
public class GJaxbTweet
    extends AbstractJaxbObject
{

    protected List<TweetEvent> tweetEvent;

    /**
     * Gets the value of the tweetEvent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tweetEvent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTweetEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbTweet.TweetEvent }
     * 
     * 
     */
    public List<TweetEvent> getTweetEvent() {
        // Creates the list lazily, so the getter never returns null.
        if (tweetEvent == null) {
            tweetEvent = new ArrayList<TweetEvent>();
        }
        return this.tweetEvent;
    }

    // Returns false for both a null list and an empty one.
    public boolean isSetTweetEvent() {
        return ((this.tweetEvent!= null)&&(!this.tweetEvent.isEmpty()));
    }

    public void unsetTweetEvent() {
        this.tweetEvent = null;
    }


    // Both children are required and are written in the order regexp, then color.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "regexp",
        "color"
    })
    public static class TweetEvent
        extends AbstractJaxbObject
    {

        // Held as a raw string. It is never compiled or validated in this class.
        @XmlElement(required = true)
        protected String regexp;
        @XmlElement(required = true)
        protected String color;

        /**
         * Gets the value of the regexp property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRegexp() {
            return regexp;
        }

        /**
         * Sets the value of the regexp property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRegexp(String value) {
            this.regexp = value;
        }

        public boolean isSetRegexp() {
            return (this.regexp!= null);
        }

        /**
         * Gets the value of the color property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getColor() {
            return color;
        }

        /**
         * Sets the value of the color property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setColor(String value) {
            this.color = value;
        }

        public boolean isSetColor() {
            return (this.color!= null);
        }

    }

}
