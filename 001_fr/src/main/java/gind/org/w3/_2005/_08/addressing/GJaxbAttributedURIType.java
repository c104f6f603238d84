/*
 * JAXB type holding a URI as the plain text of its element; @XmlValue rules out child elements,
 * and the string is stored without any URI check.
 */
package gind.org.w3._2005._08.addressing;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedURIType", propOrder = { "value" })
public class GJaxbAttributedURIType {

	@XmlValue
	@XmlSchemaType(name = "anyURI")
	protected String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
