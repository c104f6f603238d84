/*
 * Sends sendASyncResponse callbacks to a process instance as raw SOAP requests, marshalling the
 * JAXB request to DOM and unmarshalling the payload of the reply. createClient prefers an
 * implementation registered in the LocalRegistry and builds a remote client only when none is
 * found.
 */
package fr.belmerix.gind.workflow.engine;

import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.process.instance.GJaxbSendASyncResponse;
import fr.belmerix.gind.process.instance.GJaxbSendASyncResponseResponse;
import fr.belmerix.gind.process.instance.ProcessInstanceASyncCallBack;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPHandler;
import fr.belmerix.gind.transport.protocols.soap.handler.SOAPSender;

import org.w3c.dom.Document;

public class ProcessInstanceASyncCallBackClient implements ProcessInstanceASyncCallBack {

    private SOAPSender sender = null;

    private String serverAddress = null;

    public ProcessInstanceASyncCallBackClient(String serverAddress) throws Exception {
        assert (serverAddress != null);
        this.serverAddress = (serverAddress);
        sender = new SOAPSender();
    }

    public String getAddress() {
        return serverAddress;
    }

    public static ProcessInstanceASyncCallBack createClient(String remoteAddress) throws Exception {
        // When a local implementation is registered it is returned, and remoteAddress is ignored.
        ProcessInstanceASyncCallBack client = LocalRegistry.getInstance().findWSImplementation(ProcessInstanceASyncCallBack.class);
        if (client == null) {
            client = new ProcessInstanceASyncCallBackClient(remoteAddress);
        }
        return client;
    }

    @Override
    public GJaxbSendASyncResponseResponse sendASyncResponse(GJaxbSendASyncResponse parameters) {
        try {
            Document requestDOM = XMLJAXBContext.getInstance().marshallAnyElement(parameters);
            // Fixed SOAP action for this operation; the request goes to the address given at
            // construction.
            Document responseDOM = sender.sendSoapRequest(requestDOM, serverAddress, "http://www.gind.belmerix.fr/process/instance/sendASyncResponse");
            // A SOAP fault reply becomes an exception whose message holds the pretty-printed fault
            // document.
            if (SOAPHandler.isSoapFault(responseDOM)) {
                throw new Exception("Ws Error:\n" + XMLPrettyPrinter.print(responseDOM));
            }
            GJaxbSendASyncResponseResponse response = XMLJAXBContext.getInstance().unmarshallDocument(SOAPHandler.extractPayload(responseDOM), GJaxbSendASyncResponseResponse.class);
            return response;
        } catch (Exception e) {
            // Every failure, whether in marshalling, transport, a fault reply or unmarshalling,
            // surfaces as an unchecked RuntimeException, since this method declares no checked
            // exceptions.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

}
