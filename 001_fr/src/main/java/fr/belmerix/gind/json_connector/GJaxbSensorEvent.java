/*
 * A sensor reading becomes one sensorEvent root element whose children follow the propOrder list,
 * with nested static classes for the position and the measure. Position wraps a Point made of two
 * doubles; Data holds optional smoke and presence flags, each a Value, and a Body with temperature
 * and cardiac rhythm. Every class uses field access, so element names are the field names, and an
 * optional child stays out of the XML while its field is null.
 */
package fr.belmerix.gind.json_connector;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Event a device posts to the JSON connector, e.g.
 * { "sensorEvent": { "sensorId": "...", "sensorType": "SMOKE", "date": "...", "position": { "point": { "latitude": 43.9, "longitude": 2.1 } },
 * "data": { "smoke": { "value": false } } } }. The XML form is the sensor's message type {http://www.gind.belmerix.fr/json_connector}sensorEvent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sensorId", "sensorType", "date", "position", "data", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "sensorEvent")
public class GJaxbSensorEvent extends AbstractJaxbObject {

	protected String sensorId;
	protected GJaxbSensorType sensorType;
	// Marshalled in xsd:dateTime lexical form; a null date leaves the element out.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar date;
	protected Position position;
	protected Data data;
	// Collaboration and knowledge space names are plain strings set independently of each other;
	// either may stay null and then be omitted.
	protected String collaborationName;
	protected String knowledgeSpaceName;

	public String getSensorId() {
		return sensorId;
	}

	public void setSensorId(String value) {
		this.sensorId = value;
	}

	public GJaxbSensorType getSensorType() {
		return sensorType;
	}

	public void setSensorType(GJaxbSensorType value) {
		this.sensorType = value;
	}

	public XMLGregorianCalendar getDate() {
		return date;
	}

	public void setDate(XMLGregorianCalendar value) {
		this.date = value;
	}

	public Position getPosition() {
		return position;
	}

	public void setPosition(Position value) {
		this.position = value;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data value) {
		this.data = value;
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	// Extra level between the event and its coordinates; a non-null position whose point is null
	// writes an empty position element.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "point" })
	public static class Position extends AbstractJaxbObject {
		protected Point point;

		public Point getPoint() {
			return point;
		}

		public void setPoint(Point value) {
			this.point = value;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "latitude", "longitude" })
	public static class Point extends AbstractJaxbObject {
		// Primitive doubles default to 0.0, so a missing latitude or longitude reads back as 0.0
		// and cannot be told apart from a real zero; both are always written on output.
		protected double latitude;
		protected double longitude;

		public double getLatitude() {
			return latitude;
		}

		public void setLatitude(double value) {
			this.latitude = value;
		}

		public double getLongitude() {
			return longitude;
		}

		public void setLongitude(double value) {
			this.longitude = value;
		}
	}

	/**
	 * Measure of the event: one entry, named after the sensor type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "smoke", "presence", "body" })
	public static class Data extends AbstractJaxbObject {
		// Each of smoke, presence and body is null unless set, and a null one writes no element.
		protected Value smoke;
		protected Value presence;
		protected Body body;

		public Value getSmoke() {
			return smoke;
		}

		public void setSmoke(Value value) {
			this.smoke = value;
		}

		public Value getPresence() {
			return presence;
		}

		public void setPresence(Value value) {
			this.presence = value;
		}

		public Body getBody() {
			return body;
		}

		public void setBody(Body value) {
			this.body = value;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class Value extends AbstractJaxbObject {
		// Primitive boolean: an absent value element reads back as false, the same as an explicit
		// false.
		protected boolean value;

		public boolean isValue() {
			return value;
		}

		public void setValue(boolean value) {
			this.value = value;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "temperature", "cardiacRythm" })
	public static class Body extends AbstractJaxbObject {
		// Wrapper types, unlike Point's doubles, so null marks a missing measure: a temperature of
		// 36.6 writes a temperature element, while a null cardiacRythm writes none.
		protected Float temperature;
		protected Integer cardiacRythm;

		public Float getTemperature() {
			return temperature;
		}

		public void setTemperature(Float value) {
			this.temperature = value;
		}

		public Integer getCardiacRythm() {
			return cardiacRythm;
		}

		public void setCardiacRythm(Integer value) {
			this.cardiacRythm = value;
		}
	}
}
