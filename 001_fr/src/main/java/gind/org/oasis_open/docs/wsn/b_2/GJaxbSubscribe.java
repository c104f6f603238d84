/*
 * JAXB bean for the Subscribe root element: the consumer's endpoint reference, and an optional
 * filter whose open child list carries topic and message conditions.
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
@XmlType(name = "", propOrder = { "consumerReference", "filter" })
@XmlRootElement(name = "Subscribe")
public class GJaxbSubscribe extends AbstractJaxbObject {

	@XmlElement(name = "ConsumerReference", required = true)
	protected GJaxbEndpointReferenceType consumerReference;
	// Marshalled after ConsumerReference, as propOrder requires.
	@XmlElement(name = "Filter")
	protected GJaxbFilterType filter;

	public GJaxbEndpointReferenceType getConsumerReference() {
		return consumerReference;
	}

	public void setConsumerReference(GJaxbEndpointReferenceType value) {
		this.consumerReference = value;
	}

	// May return null when no Filter element was present, so check it before calling getAny.
	public GJaxbFilterType getFilter() {
		return filter;
	}

	public void setFilter(GJaxbFilterType value) {
		this.filter = value;
	}

}
