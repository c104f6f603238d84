/*
 * JAXB bean with field access, so the two fields are bound rather than the accessors, in the order
 * type then media_url.
 */
package fr.belmerix.gind.tweet;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A media of a tweet (extended_entities.media): its type ("photo", ...) and URL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MediaObject", propOrder = { "type", "mediaUrl" })
public class GJaxbMediaObject extends AbstractJaxbObject {

	protected String type;
	// The element name follows the JSON key media_url; the field name alone would bind it as
	// mediaUrl.
	@XmlElement(name = "media_url")
	protected String mediaUrl;

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public String getMediaUrl() {
		return mediaUrl;
	}

	public void setMediaUrl(String value) {
		this.mediaUrl = value;
	}
}
