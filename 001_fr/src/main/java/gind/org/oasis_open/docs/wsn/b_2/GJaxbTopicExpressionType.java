/*
 * JAXB type pairing QName element text with a Dialect URI attribute; having no root element, it is
 * marshalled through a field or the TopicExpression declaration.
 */
package gind.org.oasis_open.docs.wsn.b_2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import javax.xml.namespace.QName;

/**
 * A topic written as a qualified name, read in the given dialect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TopicExpressionType", propOrder = { "value" })
public class GJaxbTopicExpressionType {

	// As element text a QName is written as prefix:local, and JAXB declares that prefix on the
	// element so the name can be resolved.
	@XmlValue
	protected QName value;
	@XmlAttribute(name = "Dialect", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String dialect;

	public QName getValue() {
		return value;
	}

	public void setValue(QName value) {
		this.value = value;
	}

	public String getDialect() {
		return dialect;
	}

	public void setDialect(String value) {
		this.dialect = value;
	}

}
