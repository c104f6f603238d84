/*
 * JAXB bean for the TopicNamespace root: a required targetNamespace attribute and a list of Topic
 * children, each with a required name and optional message type QNames. Lists are created on first
 * get and have no setters, so callers change them in place.
 */
package gind.org.oasis_open.docs.wsn.t_1;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlList;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The root topics of one namespace, each with the types of the messages published on it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TopicNamespaceType", propOrder = { "topic" })
@XmlRootElement(name = "TopicNamespace")
public class GJaxbTopicNamespaceType extends AbstractJaxbObject {

	@XmlElement(name = "Topic")
	protected List<GJaxbTopicNamespaceType.Topic> topic;
	// Kept as a plain string; the anyURI schema type is not checked when it is set.
	@XmlAttribute(name = "targetNamespace", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String targetNamespace;

	public List<GJaxbTopicNamespaceType.Topic> getTopic() {
		if (topic == null) {
			topic = new ArrayList<GJaxbTopicNamespaceType.Topic>();
		}
		return this.topic;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public void setTargetNamespace(String value) {
		this.targetNamespace = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Topic extends AbstractJaxbObject {

		@XmlAttribute(name = "name", required = true)
		protected String name;
		@XmlAttribute(name = "messageTypes")
		@XmlList
		protected List<QName> messageTypes;

		public String getName() {
			return name;
		}

		public void setName(String value) {
			this.name = value;
		}

		/**
		 * Never null, so an absent attribute reads as an empty list.
		 */
		public List<QName> getMessageTypes() {
			if (messageTypes == null) {
				messageTypes = new ArrayList<QName>();
			}
			return this.messageTypes;
		}

	}

}
