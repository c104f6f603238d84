/*
 * JAXB bean for the SubscribeOn root element: a producer and a topic, plus optional and- and
 * or-message-containing conditions; fields are bound directly and the accessors pass values
 * through unchecked.
 */
package gind.notifier.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbAndmessageContaining;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbOrmessageContaining;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.namespace.QName;

/**
 * propOrder fixes the marshalled order as producer, topic, then the and- and or-conditions,
 * whatever order the setters were called in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "producer", "topic", "andmessageContaining", "ormessageContaining" })
@XmlRootElement(name = "SubscribeOn")
public class GJaxbSubscribeOn extends AbstractJaxbObject {

	// required only shapes a generated schema; a null producer or topic is simply left out when
	// marshalling.
	@XmlElement(required = true)
	protected String producer;
	@XmlElement(required = true)
	protected QName topic;
	// The two condition elements are qualified in the extension namespace, unlike producer and
	// topic, which take this package's namespace.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/wsn/b-2/extension")
	protected GJaxbAndmessageContaining andmessageContaining;
	@XmlElement(namespace = "http://www.gind.belmerix.fr/wsn/b-2/extension")
	protected GJaxbOrmessageContaining ormessageContaining;

	public String getProducer() {
		return producer;
	}

	public void setProducer(String value) {
		this.producer = value;
	}

	public QName getTopic() {
		return topic;
	}

	public void setTopic(QName value) {
		this.topic = value;
	}

	public GJaxbAndmessageContaining getAndmessageContaining() {
		return andmessageContaining;
	}

	public void setAndmessageContaining(GJaxbAndmessageContaining value) {
		this.andmessageContaining = value;
	}

	public GJaxbOrmessageContaining getOrmessageContaining() {
		return ormessageContaining;
	}

	public void setOrmessageContaining(GJaxbOrmessageContaining value) {
		this.ormessageContaining = value;
	}

}
