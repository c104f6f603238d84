/*
 * Request element getBreakpoints, asking for the breakpoints of one named dataset handler on the
 * sensor controller identified by dataSourceId, within a collaboration and knowledge space. All
 * four fields are required elements, serialized in the order dataSourceId, datasetHandlerName,
 * collaborationName, knowledgeSpaceName. Accessors are plain field reads and writes, and each
 * isSet method reports only non-null.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "datasetHandlerName", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "getBreakpoints")
public class GJaxbGetBreakpoints extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String dataSourceId;
    // Refers to the handler by name only, unlike GJaxbGetXMLDataOfDataset, which carries a whole
    // GJaxbDatasetHandler object.
    @XmlElement(required = true)
    protected String datasetHandlerName;
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;

    public String getDataSourceId() {
        return dataSourceId;
    }
    public void setDataSourceId(String value) {
        dataSourceId = value;
    }
    public boolean isSetDataSourceId() {
        return (dataSourceId != null);
    }
    public String getDatasetHandlerName() {
        return datasetHandlerName;
    }
    public void setDatasetHandlerName(String value) {
        datasetHandlerName = value;
    }
    // Null is the only unset state; an empty name still returns true.
    public boolean isSetDatasetHandlerName() {
        return (datasetHandlerName != null);
    }
    public String getCollaborationName() {
        return collaborationName;
    }
    public void setCollaborationName(String value) {
        collaborationName = value;
    }
    public boolean isSetCollaborationName() {
        return (collaborationName != null);
    }
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }
    public void setKnowledgeSpaceName(String value) {
        knowledgeSpaceName = value;
    }
    public boolean isSetKnowledgeSpaceName() {
        return (knowledgeSpaceName != null);
    }
}
