package fr.belmerix.gind.sensors.controler.protocol.wsn;

import fr.belmerix.gind.dataset.GJaxbDataset;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.sensors.controler.SensorControlerImpl;
import fr.belmerix.gind.sensors.controler.protocol.AbstractSensorControl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Replays a dataset into a WS-Notification sensor: every event of the dataset is a notification
 * payload, sent as it stands.
 */
public class WSNSensorControl extends AbstractSensorControl {

	public WSNSensorControl(SensorControlerImpl sensorControler, String dataSourceId, String collaborationName, String knowledgeSpaceName, List<GJaxbProperty> context) throws Exception {
		super(sensorControler, dataSourceId, "WSN", collaborationName, knowledgeSpaceName, context);
	}

	@Override
	protected int getDatasetSize(GJaxbDataset dataset) {
		return dataset.getAny().size();
	}

	@Override
	protected List<Element> createXMLElementsFromDataset(GJaxbDataset dataset) throws Exception {
		return createXMLElements(dataset, null);
	}

	/**
	 * The events of the dataset as DOM elements, in order: a JAXB event is marshalled, a DOM one
	 * kept. When a message type is given, every event must be of that type.
	 */
	public static List<Element> createXMLElements(GJaxbDataset dataset, QName messageType) throws Exception {
		List<Element> elmts = new ArrayList<Element>();
		for (Object event : dataset.getAny()) {
			Element elmt = event instanceof Element ? (Element) event : XMLJAXBContext.getInstance().marshallAnyElement(event).getDocumentElement();
			QName type = new QName(elmt.getNamespaceURI(), elmt.getLocalName());
			if (messageType != null && !messageType.equals(type)) {
				throw new Exception("Event " + type + " of dataset " + dataset.getName() + " is not a " + messageType + " event");
			}
			elmts.add(elmt);
		}
		return elmts;
	}

}
