package fr.belmerix.gind.process;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                 Getting a process.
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
 *         <element name="request" type="{http://www.gind.belmerix.fr/process}DeployResult"/>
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
    "request"
})
@XmlRootElement(name = "getProcessResponse")
public class GJaxbGetProcessResponse extends AbstractJaxbObject {

    // Although the element is named "request", it holds the DeployResult of the process that was
    // looked up.
    @XmlElement(required = true)
    protected GJaxbDeployResult request;

    /**
     * Gets the value of the request property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbDeployResult }
     *     
     */
    public GJaxbDeployResult getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbDeployResult }
     *     
     */
    public void setRequest(GJaxbDeployResult value) {
        this.request = value;
    }

    /**
     * Checks whether the request property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetRequest() {
        return (this.request!= null);
    }

}
