package fr.belmerix.gind.dataset;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A named dataset: the events a sensor controler replays, in order, after its name, oracle name,
 * topic and emission configuration. Each event is any element (a JAXB object when its type is
 * known to the context, a DOM element otherwise).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "oracleName", "topicToSubscribe", "datasetConfiguration", "any" })
@XmlRootElement(name = "dataset")
public class GJaxbDataset extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String name;
	protected String oracleName;
	protected QName topicToSubscribe;
	protected GJaxbDatasetConfiguration datasetConfiguration;
	@XmlAnyElement(lax = true)
	protected List<Object> any;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getOracleName() {
		return oracleName;
	}

	public void setOracleName(String value) {
		this.oracleName = value;
	}

	public QName getTopicToSubscribe() {
		return topicToSubscribe;
	}

	public void setTopicToSubscribe(QName value) {
		this.topicToSubscribe = value;
	}

	public GJaxbDatasetConfiguration getDatasetConfiguration() {
		return datasetConfiguration;
	}

	public void setDatasetConfiguration(GJaxbDatasetConfiguration value) {
		this.datasetConfiguration = value;
	}

	public boolean isSetDatasetConfiguration() {
		return (this.datasetConfiguration != null);
	}

	/**
	 * The events of the dataset, in emission order (live list).
	 */
	public List<Object> getAny() {
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

}
