/*
 * Request element getSensorControlers, scoped only by collaboration and knowledge space names with
 * no data-source id, so it names no single controller. Both fields are required elements,
 * marshalled collaborationName first. The accessors do no checking beyond the null test in isSet.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collaborationName", "knowledgeSpaceName" })
@XmlRootElement(name = "getSensorControlers")
public class GJaxbGetSensorControlers extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;

    public String getCollaborationName() {
        return collaborationName;
    }
    public void setCollaborationName(String value) {
        collaborationName = value;
    }
    // An empty string passes this check; only null counts as missing.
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
