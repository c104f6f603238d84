/*
 * JAXB bean for the Notify root element: a list of notification holders plus an open map of extra
 * attributes. Neither has a setter; both are exposed as live collections that callers fill.
 */
package gind.org.oasis_open.docs.wsn.b_2;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The notifications sent to a consumer; the producer's context of the event (collaboration,
 * knowledge space, event id...) rides as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "notificationMessage" })
@XmlRootElement(name = "Notify")
public class GJaxbNotify extends AbstractJaxbObject {

	@XmlElement(name = "NotificationMessage", required = true)
	protected List<GJaxbNotificationMessageHolderType> notificationMessage;
	// Gathers every attribute not bound to a field, keyed by qualified name; it is created with
	// the object, so it is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	// Created on first call, so an empty Notify returns an empty list, not null.
	public List<GJaxbNotificationMessageHolderType> getNotificationMessage() {
		if (notificationMessage == null) {
			notificationMessage = new ArrayList<GJaxbNotificationMessageHolderType>();
		}
		return this.notificationMessage;
	}

	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
