/*
 * JAXB bean with field access binding a tweet's timestamp, id, text and two nested entity groups,
 * each group a static nested class. Lists are created lazily by their getters and handed out live,
 * so callers fill them by adding to the returned list. The class has no @XmlRootElement, so it is
 * marshalled as an element only after being wrapped by createTweet of the tweet ObjectFactory.
 */
package fr.belmerix.gind.tweet;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * A status of the Twitter v1 stream, bound from its raw JSON under the element names of that JSON
 * (created_at, id_str, text, entities, extended_entities) and marshalled as {http://www.gind.belmerix.fr/tweet}tweet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TweetObject", propOrder = { "createdAt", "idStr", "text", "entities", "extendedEntities" })
public class GJaxbTweetObject extends AbstractJaxbObject {

	// Kept as the raw text, not parsed into a date.
	@XmlElement(name = "created_at")
	protected String createdAt;
	// The id in its string form; no numeric value is bound.
	@XmlElement(name = "id_str")
	protected String idStr;
	protected String text;
	protected Entities entities;
	@XmlElement(name = "extended_entities")
	protected ExtendedEntities extendedEntities;

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String value) {
		this.createdAt = value;
	}

	public String getIdStr() {
		return idStr;
	}

	public void setIdStr(String value) {
		this.idStr = value;
	}

	public String getText() {
		return text;
	}

	public void setText(String value) {
		this.text = value;
	}

	public Entities getEntities() {
		return entities;
	}

	public void setEntities(Entities value) {
		this.entities = value;
	}

	public ExtendedEntities getExtendedEntities() {
		return extendedEntities;
	}

	public void setExtendedEntities(ExtendedEntities value) {
		this.extendedEntities = value;
	}

	// Anonymous type (empty name), so it has no schema type of its own and exists only inside a
	// tweet.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "hashtags" })
	public static class Entities extends AbstractJaxbObject {
		protected List<Hashtag> hashtags;

		// Never returns null; JAXB and callers add to this same list, and there is no setter.
		public List<Hashtag> getHashtags() {
			if (hashtags == null) {
				hashtags = new ArrayList<Hashtag>();
			}
			return this.hashtags;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "indices", "text" })
	public static class Hashtag extends AbstractJaxbObject {
		// Indices are held as strings, one element each, in document order.
		protected List<String> indices;
		protected String text;

		public List<String> getIndices() {
			if (indices == null) {
				indices = new ArrayList<String>();
			}
			return this.indices;
		}

		public String getText() {
			return text;
		}

		public void setText(String value) {
			this.text = value;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "media" })
	public static class ExtendedEntities extends AbstractJaxbObject {
		protected List<GJaxbMediaObject> media;

		// Same lazy, live list; it is empty when the tweet carries no extended media.
		public List<GJaxbMediaObject> getMedia() {
			if (media == null) {
				media = new ArrayList<GJaxbMediaObject>();
			}
			return this.media;
		}
	}
}
