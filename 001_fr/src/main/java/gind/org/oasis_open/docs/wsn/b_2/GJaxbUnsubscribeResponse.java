/*
 * Empty JAXB root element for UnsubscribeResponse; it declares no fields, so a reply carries
 * nothing beyond the element itself.
 */
package gind.org.oasis_open.docs.wsn.b_2;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UnsubscribeResponse")
public class GJaxbUnsubscribeResponse extends AbstractJaxbObject {

}
