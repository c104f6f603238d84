/*
 * Declares the tweet element type and names the sensor protocol Twitter to the base class. It then
 * lets WSNSensorControl turn the dataset's events into elements, rejecting any event that is not a
 * tweet.
 */
package fr.belmerix.gind.sensors.controler.protocol.twitter;

import fr.belmerix.gind.dataset.GJaxbDataset;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.sensors.controler.SensorControlerImpl;
import fr.belmerix.gind.sensors.controler.protocol.AbstractSensorControl;
import fr.belmerix.gind.sensors.controler.protocol.wsn.WSNSensorControl;

import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Replays a dataset of tweets into a Twitter sensor: the events are tweet elements, as the sensor
 * publishes those it reads from the stream.
 */
public class TwitterSensorControl extends AbstractSensorControl {

	/**
	 * An event's root element must match both this namespace and this local name, or conversion
	 * throws.
	 */
	public static final QName TWEET = new QName("http://www.gind.belmerix.fr/tweet", "tweet");

	public TwitterSensorControl(SensorControlerImpl sensorControler, String dataSourceId, String collaborationName, String knowledgeSpaceName, List<GJaxbProperty> context) throws Exception {
		super(sensorControler, dataSourceId, "Twitter", collaborationName, knowledgeSpaceName, context);
	}

	@Override
	protected int getDatasetSize(GJaxbDataset dataset) {
		return dataset.getAny().size();
	}

	@Override
	protected List<Element> createXMLElementsFromDataset(GJaxbDataset dataset) throws Exception {
		// Throws at the first event that is not a tweet. An empty dataset gives an empty list.
		return WSNSensorControl.createXMLElements(dataset, TWEET);
	}

}
