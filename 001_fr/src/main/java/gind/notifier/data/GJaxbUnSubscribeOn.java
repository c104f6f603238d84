/*
 * JAXB bean for the UnSubscribeOn root element: the producer and the subscription id to remove,
 * written in that order.
 */
package gind.notifier.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "producer", "subscriptionId" })
@XmlRootElement(name = "UnSubscribeOn")
public class GJaxbUnSubscribeOn extends AbstractJaxbObject {

	// required only shapes a generated schema; JAXB still marshals a bean whose producer or
	// subscriptionId is null, just without that element.
	@XmlElement(required = true)
	protected String producer;
	@XmlElement(required = true)
	protected String subscriptionId;

	public String getProducer() {
		return producer;
	}

	public void setProducer(String value) {
		this.producer = value;
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String value) {
		this.subscriptionId = value;
	}

}
