/*
 * Binds the cloneASyncModelFromStatusCallBack element, carrying a requestId, the field also found
 * in GJaxbCloneASyncModelFromStatus, and a clonedAt timestamp. clonedAt uses XMLGregorianCalendar,
 * the standard mapping of an XML Schema date or time value, and stays null when absent.
 */
package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestId", "clonedAt" })
@XmlRootElement(name = "cloneASyncModelFromStatusCallBack")
public class GJaxbCloneASyncModelFromStatusCallBack extends AbstractJaxbObject {

	protected String requestId;
	protected XMLGregorianCalendar clonedAt;

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String value) {
		this.requestId = value;
	}

	public XMLGregorianCalendar getClonedAt() {
		return clonedAt;
	}

	public void setClonedAt(XMLGregorianCalendar value) {
		this.clonedAt = value;
	}
}
