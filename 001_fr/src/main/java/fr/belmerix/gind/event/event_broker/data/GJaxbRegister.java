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
 *         &lt;element name="address" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "", propOrder = { "address", "topic" })
@XmlRootElement(name = "register")
public class GJaxbRegister extends AbstractJaxbObject {

	// The address is required by the schema but not enforced here; a null address is still
	// marshalled as missing.
	@XmlElement(required = true)
	protected String address;
	// Topics are optional and repeatable, from zero up to many; order follows propOrder, so
	// address always precedes the topics.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/event/event_broker/data")
	protected List<GJaxbTopic> topic;

	/**
	 * Gets the value of the address property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Sets the value of the address property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAddress(String value) {
		this.address = value;
	}

	/**
	 * Gets if the address property is set.
	 * 
	 * @return true if address property is set.
	 * 
	 */
	public boolean isSetAddress() {
		return (this.address != null);
	}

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
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbTopic }
	 * 
	 * 
	 */
	public List<GJaxbTopic> getTopic() {
		// Same lazy creation as other list properties; never returns null.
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
		// Returns false both for null and for an empty list, so zero topics and no topics are not
		// told apart.
		return ((this.topic != null) && (!this.topic.isEmpty()));
	}

	public void unsetTopic() {
		this.topic = null;
	}

}
