/*
 * Request payload for a deleteAll operation, carrying three strings that name a collaboration, a
 * knowledge space and a measurement. JAXB reads and writes the fields directly, in the order given
 * by propOrder, under the root element deleteAll.
 */
package fr.belmerix.gind.timeseries;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"collaborationName", "knowledgeSpaceName", "measurement"})
@XmlRootElement(name = "deleteAll")
public class GJaxbDeleteAll extends AbstractJaxbObject {

    // required = true marks the element as mandatory in the schema mapping, but the setters still
    // accept null, and isSetCollaborationName then reports false.
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;
    @XmlElement(required = true)
    protected String measurement;

    public String getCollaborationName() {
        return collaborationName;
    }

    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    // The isSet methods test only for null, so an empty string counts as set.
    public boolean isSetCollaborationName() {
        return (this.collaborationName != null);
    }

    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName != null);
    }

    public String getMeasurement() {
        return measurement;
    }

    public void setMeasurement(String value) {
        this.measurement = value;
    }

    public boolean isSetMeasurement() {
        return (this.measurement != null);
    }

}
