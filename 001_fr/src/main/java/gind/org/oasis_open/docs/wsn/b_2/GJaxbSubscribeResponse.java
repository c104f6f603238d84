/*
 * JAXB bean for the SubscribeResponse root element, returning the subscription's endpoint
 * reference.
 */
package gind.org.oasis_open.docs.wsn.b_2;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import gind.org.w3._2005._08.addressing.GJaxbEndpointReferenceType;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subscriptionReference" })
@XmlRootElement(name = "SubscribeResponse")
public class GJaxbSubscribeResponse extends AbstractJaxbObject {

	// The reference is a plain endpoint bean with a required Address; a null value is not rejected
	// and is simply omitted when marshalling.
	@XmlElement(name = "SubscriptionReference", required = true)
	protected GJaxbEndpointReferenceType subscriptionReference;

	public GJaxbEndpointReferenceType getSubscriptionReference() {
		return subscriptionReference;
	}

	public void setSubscriptionReference(GJaxbEndpointReferenceType value) {
		this.subscriptionReference = value;
	}

}
