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
 * Binds the root element "pictureStates". Each entry pairs a picture with a visibility condition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pictureState"
})
@XmlRootElement(name = "pictureStates")
public class GJaxbPictureStates
    extends AbstractJaxbObject
{

    // Stays null until the getter is first called or until unmarshalling fills it.
    protected List<PictureState> pictureState;

    /**
     * Gets the value of the pictureState property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pictureState property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPictureState().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbPictureStates.PictureState }
     * 
     * 
     */
    public List<PictureState> getPictureState() {
        // Creates the list lazily, so the getter never returns null.
        if (pictureState == null) {
            pictureState = new ArrayList<PictureState>();
        }
        return this.pictureState;
    }

    // Returns false for both a null list and an empty one.
    public boolean isSetPictureState() {
        return ((this.pictureState!= null)&&(!this.pictureState.isEmpty()));
    }

    // Drops the list reference. Any list a caller obtained earlier stays detached from this
    // object.
    public void unsetPictureState() {
        this.pictureState = null;
    }


    // Both children are required and are written in the order picture, then visibleIf.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "picture",
        "visibleIf"
    })
    public static class PictureState
        extends AbstractJaxbObject
    {

        @XmlElement(required = true)
        protected Picture picture;
        // Held as a plain string. Nothing in this class parses or checks it.
        @XmlElement(required = true)
        protected String visibleIf;

        /**
         * Gets the value of the picture property.
         * 
         * @return
         *     possible object is
         *     {@link Picture }
         *     
         */
        public Picture getPicture() {
            return picture;
        }

        /**
         * Sets the value of the picture property.
         * 
         * @param value
         *     allowed object is
         *     {@link Picture }
         *     
         */
        public void setPicture(Picture value) {
            this.picture = value;
        }

        public boolean isSetPicture() {
            return (this.picture!= null);
        }

        /**
         * Gets the value of the visibleIf property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVisibleIf() {
            return visibleIf;
        }

        /**
         * Sets the value of the visibleIf property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVisibleIf(String value) {
            this.visibleIf = value;
        }

        public boolean isSetVisibleIf() {
            return (this.visibleIf!= null);
        }


        // Nested type for the picture element, carrying only a required url string. The url is not
        // checked as a URL here.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "url"
        })
        public static class Picture
            extends AbstractJaxbObject
        {

            @XmlElement(required = true)
            protected String url;

            /**
             * Gets the value of the url property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUrl() {
                return url;
            }

            /**
             * Sets the value of the url property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUrl(String value) {
                this.url = value;
            }

            public boolean isSetUrl() {
                return (this.url!= null);
            }

        }

    }

}
