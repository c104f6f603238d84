package fr.belmerix.gind.process;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *                 For deploying a package (a ZIP file).
 *                 collaborationName: Name of the collaboration (a label, not model
 *                 resource name). knowledgeSpaceName: The name of the given knowledge space
 *                 (a label, not model resource name). workflowEngineName: The workflow
 *                 engine name that could be used to run the process.  
 *             
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="package" type="{http://www.gind.belmerix.fr/process}package"/>
 *         <element ref="{http://www.gind.belmerix.fr/modeler/genericModel}property" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="workflowEngineName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "collaborationName",
    "knowledgeSpaceName",
    "name",
    "_package",
    "property",
    "workflowEngineName"
})
@XmlRootElement(name = "deploy")
public class GJaxbDeploy extends AbstractJaxbObject {

    // The required flag shapes the generated schema and the output, but unmarshalling does not
    // reject input that lacks the element.
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;
    @XmlElement(required = true)
    protected String name;
    // The element name must stay "package". The Java field is only renamed to get around the
    // keyword.
    @XmlElement(name = "package", required = true)
    protected GJaxbPackage _package;
    // The property elements come from the genericModel namespace, not the process namespace. This
    // relies on that ObjectFactory being registered with JAXB.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
    protected List<GJaxbProperty> property;
    // Although the type comment says the engine "could be used", the schema marks this element as
    // required.
    @XmlElement(required = true)
    protected String workflowEngineName;

    /**
     * Gets the value of the collaborationName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Sets the value of the collaborationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    /**
     * Checks whether the collaborationName property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetCollaborationName() {
        return (this.collaborationName!= null);
    }

    /**
     * Gets the value of the knowledgeSpaceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * Sets the value of the knowledgeSpaceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    /**
     * Checks whether the knowledgeSpaceName property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName!= null);
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Checks whether the name property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the package property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbPackage }
     *     
     */
    public GJaxbPackage getPackage() {
        return _package;
    }

    /**
     * Sets the value of the package property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbPackage }
     *     
     */
    public void setPackage(GJaxbPackage value) {
        this._package = value;
    }

    /**
     * Checks whether the package property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetPackage() {
        return (this._package!= null);
    }

    /**
     * Gets the value of the property property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link GJaxbProperty }
     * 
     * 
     */
    public List<GJaxbProperty> getProperty() {
        // Created lazily, so a call to this getter never returns null. Calling the getter alone
        // allocates an empty list but does not make isSetProperty true.
        if (property == null) {
            property = new ArrayList<GJaxbProperty>();
        }
        return this.property;
    }

    /**
     * Checks whether the property list is set.
     *  
     * @return
     *     true if the list is not null and not empty
     * @see #isSetProperty() 
     * @see #unsetProperty()
     */
    public boolean isSetProperty() {
        // An empty list counts as unset, the same as a null list. Both marshal with no property
        // elements.
        return ((this.property!= null)&&(!this.property.isEmpty()));
    }
    
    /**
     * Clears the property list.
     * 
     * @see #isSetProperty()
     * @see #getProperty()
     */
    public void unsetProperty() {
        // Drops the list, and any reference a caller still holds becomes detached from this
        // object.
        this.property = null;
    }

    /**
     * Gets the value of the workflowEngineName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowEngineName() {
        return workflowEngineName;
    }

    /**
     * Sets the value of the workflowEngineName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowEngineName(String value) {
        this.workflowEngineName = value;
    }

    /**
     * Checks whether the workflowEngineName property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetWorkflowEngineName() {
        return (this.workflowEngineName!= null);
    }

}
