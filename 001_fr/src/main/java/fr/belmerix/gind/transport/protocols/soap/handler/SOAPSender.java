/*
 * Wraps the payload in a SOAP 1.1 envelope, posts it over a new HttpURLConnection and parses
 * whatever envelope comes back, reading the error stream for error statuses. The result can then
 * be tested with SOAPHandler.isSoapFault and SOAPHandler.extractPayload.
 */
package fr.belmerix.gind.transport.protocols.soap.handler;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLCompactPrinter;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Posts a payload in a SOAP 1.1 envelope over HTTP and returns the envelope of the answer, a
 * fault envelope included.
 */
public class SOAPSender {

	public Document sendSoapRequest(Document payload, String address, String soapAction) throws Exception {
		Document envelope = DOMUtil.getInstance().newDocument();
		Element env = envelope.createElementNS(SOAPHandler.SOAP11_NS, "soapenv:Envelope");
		envelope.appendChild(env);
		Element body = envelope.createElementNS(SOAPHandler.SOAP11_NS, "soapenv:Body");
		env.appendChild(body);
		if (payload != null && payload.getDocumentElement() != null) {
			// importNode copies the payload deeply, leaving the caller's document unchanged; a
			// null or empty payload gives an empty Body.
			body.appendChild(envelope.importNode(payload.getDocumentElement(), true));
		}
		byte[] request = XMLCompactPrinter.print(envelope).getBytes(StandardCharsets.UTF_8);

		HttpURLConnection con = (HttpURLConnection) new URL(address).openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		// A missing action is sent as a quoted empty string; a given one is sent exactly as
		// passed, with no quotes added.
		con.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
		try (OutputStream out = con.getOutputStream()) {
			out.write(request);
		}
		int status = con.getResponseCode();
		// For statuses of 400 and above getInputStream would throw, so the error stream is read
		// instead; a fault envelope arrives there.
		InputStream in = status >= 400 ? con.getErrorStream() : con.getInputStream();
		if (in == null) {
			throw new Exception("HTTP " + status + " from " + address);
		}
		// The stream is closed before the finally block disconnects.
		try (InputStream is = in) {
			return DOMUtil.getInstance().parse(is);
		} finally {
			con.disconnect();
		}
	}
}
