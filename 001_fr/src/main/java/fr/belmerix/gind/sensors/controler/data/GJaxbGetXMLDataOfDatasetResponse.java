/*
 * Response element getXMLDataOfDatasetResponse, pairing the GJaxbDatasetHandler with an xmlData
 * wrapper that holds a list of strings, one per anyXMLEvent element. The wrapper is a required
 * single element set through setXmlData, while getAnyXMLEvent creates its inner list lazily and
 * callers fill it in place. Readers must null-check getXmlData before reaching the list.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "datasetHandler", "xmlData" })
@XmlRootElement(name = "getXMLDataOfDatasetResponse")
public class GJaxbGetXMLDataOfDatasetResponse extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected GJaxbDatasetHandler datasetHandler;
    // Unlike the inner list, this wrapper is never created lazily; getXmlData returns null until
    // setXmlData is called.
    @XmlElement(required = true)
    protected GJaxbGetXMLDataOfDatasetResponse.XmlData xmlData;

    public GJaxbDatasetHandler getDatasetHandler() {
        return datasetHandler;
    }
    public void setDatasetHandler(GJaxbDatasetHandler value) {
        datasetHandler = value;
    }
    public boolean isSetDatasetHandler() {
        return (datasetHandler != null);
    }
    public GJaxbGetXMLDataOfDatasetResponse.XmlData getXmlData() {
        return xmlData;
    }
    public void setXmlData(GJaxbGetXMLDataOfDatasetResponse.XmlData value) {
        xmlData = value;
    }
    public boolean isSetXmlData() {
        return (xmlData != null);
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "anyXMLEvent" })
    public static class XmlData extends AbstractJaxbObject {

        // Each entry is marshalled as the text content of an anyXMLEvent element, so XML markup
        // inside a string is escaped rather than embedded as child nodes.
        protected List<String> anyXMLEvent;

        public List<String> getAnyXMLEvent() {
            if (anyXMLEvent == null) {
                anyXMLEvent = new ArrayList<String>();
            }
            return anyXMLEvent;
        }
        // Empty and null lists both return false.
        public boolean isSetAnyXMLEvent() {
            return ((anyXMLEvent != null) && (!anyXMLEvent.isEmpty()));
        }
        public void unsetAnyXMLEvent() {
            anyXMLEvent = null;
        }
    }
}
