/*
 * One field of a time-series point, with its name, its value as text and a GJaxbPointType saying
 * how to read that text.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "value", "type" })
@XmlRootElement(name = "field")
public class GJaxbField extends AbstractJaxbObject {

	protected String name;
	// Always a string on the wire, for example the value 3.5 with type DOUBLE.
	protected String value;
	protected GJaxbPointType type;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public GJaxbPointType getType() {
		return type;
	}

	public void setType(GJaxbPointType value) {
		this.type = value;
	}
}
