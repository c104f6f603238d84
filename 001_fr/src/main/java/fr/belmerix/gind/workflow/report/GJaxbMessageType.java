package fr.belmerix.gind.workflow.report;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the message information of a deduction.
 * 
 * <p>
 * Java class for messageType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="messageType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="content" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="subMessage" type="{http://www.gind.belmerix.fr/workflow/report}messageType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageType", propOrder = { "content", "subMessage" })
public class GJaxbMessageType extends AbstractJaxbObject {

	// Content is required by the schema even when a message has only sub-messages.
	@XmlElement(required = true)
	protected String content;
	// Messages nest through this list without any depth limit. A message added as its own
	// descendant would make the tree cyclic.
	protected List<GJaxbMessageType> subMessage;

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setContent(String value) {
		this.content = value;
	}

	/**
	 * Returns {@code true} if the content property is set.
	 * 
	 */
	public boolean isSetContent() {
		return content != null;
	}

	/**
	 * 
	 * Sub messages of the deduction.
	 * 
	 * Gets the value of the subMessage property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a {@code set} method for the
	 * subMessage property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSubMessage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbMessageType }
	 * 
	 * 
	 */
	public List<GJaxbMessageType> getSubMessage() {
		// The getter always returns a list, never null, and leaves an empty one in place.
		if (subMessage == null) {
			subMessage = new ArrayList<GJaxbMessageType>();
		}
		return this.subMessage;
	}

	/**
	 * Returns {@code true} if the subMessage property is set.
	 * 
	 */
	public boolean isSetSubMessage() {
		// An empty list counts as not set.
		return ((this.subMessage != null) && (!this.subMessage.isEmpty()));
	}

	// Detaches the list. Previously returned references keep their items.
	public void unsetSubMessage() {
		this.subMessage = null;
	}
}
