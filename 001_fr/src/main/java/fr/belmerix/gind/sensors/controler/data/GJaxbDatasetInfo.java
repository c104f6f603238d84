/*
 * Carries a dataset's name, URL and zip payload as the root element datasetInfo. Fields are bound
 * directly and written in the order name, zip, url. Each property has a getter, a setter and an
 * isSet check that tests only for null.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "zip", "url" })
@XmlRootElement(name = "datasetInfo")
public class GJaxbDatasetInfo extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String name;
	// Marked with the application/zip MIME type; the DataHandler carries the archive bytes rather
	// than a string.
	@XmlElement(required = true)
	@XmlMimeType("application/zip")
	protected DataHandler zip;
	@XmlElement(required = true)
	protected String url;

	public String getName() {
		return name;
	}
	public void setName(String value) {
		this.name = value;
	}
	public boolean isSetName() {
		return (this.name != null);
	}
	public DataHandler getZip() {
		return zip;
	}
	public void setZip(DataHandler value) {
		this.zip = value;
	}
	public boolean isSetZip() {
		return (this.zip != null);
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String value) {
		this.url = value;
	}
	public boolean isSetUrl() {
		return (this.url != null);
	}
}
