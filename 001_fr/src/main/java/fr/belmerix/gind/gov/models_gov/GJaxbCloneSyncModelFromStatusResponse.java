package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access means JAXB reads and writes the fields directly, so logic added to the getters or
 * setters is skipped during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "clonedAt"
})
@XmlRootElement(name = "cloneSyncModelFromStatusResponse")
public class GJaxbCloneSyncModelFromStatusResponse
    extends AbstractJaxbObject
{

    // Required in the schema, but nothing here enforces it; a null clonedAt is only caught if the
    // marshaller validates.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar clonedAt;

    /**
     * Gets the value of the clonedAt property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getClonedAt() {
        return clonedAt;
    }

    /**
     * Sets the value of the clonedAt property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setClonedAt(XMLGregorianCalendar value) {
        this.clonedAt = value;
    }

    /**
     * Gets a boolean of the clonedAt property.
     *
     */
    public boolean isSetClonedAt() {
        // False only while clonedAt is null; there is no unset method, so setClonedAt(null) is the
        // way back.
        return (this.clonedAt!= null);
    }

}
