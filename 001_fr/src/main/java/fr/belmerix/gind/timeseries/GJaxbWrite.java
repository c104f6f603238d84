/*
 * Write request carrying one point as a pointTo element, shaped like an update request but bound
 * to the write root element.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "pointTo" })
@XmlRootElement(name = "write")
public class GJaxbWrite extends AbstractJaxbObject {

	protected GJaxbPointTo pointTo;

	public GJaxbPointTo getPointTo() {
		return pointTo;
	}

	public void setPointTo(GJaxbPointTo value) {
		this.pointTo = value;
	}
}
