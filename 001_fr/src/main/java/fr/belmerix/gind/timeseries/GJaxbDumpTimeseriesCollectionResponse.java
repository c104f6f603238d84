/*
 * Reply to a dump, holding the collection's content as a list of zip data handlers.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "zip" })
@XmlRootElement(name = "dumpTimeseriesCollectionResponse")
public class GJaxbDumpTimeseriesCollectionResponse extends AbstractJaxbObject {

	// The MIME type makes JAXB treat each entry as binary application/zip content, which can
	// travel as an MTOM attachment.
	@XmlMimeType("application/zip")
	protected List<DataHandler> zip;

	public List<DataHandler> getZip() {
		// Created on first access, so callers add to the returned live list and never receive
		// null.
		if (zip == null) {
			zip = new ArrayList<DataHandler>();
		}
		return this.zip;
	}
}
