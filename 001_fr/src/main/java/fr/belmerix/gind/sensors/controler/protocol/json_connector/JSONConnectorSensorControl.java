package fr.belmerix.gind.sensors.controler.protocol.json_connector;

import fr.belmerix.gind.dataset.GJaxbDataset;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.sensors.controler.SensorControlerImpl;
import fr.belmerix.gind.sensors.controler.protocol.AbstractSensorControl;
import fr.belmerix.gind.sensors.controler.protocol.wsn.WSNSensorControl;

import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Replays a dataset of sensor events into a JSON connector sensor: the events are the sensorEvent
 * elements that the connector makes of the JSON it receives.
 */
public class JSONConnectorSensorControl extends AbstractSensorControl {

	public static final QName SENSOR_EVENT = new QName("http://www.gind.belmerix.fr/json_connector", "sensorEvent");

	public JSONConnectorSensorControl(SensorControlerImpl sensorControler, String dataSourceId, String collaborationName, String knowledgeSpaceName, List<GJaxbProperty> context) throws Exception {
		super(sensorControler, dataSourceId, "JSON Connector", collaborationName, knowledgeSpaceName, context);
	}

	@Override
	protected int getDatasetSize(GJaxbDataset dataset) {
		return dataset.getAny().size();
	}

	@Override
	protected List<Element> createXMLElementsFromDataset(GJaxbDataset dataset) throws Exception {
		return WSNSensorControl.createXMLElements(dataset, SENSOR_EVENT);
	}

}
