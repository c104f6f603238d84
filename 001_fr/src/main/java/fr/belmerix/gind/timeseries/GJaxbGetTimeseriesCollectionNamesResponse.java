/*
 * Reply listing collection names, each marshalled as a repeated timeSeriesCollectionName element.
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
@XmlType(name = "", propOrder = { "timeSeriesCollectionName" })
@XmlRootElement(name = "getTimeseriesCollectionNamesResponse")
public class GJaxbGetTimeseriesCollectionNamesResponse extends AbstractJaxbObject {

	protected List<String> timeSeriesCollectionName;

	public List<String> getTimeSeriesCollectionName() {
		// Created lazily, so an empty reply yields an empty list rather than null, and callers
		// fill it through the returned list.
		if (timeSeriesCollectionName == null) {
			timeSeriesCollectionName = new ArrayList<String>();
		}
		return this.timeSeriesCollectionName;
	}
}
