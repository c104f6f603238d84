/*
 * JAXB bean for the SubscribeOnResponse root element, returning one subscription id.
 */
package gind.notifier.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subscriptionId" })
@XmlRootElement(name = "SubscribeOnResponse")
public class GJaxbSubscribeOnResponse extends AbstractJaxbObject {

	// With field access and no annotation it maps to an optional subscriptionId element; a null id
	// is omitted on output.
	protected String subscriptionId;

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String value) {
		this.subscriptionId = value;
	}

}
