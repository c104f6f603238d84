package fr.belmerix.gind.process;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * 
 *                 Result of a deployment operation.
 *                 serviceQName: The web service QName exposing the deployed process.
 *                 endpointAddress: The web service endpoint address exposing the deployed
 *                 process.  
 *             
 * 
 * <p>Java class for DeployResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="DeployResult">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="endpointName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="serviceQName" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *         <element name="endpointAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="processResourceUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="deploymentDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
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
@XmlType(name = "DeployResult", propOrder = {
    "endpointName",
    "serviceQName",
    "endpointAddress",
    "processResourceUrl",
    "deploymentDate",
    "workflowEngineName"
})
public class GJaxbDeployResult extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String endpointName;
    // The value is marshalled as an XML QName. The namespace prefix is declared in the output as
    // needed.
    @XmlElement(required = true)
    protected QName serviceQName;
    @XmlElement(required = true)
    protected String endpointAddress;
    @XmlElement(required = true)
    protected String processResourceUrl;
    // The dateTime schema type keeps the time-zone offset only if it was set on the
    // XMLGregorianCalendar.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar deploymentDate;
    // This records the engine that was actually used, which may differ from the one named in the
    // deploy request.
    @XmlElement(required = true)
    protected String workflowEngineName;

    /**
     * Gets the value of the endpointName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndpointName() {
        return endpointName;
    }

    /**
     * Sets the value of the endpointName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndpointName(String value) {
        this.endpointName = value;
    }

    /**
     * Checks whether the endpointName property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetEndpointName() {
        return (this.endpointName!= null);
    }

    /**
     * Gets the value of the serviceQName property.
     * 
     * @return
     *     possible object is
     *     {@link QName }
     *     
     */
    public QName getServiceQName() {
        return serviceQName;
    }

    /**
     * Sets the value of the serviceQName property.
     * 
     * @param value
     *     allowed object is
     *     {@link QName }
     *     
     */
    public void setServiceQName(QName value) {
        this.serviceQName = value;
    }

    /**
     * Checks whether the serviceQName property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetServiceQName() {
        return (this.serviceQName!= null);
    }

    /**
     * Gets the value of the endpointAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndpointAddress() {
        return endpointAddress;
    }

    /**
     * Sets the value of the endpointAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndpointAddress(String value) {
        this.endpointAddress = value;
    }

    /**
     * Checks whether the endpointAddress property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetEndpointAddress() {
        return (this.endpointAddress!= null);
    }

    /**
     * Gets the value of the processResourceUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessResourceUrl() {
        return processResourceUrl;
    }

    /**
     * Sets the value of the processResourceUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessResourceUrl(String value) {
        this.processResourceUrl = value;
    }

    /**
     * Checks whether the processResourceUrl property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetProcessResourceUrl() {
        return (this.processResourceUrl!= null);
    }

    /**
     * Gets the value of the deploymentDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDeploymentDate() {
        return deploymentDate;
    }

    /**
     * Sets the value of the deploymentDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDeploymentDate(XMLGregorianCalendar value) {
        this.deploymentDate = value;
    }

    /**
     * Checks whether the deploymentDate property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetDeploymentDate() {
        return (this.deploymentDate!= null);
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
