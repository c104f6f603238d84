package fr.belmerix.gind.process;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *                 Response for getting a list of processes.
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
 *         <element name="result" type="{http://www.gind.belmerix.fr/process}DeployResult" maxOccurs="unbounded" minOccurs="0"/>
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
    "result"
})
@XmlRootElement(name = "listProcessesResponse")
public class GJaxbListProcessesResponse extends AbstractJaxbObject {

    // The element has no XmlElement annotation, so with FIELD access it defaults to the name
    // "result" in the class namespace.
    protected List<GJaxbDeployResult> result;

    /**
     * Gets the value of the result property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the result property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link GJaxbDeployResult }
     * 
     * 
     */
    public List<GJaxbDeployResult> getResult() {
        // Created lazily. An empty list is a valid response, because the schema sets minOccurs to
        // 0.
        if (result == null) {
            result = new ArrayList<GJaxbDeployResult>();
        }
        return this.result;
    }

    /**
     * Checks whether the result list is set.
     *  
     * @return
     *     true if the list is not null and not empty
     * @see #isSetResult() 
     * @see #unsetResult()
     */
    public boolean isSetResult() {
        // An empty list reads as unset. Marshalling yields no result elements either way.
        return ((this.result!= null)&&(!this.result.isEmpty()));
    }
    
    /**
     * Clears the result list.
     * 
     * @see #isSetResult()
     * @see #getResult()
     */
    public void unsetResult() {
        this.result = null;
    }

}
