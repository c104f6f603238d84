package fr.belmerix.gind.event.event_broker.data;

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
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.gind.belmerix.fr/event/event_broker/data}topic" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "topic" })
@XmlRootElement(name = "getAllTopicsResponse")
public class GJaxbGetAllTopicsResponse extends AbstractJaxbObject {

	// The list is created lazily; an absent topic element leaves the field null until getTopic is
	// first called.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/event/event_broker/data")
	protected List<GJaxbTopic> topic;

	/**
	 * Gets the value of the topic property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the topic property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getTopic().add(newItem);
	 * </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbTopic }
	 *
	 *
	 */
	public List<GJaxbTopic> getTopic() {
		// Creating the list on first access means callers never get null and can add items
		// directly.
		if (topic == null) {
			topic = new ArrayList<GJaxbTopic>();
		}
		return this.topic;
	}

	/**
	 * Gets if the topic property is set.
	 *
	 * @return true if topic property is set.
	 *
	 */
	public boolean isSetTopic() {
		// An empty list counts as not set, so a list created by getTopic and left empty reads as
		// false here.
		return ((this.topic != null) && (!this.topic.isEmpty()));
	}

	// Clearing to null rather than emptying makes the next getTopic call start a fresh list and
	// drops any reference callers held.
	public void unsetTopic() {
		this.topic = null;
	}

}
