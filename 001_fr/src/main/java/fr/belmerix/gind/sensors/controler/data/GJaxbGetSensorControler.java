/*
 * Request element getSensorControler, identifying a single sensor controller by dataSourceId
 * within a named collaboration and knowledge space. The three required elements serialize in field
 * order, and the class has no logic beyond plain accessors and null checks. It shares its field
 * set with GJaxbDestroySensorControler and GJaxbGetDatasetOnSensorControler, so one set of
 * identifiers fills any of them.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataSourceId", "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "getSensorControler")
public class GJaxbGetSensorControler extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String dataSourceId;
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
    // Only null is unset; setDataSourceId does not enforce the field's required=true.
    public boolean isSetDataSourceId() {
        return (dataSourceId != null);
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
