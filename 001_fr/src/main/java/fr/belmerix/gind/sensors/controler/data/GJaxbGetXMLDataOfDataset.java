/*
 * Request element getXMLDataOfDataset, naming a sensor controller by dataSourceId and scoping it
 * to a collaboration and knowledge space. It embeds a full GJaxbDatasetHandler object rather than
 * a handler name. All four fields are required elements, serialized in the order dataSourceId,
 * datasetHandler, collaborationName, knowledgeSpaceName. Setters store references as given and
 * isSet methods only test for null.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "datasetHandler", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "getXMLDataOfDataset")
public class GJaxbGetXMLDataOfDataset extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String dataSourceId;
    // A nested complex element, unlike the plain datasetHandlerName string in GJaxbGetBreakpoints.
    // The setter keeps the caller's object, so later changes to that object show up when this
    // request is marshalled.
    @XmlElement(required = true)
    protected GJaxbDatasetHandler datasetHandler;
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
    public GJaxbDatasetHandler getDatasetHandler() {
        return datasetHandler;
    }
    public void setDatasetHandler(GJaxbDatasetHandler value) {
        datasetHandler = value;
    }
    // True for any non-null handler, even one whose own fields are all unset.
    public boolean isSetDatasetHandler() {
        return (datasetHandler != null);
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
