package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for subscriptionRequiredType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="subscriptionRequiredType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="topic" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *         &lt;element name="correspondingEvent" type="{http://www.w3.org/2001/XMLSchema}QName" minOccurs="0"/>
 *         &lt;element name="endpointAddressToSubscribe" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subscriptionRequiredType", propOrder = { "topic", "correspondingEvent", "endpointAddressToSubscribe" })
public class GJaxbSubscriptionRequiredType extends AbstractJaxbObject {

	// Marked required, so the schema expects a topic in every entry, but nothing here enforces it
	// and a null topic is simply left out when marshalled.
	@XmlElement(required = true)
	protected QName topic;
	// Optional in the schema; when null the element is omitted from the XML output rather than
	// written empty.
	protected QName correspondingEvent;
	// Kept as a plain String even though the schema type is anyURI, so the value is not parsed or
	// checked as a URI on set.
	protected String endpointAddressToSubscribe;

    /**
     * Gets the value of the topic property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getTopic() {
        // Returns the stored QName as is; null means the topic was never set or was absent in the
        // input.
        return topic;
    }

    /**
     * Sets the value of the topic property.
     * 
     * @param value allowed object is {@link QName }
     * 
     */
    public void setTopic(QName value) {
        this.topic = value;
    }

    /**
     * Returns true if topic is set.
     * 
     */
    public boolean isSetTopic() {
        // Only a null check; any non-null QName counts as set, even one with an empty local part.
        return (this.topic!= null);
    }

    /**
     * Gets the value of the correspondingEvent property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getCorrespondingEvent() {
        return correspondingEvent;
    }

    /**
     * Sets the value of the correspondingEvent property.
     * 
     * @param value allowed object is {@link QName }
     * 
     */
    public void setCorrespondingEvent(QName value) {
        this.correspondingEvent = value;
    }

    /**
     * Returns true if correspondingEvent is set.
     * 
     */
    public boolean isSetCorrespondingEvent() {
        // Null is the only "unset" state for this optional element.
        return (this.correspondingEvent!= null);
    }

    /**
     * Gets the value of the endpointAddressToSubscribe property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndpointAddressToSubscribe() {
        return endpointAddressToSubscribe;
    }

    /**
     * Sets the value of the endpointAddressToSubscribe property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEndpointAddressToSubscribe(String value) {
        this.endpointAddressToSubscribe = value;
    }

    /**
     * Returns true if endpointAddressToSubscribe is set.
     * 
     */
    public boolean isSetEndpointAddressToSubscribe() {
        // An empty string still counts as set; only null is treated as absent.
        return (this.endpointAddressToSubscribe!= null);
    }

}
