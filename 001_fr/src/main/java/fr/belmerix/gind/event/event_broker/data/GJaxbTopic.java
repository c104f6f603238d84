package fr.belmerix.gind.event.event_broker.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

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
 *         &lt;element name="messageType" type="{http://www.w3.org/2001/XMLSchema}QName" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}QName" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "messageType" })
@XmlRootElement(name = "topic")
public class GJaxbTopic extends AbstractJaxbObject {

	// Without @XmlElement this list still maps to repeated messageType elements by field name
	// under FIELD access; each item is a QName whose prefix must resolve in the document.
	protected List<javax.xml.namespace.QName> messageType;
	// The topic name is carried as an attribute, not a child element, and is optional, so getName
	// can return null.
	@XmlAttribute(name = "name")
	protected javax.xml.namespace.QName name;

	/**
	 * Gets the value of the messageType property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the messageType property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getMessageType().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link QName }
	 * 
	 * 
	 */
	public List<javax.xml.namespace.QName> getMessageType() {
		// Lazily created so callers can add message types without a null check.
		if (messageType == null) {
			messageType = new ArrayList<javax.xml.namespace.QName>();
		}
		return this.messageType;
	}

	/**
	 * Gets if the messageType property is set.
	 *
	 * @return true if messageType property is set.
	 *
	 */
	public boolean isSetMessageType() {
		// An empty list is treated the same as an unset list.
		return ((this.messageType != null) && (!this.messageType.isEmpty()));
	}

	public void unsetMessageType() {
		this.messageType = null;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link QName }
	 * 
	 */
	public javax.xml.namespace.QName getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link QName }
	 * 
	 */
	public void setName(javax.xml.namespace.QName value) {
		this.name = value;
	}

	/**
	 * Gets if the name property is set.
	 * 
	 * @return true if name property is set.
	 * 
	 */
	public boolean isSetName() {
		return (this.name != null);
	}

}
