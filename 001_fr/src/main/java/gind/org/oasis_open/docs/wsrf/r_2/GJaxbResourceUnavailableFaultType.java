/*
 * Base fault subtype that adds no fields; it only names a ResourceUnavailableFaultType schema type
 * while keeping the inherited Description.
 */
package gind.org.oasis_open.docs.wsrf.r_2;

import gind.org.oasis_open.docs.wsrf.bf_2.GJaxbBaseFaultType;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceUnavailableFaultType")
public class GJaxbResourceUnavailableFaultType extends GJaxbBaseFaultType {

}
