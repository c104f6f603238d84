/*
 * Parses a small WSDL and unmarshals its port, binding operation and binding through
 * `XMLJAXBContext` into the generated WSDL types. It then checks that `SOAPBindingHelper` reads
 * and rewrites the SOAP address, and reads the soapAction and the binding style.
 */
package fr.belmerix.gind.transport.protocol.soap.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.marshaller.XMLJAXBContext;

import gind.org.xmlsoap.schemas.wsdl.GJaxbTBinding;
import gind.org.xmlsoap.schemas.wsdl.GJaxbTBindingOperation;
import gind.org.xmlsoap.schemas.wsdl.GJaxbTPort;
import gind.org.xmlsoap.schemas.wsdl.ObjectFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The SOAP extension elements of a WSDL's binding and port, read through the XML context.
 */
class SOAPBindingHelperTest {

	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

	/**
	 * One binding with a document-style soap:binding, and one operation with a soapAction but no
	 * style. There is one port with a soap:address.
	 */
	private static final String DEFINITIONS = "<wsdl:definitions xmlns:wsdl='" + WSDL + "' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:tns='http://test.gind/echo'>"
			+ "<wsdl:binding name='EchoBinding' type='tns:Echo'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
			+ "<wsdl:operation name='echo'><soap:operation soapAction='http://test.gind/echo/echo'/></wsdl:operation></wsdl:binding>"
			+ "<wsdl:service name='EchoService'><wsdl:port name='EchoPort' binding='tns:EchoBinding'><soap:address location='http://localhost:9110/echo'/></wsdl:port></wsdl:service>"
			+ "</wsdl:definitions>";

	/**
	 * Takes the first element with that local name in the WSDL namespace and unmarshals it into
	 * `clazz`.
	 */
	private static <T> T read(Document wsdl, String element, Class<T> clazz) throws Exception {
		Element e = (Element) wsdl.getElementsByTagNameNS(WSDL, element).item(0);
		return XMLJAXBContext.getInstance().unmarshallDocument(e, clazz);
	}

	@Test
	void readsAndRewritesAddressAndReadsActionAndStyle() throws Exception {
		// Must run before any `read`, so that the context knows the WSDL types.
		XMLJAXBContext.getInstance().addOtherObjectFactory(ObjectFactory.class);
		Document wsdl = DOMUtil.getInstance().parse(DEFINITIONS);

		GJaxbTPort port = read(wsdl, "port", GJaxbTPort.class);
		assertEquals("http://localhost:9110/echo", SOAPBindingHelper.getSOAPAddress(port));
		SOAPBindingHelper.setSOAPAddress(port, "http://127.0.0.1:9999/echo");
		assertEquals("http://127.0.0.1:9999/echo", SOAPBindingHelper.getSOAPAddress(port));

		GJaxbTBindingOperation op = read(wsdl, "operation", GJaxbTBindingOperation.class);
		assertEquals("http://test.gind/echo/echo", SOAPBindingHelper.getSOAPAction(op));
		// The operation has no style attribute, so its style is null, while the binding itself
		// reports DOCUMENT.
		assertEquals(null, SOAPBindingHelper.getBindingOperationStyle(op));
		assertEquals(SOAPBindingHelper.Style.DOCUMENT, SOAPBindingHelper.getBindingStyle(read(wsdl, "binding", GJaxbTBinding.class)));
	}
}
