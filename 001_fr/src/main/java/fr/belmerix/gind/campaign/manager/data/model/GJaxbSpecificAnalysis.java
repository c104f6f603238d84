/*
 * Maps a `specificAnalysis` element naming the strategy used and holding zero or more result
 * strings, each kept as an opaque string.
 */
package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "strategyUsed", "jsonResult" })
@XmlRootElement(name = "specificAnalysis")
public class GJaxbSpecificAnalysis extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String strategyUsed;
	// Repeated `jsonResult` elements, one per string, with no wrapper; the strings are not parsed
	// here.
	protected List<String> jsonResult;

	public String getStrategyUsed() {
		return strategyUsed;
	}

	public void setStrategyUsed(String value) {
		this.strategyUsed = value;
	}

	public boolean isSetStrategyUsed() {
		return (this.strategyUsed != null);
	}

	// Lazily created live list; add results through it, and `unsetJsonResult` resets it to null.
	public List<String> getJsonResult() {
		if (jsonResult == null) {
			jsonResult = new ArrayList<String>();
		}
		return this.jsonResult;
	}

	public boolean isSetJsonResult() {
		return ((this.jsonResult != null) && (!this.jsonResult.isEmpty()));
	}

	public void unsetJsonResult() {
		this.jsonResult = null;
	}

}
