/*
 * JAXB binding for the restoreTimeSeriesDBResponse root element, a reply that holds no data.
 */
package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Anonymous schema type without fields; marshalling it yields an element with no content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "restoreTimeSeriesDBResponse")
public class GJaxbRestoreTimeSeriesDBResponse
    extends AbstractJaxbObject
{


}
