package fr.belmerix.gind.event.pubsub;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A message published on a publish/subscribe channel. Its content is itself a marshalled
 * document, read by the subscriber.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "message")
public class GJaxbMessage extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String content;

	public String getContent() {
		return content;
	}

	public void setContent(String value) {
		this.content = value;
	}

	public boolean isSetContent() {
		return (this.content != null);
	}

}
