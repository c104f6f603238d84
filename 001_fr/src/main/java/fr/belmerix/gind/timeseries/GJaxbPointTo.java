/*
 * One time-series point: a measurement name, an event id, a time with its precision, and lists of
 * tags and fields, marshalled in that order. Both write and update requests carry it.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "measurement", "eventId", "time", "precision", "tag", "field" })
@XmlRootElement(name = "pointTo")
public class GJaxbPointTo extends AbstractJaxbObject {

	protected String measurement;
	// Event id attached to the point; the service's contract describes updates as keyed by event
	// id.
	protected String eventId;
	// The time is kept as text and read in the unit given by precision, for example 120 with
	// SECONDS.
	protected String time;
	protected GJaxbTimeUnitType precision;
	protected List<GJaxbTag> tag;
	protected List<GJaxbField> field;

	public String getMeasurement() {
		return measurement;
	}

	public void setMeasurement(String value) {
		this.measurement = value;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String value) {
		this.eventId = value;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String value) {
		this.time = value;
	}

	public GJaxbTimeUnitType getPrecision() {
		return precision;
	}

	public void setPrecision(GJaxbTimeUnitType value) {
		this.precision = value;
	}

	public List<GJaxbTag> getTag() {
		// The tag and field lists are created on first access and never replaced, and neither has
		// a setter, so callers add entries to the returned list.
		if (tag == null) {
			tag = new ArrayList<GJaxbTag>();
		}
		return this.tag;
	}

	public List<GJaxbField> getField() {
		if (field == null) {
			field = new ArrayList<GJaxbField>();
		}
		return this.field;
	}
}
