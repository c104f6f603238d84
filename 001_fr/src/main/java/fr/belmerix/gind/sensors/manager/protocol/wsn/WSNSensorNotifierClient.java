/*
 * Receives WS-Notification notify calls on the endpoint that WSNSensor publishes and hands each
 * message to that sensor. notify takes the first message of a notification, wraps its root element
 * in a GJaxbListen request tagged with the collaboration, knowledge space and the sensor's data
 * source id, and passes it to WSNSensor.listen.
 */
package fr.belmerix.gind.sensors.manager.protocol.wsn;

import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.event.consumer.AbstractNotifierClient;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.sensors.manager.data.GJaxbListen;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;

import jakarta.jws.WebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

@WebService(serviceName = "NotifierClientService", portName = "NotifierClientEndpoint", targetNamespace = "http://www.gind.belmerix.fr/notifier", endpointInterface = "fr.belmerix.gind.notifier.NotifierClient")
public class WSNSensorNotifierClient extends AbstractNotifierClient {

    private static final Logger LOG = LoggerFactory.getLogger(WSNSensorNotifierClient.class.getName());

    private String collaborationName = null;
    private String knowledgeSpaceName = null;
    private WSNSensor epa = null;

    /**
     * The address is handed to the superclass; WSNSensor passes the URL it built from the sensor
     * manager's host and endpoint path.
     */
    public WSNSensorNotifierClient(String address, WSNSensor epa, String collaborationName, String knowledgeSpaceName) throws Exception {
        super(address);
        this.collaborationName = collaborationName;
        this.knowledgeSpaceName = knowledgeSpaceName;
        this.epa = epa;
    }

    @Override
    public synchronized void notify(GJaxbNotify notify) {
        try {
            // Only the first message is forwarded; any further messages in the same notification
            // are not read.
            Document payload = WSNHelper.getInstance().getFirstMessageInNotification(notify);
            LOG.debug(XMLPrettyPrinter.print(payload));

            GJaxbListen request = new GJaxbListen();
            request.setPayload(new GJaxbListen.Payload());
            request.getPayload().setAny(payload.getDocumentElement());
            request.setCollaborationName(collaborationName);
            request.setKnowledgeSpaceName(knowledgeSpaceName);
            request.setDataSourceId(epa.getDataSource().getId());
            epa.listen(request);
        } catch (Exception e) {
            // Failures are printed and not rethrown, so the producer sees a normal return even
            // when the message was not delivered.
            e.printStackTrace();
        }
    }

}
