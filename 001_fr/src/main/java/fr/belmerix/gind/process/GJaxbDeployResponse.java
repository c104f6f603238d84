package fr.belmerix.gind.process;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 *                 Response for a package deployment.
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
 *         <element name="response" type="{http://www.gind.belmerix.fr/process}DeployResult"/>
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
    "response"
})
@XmlRootElement(name = "deployResponse")
public class GJaxbDeployResponse extends AbstractJaxbObject {

    // The element name is "response", and its type is the named DeployResult complex type.
    @XmlElement(required = true)
    protected GJaxbDeployResult response;

    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbDeployResult }
     *     
     */
    public GJaxbDeployResult getResponse() {
        return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbDeployResult }
     *     
     */
    public void setResponse(GJaxbDeployResult value) {
        this.response = value;
    }

    /**
     * Checks whether the response property is set.
     * 
     * @return
     *     true if the value is not null
     *     
     */
    public boolean isSetResponse() {
        return (this.response!= null);
    }

}
